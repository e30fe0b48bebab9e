/*
 * Implements the watch screen binding. It maps the inflated view tree once into a 38-slot array,
 * fills the fields from that array, and pushes lecture detail values into six views whenever the
 * data changes. setData and invalidateAll mark bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits, then writes texts and the quiz panel
 * visibility from mData. The view model is stored but no expression reads it, so it never causes
 * work.
 */
package com.garrirex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrirex.R;

public class ActivityLiveCourseWatchScreenBindingImpl extends ActivityLiveCourseWatchScreenBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pairs each listed view id with its slot in the bindings array, covering slots 7 to 37. Slots
     * 0 to 6 hold views found without this map: parent and the six views that executeBindings
     * writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exoView, 7);
        sViewsWithIds.put(R.id.exoPlayer, 8);
        sViewsWithIds.put(R.id.audioLottie, 9);
        sViewsWithIds.put(R.id.ytOverlay, 10);
        sViewsWithIds.put(R.id.exoProgressHorizontal, 11);
        sViewsWithIds.put(R.id.clParent, 12);
        sViewsWithIds.put(R.id.tvSubject, 13);
        sViewsWithIds.put(R.id.imgQuizLogo, 14);
        sViewsWithIds.put(R.id.subToolbarLL, 15);
        sViewsWithIds.put(R.id.commentsLl, 16);
        sViewsWithIds.put(R.id.ivComment, 17);
        sViewsWithIds.put(R.id.tvComments, 18);
        sViewsWithIds.put(R.id.doubtsLL, 19);
        sViewsWithIds.put(R.id.doubtsIV, 20);
        sViewsWithIds.put(R.id.doubtsTV, 21);
        sViewsWithIds.put(R.id.downloadLL, 22);
        sViewsWithIds.put(R.id.downloadIV, 23);
        sViewsWithIds.put(R.id.downloadTV, 24);
        sViewsWithIds.put(R.id.dnldTV, 25);
        sViewsWithIds.put(R.id.documentsLL, 26);
        sViewsWithIds.put(R.id.documentsIV, 27);
        sViewsWithIds.put(R.id.documentsTV, 28);
        sViewsWithIds.put(R.id.MoreVideosLL, 29);
        sViewsWithIds.put(R.id.MoreVideosIV, 30);
        sViewsWithIds.put(R.id.MoreVideosTV, 31);
        sViewsWithIds.put(R.id.border, 32);
        sViewsWithIds.put(R.id.fragment, 33);
        sViewsWithIds.put(R.id.moreVideos, 34);
        sViewsWithIds.put(R.id.rvMoreVideos, 35);
        sViewsWithIds.put(R.id.tvMoreVideos, 36);
        sViewsWithIds.put(R.id.imgCancel, 37);
    }

    public ActivityLiveCourseWatchScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the highest slot used here, 37, plus one. A view given a new slot needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityLiveCourseWatchScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index, so the argument order must match the superclass
        // constructor's parameters, for example slot 30 for MoreVideosIV and slot 0 for parent.
        // localFieldCount is 0 because no observable field is watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.view.View) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.garrirex.customwidget.exoYoutubePlayer.DoubleTapPlayerView) bindings[8]
            , (com.garrirex.customwidget.exoYoutubePlayer.YouTubeTimeBar) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.garrirex.customwidget.exoYoutubePlayer.YouTubeOverlay) bindings[10]
            );
        // Clears the tags on the seven views from slots 0 to 6 now that each is held in a field.
        this.btnTakeQuiz.setTag(null);
        this.chapterNameTV.setTag(null);
        this.clQuizParent.setTag(null);
        this.parent.setTag(null);
        this.tvChapterName.setTag(null);
        this.tvQue.setTag(null);
        this.tvQuizTitle.setTag(null);
        // Ties the root view to this binding, so a later bind or lookup on the same view can find
        // it.
        setRootTag(root);
        // Raises bit 0x4, so the first executeBindings writes every bound view even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written by setters and read by executeBindings, so every access happens
        // inside synchronized(this).
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value and any
                // pending bit with 0x4 alone. The 0x5 test in executeBindings still accepts 0x4,
                // so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial 0x4, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two ids below; any other id changes nothing and returns false.
        boolean variableSet = true;
        // 2: data, 4: viewModel
        if (2 == variableId) {
            // The cast throws ClassCastException if the object is not a LiveCourseLectureDetail.
            setData((com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail Data) {
        // The value is stored before bit 0x1 is marked and property id 2 is notified, so the
        // rebind that requestRebind schedules sees the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel ViewModel) {
        // Only assigns. Nothing in executeBindings depends on the view model, so no bit is set and
        // no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a field change never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setData that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringQuestions = null;
        java.lang.String dataChapterName = null;
        com.garrirex.model.bundleList.BundleResponse.QuizBannerData dataQuiz_data = null;
        // mData is read once, so the whole pass uses one value even if setData replaces it
        // meanwhile.
        com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail data = mData;
        java.lang.String dataName = null;
        java.lang.Integer quizDataQuestions = null;
        java.lang.String javaLangStringQuestionsQuestions = null;
        java.lang.String quizDataCtaText = null;
        java.lang.String quizDataName = null;
        boolean dataQuiz_dataJavaLangObjectNull = false;
        int dataQuiz_dataJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // 0x5 combines the data bit and the invalidate-all bit. If neither is set, the pass writes
        // nothing.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null lecture leaves every text source and quiz_data null. The quiz panel is
                // then hidden, and both chapter texts are set to null.
                if (data != null) {
                    // read data.quiz_data
                    dataQuiz_data = data.getQuiz_data();
                    // read data.chapter_name
                    dataChapterName = data.getChapter_name();
                    // read data.name
                    dataName = data.getName();
                }


                // questions, cta_text and the quiz name are read only when quiz data exists;
                // otherwise they stay null.
                if (dataQuiz_data != null) {
                    // read data.quiz_data.questions
                    quizDataQuestions = dataQuiz_data.getQuestions();
                    // read data.quiz_data.cta_text
                    quizDataCtaText = dataQuiz_data.getCta_text();
                    // read data.quiz_data.name
                    quizDataName = dataQuiz_data.getName();
                }

                // read data.quiz_data == null
                dataQuiz_dataJavaLangObjectNull = (dataQuiz_data) == (null);
            // Sets bit 0x10 in the local copy when quiz data is null and 0x8 otherwise;
            // mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataQuiz_dataJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // For example, a count of 12 becomes "12" here and "12 Questions" below. A null
                // count stays null, and the string concatenation then yields "null Questions".
                if (quizDataQuestions != null) {
                    // read data.quiz_data.questions.toString()
                    javaLangStringQuestions = quizDataQuestions.toString();
                }
                // read data.quiz_data == null ? View.GONE : View.VISIBLE
                dataQuiz_dataJavaLangObjectNullViewGONEViewVISIBLE = ((dataQuiz_dataJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));


                // read (data.quiz_data.questions.toString()) + " Questions"
                javaLangStringQuestionsQuestions = (javaLangStringQuestions) + (" Questions");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All six writes share the same 0x5 gate, so they always update together. clQuizParent
            // is GONE when quiz_data is null and VISIBLE otherwise.
            TextViewBindingAdapter.setText(this.btnTakeQuiz, quizDataCtaText);
            TextViewBindingAdapter.setText(this.chapterNameTV, dataName);
            this.clQuizParent.setVisibility(dataQuiz_dataJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvChapterName, dataChapterName);
            TextViewBindingAdapter.setText(this.tvQue, javaLangStringQuestionsQuestions);
            TextViewBindingAdapter.setText(this.tvQuizTitle, quizDataName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): data.quiz_data == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): data.quiz_data == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}

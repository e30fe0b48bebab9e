/*
 * Holds the binding logic for the live course lecture row. The constructor maps the layout's views
 * into numbered slots and assigns them to fields. Setting the variable or calling invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, and only when flag 0 or flag 1 was set does it copy fields of the
 * current Lectures into three texts and four visibility settings.
 */
package com.garrirex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrirex.R;
import com.garrirex.coursedetail.livecourse.model.Lectures;

public class ItemLiveCourseLectureDetailBindingImpl extends ItemLiveCourseLectureDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 7 to 15 are located through
        // this table. Slots 0 to 6 are not listed here; those seven views have their tags cleared
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tagTV, 7);
        sViewsWithIds.put(R.id.lockIV, 8);
        sViewsWithIds.put(R.id.timeTV, 9);
        sViewsWithIds.put(R.id.clPdf, 10);
        sViewsWithIds.put(R.id.pdfIV, 11);
        sViewsWithIds.put(R.id.pdfCountTV, 12);
        sViewsWithIds.put(R.id.durationTV, 13);
        sViewsWithIds.put(R.id.playIV, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
    }

    public ItemLiveCourseLectureDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 16 slots, numbered 0 to 15,
        // using sViewsWithIds for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemLiveCourseLectureDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a fixed slot, and its position picks the field. For example, slot 0
        // becomes lectureClick, slot 3 becomes chapterTV, and slot 15, found by id progress_bar,
        // becomes progressBar. The 0 is the local field count, matching onFieldChange, which never
        // reports a change.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[14]
            , (ProgressBar) bindings[15]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags on the seven views from slots 0 to 6 after mapping. The root tag is then
        // set so that the library can find this binding from the root view.
        this.chapterTV.setTag(null);
        this.clQuiz.setTag(null);
        this.lectureClick.setTag(null);
        this.tagSubjectTV.setTag(null);
        this.teacherNameTV.setTag(null);
        this.teacherProfilePhoto.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass applies the current variable, which is
        // null until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x2 is flag 1, which
                // executeBindings treats like a variable change, so every bound view is rewritten
                // from the current variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the property id of the Lectures variable, the same id passed to
        // notifyPropertyChanged below. Any other id is ignored, and returning false tells the
        // caller it was not handled. A non-Lectures value with id 3 throws ClassCastException on
        // the cast.
        if (3 == variableId) {
            setLiveCourseContent((Lectures) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveCourseContent(@Nullable Lectures LiveCourseContent) {
        // Stores the value, sets flag 0 (0x1), notifies listeners of property 3 and requests a
        // rebind. The views change in executeBindings, not here.
        this.mLiveCourseContent = LiveCourseContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. Flags a setter sets after this point stay in
        // mDirtyFlags and cause another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Lectures liveCourseContent = mLiveCourseContent;
        String liveCourseContentTeacherAvatar = null;
        String liveCourseContentSubject = null;
        String liveCourseContentTeacherName = null;
        String liveCourseContentChapterName = null;
        String liveCourseContentName = null;
        boolean liveCourseContentHasQuiz = false;
        int liveCourseContentHasQuizViewVISIBLEViewGONE = 0;
        int liveCourseContentTeacherAvatarViewVISIBLEViewGONE = 0;
        int liveCourseContentTeacherNameViewVISIBLEViewGONE = 0;
        int liveCourseContentSubjectViewVISIBLEViewGONE = 0;

        // Runs when flag 0 or flag 1 is set. A null liveCourseContent leaves every string null and
        // hasQuiz false, so all three texts are cleared and all four visibility targets become
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (liveCourseContent != null) {
                    // read liveCourseContent.chapter_name
                    liveCourseContentChapterName = liveCourseContent.getChapter_name();
                    // read liveCourseContent.teacher_avatar
                    liveCourseContentTeacherAvatar = liveCourseContent.getTeacher_avatar();
                    // read liveCourseContent.teacher_name
                    liveCourseContentTeacherName = liveCourseContent.getTeacher_name();
                    // read liveCourseContent.name
                    liveCourseContentName = liveCourseContent.getName();
                    // read liveCourseContent.has_quiz
                    liveCourseContentHasQuiz = liveCourseContent.getHas_quiz();
                    // read liveCourseContent.subject
                    liveCourseContentSubject = liveCourseContent.getSubject();
                }

            // These branch bits are ORed into the local copy only; the visibility values below are
            // computed straight from the same null and boolean checks. For example, a non-null
            // avatar with has_quiz false sets 0x200 and 0x80, giving teacherProfilePhoto VISIBLE
            // and clQuiz GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(liveCourseContentTeacherAvatar != null) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(liveCourseContentTeacherName != null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(liveCourseContentHasQuiz) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(liveCourseContentSubject != null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read liveCourseContent.teacher_avatar != null ? View.VISIBLE : View.GONE
                liveCourseContentTeacherAvatarViewVISIBLEViewGONE = ((liveCourseContentTeacherAvatar != null) ? (View.VISIBLE) : (View.GONE));
                // read liveCourseContent.teacher_name != null ? View.VISIBLE : View.GONE
                liveCourseContentTeacherNameViewVISIBLEViewGONE = ((liveCourseContentTeacherName != null) ? (View.VISIBLE) : (View.GONE));
                // read liveCourseContent.has_quiz ? View.VISIBLE : View.GONE
                liveCourseContentHasQuizViewVISIBLEViewGONE = ((liveCourseContentHasQuiz) ? (View.VISIBLE) : (View.GONE));
                // read liveCourseContent.subject != null ? View.VISIBLE : View.GONE
                liveCourseContentSubjectViewVISIBLEViewGONE = ((liveCourseContentSubject != null) ? (View.VISIBLE) : (View.GONE));
        }
        // Only views that depend on the variable are touched. A pass that finds neither flag 0 nor
        // flag 1 set, such as one following a pass that already consumed them, leaves the views
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.chapterTV, liveCourseContentChapterName);
            this.clQuiz.setVisibility(liveCourseContentHasQuizViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tagSubjectTV, liveCourseContentSubject);
            this.tagSubjectTV.setVisibility(liveCourseContentSubjectViewVISIBLEViewGONE);
            this.teacherNameTV.setVisibility(liveCourseContentTeacherNameViewVISIBLEViewGONE);
            this.teacherProfilePhoto.setVisibility(liveCourseContentTeacherAvatarViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleTV, liveCourseContentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveCourseContent
        flag 1 (0x2L): null
        flag 2 (0x4L): liveCourseContent.teacher_name != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): liveCourseContent.teacher_name != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): liveCourseContent.subject != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): liveCourseContent.subject != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): liveCourseContent.has_quiz ? View.VISIBLE : View.GONE
        flag 7 (0x80L): liveCourseContent.has_quiz ? View.VISIBLE : View.GONE
        flag 8 (0x100L): liveCourseContent.teacher_avatar != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): liveCourseContent.teacher_avatar != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}

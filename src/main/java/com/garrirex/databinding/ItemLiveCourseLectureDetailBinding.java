/*
 * Declares the data-binding API for a live course lecture row: sixteen view fields, one bindable
 * Lectures variable, and factory methods. Every inflate and bind overload ends in the
 * ViewDataBinding library with R.layout.item_live_course_lecture_detail, and the library returns
 * the binding class it maps to that layout. Callers then pass a Lectures through
 * setLiveCourseContent, and the views are updated on the next binding pass. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrirex.R;
import com.garrirex.coursedetail.livecourse.model.Lectures;

public abstract class ItemLiveCourseLectureDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chapterTV;

  @NonNull
  public final ConstraintLayout clPdf;

  @NonNull
  public final AppCompatImageView clQuiz;

  @NonNull
  public final AppCompatTextView durationTV;

  @NonNull
  public final ConstraintLayout lectureClick;

  @NonNull
  public final AppCompatImageView lockIV;

  @NonNull
  public final AppCompatTextView pdfCountTV;

  @NonNull
  public final AppCompatImageView pdfIV;

  @NonNull
  public final AppCompatImageView playIV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tagSubjectTV;

  @NonNull
  public final AppCompatTextView tagTV;

  @NonNull
  public final AppCompatTextView teacherNameTV;

  @NonNull
  public final AppCompatImageView teacherProfilePhoto;

  @NonNull
  public final AppCompatTextView timeTV;

  @NonNull
  public final AppCompatTextView titleTV;

  @Bindable
  protected Lectures mLiveCourseContent;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks. The remaining
   * arguments are stored, in the order listed, into the public view fields.
   */
  protected ItemLiveCourseLectureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView chapterTV, ConstraintLayout clPdf,
      AppCompatImageView clQuiz, AppCompatTextView durationTV, ConstraintLayout lectureClick,
      AppCompatImageView lockIV, AppCompatTextView pdfCountTV, AppCompatImageView pdfIV,
      AppCompatImageView playIV, ProgressBar progressBar, AppCompatTextView tagSubjectTV,
      AppCompatTextView tagTV, AppCompatTextView teacherNameTV, AppCompatImageView teacherProfilePhoto,
      AppCompatTextView timeTV, AppCompatTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterTV = chapterTV;
    this.clPdf = clPdf;
    this.clQuiz = clQuiz;
    this.durationTV = durationTV;
    this.lectureClick = lectureClick;
    this.lockIV = lockIV;
    this.pdfCountTV = pdfCountTV;
    this.pdfIV = pdfIV;
    this.playIV = playIV;
    this.progressBar = progressBar;
    this.tagSubjectTV = tagSubjectTV;
    this.tagTV = tagTV;
    this.teacherNameTV = teacherNameTV;
    this.teacherProfilePhoto = teacherProfilePhoto;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
  }

  /**
   * ItemLiveCourseLectureDetailBindingImpl implements this: it stores the value, marks the binding
   * dirty and requests a rebind. The views therefore change on a later binding pass, not during
   * this call. A null value is accepted.
   */
  public abstract void setLiveCourseContent(@Nullable Lectures LiveCourseContent);

  @Nullable
  public Lectures getLiveCourseContent() {
    return mLiveCourseContent;
  }

  @NonNull
  public static ItemLiveCourseLectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded to the library, which does the attaching, unlike the view-binding
    // classes that call addView themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveCourseLectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding class to create
    // for it. The generic type parameter fixes the returned type.
    return ViewDataBinding.<ItemLiveCourseLectureDetailBinding>inflateInternal(inflater, R.layout.item_live_course_lecture_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveCourseLectureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveCourseLectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller must add the
    // returned root to a parent itself.
    return ViewDataBinding.<ItemLiveCourseLectureDetailBinding>inflateInternal(inflater, R.layout.item_live_course_lecture_detail, null, false, component);
  }

  public static ItemLiveCourseLectureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveCourseLectureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can pick the binding class for an already inflated view;
    // the result is cast to this type.
    return (ItemLiveCourseLectureDetailBinding)bind(component, view, R.layout.item_live_course_lecture_detail);
  }
}

/*
 * Binds the upcoming_class_item layout to seventeen public, final view references plus a private
 * root. inflate creates the layout and delegates to bind. bind looks up each child by id in a
 * fixed order and throws NullPointerException naming the first id it cannot find, so a half-filled
 * binding is never returned. A caller that already has the root view, for example a list view
 * holder, can call bind directly. The root ConstraintLayout is both the value of getRoot and the
 * lectureClick field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class UpcomingClassItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as lectureClick.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clQuiz;

  @NonNull
  public final ConstraintLayout classStatus;

  @NonNull
  public final AppCompatTextView completedTime;

  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final AppCompatTextView dayView;

  /**
   * Assigned in bind by casting the root, so anything set on it, such as a listener, applies to
   * the item's root view.
   */
  @NonNull
  public final ConstraintLayout lectureClick;

  @NonNull
  public final AppCompatImageView liveOrRecorded;

  @NonNull
  public final AppCompatTextView pdfCountTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout timingView;

  @NonNull
  public final AppCompatTextView tvChapterNameTexts;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final AppCompatTextView tvDayDate;

  @NonNull
  public final AppCompatTextView tvDayTime;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTeacherName;

  /**
   * Private, so bind is the only way to build an instance. Each reference is stored once and
   * cannot be reassigned.
   */
  private UpcomingClassItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clQuiz, @NonNull ConstraintLayout classStatus,
      @NonNull AppCompatTextView completedTime, @NonNull AppCompatTextView dateView,
      @NonNull AppCompatTextView dayView, @NonNull ConstraintLayout lectureClick,
      @NonNull AppCompatImageView liveOrRecorded, @NonNull AppCompatTextView pdfCountTV,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout timingView,
      @NonNull AppCompatTextView tvChapterNameTexts, @NonNull AppCompatTextView tvClassName,
      @NonNull AppCompatTextView tvDayDate, @NonNull AppCompatTextView tvDayTime,
      @NonNull AppCompatTextView tvSubject, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTeacherName) {
    this.rootView = rootView;
    this.clQuiz = clQuiz;
    this.classStatus = classStatus;
    this.completedTime = completedTime;
    this.dateView = dateView;
    this.dayView = dayView;
    this.lectureClick = lectureClick;
    this.liveOrRecorded = liveOrRecorded;
    this.pdfCountTV = pdfCountTV;
    this.progressBar = progressBar;
    this.timingView = timingView;
    this.tvChapterNameTexts = tvChapterNameTexts;
    this.tvClassName = tvClassName;
    this.tvDayDate = tvDayDate;
    this.tvDayTime = tvDayTime;
    this.tvSubject = tvSubject;
    this.tvTag = tvTag;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params. Attaching
    // happens below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.upcoming_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingClassItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, landing on the
    // throw after it.
    missingId: {
      id = R.id.clQuiz;
      // findChildViewById returns the view typed to the variable. A view with this id but an
      // unrelated class fails with ClassCastException rather than yielding null.
      AppCompatImageView clQuiz = ViewBindings.findChildViewById(rootView, id);
      if (clQuiz == null) {
        break missingId;
      }

      id = R.id.class_status;
      ConstraintLayout classStatus = ViewBindings.findChildViewById(rootView, id);
      if (classStatus == null) {
        break missingId;
      }

      id = R.id.completedTime;
      AppCompatTextView completedTime = ViewBindings.findChildViewById(rootView, id);
      if (completedTime == null) {
        break missingId;
      }

      id = R.id.dateView;
      AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.dayView;
      AppCompatTextView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout lectureClick = (ConstraintLayout) rootView;

      id = R.id.live_or_recorded;
      AppCompatImageView liveOrRecorded = ViewBindings.findChildViewById(rootView, id);
      if (liveOrRecorded == null) {
        break missingId;
      }

      id = R.id.pdfCountTV;
      AppCompatTextView pdfCountTV = ViewBindings.findChildViewById(rootView, id);
      if (pdfCountTV == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timing_view;
      ConstraintLayout timingView = ViewBindings.findChildViewById(rootView, id);
      if (timingView == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name_texts;
      AppCompatTextView tvChapterNameTexts = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNameTexts == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      AppCompatTextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvDayDate;
      AppCompatTextView tvDayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDate == null) {
        break missingId;
      }

      id = R.id.tvDayTime;
      AppCompatTextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      AppCompatTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many of the parameters
      // share the AppCompatTextView type, so a swap would still compile but would bind the wrong
      // views.
      return new UpcomingClassItemBinding((ConstraintLayout) rootView, clQuiz, classStatus,
          completedTime, dateView, dayView, lectureClick, liveOrRecorded, pdfCountTV, progressBar,
          timingView, tvChapterNameTexts, tvClassName, tvDayDate, tvDayTime, tvSubject, tvTag,
          tvTeacherName);
    }
    // If tv_tag is missing, id holds R.id.tv_tag, tv_teacher_name is never looked up, and the
    // message carries tv_tag's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

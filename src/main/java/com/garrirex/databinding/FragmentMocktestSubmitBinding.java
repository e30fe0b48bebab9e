/*
 * Holds typed references to the views of the R.layout.fragment_mocktest_submit layout, whose root
 * is a CoordinatorLayout. Callers get an instance from inflate, which builds the view tree and
 * passes its root to bind, or they call bind directly on a tree that already exists. bind looks up
 * nineteen child views by id, and every one of them is required. It passes them with the root to
 * the private constructor, so each public field is set once and never changes. getRoot returns the
 * root the instance was built from.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * The class is final and its constructor is private, so bind is the only place an instance is
 * created.
 */
public final class FragmentMocktestSubmitBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. bind casts the passed view
   * to CoordinatorLayout, so a root of any other type fails with ClassCastException before this
   * field is set.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is final and non-null. bind calls the constructor only after all
   * lookups succeed, so code that uses the binding needs no null checks on these fields.
   */
  @NonNull
  public final AppCompatTextView attemptedHeadingTv;

  @NonNull
  public final AppCompatTextView attemptedTv;

  @NonNull
  public final AppCompatTextView bookmarkedTv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final AppCompatImageView durationIv;

  @NonNull
  public final AppCompatImageView fragmentQuizConfirmCloseIconImageView;

  @NonNull
  public final AppCompatTextView fragmentQuizConfirmHeaderTextViewBold;

  @NonNull
  public final AppCompatTextView fragmentQuizConfirmStreamCancelButton;

  @NonNull
  public final AppCompatTextView fragmentQuizConfirmSubHeaderTextViewBold;

  @NonNull
  public final AppCompatTextView fragmentQuizSubmitButton;

  @NonNull
  public final ProgressBar fragmentQuizSubmitProgressBar;

  @NonNull
  public final AppCompatImageView languageIv;

  @NonNull
  public final AppCompatTextView notVisitedHeadingTv;

  @NonNull
  public final AppCompatImageView questionsIv;

  @NonNull
  public final AppCompatTextView timeLeftHeadingTv;

  @NonNull
  public final AppCompatTextView timeLeftTv;

  @NonNull
  public final AppCompatImageView totalMarksIv;

  @NonNull
  public final AppCompatTextView unattemptedHeadingTv;

  @NonNull
  public final AppCompatTextView unattemptedTv;

  /**
   * Only stores its arguments. The parameter order must match the call in bind. Many neighbouring
   * parameters share the type AppCompatTextView or AppCompatImageView, so swapping two of them
   * would still compile but would wire views to the wrong fields.
   */
  private FragmentMocktestSubmitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView attemptedHeadingTv, @NonNull AppCompatTextView attemptedTv,
      @NonNull AppCompatTextView bookmarkedTv, @NonNull LinearLayout contentLl,
      @NonNull AppCompatImageView durationIv,
      @NonNull AppCompatImageView fragmentQuizConfirmCloseIconImageView,
      @NonNull AppCompatTextView fragmentQuizConfirmHeaderTextViewBold,
      @NonNull AppCompatTextView fragmentQuizConfirmStreamCancelButton,
      @NonNull AppCompatTextView fragmentQuizConfirmSubHeaderTextViewBold,
      @NonNull AppCompatTextView fragmentQuizSubmitButton,
      @NonNull ProgressBar fragmentQuizSubmitProgressBar, @NonNull AppCompatImageView languageIv,
      @NonNull AppCompatTextView notVisitedHeadingTv, @NonNull AppCompatImageView questionsIv,
      @NonNull AppCompatTextView timeLeftHeadingTv, @NonNull AppCompatTextView timeLeftTv,
      @NonNull AppCompatImageView totalMarksIv,
      @NonNull AppCompatTextView unattemptedHeadingTv, @NonNull AppCompatTextView unattemptedTv) {
    this.rootView = rootView;
    this.attemptedHeadingTv = attemptedHeadingTv;
    this.attemptedTv = attemptedTv;
    this.bookmarkedTv = bookmarkedTv;
    this.contentLl = contentLl;
    this.durationIv = durationIv;
    this.fragmentQuizConfirmCloseIconImageView = fragmentQuizConfirmCloseIconImageView;
    this.fragmentQuizConfirmHeaderTextViewBold = fragmentQuizConfirmHeaderTextViewBold;
    this.fragmentQuizConfirmStreamCancelButton = fragmentQuizConfirmStreamCancelButton;
    this.fragmentQuizConfirmSubHeaderTextViewBold = fragmentQuizConfirmSubHeaderTextViewBold;
    this.fragmentQuizSubmitButton = fragmentQuizSubmitButton;
    this.fragmentQuizSubmitProgressBar = fragmentQuizSubmitProgressBar;
    this.languageIv = languageIv;
    this.notVisitedHeadingTv = notVisitedHeadingTv;
    this.questionsIv = questionsIv;
    this.timeLeftHeadingTv = timeLeftHeadingTv;
    this.timeLeftTv = timeLeftTv;
    this.totalMarksIv = totalMarksIv;
    this.unattemptedHeadingTv = unattemptedHeadingTv;
    this.unattemptedTv = unattemptedTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's XML layout attributes are
   * not turned into layout params, and the view is left unattached.
   */
  @NonNull
  public static FragmentMocktestSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentMocktestSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, makes inflate return the layout's own root rather
    // than parent, while parent still supplies layout params. The root is then added by hand, so
    // bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_mocktest_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere.
   * findChildViewById searches under rootView for each id in field order, and the first id that is
   * not found ends all further lookups.
   */
  @NonNull
  public static FragmentMocktestSubmitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Worked case: if both attempted_tv and bookmarked_tv are absent, the lookup of attempted_tv
    // fails first and leaves the block. id still holds R.id.attempted_tv, so only that id is
    // reported and bookmarked_tv is never searched for.
    missingId: {
      id = R.id.attempted_heading_tv;
      AppCompatTextView attemptedHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (attemptedHeadingTv == null) {
        break missingId;
      }

      id = R.id.attempted_tv;
      AppCompatTextView attemptedTv = ViewBindings.findChildViewById(rootView, id);
      if (attemptedTv == null) {
        break missingId;
      }

      id = R.id.bookmarked_tv;
      AppCompatTextView bookmarkedTv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkedTv == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.duration_iv;
      AppCompatImageView durationIv = ViewBindings.findChildViewById(rootView, id);
      if (durationIv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_confirm_close_icon_image_view;
      AppCompatImageView fragmentQuizConfirmCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizConfirmCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_confirm_header_text_view_bold;
      AppCompatTextView fragmentQuizConfirmHeaderTextViewBold = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizConfirmHeaderTextViewBold == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_confirm_stream_cancel_button;
      AppCompatTextView fragmentQuizConfirmStreamCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizConfirmStreamCancelButton == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_confirm_sub_header_text_view_bold;
      AppCompatTextView fragmentQuizConfirmSubHeaderTextViewBold = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizConfirmSubHeaderTextViewBold == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_submit_button;
      AppCompatTextView fragmentQuizSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSubmitButton == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_submit_progress_bar;
      ProgressBar fragmentQuizSubmitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSubmitProgressBar == null) {
        break missingId;
      }

      id = R.id.language_iv;
      AppCompatImageView languageIv = ViewBindings.findChildViewById(rootView, id);
      if (languageIv == null) {
        break missingId;
      }

      id = R.id.not_visited_heading_tv;
      AppCompatTextView notVisitedHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (notVisitedHeadingTv == null) {
        break missingId;
      }

      id = R.id.questions_iv;
      AppCompatImageView questionsIv = ViewBindings.findChildViewById(rootView, id);
      if (questionsIv == null) {
        break missingId;
      }

      id = R.id.time_left_heading_tv;
      AppCompatTextView timeLeftHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftHeadingTv == null) {
        break missingId;
      }

      id = R.id.time_left_tv;
      AppCompatTextView timeLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftTv == null) {
        break missingId;
      }

      id = R.id.total_marks_iv;
      AppCompatImageView totalMarksIv = ViewBindings.findChildViewById(rootView, id);
      if (totalMarksIv == null) {
        break missingId;
      }

      id = R.id.unattempted_heading_tv;
      AppCompatTextView unattemptedHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedHeadingTv == null) {
        break missingId;
      }

      id = R.id.unattempted_tv;
      AppCompatTextView unattemptedTv = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view. The cast requires the root itself
      // to be a CoordinatorLayout.
      return new FragmentMocktestSubmitBinding((CoordinatorLayout) rootView, attemptedHeadingTv,
          attemptedTv, bookmarkedTv, contentLl, durationIv, fragmentQuizConfirmCloseIconImageView,
          fragmentQuizConfirmHeaderTextViewBold, fragmentQuizConfirmStreamCancelButton,
          fragmentQuizConfirmSubHeaderTextViewBold, fragmentQuizSubmitButton,
          fragmentQuizSubmitProgressBar, languageIv, notVisitedHeadingTv, questionsIv,
          timeLeftHeadingTv, timeLeftTv, totalMarksIv, unattemptedHeadingTv, unattemptedTv);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout that does not match this binding at the call to bind, instead
    // of later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mock-test solution layout, whose children include a spinner, a tab layout, a view
 * pager and two relative layouts. inflate builds the layout from
 * R.layout.activity_mock_test_solution and passes its root to bind. bind looks up ten required ids
 * in a fixed order and constructs the binding only when each is found. The first absent id is
 * named in a NullPointerException, and the root must be a ConstraintLayout, which getRoot returns.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.garrirex.R;

/**
 * All fields are final and set once. Because bind is the only caller of the private constructor,
 * none of them is null on a returned instance.
 */
public final class ActivityMockTestSolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner activityMockTestSubjectSpinner;

  @NonNull
  public final AppCompatTextView activityMockTestSubjectSpinnerTv;

  @NonNull
  public final RelativeLayout activityMocktestToolbarRl;

  @NonNull
  public final LinearProgressIndicator activityQuizCircularProgressBar;

  @NonNull
  public final TabLayout activityQuizTabLayouts;

  @NonNull
  public final ViewPager activityQuizViewPager;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView nextQuestionTv;

  @NonNull
  public final RelativeLayout previousAndNextQuestionLl;

  @NonNull
  public final AppCompatTextView previousQuestionTv;

  private ActivityMockTestSolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner activityMockTestSubjectSpinner,
      @NonNull AppCompatTextView activityMockTestSubjectSpinnerTv,
      @NonNull RelativeLayout activityMocktestToolbarRl,
      @NonNull LinearProgressIndicator activityQuizCircularProgressBar,
      @NonNull TabLayout activityQuizTabLayouts, @NonNull ViewPager activityQuizViewPager,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatTextView nextQuestionTv,
      @NonNull RelativeLayout previousAndNextQuestionLl,
      @NonNull AppCompatTextView previousQuestionTv) {
    this.rootView = rootView;
    this.activityMockTestSubjectSpinner = activityMockTestSubjectSpinner;
    this.activityMockTestSubjectSpinnerTv = activityMockTestSubjectSpinnerTv;
    this.activityMocktestToolbarRl = activityMocktestToolbarRl;
    this.activityQuizCircularProgressBar = activityQuizCircularProgressBar;
    this.activityQuizTabLayouts = activityQuizTabLayouts;
    this.activityQuizViewPager = activityQuizViewPager;
    this.imgBack = imgBack;
    this.nextQuestionTv = nextQuestionTv;
    this.previousAndNextQuestionLl = previousAndNextQuestionLl;
    this.previousQuestionTv = previousQuestionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockTestSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockTestSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so attaching is done only by the explicit
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mock_test_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockTestSolutionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every break leaves this block with id set to the lookup that failed. Control never falls off
    // the end of the block, because the block ends in a return.
    missingId: {
      id = R.id.activity_mock_test_subject_spinner;
      Spinner activityMockTestSubjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (activityMockTestSubjectSpinner == null) {
        break missingId;
      }

      id = R.id.activity_mock_test_subject_spinner_tv;
      AppCompatTextView activityMockTestSubjectSpinnerTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMockTestSubjectSpinnerTv == null) {
        break missingId;
      }

      id = R.id.activity_mocktest_toolbar_rl;
      RelativeLayout activityMocktestToolbarRl = ViewBindings.findChildViewById(rootView, id);
      if (activityMocktestToolbarRl == null) {
        break missingId;
      }

      id = R.id.activity_quiz_CircularProgressBar;
      LinearProgressIndicator activityQuizCircularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityQuizCircularProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_quiz_tabLayouts;
      TabLayout activityQuizTabLayouts = ViewBindings.findChildViewById(rootView, id);
      if (activityQuizTabLayouts == null) {
        break missingId;
      }

      id = R.id.activity_quiz_view_pager;
      ViewPager activityQuizViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityQuizViewPager == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.next_question_tv;
      AppCompatTextView nextQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestionTv == null) {
        break missingId;
      }

      id = R.id.previous_and_next_question_ll;
      RelativeLayout previousAndNextQuestionLl = ViewBindings.findChildViewById(rootView, id);
      if (previousAndNextQuestionLl == null) {
        break missingId;
      }

      id = R.id.previous_question_tv;
      AppCompatTextView previousQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (previousQuestionTv == null) {
        break missingId;
      }

      // The root cast follows all ten checks, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child has been found.
      return new ActivityMockTestSolutionBinding((ConstraintLayout) rootView,
          activityMockTestSubjectSpinner, activityMockTestSubjectSpinnerTv,
          activityMocktestToolbarRl, activityQuizCircularProgressBar, activityQuizTabLayouts,
          activityQuizViewPager, imgBack, nextQuestionTv, previousAndNextQuestionLl,
          previousQuestionTv);
    }
    // For example, if imgBack and next_question_tv were both missing, id would hold R.id.imgBack,
    // because the break at its check skips the later lookups, and the message would name that id
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

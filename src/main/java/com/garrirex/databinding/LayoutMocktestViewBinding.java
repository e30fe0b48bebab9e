/*
 * Binds the mock test screen layout: toolbar parts with a drawer icon, a subject spinner and a
 * timer, a progress indicator, tabs, an UnScrollableViewPager, and previous, next and submit
 * controls. Callers get an instance from inflate, or from bind on a view that was already
 * inflated. Either way, bind finds the thirteen children by id, in field order, and the private
 * constructor stores them in final fields. Once built, a binding is fixed, and every field holds a
 * non-null view.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.garrirex.R;
import com.garrirex.util.UnScrollableViewPager;

public final class LayoutMocktestViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView activityMockTestDrawer;

  @NonNull
  public final Spinner activityMockTestSubjectSpinner;

  @NonNull
  public final AppCompatTextView activityMockTestSubjectSpinnerTv;

  @NonNull
  public final RelativeLayout activityMocktestToolbarRl;

  /**
   * Typed as LinearProgressIndicator, so the view with this id in the layout must be of that class
   * or a subclass.
   */
  @NonNull
  public final LinearProgressIndicator activityQuizCircularProgressBar;

  @NonNull
  public final TabLayout activityQuizTabLayouts;

  @NonNull
  public final AppCompatTextView activityQuizTimerTv;

  @NonNull
  public final ConstraintLayout activityQuizToolbarLl;

  @NonNull
  public final UnScrollableViewPager activityQuizViewPager;

  @NonNull
  public final AppCompatTextView nextQuestionTv;

  @NonNull
  public final ConstraintLayout previousAndNextQuestionLl;

  @NonNull
  public final AppCompatTextView previousQuestionTv;

  @NonNull
  public final AppCompatTextView submitTest;

  /**
   * Parameters arrive in the order bind resolves them, and each one is stored unchanged in the
   * matching field.
   */
  private LayoutMocktestViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView activityMockTestDrawer,
      @NonNull Spinner activityMockTestSubjectSpinner,
      @NonNull AppCompatTextView activityMockTestSubjectSpinnerTv,
      @NonNull RelativeLayout activityMocktestToolbarRl,
      @NonNull LinearProgressIndicator activityQuizCircularProgressBar,
      @NonNull TabLayout activityQuizTabLayouts, @NonNull AppCompatTextView activityQuizTimerTv,
      @NonNull ConstraintLayout activityQuizToolbarLl,
      @NonNull UnScrollableViewPager activityQuizViewPager,
      @NonNull AppCompatTextView nextQuestionTv,
      @NonNull ConstraintLayout previousAndNextQuestionLl,
      @NonNull AppCompatTextView previousQuestionTv, @NonNull AppCompatTextView submitTest) {
    this.rootView = rootView;
    this.activityMockTestDrawer = activityMockTestDrawer;
    this.activityMockTestSubjectSpinner = activityMockTestSubjectSpinner;
    this.activityMockTestSubjectSpinnerTv = activityMockTestSubjectSpinnerTv;
    this.activityMocktestToolbarRl = activityMocktestToolbarRl;
    this.activityQuizCircularProgressBar = activityQuizCircularProgressBar;
    this.activityQuizTabLayouts = activityQuizTabLayouts;
    this.activityQuizTimerTv = activityQuizTimerTv;
    this.activityQuizToolbarLl = activityQuizToolbarLl;
    this.activityQuizViewPager = activityQuizViewPager;
    this.nextQuestionTv = nextQuestionTv;
    this.previousAndNextQuestionLl = previousAndNextQuestionLl;
    this.previousQuestionTv = previousQuestionTv;
    this.submitTest = submitTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The root gets no layout parameters from a parent
   * and is not attached anywhere.
   */
  @NonNull
  public static LayoutMocktestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMocktestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the layout root as the result, whatever attachToParent says. The parent
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.layout_mocktest_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each result is assigned to a variable of the field's exact type. findChildViewById is generic,
   * so if the layout gives one of these ids to a view of another class, the assignment throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static LayoutMocktestViewBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first one missing is reported by its resource name.
    int id;
    // Any break leaves this block before the return, and id keeps the id of the lookup that
    // failed, which the message below uses.
    missingId: {
      id = R.id.activity_mock_test_drawer;
      AppCompatImageView activityMockTestDrawer = ViewBindings.findChildViewById(rootView, id);
      if (activityMockTestDrawer == null) {
        break missingId;
      }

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

      // Lookups run in field order, so when several views are absent only the earliest is
      // reported. For example, if both next_question_tv and submit_test are missing, the message
      // names next_question_tv.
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

      id = R.id.activity_quiz_timer_tv;
      AppCompatTextView activityQuizTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (activityQuizTimerTv == null) {
        break missingId;
      }

      id = R.id.activity_quiz_toolbar_ll;
      ConstraintLayout activityQuizToolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (activityQuizToolbarLl == null) {
        break missingId;
      }

      id = R.id.activity_quiz_view_pager;
      UnScrollableViewPager activityQuizViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityQuizViewPager == null) {
        break missingId;
      }

      id = R.id.next_question_tv;
      AppCompatTextView nextQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestionTv == null) {
        break missingId;
      }

      id = R.id.previous_and_next_question_ll;
      ConstraintLayout previousAndNextQuestionLl = ViewBindings.findChildViewById(rootView, id);
      if (previousAndNextQuestionLl == null) {
        break missingId;
      }

      id = R.id.previous_question_tv;
      AppCompatTextView previousQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (previousQuestionTv == null) {
        break missingId;
      }

      id = R.id.submit_test;
      AppCompatTextView submitTest = ViewBindings.findChildViewById(rootView, id);
      if (submitTest == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups have succeeded. The root still has to be a
      // ConstraintLayout for this cast.
      return new LayoutMocktestViewBinding((ConstraintLayout) rootView, activityMockTestDrawer,
          activityMockTestSubjectSpinner, activityMockTestSubjectSpinnerTv,
          activityMocktestToolbarRl, activityQuizCircularProgressBar, activityQuizTabLayouts,
          activityQuizTimerTv, activityQuizToolbarLl, activityQuizViewPager, nextQuestionTv,
          previousAndNextQuestionLl, previousQuestionTv, submitTest);
    }
    // For example, if only submit_test is missing, the thrown message ends with id/submit_test.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

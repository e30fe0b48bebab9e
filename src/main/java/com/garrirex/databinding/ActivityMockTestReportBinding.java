/*
 * Holds direct references to the views of the mock-test report layout so callers avoid repeated
 * lookups. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * each required child id in a fixed order and builds the instance only when every one is present.
 * The first id that finds no view is turned into its resource name and reported in a
 * NullPointerException, so bind never returns a half-filled binding. The root must be a
 * ConstraintLayout, and getRoot returns it without any further lookup.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

/**
 * Each public field is assigned once in the constructor. None is null on a returned instance,
 * because bind refuses to construct the binding while any lookup came back null.
 */
public final class ActivityMockTestReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activityMockTestCorrectTv;

  @NonNull
  public final AppCompatTextView activityMockTestOverallSummaryHeadingTv;

  @NonNull
  public final AppCompatTextView activityMockTestPerfomanceHeadingTv;

  @NonNull
  public final PieChart activityMockTestPieChart;

  @NonNull
  public final AppCompatTextView activityMockTestUnattemptTv;

  @NonNull
  public final AppCompatTextView activityMockTestWrongTv;

  @NonNull
  public final AppCompatImageView activityMocktestBackButtonImageView;

  @NonNull
  public final LinearProgressIndicator activityMocktestResultCircularProgressBar;

  @NonNull
  public final CardView activityMocktestTestName;

  @NonNull
  public final AppCompatTextView activityMocktestTestNameTv;

  @NonNull
  public final AppCompatTextView attemptedHeadingTv;

  @NonNull
  public final AppCompatTextView attemptedTv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final AppCompatTextView correctTv;

  @NonNull
  public final AppCompatImageView durationIv;

  @NonNull
  public final AppCompatImageView imgTest;

  @NonNull
  public final AppCompatImageView languageIv;

  @NonNull
  public final AppCompatTextView notAttemptTv;

  @NonNull
  public final AppCompatTextView notVisitedHeadingTv;

  @NonNull
  public final AppCompatImageView questionsIv;

  @NonNull
  public final LinearLayout resultLl;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView timeLeftHeadingTv;

  @NonNull
  public final AppCompatImageView totalMarksIv;

  @NonNull
  public final AppCompatTextView unattemptedHeadingTv;

  @NonNull
  public final AppCompatTextView viewSolution;

  @NonNull
  public final AppCompatTextView wrongTv;

  /**
   * Private, so the only path to an instance is bind, which passes in views it has already
   * checked; the constructor itself performs no checks.
   */
  private ActivityMockTestReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activityMockTestCorrectTv,
      @NonNull AppCompatTextView activityMockTestOverallSummaryHeadingTv,
      @NonNull AppCompatTextView activityMockTestPerfomanceHeadingTv,
      @NonNull PieChart activityMockTestPieChart,
      @NonNull AppCompatTextView activityMockTestUnattemptTv,
      @NonNull AppCompatTextView activityMockTestWrongTv,
      @NonNull AppCompatImageView activityMocktestBackButtonImageView,
      @NonNull LinearProgressIndicator activityMocktestResultCircularProgressBar,
      @NonNull CardView activityMocktestTestName,
      @NonNull AppCompatTextView activityMocktestTestNameTv,
      @NonNull AppCompatTextView attemptedHeadingTv, @NonNull AppCompatTextView attemptedTv,
      @NonNull LinearLayout contentLl, @NonNull AppCompatTextView correctTv,
      @NonNull AppCompatImageView durationIv, @NonNull AppCompatImageView imgTest,
      @NonNull AppCompatImageView languageIv, @NonNull AppCompatTextView notAttemptTv,
      @NonNull AppCompatTextView notVisitedHeadingTv, @NonNull AppCompatImageView questionsIv,
      @NonNull LinearLayout resultLl, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView timeLeftHeadingTv, @NonNull AppCompatImageView totalMarksIv,
      @NonNull AppCompatTextView unattemptedHeadingTv, @NonNull AppCompatTextView viewSolution,
      @NonNull AppCompatTextView wrongTv) {
    this.rootView = rootView;
    this.activityMockTestCorrectTv = activityMockTestCorrectTv;
    this.activityMockTestOverallSummaryHeadingTv = activityMockTestOverallSummaryHeadingTv;
    this.activityMockTestPerfomanceHeadingTv = activityMockTestPerfomanceHeadingTv;
    this.activityMockTestPieChart = activityMockTestPieChart;
    this.activityMockTestUnattemptTv = activityMockTestUnattemptTv;
    this.activityMockTestWrongTv = activityMockTestWrongTv;
    this.activityMocktestBackButtonImageView = activityMocktestBackButtonImageView;
    this.activityMocktestResultCircularProgressBar = activityMocktestResultCircularProgressBar;
    this.activityMocktestTestName = activityMocktestTestName;
    this.activityMocktestTestNameTv = activityMocktestTestNameTv;
    this.attemptedHeadingTv = attemptedHeadingTv;
    this.attemptedTv = attemptedTv;
    this.contentLl = contentLl;
    this.correctTv = correctTv;
    this.durationIv = durationIv;
    this.imgTest = imgTest;
    this.languageIv = languageIv;
    this.notAttemptTv = notAttemptTv;
    this.notVisitedHeadingTv = notVisitedHeadingTv;
    this.questionsIv = questionsIv;
    this.resultLl = resultLl;
    this.scrollView = scrollView;
    this.timeLeftHeadingTv = timeLeftHeadingTv;
    this.totalMarksIv = totalMarksIv;
    this.unattemptedHeadingTv = unattemptedHeadingTv;
    this.viewSolution = viewSolution;
    this.wrongTv = wrongTv;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the layout
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build the root's layout params
    // from parent without attaching it. Attaching is done separately below, so bind runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.activity_mock_test_report, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups and null checks happen in bind whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityMockTestReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return. The label and the
    // String missingId declared after the block share a name but live in separate Java namespaces,
    // so they do not clash.
    missingId: {
      id = R.id.activity_mock_test_correct_tv;
      // findChildViewById searches the root's descendants for the id. A null result means the
      // inflated layout lacks this view, and the break jumps straight to the error path without
      // trying the remaining ids.
      AppCompatTextView activityMockTestCorrectTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMockTestCorrectTv == null) {
        break missingId;
      }

      id = R.id.activity_mock_test_overall_summary_heading_tv;
      AppCompatTextView activityMockTestOverallSummaryHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMockTestOverallSummaryHeadingTv == null) {
        break missingId;
      }

      id = R.id.activity_mock_test_perfomance_heading_tv;
      AppCompatTextView activityMockTestPerfomanceHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMockTestPerfomanceHeadingTv == null) {
        break missingId;
      }

      id = R.id.activity_mock_test_pie_chart;
      PieChart activityMockTestPieChart = ViewBindings.findChildViewById(rootView, id);
      if (activityMockTestPieChart == null) {
        break missingId;
      }

      id = R.id.activity_mock_test_unattempt_tv;
      AppCompatTextView activityMockTestUnattemptTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMockTestUnattemptTv == null) {
        break missingId;
      }

      id = R.id.activity_mock_test_wrong_tv;
      AppCompatTextView activityMockTestWrongTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMockTestWrongTv == null) {
        break missingId;
      }

      id = R.id.activity_mocktest_back_button_image_view;
      AppCompatImageView activityMocktestBackButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityMocktestBackButtonImageView == null) {
        break missingId;
      }

      id = R.id.activity_mocktest_result_CircularProgressBar;
      LinearProgressIndicator activityMocktestResultCircularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityMocktestResultCircularProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_mocktest_test_name;
      CardView activityMocktestTestName = ViewBindings.findChildViewById(rootView, id);
      if (activityMocktestTestName == null) {
        break missingId;
      }

      id = R.id.activity_mocktest_test_name_tv;
      AppCompatTextView activityMocktestTestNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMocktestTestNameTv == null) {
        break missingId;
      }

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

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.correct_tv;
      AppCompatTextView correctTv = ViewBindings.findChildViewById(rootView, id);
      if (correctTv == null) {
        break missingId;
      }

      id = R.id.duration_iv;
      AppCompatImageView durationIv = ViewBindings.findChildViewById(rootView, id);
      if (durationIv == null) {
        break missingId;
      }

      id = R.id.imgTest;
      AppCompatImageView imgTest = ViewBindings.findChildViewById(rootView, id);
      if (imgTest == null) {
        break missingId;
      }

      id = R.id.language_iv;
      AppCompatImageView languageIv = ViewBindings.findChildViewById(rootView, id);
      if (languageIv == null) {
        break missingId;
      }

      id = R.id.not_attempt_tv;
      AppCompatTextView notAttemptTv = ViewBindings.findChildViewById(rootView, id);
      if (notAttemptTv == null) {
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

      id = R.id.result_ll;
      LinearLayout resultLl = ViewBindings.findChildViewById(rootView, id);
      if (resultLl == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.time_left_heading_tv;
      AppCompatTextView timeLeftHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftHeadingTv == null) {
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

      id = R.id.view_solution;
      AppCompatTextView viewSolution = ViewBindings.findChildViewById(rootView, id);
      if (viewSolution == null) {
        break missingId;
      }

      id = R.id.wrong_tv;
      AppCompatTextView wrongTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongTv == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The root is cast only here, so a root that is
      // not a ConstraintLayout throws ClassCastException at this point rather than the
      // missing-view error.
      return new ActivityMockTestReportBinding((ConstraintLayout) rootView,
          activityMockTestCorrectTv, activityMockTestOverallSummaryHeadingTv,
          activityMockTestPerfomanceHeadingTv, activityMockTestPieChart,
          activityMockTestUnattemptTv, activityMockTestWrongTv,
          activityMocktestBackButtonImageView, activityMocktestResultCircularProgressBar,
          activityMocktestTestName, activityMocktestTestNameTv, attemptedHeadingTv, attemptedTv,
          contentLl, correctTv, durationIv, imgTest, languageIv, notAttemptTv, notVisitedHeadingTv,
          questionsIv, resultLl, scrollView, timeLeftHeadingTv, totalMarksIv, unattemptedHeadingTv,
          viewSolution, wrongTv);
    }
    // id still holds the lookup that failed, so when several views are missing only the first in
    // lookup order is reported. getResourceName turns the integer into the package:type/entry form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and it propagates out of
    // both inflate overloads as well as bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the mocktest_solution_fragment layout into one object with a typed, final reference to
 * each required view. It follows the same path as the questions binding: the inflate overloads
 * lead to bind, bind looks up each child id in order, wraps the included shimmer view in its own
 * binding, and builds the object only when nothing is missing. Here the choice containers are
 * LinearLayouts, there are no selection icons or letter text views, and there are extra views for
 * the question number and the solution heading, body and status. The root must be a
 * SwipeRefreshLayout.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.customwidget.CustomKathexView;

/**
 * Built only through bind, since the constructor is private; all fields are final and fixed at
 * construction.
 */
public final class MocktestSolutionFragmentBinding implements ViewBinding {
  /**
   * The inflated root, also stored as questionSolutionSwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout choiceCl;

  /**
   * The choice containers are LinearLayouts in this layout, so code written against the
   * ConstraintLayout containers of the questions binding cannot take these fields unchanged.
   */
  @NonNull
  public final LinearLayout choiceaLinearLayout;

  @NonNull
  public final CustomKathexView choiceaMathView;

  @NonNull
  public final LinearLayout choicebLinearLayout;

  @NonNull
  public final CustomKathexView choicebMathView;

  @NonNull
  public final LinearLayout choicecLinearLayout;

  @NonNull
  public final CustomKathexView choicecMathView;

  @NonNull
  public final LinearLayout choicedLinearLayout;

  @NonNull
  public final CustomKathexView choicedMathView;

  @NonNull
  public final LinearLayout choiceeLinearLayout;

  @NonNull
  public final CustomKathexView choiceeMathView;

  /**
   * A scroll container found below the SwipeRefreshLayout root, not the root itself.
   */
  @NonNull
  public final ScrollView parentScrollView;

  @NonNull
  public final CustomKathexView questionMathView;

  @NonNull
  public final AppCompatTextView questionNumberTv;

  /**
   * Filled by casting the root in bind, never by an id lookup, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout questionSolutionSwipeRefreshLayout;

  @NonNull
  public final ConstraintLayout quizSolutionRootView;

  /**
   * A nested binding over the included shimmer layout, which gives access to that layout's inner
   * views.
   */
  @NonNull
  public final QuizQuestionsShimmerBinding shimmerView;

  @NonNull
  public final AppCompatTextView solutionHeadingTv;

  /**
   * The solution body uses the same CustomKathexView type as the question and choices.
   */
  @NonNull
  public final CustomKathexView solutionMathView;

  @NonNull
  public final AppCompatTextView solutionStatusTv;

  /**
   * Despite its name this is an AppCompatTextView, not an EditText.
   */
  @NonNull
  public final AppCompatTextView subjectiveEditText;

  @NonNull
  public final LinearLayout subjectiveLl;

  /**
   * Stores views that bind has already found; it performs no checks of its own.
   */
  private MocktestSolutionFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout choiceCl, @NonNull LinearLayout choiceaLinearLayout,
      @NonNull CustomKathexView choiceaMathView, @NonNull LinearLayout choicebLinearLayout,
      @NonNull CustomKathexView choicebMathView, @NonNull LinearLayout choicecLinearLayout,
      @NonNull CustomKathexView choicecMathView, @NonNull LinearLayout choicedLinearLayout,
      @NonNull CustomKathexView choicedMathView, @NonNull LinearLayout choiceeLinearLayout,
      @NonNull CustomKathexView choiceeMathView, @NonNull ScrollView parentScrollView,
      @NonNull CustomKathexView questionMathView, @NonNull AppCompatTextView questionNumberTv,
      @NonNull SwipeRefreshLayout questionSolutionSwipeRefreshLayout,
      @NonNull ConstraintLayout quizSolutionRootView, @NonNull QuizQuestionsShimmerBinding shimmerView,
      @NonNull AppCompatTextView solutionHeadingTv, @NonNull CustomKathexView solutionMathView,
      @NonNull AppCompatTextView solutionStatusTv, @NonNull AppCompatTextView subjectiveEditText,
      @NonNull LinearLayout subjectiveLl) {
    this.rootView = rootView;
    this.choiceCl = choiceCl;
    this.choiceaLinearLayout = choiceaLinearLayout;
    this.choiceaMathView = choiceaMathView;
    this.choicebLinearLayout = choicebLinearLayout;
    this.choicebMathView = choicebMathView;
    this.choicecLinearLayout = choicecLinearLayout;
    this.choicecMathView = choicecMathView;
    this.choicedLinearLayout = choicedLinearLayout;
    this.choicedMathView = choicedMathView;
    this.choiceeLinearLayout = choiceeLinearLayout;
    this.choiceeMathView = choiceeMathView;
    this.parentScrollView = parentScrollView;
    this.questionMathView = questionMathView;
    this.questionNumberTv = questionNumberTv;
    this.questionSolutionSwipeRefreshLayout = questionSolutionSwipeRefreshLayout;
    this.quizSolutionRootView = quizSolutionRootView;
    this.shimmerView = shimmerView;
    this.solutionHeadingTv = solutionHeadingTv;
    this.solutionMathView = solutionMathView;
    this.solutionStatusTv = solutionStatusTv;
    this.subjectiveEditText = subjectiveEditText;
    this.subjectiveLl = subjectiveLl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MocktestSolutionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MocktestSolutionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes layout params; attaching happens by
    // hand below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mocktest_solution_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MocktestSolutionFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block to the throw at the end, leaving id set to the id
    // that was not found.
    missingId: {
      id = R.id.choice_cl;
      // findChildViewById returns null when no descendant of rootView has the id; a view of the
      // wrong class fails with ClassCastException on assignment instead of reaching the missing-id
      // path.
      ConstraintLayout choiceCl = ViewBindings.findChildViewById(rootView, id);
      if (choiceCl == null) {
        break missingId;
      }

      id = R.id.choicea_linear_layout;
      LinearLayout choiceaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceaLinearLayout == null) {
        break missingId;
      }

      id = R.id.choicea_math_view;
      CustomKathexView choiceaMathView = ViewBindings.findChildViewById(rootView, id);
      if (choiceaMathView == null) {
        break missingId;
      }

      id = R.id.choiceb_linear_layout;
      LinearLayout choicebLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (choicebLinearLayout == null) {
        break missingId;
      }

      id = R.id.choiceb_math_view;
      CustomKathexView choicebMathView = ViewBindings.findChildViewById(rootView, id);
      if (choicebMathView == null) {
        break missingId;
      }

      id = R.id.choicec_linear_layout;
      LinearLayout choicecLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (choicecLinearLayout == null) {
        break missingId;
      }

      id = R.id.choicec_math_view;
      CustomKathexView choicecMathView = ViewBindings.findChildViewById(rootView, id);
      if (choicecMathView == null) {
        break missingId;
      }

      id = R.id.choiced_linear_layout;
      LinearLayout choicedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (choicedLinearLayout == null) {
        break missingId;
      }

      id = R.id.choiced_math_view;
      CustomKathexView choicedMathView = ViewBindings.findChildViewById(rootView, id);
      if (choicedMathView == null) {
        break missingId;
      }

      id = R.id.choicee_linear_layout;
      LinearLayout choiceeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceeLinearLayout == null) {
        break missingId;
      }

      id = R.id.choicee_math_view;
      CustomKathexView choiceeMathView = ViewBindings.findChildViewById(rootView, id);
      if (choiceeMathView == null) {
        break missingId;
      }

      // Because lookups run in this order, only the first absent id is reported: with
      // parent_scroll_view and subjective_ll both missing, the message names parent_scroll_view.
      id = R.id.parent_scroll_view;
      ScrollView parentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (parentScrollView == null) {
        break missingId;
      }

      id = R.id.question_math_view;
      CustomKathexView questionMathView = ViewBindings.findChildViewById(rootView, id);
      if (questionMathView == null) {
        break missingId;
      }

      id = R.id.question_number_tv;
      AppCompatTextView questionNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberTv == null) {
        break missingId;
      }

      // The root is used directly, since child lookups never return it; a root that is not a
      // SwipeRefreshLayout throws ClassCastException here, before the later lookups.
      SwipeRefreshLayout questionSolutionSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.quiz_solution_root_view;
      ConstraintLayout quizSolutionRootView = ViewBindings.findChildViewById(rootView, id);
      if (quizSolutionRootView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // The shimmer layout's inner views are resolved by QuizQuestionsShimmerBinding.bind against
      // this view, not by this method.
      QuizQuestionsShimmerBinding binding_shimmerView = QuizQuestionsShimmerBinding.bind(shimmerView);

      id = R.id.solution_heading_tv;
      AppCompatTextView solutionHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (solutionHeadingTv == null) {
        break missingId;
      }

      id = R.id.solution_math_view;
      CustomKathexView solutionMathView = ViewBindings.findChildViewById(rootView, id);
      if (solutionMathView == null) {
        break missingId;
      }

      id = R.id.solution_status_tv;
      AppCompatTextView solutionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (solutionStatusTv == null) {
        break missingId;
      }

      id = R.id.subjective_edit_text;
      // Cast to AppCompatTextView, matching the field type; an EditText placed under this id would
      // still pass the cast, because EditText extends TextView, not AppCompatTextView.
      AppCompatTextView subjectiveEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectiveEditText == null) {
        break missingId;
      }

      id = R.id.subjective_ll;
      LinearLayout subjectiveLl = ViewBindings.findChildViewById(rootView, id);
      if (subjectiveLl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments must follow the constructor's
      // order exactly, since many neighbours share a type and a swap would still compile.
      return new MocktestSolutionFragmentBinding((SwipeRefreshLayout) rootView, choiceCl,
          choiceaLinearLayout, choiceaMathView, choicebLinearLayout, choicebMathView,
          choicecLinearLayout, choicecMathView, choicedLinearLayout, choicedMathView,
          choiceeLinearLayout, choiceeMathView, parentScrollView, questionMathView, questionNumberTv,
          questionSolutionSwipeRefreshLayout, quizSolutionRootView, binding_shimmerView,
          solutionHeadingTv, solutionMathView, solutionStatusTv, subjectiveEditText, subjectiveLl);
    }
    // The name comes back in package:type/entry form, for example
    // com.garrirex:id/solution_status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; one missing view ends the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the quiz_questions_fragment layout, whose root is a
 * SwipeRefreshLayout. The views are a question view, five choices that each pair a LinearLayout
 * with a CustomKathexView, a ScrollView, a ConstraintLayout and an included shimmer layout.
 * inflate loads the layout and passes its root to bind. bind looks up each required child by id,
 * stops with an error at the first missing one, and otherwise builds the binding. The included
 * shimmer view is passed to QuizQuestionsShimmerBinding.bind, so its contents are reached through
 * a nested binding.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.customwidget.CustomKathexView;

public final class QuizQuestionsFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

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

  @NonNull
  public final CustomKathexView questionMathView;

  @NonNull
  public final ScrollView quizQuestionRootView;

  /**
   * Same object as rootView: bind casts the root for this field instead of searching for it.
   */
  @NonNull
  public final SwipeRefreshLayout quizQuestionSwipeRefresh;

  @NonNull
  public final ConstraintLayout quizRootView;

  /**
   * A nested binding built from the view found under the id shimmerView, not the view itself.
   */
  @NonNull
  public final QuizQuestionsShimmerBinding shimmerView;

  private QuizQuestionsFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout choiceaLinearLayout, @NonNull CustomKathexView choiceaMathView,
      @NonNull LinearLayout choicebLinearLayout, @NonNull CustomKathexView choicebMathView,
      @NonNull LinearLayout choicecLinearLayout, @NonNull CustomKathexView choicecMathView,
      @NonNull LinearLayout choicedLinearLayout, @NonNull CustomKathexView choicedMathView,
      @NonNull LinearLayout choiceeLinearLayout, @NonNull CustomKathexView choiceeMathView,
      @NonNull CustomKathexView questionMathView, @NonNull ScrollView quizQuestionRootView,
      @NonNull SwipeRefreshLayout quizQuestionSwipeRefresh,
      @NonNull ConstraintLayout quizRootView, @NonNull QuizQuestionsShimmerBinding shimmerView) {
    this.rootView = rootView;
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
    this.questionMathView = questionMathView;
    this.quizQuestionRootView = quizQuestionRootView;
    this.quizQuestionSwipeRefresh = quizQuestionSwipeRefresh;
    this.quizRootView = quizRootView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; with true LayoutInflater would return
    // parent, and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.quiz_questions_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the quiz_questions_fragment root itself. ViewBindings.findChildViewById searches only
   * below rootView, so the root's id is never found and the root is cast instead.
   */
  @NonNull
  public static QuizQuestionsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.question_math_view;
      CustomKathexView questionMathView = ViewBindings.findChildViewById(rootView, id);
      if (questionMathView == null) {
        break missingId;
      }

      id = R.id.quiz_question_root_view;
      ScrollView quizQuestionRootView = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestionRootView == null) {
        break missingId;
      }

      // Cast rather than looked up, because the child search cannot return rootView. If the
      // earlier lookups passed, a root of another type throws ClassCastException here.
      SwipeRefreshLayout quizQuestionSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.quiz_root_view;
      ConstraintLayout quizRootView = ViewBindings.findChildViewById(rootView, id);
      if (quizRootView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // Kept as a plain View because it is the root of an included layout; typing its contents is
      // left to the nested binding.
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // Any checks on views inside the included layout happen in QuizQuestionsShimmerBinding.bind;
      // this method only checks that the include itself exists.
      QuizQuestionsShimmerBinding binding_shimmerView = QuizQuestionsShimmerBinding.bind(shimmerView);

      // Reached only when all fourteen id lookups found a view and the root cast succeeded.
      return new QuizQuestionsFragmentBinding((SwipeRefreshLayout) rootView, choiceaLinearLayout,
          choiceaMathView, choicebLinearLayout, choicebMathView, choicecLinearLayout, choicecMathView,
          choicedLinearLayout, choicedMathView, choiceeLinearLayout, choiceeMathView, questionMathView,
          quizQuestionRootView, quizQuestionSwipeRefresh, quizRootView, binding_shimmerView);
    }
    // Turns the numeric id into its resource name, for example "com.garrirex:id/quiz_root_view",
    // so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes out through bind and both inflate overloads to their caller with no
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

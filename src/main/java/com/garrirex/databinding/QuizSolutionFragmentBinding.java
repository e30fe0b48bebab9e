/*
 * Binds the quiz_solution_fragment layout, whose root is a SwipeRefreshLayout, to typed
 * references. These are a ScrollView, a ConstraintLayout, question-number, heading and status text
 * views, and CustomKathexView instances for the question, five choices a to e and the solution,
 * where each choice view is paired with a LinearLayout. It also nests a
 * QuizQuestionsShimmerBinding for the view with id shimmerView, so callers reach those
 * placeholders through the shimmerView field rather than through fields of this class. inflate
 * creates the tree and delegates to bind. bind resolves every id in a fixed order, builds the
 * nested binding partway through, and throws on the first view it cannot find.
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

public final class QuizSolutionFragmentBinding implements ViewBinding {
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
  public final ScrollView parentScrollView;

  @NonNull
  public final CustomKathexView questionMathView;

  @NonNull
  public final AppCompatTextView questionNumberTv;

  @NonNull
  public final SwipeRefreshLayout questionSolutionSwipeRefreshLayout;

  @NonNull
  public final ConstraintLayout quizSolutionRootView;

  /**
   * A nested binding, not a view: its getRoot gives the ShimmerLayout, and its fields give the six
   * placeholder views.
   */
  @NonNull
  public final QuizQuestionsShimmerBinding shimmerView;

  @NonNull
  public final AppCompatTextView solutionHeadingTv;

  @NonNull
  public final CustomKathexView solutionMathView;

  @NonNull
  public final AppCompatTextView solutionStatusTv;

  private QuizSolutionFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout choiceaLinearLayout, @NonNull CustomKathexView choiceaMathView,
      @NonNull LinearLayout choicebLinearLayout, @NonNull CustomKathexView choicebMathView,
      @NonNull LinearLayout choicecLinearLayout, @NonNull CustomKathexView choicecMathView,
      @NonNull LinearLayout choicedLinearLayout, @NonNull CustomKathexView choicedMathView,
      @NonNull LinearLayout choiceeLinearLayout, @NonNull CustomKathexView choiceeMathView,
      @NonNull ScrollView parentScrollView, @NonNull CustomKathexView questionMathView,
      @NonNull AppCompatTextView questionNumberTv,
      @NonNull SwipeRefreshLayout questionSolutionSwipeRefreshLayout,
      @NonNull ConstraintLayout quizSolutionRootView, @NonNull QuizQuestionsShimmerBinding shimmerView,
      @NonNull AppCompatTextView solutionHeadingTv, @NonNull CustomKathexView solutionMathView,
      @NonNull AppCompatTextView solutionStatusTv) {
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
    this.parentScrollView = parentScrollView;
    this.questionMathView = questionMathView;
    this.questionNumberTv = questionNumberTv;
    this.questionSolutionSwipeRefreshLayout = questionSolutionSwipeRefreshLayout;
    this.quizSolutionRootView = quizSolutionRootView;
    this.shimmerView = shimmerView;
    this.solutionHeadingTv = solutionHeadingTv;
    this.solutionMathView = solutionMathView;
    this.solutionStatusTv = solutionStatusTv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizSolutionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizSolutionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching happens in the addView
    // below, which throws NullPointerException when attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.quiz_solution_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizSolutionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so the error names exactly the view that broke
    // the chain. For instance, if solution_heading_tv is missing, all fifteen earlier lookups have
    // already succeeded and the nested shimmer binding is already built, yet id names
    // solution_heading_tv in the thrown message.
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

      // The root is cast here, partway through the lookups, rather than found by id. A root of
      // another type therefore fails with ClassCastException even when every later view exists,
      // and a missing later id is never reported.
      SwipeRefreshLayout questionSolutionSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.quiz_solution_root_view;
      ConstraintLayout quizSolutionRootView = ViewBindings.findChildViewById(rootView, id);
      if (quizSolutionRootView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // Fetched as a plain View because the nested bind does its own typing; only the outer id
      // shimmerView is checked at this point.
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // The nested bind can throw on its own. A missing placeholder inside raises
      // NullPointerException naming the inner id, and a shimmer root that is not a ShimmerLayout
      // raises ClassCastException. Either happens before the solution views below are looked up.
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

      // Reached only when every lookup and the nested bind have succeeded, so every argument is
      // non-null.
      return new QuizSolutionFragmentBinding((SwipeRefreshLayout) rootView, choiceaLinearLayout,
          choiceaMathView, choicebLinearLayout, choicebMathView, choicecLinearLayout,
          choicecMathView, choicedLinearLayout, choicedMathView, choiceeLinearLayout,
          choiceeMathView, parentScrollView, questionMathView, questionNumberTv,
          questionSolutionSwipeRefreshLayout, quizSolutionRootView, binding_shimmerView,
          solutionHeadingTv, solutionMathView, solutionStatusTv);
    }
    // Only reached by a break; the name comes from the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

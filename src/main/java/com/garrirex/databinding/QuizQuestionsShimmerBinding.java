/*
 * Holds typed references to the views of the quiz_questions_shimmer layout, whose root is a
 * ShimmerLayout. Either inflate method builds the view tree and hands its root to bind. bind looks
 * up six placeholder descendants by id in a fixed order and stores them, with the root, in final
 * fields of one new instance. If any of them is absent, bind throws a NullPointerException naming
 * the first id that failed, so no instance is ever built with a missing view.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class QuizQuestionsShimmerBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; quizShimmerView refers to this same object, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final View choiceaLinearLayoutSh;

  @NonNull
  public final View choicebLinearLayoutSh;

  @NonNull
  public final View choicecLinearLayoutSh;

  @NonNull
  public final View choicedLinearLayoutSh;

  @NonNull
  public final View questionMathViewSh;

  @NonNull
  public final View questionNumberSh;

  @NonNull
  public final ShimmerLayout quizShimmerView;

  private QuizQuestionsShimmerBinding(@NonNull ShimmerLayout rootView,
      @NonNull View choiceaLinearLayoutSh, @NonNull View choicebLinearLayoutSh,
      @NonNull View choicecLinearLayoutSh, @NonNull View choicedLinearLayoutSh,
      @NonNull View questionMathViewSh, @NonNull View questionNumberSh,
      @NonNull ShimmerLayout quizShimmerView) {
    this.rootView = rootView;
    this.choiceaLinearLayoutSh = choiceaLinearLayoutSh;
    this.choicebLinearLayoutSh = choicebLinearLayoutSh;
    this.choicecLinearLayoutSh = choicecLinearLayoutSh;
    this.choicedLinearLayoutSh = choicedLinearLayoutSh;
    this.questionMathViewSh = questionMathViewSh;
    this.questionNumberSh = questionNumberSh;
    this.quizShimmerView = quizShimmerView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizQuestionsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizQuestionsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build layout params for the root;
    // attaching is left to the addView below. Calling with attachToParent true and a null parent
    // throws NullPointerException at that addView.
    View root = inflater.inflate(R.layout.quiz_questions_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizQuestionsShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // view that was not found. For example, if choiceb is absent, the message ends in the resource
    // name of choiceb_linear_layout_sh, and the ids after it are never tried.
    missingId: {
      id = R.id.choicea_linear_layout_sh;
      View choiceaLinearLayoutSh = ViewBindings.findChildViewById(rootView, id);
      if (choiceaLinearLayoutSh == null) {
        break missingId;
      }

      id = R.id.choiceb_linear_layout_sh;
      View choicebLinearLayoutSh = ViewBindings.findChildViewById(rootView, id);
      if (choicebLinearLayoutSh == null) {
        break missingId;
      }

      id = R.id.choicec_linear_layout_sh;
      View choicecLinearLayoutSh = ViewBindings.findChildViewById(rootView, id);
      if (choicecLinearLayoutSh == null) {
        break missingId;
      }

      id = R.id.choiced_linear_layout_sh;
      View choicedLinearLayoutSh = ViewBindings.findChildViewById(rootView, id);
      if (choicedLinearLayoutSh == null) {
        break missingId;
      }

      id = R.id.question_math_view_sh;
      View questionMathViewSh = ViewBindings.findChildViewById(rootView, id);
      if (questionMathViewSh == null) {
        break missingId;
      }

      id = R.id.question_number_sh;
      View questionNumberSh = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberSh == null) {
        break missingId;
      }

      // The root is taken by casting rather than by id lookup, because findChildViewById searches
      // the root's descendants. A root that is not a ShimmerLayout throws ClassCastException here.
      ShimmerLayout quizShimmerView = (ShimmerLayout) rootView;

      return new QuizQuestionsShimmerBinding((ShimmerLayout) rootView, choiceaLinearLayoutSh,
          choicebLinearLayoutSh, choicecLinearLayoutSh, choicedLinearLayoutSh, questionMathViewSh,
          questionNumberSh, quizShimmerView);
    }
    // Reached only through a break; getResourceName turns the int id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

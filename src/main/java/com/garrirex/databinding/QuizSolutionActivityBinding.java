/*
 * Binds the quiz_solution_activity layout, rooted at a ConstraintLayout, to typed fields: a
 * LinearProgressIndicator, an image view, a TabLayout, a ViewPager, a nested ConstraintLayout, a
 * RelativeLayout and two text views. Control follows one path. inflate builds the tree without
 * letting the inflater attach it, optionally adds the tree to the parent, and then calls bind.
 * bind resolves eight descendants by id in a fixed order. It either returns an instance with every
 * field filled or throws NullPointerException naming the first id it could not find.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

public final class QuizSolutionActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; none of the public fields refers to the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator activityQuizCircularProgressBar;

  @NonNull
  public final AppCompatImageView activityQuizSolutionBackButtonImageView;

  @NonNull
  public final TabLayout activityQuizTabLayouts;

  @NonNull
  public final ConstraintLayout activityQuizToolbarLl;

  @NonNull
  public final ViewPager activityQuizViewPager;

  @NonNull
  public final AppCompatTextView nextQuestionTv;

  @NonNull
  public final RelativeLayout previousAndNextQuestionLl;

  @NonNull
  public final AppCompatTextView previousQuestionTv;

  private QuizSolutionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator activityQuizCircularProgressBar,
      @NonNull AppCompatImageView activityQuizSolutionBackButtonImageView,
      @NonNull TabLayout activityQuizTabLayouts, @NonNull ConstraintLayout activityQuizToolbarLl,
      @NonNull ViewPager activityQuizViewPager, @NonNull AppCompatTextView nextQuestionTv,
      @NonNull RelativeLayout previousAndNextQuestionLl,
      @NonNull AppCompatTextView previousQuestionTv) {
    this.rootView = rootView;
    this.activityQuizCircularProgressBar = activityQuizCircularProgressBar;
    this.activityQuizSolutionBackButtonImageView = activityQuizSolutionBackButtonImageView;
    this.activityQuizTabLayouts = activityQuizTabLayouts;
    this.activityQuizToolbarLl = activityQuizToolbarLl;
    this.activityQuizViewPager = activityQuizViewPager;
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
  public static QuizSolutionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: there is no parent to supply layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizSolutionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params, because attachToRoot is false.
    // The explicit addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.quiz_solution_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizSolutionActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block that every break leaves. For example, if the tab layout is missing, id still
    // holds R.id.activity_quiz_tabLayouts at the break, so the error names that id and the five
    // lookups after it are skipped.
    missingId: {
      id = R.id.activity_quiz_CircularProgressBar;
      // findChildViewById returns whatever type the variable declares, so the declaration acts as
      // a cast. A view that has this id but a different class fails with ClassCastException rather
      // than the missing-id error.
      LinearProgressIndicator activityQuizCircularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityQuizCircularProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_quiz_solution_back_button_image_view;
      AppCompatImageView activityQuizSolutionBackButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityQuizSolutionBackButtonImageView == null) {
        break missingId;
      }

      id = R.id.activity_quiz_tabLayouts;
      TabLayout activityQuizTabLayouts = ViewBindings.findChildViewById(rootView, id);
      if (activityQuizTabLayouts == null) {
        break missingId;
      }

      id = R.id.activity_quiz_toolbar_ll;
      ConstraintLayout activityQuizToolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (activityQuizToolbarLl == null) {
        break missingId;
      }

      id = R.id.activity_quiz_view_pager;
      // The ViewPager and the TabLayout are found independently; nothing in bind links them, so
      // any connection between them is left to the caller.
      ViewPager activityQuizViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityQuizViewPager == null) {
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

      // The root is cast only after all eight lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new QuizSolutionActivityBinding((ConstraintLayout) rootView,
          activityQuizCircularProgressBar, activityQuizSolutionBackButtonImageView,
          activityQuizTabLayouts, activityQuizToolbarLl, activityQuizViewPager, nextQuestionTv,
          previousAndNextQuestionLl, previousQuestionTv);
    }
    // Only reached through a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

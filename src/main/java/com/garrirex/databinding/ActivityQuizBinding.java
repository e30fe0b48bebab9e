/*
 * Provides typed references to the quiz layout: a root ConstraintLayout holding a linear progress
 * indicator, a TabLayout, a ViewPager, two RelativeLayout containers and four text views. Calling
 * either inflate method builds the tree from R.layout.activity_quiz and passes the root to bind.
 * bind resolves the nine children by id in a fixed order, and if one cannot be found it throws a
 * NullPointerException naming that id. Otherwise it passes everything to the private constructor.
 * Callers share a single immutable set of references per inflated tree, because no field is ever
 * reassigned after construction.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.garrirex.R;

public final class ActivityQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator activityQuizCircularProgressBar;

  @NonNull
  public final TabLayout activityQuizTabLayouts;

  @NonNull
  public final AppCompatTextView activityQuizTimerTv;

  @NonNull
  public final RelativeLayout activityQuizToolbarLl;

  @NonNull
  public final ViewPager activityQuizViewPager;

  @NonNull
  public final AppCompatTextView nextQuestionTv;

  @NonNull
  public final RelativeLayout previousAndNextQuestionLl;

  @NonNull
  public final AppCompatTextView previousQuestionTv;

  @NonNull
  public final AppCompatTextView submitTest;

  /**
   * Arguments are matched to fields purely by position. Six of them are AppCompatTextView or
   * RelativeLayout values that share a type, so reordering them here or at the call in bind would
   * still compile while wiring views to the wrong fields.
   */
  private ActivityQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator activityQuizCircularProgressBar,
      @NonNull TabLayout activityQuizTabLayouts, @NonNull AppCompatTextView activityQuizTimerTv,
      @NonNull RelativeLayout activityQuizToolbarLl, @NonNull ViewPager activityQuizViewPager,
      @NonNull AppCompatTextView nextQuestionTv,
      @NonNull RelativeLayout previousAndNextQuestionLl,
      @NonNull AppCompatTextView previousQuestionTv, @NonNull AppCompatTextView submitTest) {
    this.rootView = rootView;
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

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflated root carries no layout parameters derived
    // from a container until something else adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout's own root, which
    // bind requires. When attachToParent is true, the root is added to parent afterwards, and
    // parent must be non-null for that call to succeed.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result jumps past the return at the end of this block, leaving id set to the
    // failed lookup so the message can name it. With several views absent, the first in this
    // sequence, starting with activity_quiz_CircularProgressBar, is the one reported.
    missingId: {
      id = R.id.activity_quiz_CircularProgressBar;
      // The id name and the variable type differ: whatever view carries
      // activity_quiz_CircularProgressBar is cast to LinearProgressIndicator on assignment, and a
      // view of any other type throws ClassCastException here instead of reaching the missing-view
      // path.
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
      RelativeLayout activityQuizToolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (activityQuizToolbarLl == null) {
        break missingId;
      }

      id = R.id.activity_quiz_view_pager;
      // ViewPager is the widget from androidx.viewpager, so the view in the layout with this id
      // must be that class or a subclass for the cast on assignment to succeed.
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

      id = R.id.submit_test;
      AppCompatTextView submitTest = ViewBindings.findChildViewById(rootView, id);
      if (submitTest == null) {
        break missingId;
      }

      // Reached only after all nine views were found; casting rootView to ConstraintLayout throws
      // ClassCastException when the layout's top element is some other type.
      return new ActivityQuizBinding((ConstraintLayout) rootView, activityQuizCircularProgressBar,
          activityQuizTabLayouts, activityQuizTimerTv, activityQuizToolbarLl, activityQuizViewPager,
          nextQuestionTv, previousAndNextQuestionLl, previousQuestionTv, submitTest);
    }
    // getResourceName maps the integer id back to its package:type/entry name; for instance, a
    // missing submitTest gives a message ending in id/submit_test.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

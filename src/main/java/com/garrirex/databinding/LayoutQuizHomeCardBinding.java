/*
 * Gives typed access to the views of the quiz home card layout, so callers do not need their own
 * findViewById calls. Both inflate methods end in bind, and a caller that already holds an
 * inflated root can call bind directly. bind looks up every required child below the root, casts
 * the root to ConstraintLayout, and builds the binding only if all lookups succeed. If any lookup
 * fails, it throws with the readable resource name of the first missing ID. After construction,
 * the binding just holds final references to those views.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/**
 * This class provides access to the views in the layout_quiz_home_card.xml file.
 * Each field name matches the ID of an XML element, except that underline characters
 * (_) have been removed and the letter following them is capitalized.
 */
public final class LayoutQuizHomeCardBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout, returned by getRoot. bind stores the same object
   * here and in quizCardClParent, so both fields point to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView attemptQuiz;

  @NonNull
  public final AppCompatTextView attemptedHeadingTv;

  /**
   * Both cards are required children. bind throws if either one is absent, so neither can be
   * dropped from the XML unless this class changes too.
   */
  @NonNull
  public final CardView cardViewQuiz;

  @NonNull
  public final CardView cardViewResult;

  @NonNull
  public final AppCompatTextView correctHeadingTv;

  @NonNull
  public final AppCompatImageView correctIv;

  @NonNull
  public final AppCompatTextView correctResultTv;

  @NonNull
  public final AppCompatTextView dayHeadingTv;

  @NonNull
  public final AppCompatTextView dayTv;

  @NonNull
  public final LinearLayout daysLl;

  @NonNull
  public final AppCompatImageView durationIv;

  @NonNull
  public final AppCompatTextView hourTv;

  @NonNull
  public final AppCompatImageView imgQuizTime;

  @NonNull
  public final AppCompatTextView incorrectResultTv;

  @NonNull
  public final AppCompatImageView languageIv;

  @NonNull
  public final AppCompatTextView minutesTv;

  /**
   * bind does not search for this view by ID. It fills it by casting the root view, so it is
   * always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout quizCardClParent;

  @NonNull
  public final AppCompatTextView quizHeadingTv;

  @NonNull
  public final AppCompatTextView quizNameTv;

  @NonNull
  public final AppCompatTextView quizResultNameTv;

  @NonNull
  public final AppCompatImageView quizTimeIv;

  @NonNull
  public final LinearLayout quizTimerLl;

  /**
   * This field is typed as HorizontalScrollView, so the view under result_ll must be of that
   * class. A different class fails with ClassCastException at the assignment in bind, not with the
   * missing-view error.
   */
  @NonNull
  public final HorizontalScrollView resultLl;

  @NonNull
  public final AppCompatTextView secondsTv;

  @NonNull
  public final AppCompatTextView skippedResultTv;

  @NonNull
  public final AppCompatTextView timeLeftHeadingTv;

  @NonNull
  public final AppCompatTextView viewResult;

  /**
   * The constructor is private, so instances come only from bind. bind passes only non-null views
   * that it found under the same root, and each field is assigned once here and never reassigned.
   */
  private LayoutQuizHomeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView attemptQuiz, @NonNull AppCompatTextView attemptedHeadingTv,
      @NonNull CardView cardViewQuiz, @NonNull CardView cardViewResult,
      @NonNull AppCompatTextView correctHeadingTv, @NonNull AppCompatImageView correctIv,
      @NonNull AppCompatTextView correctResultTv, @NonNull AppCompatTextView dayHeadingTv,
      @NonNull AppCompatTextView dayTv, @NonNull LinearLayout daysLl,
      @NonNull AppCompatImageView durationIv, @NonNull AppCompatTextView hourTv,
      @NonNull AppCompatImageView imgQuizTime, @NonNull AppCompatTextView incorrectResultTv,
      @NonNull AppCompatImageView languageIv, @NonNull AppCompatTextView minutesTv,
      @NonNull ConstraintLayout quizCardClParent, @NonNull AppCompatTextView quizHeadingTv,
      @NonNull AppCompatTextView quizNameTv, @NonNull AppCompatTextView quizResultNameTv,
      @NonNull AppCompatImageView quizTimeIv, @NonNull LinearLayout quizTimerLl,
      @NonNull HorizontalScrollView resultLl, @NonNull AppCompatTextView secondsTv,
      @NonNull AppCompatTextView skippedResultTv, @NonNull AppCompatTextView timeLeftHeadingTv,
      @NonNull AppCompatTextView viewResult) {
    this.rootView = rootView;
    this.attemptQuiz = attemptQuiz;
    this.attemptedHeadingTv = attemptedHeadingTv;
    this.cardViewQuiz = cardViewQuiz;
    this.cardViewResult = cardViewResult;
    this.correctHeadingTv = correctHeadingTv;
    this.correctIv = correctIv;
    this.correctResultTv = correctResultTv;
    this.dayHeadingTv = dayHeadingTv;
    this.dayTv = dayTv;
    this.daysLl = daysLl;
    this.durationIv = durationIv;
    this.hourTv = hourTv;
    this.imgQuizTime = imgQuizTime;
    this.incorrectResultTv = incorrectResultTv;
    this.languageIv = languageIv;
    this.minutesTv = minutesTv;
    this.quizCardClParent = quizCardClParent;
    this.quizHeadingTv = quizHeadingTv;
    this.quizNameTv = quizNameTv;
    this.quizResultNameTv = quizResultNameTv;
    this.quizTimeIv = quizTimeIv;
    this.quizTimerLl = quizTimerLl;
    this.resultLl = resultLl;
    this.secondsTv = secondsTv;
    this.skippedResultTv = skippedResultTv;
    this.timeLeftHeadingTv = timeLeftHeadingTv;
    this.viewResult = viewResult;
  }

  /**
   * This returns the root given to bind. The binding never attaches this view anywhere itself,
   * except through inflate with attachToParent set to true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent. The root therefore gets no layout params from a container and is
   * left unattached, so the caller must add it somewhere.
   */
  @NonNull
  public static LayoutQuizHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. A null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static LayoutQuizHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // the root from the parent's type. The inflater then returns the layout's own root rather than
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.layout_quiz_home_card, parent, false);
    // Attaching by hand after inflation means bind receives the same root view whether or not it
    // was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This accepts a root inflated anywhere, as long as it came from this layout. Each child is
   * searched for among rootView's descendants, and the binding wraps those exact view instances
   * rather than copies.
   */
  @NonNull
  public static LayoutQuizHomeCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, reports its ID.
    int id;
    // A labeled block lets any failed lookup jump to the single throw below while id still holds
    // the failing ID. For example, if both attempt_quiz and correct_iv are missing, the break
    // happens at the first lookup, so only attempt_quiz is reported.
    missingId: {
      // id is set before each lookup, so whenever a break happens, it names the view that was just
      // searched for. Moving an assignment after its lookup would report the wrong view.
      id = R.id.attempt_quiz;
      AppCompatTextView attemptQuiz = ViewBindings.findChildViewById(rootView, id);
      if (attemptQuiz == null) {
        break missingId;
      }

      id = R.id.attempted_heading_tv;
      AppCompatTextView attemptedHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (attemptedHeadingTv == null) {
        break missingId;
      }

      id = R.id.cardViewQuiz;
      CardView cardViewQuiz = ViewBindings.findChildViewById(rootView, id);
      if (cardViewQuiz == null) {
        break missingId;
      }

      id = R.id.cardViewResult;
      CardView cardViewResult = ViewBindings.findChildViewById(rootView, id);
      if (cardViewResult == null) {
        break missingId;
      }

      id = R.id.correct_heading_tv;
      AppCompatTextView correctHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (correctHeadingTv == null) {
        break missingId;
      }

      id = R.id.correct_iv;
      AppCompatImageView correctIv = ViewBindings.findChildViewById(rootView, id);
      if (correctIv == null) {
        break missingId;
      }

      id = R.id.correct_result_tv;
      AppCompatTextView correctResultTv = ViewBindings.findChildViewById(rootView, id);
      if (correctResultTv == null) {
        break missingId;
      }

      id = R.id.day_heading_tv;
      AppCompatTextView dayHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (dayHeadingTv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      AppCompatTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.days_ll;
      LinearLayout daysLl = ViewBindings.findChildViewById(rootView, id);
      if (daysLl == null) {
        break missingId;
      }

      id = R.id.duration_iv;
      AppCompatImageView durationIv = ViewBindings.findChildViewById(rootView, id);
      if (durationIv == null) {
        break missingId;
      }

      id = R.id.hour_tv;
      AppCompatTextView hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.imgQuizTime;
      AppCompatImageView imgQuizTime = ViewBindings.findChildViewById(rootView, id);
      if (imgQuizTime == null) {
        break missingId;
      }

      id = R.id.incorrect_result_tv;
      AppCompatTextView incorrectResultTv = ViewBindings.findChildViewById(rootView, id);
      if (incorrectResultTv == null) {
        break missingId;
      }

      id = R.id.language_iv;
      AppCompatImageView languageIv = ViewBindings.findChildViewById(rootView, id);
      if (languageIv == null) {
        break missingId;
      }

      id = R.id.minutes_tv;
      AppCompatTextView minutesTv = ViewBindings.findChildViewById(rootView, id);
      if (minutesTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // children and their descendants. A root that is not a ConstraintLayout throws
      // ClassCastException here, and that error differs from the missing-view one.
      ConstraintLayout quizCardClParent = (ConstraintLayout) rootView;

      id = R.id.quiz_heading_tv;
      AppCompatTextView quizHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (quizHeadingTv == null) {
        break missingId;
      }

      id = R.id.quiz_name_tv;
      AppCompatTextView quizNameTv = ViewBindings.findChildViewById(rootView, id);
      if (quizNameTv == null) {
        break missingId;
      }

      id = R.id.quiz__result_name_tv;
      AppCompatTextView quizResultNameTv = ViewBindings.findChildViewById(rootView, id);
      if (quizResultNameTv == null) {
        break missingId;
      }

      id = R.id.quiz_time_iv;
      AppCompatImageView quizTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (quizTimeIv == null) {
        break missingId;
      }

      id = R.id.quiz_timer_ll;
      LinearLayout quizTimerLl = ViewBindings.findChildViewById(rootView, id);
      if (quizTimerLl == null) {
        break missingId;
      }

      id = R.id.result_ll;
      HorizontalScrollView resultLl = ViewBindings.findChildViewById(rootView, id);
      if (resultLl == null) {
        break missingId;
      }

      id = R.id.seconds_tv;
      AppCompatTextView secondsTv = ViewBindings.findChildViewById(rootView, id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.skipped_result_tv;
      AppCompatTextView skippedResultTv = ViewBindings.findChildViewById(rootView, id);
      if (skippedResultTv == null) {
        break missingId;
      }

      id = R.id.time_left_heading_tv;
      AppCompatTextView timeLeftHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftHeadingTv == null) {
        break missingId;
      }

      id = R.id.view_result;
      AppCompatTextView viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      // This line is reached only when all required lookups returned non-null. rootView is passed
      // twice: once as the root and once as quizCardClParent.
      return new LayoutQuizHomeCardBinding((ConstraintLayout) rootView, attemptQuiz,
          attemptedHeadingTv, cardViewQuiz, cardViewResult, correctHeadingTv, correctIv,
          correctResultTv, dayHeadingTv, dayTv, daysLl, durationIv, hourTv, imgQuizTime,
          incorrectResultTv, languageIv, minutesTv, quizCardClParent, quizHeadingTv, quizNameTv,
          quizResultNameTv, quizTimeIv, quizTimerLl, resultLl, secondsTv, skippedResultTv,
          timeLeftHeadingTv, viewResult);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry. For
    // example, a missing day_tv is reported as com.garrirex:id/day_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // A wrong or edited layout fails here, at bind time, rather than later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the quiz result card layout. Both inflate methods route to
 * bind, which checks each required child in a fixed order. If all are found and the root is a
 * ConstraintLayout, bind builds an immutable holder of those views; otherwise it throws with the
 * name of the first missing ID.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/**
 * This class provides access to the views in the layout_quiz_result_card.xml file.
 * Each field name matches the ID of an XML element, except that underline characters
 * (_) have been removed and the letter following them is capitalized.
 */
public final class LayoutQuizResultCardBinding implements ViewBinding {
  /**
   * This is the same object as quizResultCardClParent, because bind passes the cast root into both
   * constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView attemptedHeadingTv;

  @NonNull
  public final AppCompatTextView correctHeadingTv;

  @NonNull
  public final AppCompatImageView correctIv;

  @NonNull
  public final AppCompatTextView correctResultTv;

  @NonNull
  public final AppCompatImageView durationIv;

  @NonNull
  public final AppCompatTextView incorrectResultTv;

  @NonNull
  public final AppCompatImageView languageIv;

  @NonNull
  public final AppCompatTextView quizNameSubheadingTv;

  /**
   * bind fills this field from the root view itself rather than from a child lookup. Any change to
   * it in the layout therefore shows up through getRoot as well.
   */
  @NonNull
  public final ConstraintLayout quizResultCardClParent;

  @NonNull
  public final AppCompatTextView quizResultNameTv;

  @NonNull
  public final AppCompatImageView quizTimeIv;

  @NonNull
  public final HorizontalScrollView resultLl;

  @NonNull
  public final AppCompatTextView skippedResultTv;

  @NonNull
  public final AppCompatTextView timeLeftHeadingTv;

  @NonNull
  public final AppCompatTextView viewResult;

  /**
   * The constructor is private, so bind is the only way to create an instance. Every argument it
   * receives was already checked for null.
   */
  private LayoutQuizResultCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView attemptedHeadingTv, @NonNull AppCompatTextView correctHeadingTv,
      @NonNull AppCompatImageView correctIv, @NonNull AppCompatTextView correctResultTv,
      @NonNull AppCompatImageView durationIv, @NonNull AppCompatTextView incorrectResultTv,
      @NonNull AppCompatImageView languageIv, @NonNull AppCompatTextView quizNameSubheadingTv,
      @NonNull ConstraintLayout quizResultCardClParent,
      @NonNull AppCompatTextView quizResultNameTv, @NonNull AppCompatImageView quizTimeIv,
      @NonNull HorizontalScrollView resultLl, @NonNull AppCompatTextView skippedResultTv,
      @NonNull AppCompatTextView timeLeftHeadingTv, @NonNull AppCompatTextView viewResult) {
    this.rootView = rootView;
    this.attemptedHeadingTv = attemptedHeadingTv;
    this.correctHeadingTv = correctHeadingTv;
    this.correctIv = correctIv;
    this.correctResultTv = correctResultTv;
    this.durationIv = durationIv;
    this.incorrectResultTv = incorrectResultTv;
    this.languageIv = languageIv;
    this.quizNameSubheadingTv = quizNameSubheadingTv;
    this.quizResultCardClParent = quizResultCardClParent;
    this.quizResultNameTv = quizResultNameTv;
    this.quizTimeIv = quizTimeIv;
    this.resultLl = resultLl;
    this.skippedResultTv = skippedResultTv;
    this.timeLeftHeadingTv = timeLeftHeadingTv;
    this.viewResult = viewResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with a null parent and no attachment. The root gets no parent-derived layout
   * params, and the caller has to place the view itself.
   */
  @NonNull
  public static LayoutQuizResultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent fails at addView. Pass a parent whenever you
   * ask for attachment.
   */
  @NonNull
  public static LayoutQuizResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the value returned is the layout's root even when a
    // parent is given. bind depends on receiving that root.
    View root = inflater.inflate(R.layout.layout_quiz_result_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child lookups cover only the root's descendants, so every ID checked below must sit inside the
   * layout, not on its root. The root's own type is checked by the casts instead.
   */
  @NonNull
  public static LayoutQuizResultCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, reports its ID.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and id keeps its last
    // assigned value. For example, if correct_iv is missing, the lookups for attempted_heading_tv
    // and correct_heading_tv succeed, the break happens at correct_iv, and only correct_iv is
    // reported.
    missingId: {
      id = R.id.attempted_heading_tv;
      AppCompatTextView attemptedHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (attemptedHeadingTv == null) {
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

      id = R.id.duration_iv;
      AppCompatImageView durationIv = ViewBindings.findChildViewById(rootView, id);
      if (durationIv == null) {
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

      id = R.id.quiz_name_subheading__tv;
      AppCompatTextView quizNameSubheadingTv = ViewBindings.findChildViewById(rootView, id);
      if (quizNameSubheadingTv == null) {
        break missingId;
      }

      // This cast must match the root type in the XML. A root of any other class throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout quizResultCardClParent = (ConstraintLayout) rootView;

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

      id = R.id.result_ll;
      // The value is assigned to a HorizontalScrollView variable, so a view of another class under
      // result_ll fails with ClassCastException on this line.
      HorizontalScrollView resultLl = ViewBindings.findChildViewById(rootView, id);
      if (resultLl == null) {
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

      // This line is reached only after every lookup succeeds, and it is the only exit from the
      // labeled block that does not throw.
      return new LayoutQuizResultCardBinding((ConstraintLayout) rootView, attemptedHeadingTv,
          correctHeadingTv, correctIv, correctResultTv, durationIv, incorrectResultTv, languageIv,
          quizNameSubheadingTv, quizResultCardClParent, quizResultNameTv, quizTimeIv, resultLl,
          skippedResultTv, timeLeftHeadingTv, viewResult);
    }
    // The numeric id becomes a readable name such as com.garrirex:id/view_result. That name makes
    // the missing view identifiable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds nineteen views of the quiz submit layout, rooted in a CoordinatorLayout: paired heading
 * and value text views, icons, a submit text view and a progress bar. The inflate overloads create
 * the tree from R.layout.fragment_quiz_submit and delegate to bind, the single place views are
 * resolved. Bind checks each id in field order, stops at the first absent one and throws.
 * Otherwise it passes all nineteen references with the cast root to the private constructor, and
 * callers then read the public final fields and getRoot from that one instance.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class FragmentQuizSubmitBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Heading and value views come in pairs here and below (attempted, not visited, time left,
   * unattempted), and each view is resolved by its own id.
   */
  @NonNull
  public final AppCompatTextView attemptedHeadingTv;

  @NonNull
  public final AppCompatTextView attemptedTv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final AppCompatImageView durationIv;

  @NonNull
  public final AppCompatImageView fragmentQuizConfirmCloseIconImageView;

  @NonNull
  public final AppCompatTextView fragmentQuizConfirmHeaderTextViewBold;

  /**
   * Typed as AppCompatTextView despite its name, as is fragmentQuizSubmitButton; code that casts
   * either one to a Button fails.
   */
  @NonNull
  public final AppCompatTextView fragmentQuizConfirmStreamCancelButton;

  @NonNull
  public final AppCompatTextView fragmentQuizConfirmSubHeaderTextViewBold;

  @NonNull
  public final AppCompatTextView fragmentQuizSubmitButton;

  /**
   * A plain ProgressBar, unlike the CustomButtonProgressBar held by the time-up binding.
   */
  @NonNull
  public final ProgressBar fragmentQuizSubmitProgressBar;

  @NonNull
  public final AppCompatImageView languageIv;

  @NonNull
  public final AppCompatTextView notVisitedHeadingTv;

  @NonNull
  public final AppCompatTextView notVisitedTv;

  @NonNull
  public final AppCompatImageView questionsIv;

  @NonNull
  public final AppCompatTextView timeLeftHeadingTv;

  @NonNull
  public final AppCompatTextView timeLeftTv;

  @NonNull
  public final AppCompatImageView totalMarksIv;

  @NonNull
  public final AppCompatTextView unattemptedHeadingTv;

  @NonNull
  public final AppCompatTextView unattemptedTv;

  /**
   * Takes the root plus the nineteen children in field order; private, so only bind calls it,
   * after confirming that every reference is non-null.
   */
  private FragmentQuizSubmitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView attemptedHeadingTv, @NonNull AppCompatTextView attemptedTv,
      @NonNull LinearLayout contentLl, @NonNull AppCompatImageView durationIv,
      @NonNull AppCompatImageView fragmentQuizConfirmCloseIconImageView,
      @NonNull AppCompatTextView fragmentQuizConfirmHeaderTextViewBold,
      @NonNull AppCompatTextView fragmentQuizConfirmStreamCancelButton,
      @NonNull AppCompatTextView fragmentQuizConfirmSubHeaderTextViewBold,
      @NonNull AppCompatTextView fragmentQuizSubmitButton,
      @NonNull ProgressBar fragmentQuizSubmitProgressBar, @NonNull AppCompatImageView languageIv,
      @NonNull AppCompatTextView notVisitedHeadingTv, @NonNull AppCompatTextView notVisitedTv,
      @NonNull AppCompatImageView questionsIv, @NonNull AppCompatTextView timeLeftHeadingTv,
      @NonNull AppCompatTextView timeLeftTv, @NonNull AppCompatImageView totalMarksIv,
      @NonNull AppCompatTextView unattemptedHeadingTv, @NonNull AppCompatTextView unattemptedTv) {
    this.rootView = rootView;
    this.attemptedHeadingTv = attemptedHeadingTv;
    this.attemptedTv = attemptedTv;
    this.contentLl = contentLl;
    this.durationIv = durationIv;
    this.fragmentQuizConfirmCloseIconImageView = fragmentQuizConfirmCloseIconImageView;
    this.fragmentQuizConfirmHeaderTextViewBold = fragmentQuizConfirmHeaderTextViewBold;
    this.fragmentQuizConfirmStreamCancelButton = fragmentQuizConfirmStreamCancelButton;
    this.fragmentQuizConfirmSubHeaderTextViewBold = fragmentQuizConfirmSubHeaderTextViewBold;
    this.fragmentQuizSubmitButton = fragmentQuizSubmitButton;
    this.fragmentQuizSubmitProgressBar = fragmentQuizSubmitProgressBar;
    this.languageIv = languageIv;
    this.notVisitedHeadingTv = notVisitedHeadingTv;
    this.notVisitedTv = notVisitedTv;
    this.questionsIv = questionsIv;
    this.timeLeftHeadingTv = timeLeftHeadingTv;
    this.timeLeftTv = timeLeftTv;
    this.totalMarksIv = totalMarksIv;
    this.unattemptedHeadingTv = unattemptedHeadingTv;
    this.unattemptedTv = unattemptedTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root itself;
    // passing true would return parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.fragment_quiz_submit, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The lookups below run in field order, and a break from any of them leaves id at the failed
    // lookup and skips the constructor. If the layout lacks only
    // fragment_quiz_submit_progress_bar, the first nine lookups succeed and the tenth breaks. The
    // last nine are never tried, and the message names that progress bar id.
    missingId: {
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

      id = R.id.duration_iv;
      AppCompatImageView durationIv = ViewBindings.findChildViewById(rootView, id);
      if (durationIv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_confirm_close_icon_image_view;
      AppCompatImageView fragmentQuizConfirmCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizConfirmCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_confirm_header_text_view_bold;
      AppCompatTextView fragmentQuizConfirmHeaderTextViewBold = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizConfirmHeaderTextViewBold == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_confirm_stream_cancel_button;
      AppCompatTextView fragmentQuizConfirmStreamCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizConfirmStreamCancelButton == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_confirm_sub_header_text_view_bold;
      AppCompatTextView fragmentQuizConfirmSubHeaderTextViewBold = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizConfirmSubHeaderTextViewBold == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_submit_button;
      AppCompatTextView fragmentQuizSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSubmitButton == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_submit_progress_bar;
      ProgressBar fragmentQuizSubmitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSubmitProgressBar == null) {
        break missingId;
      }

      id = R.id.language_iv;
      AppCompatImageView languageIv = ViewBindings.findChildViewById(rootView, id);
      if (languageIv == null) {
        break missingId;
      }

      id = R.id.not_visited_heading_tv;
      AppCompatTextView notVisitedHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (notVisitedHeadingTv == null) {
        break missingId;
      }

      id = R.id.not_visited_tv;
      AppCompatTextView notVisitedTv = ViewBindings.findChildViewById(rootView, id);
      if (notVisitedTv == null) {
        break missingId;
      }

      id = R.id.questions_iv;
      AppCompatImageView questionsIv = ViewBindings.findChildViewById(rootView, id);
      if (questionsIv == null) {
        break missingId;
      }

      id = R.id.time_left_heading_tv;
      AppCompatTextView timeLeftHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftHeadingTv == null) {
        break missingId;
      }

      id = R.id.time_left_tv;
      AppCompatTextView timeLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftTv == null) {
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

      id = R.id.unattempted_tv;
      AppCompatTextView unattemptedTv = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedTv == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null; the cast throws
      // ClassCastException if rootView is not a CoordinatorLayout.
      return new FragmentQuizSubmitBinding((CoordinatorLayout) rootView, attemptedHeadingTv,
          attemptedTv, contentLl, durationIv, fragmentQuizConfirmCloseIconImageView,
          fragmentQuizConfirmHeaderTextViewBold, fragmentQuizConfirmStreamCancelButton,
          fragmentQuizConfirmSubHeaderTextViewBold, fragmentQuizSubmitButton,
          fragmentQuizSubmitProgressBar, languageIv, notVisitedHeadingTv, notVisitedTv,
          questionsIv, timeLeftHeadingTv, timeLeftTv, totalMarksIv, unattemptedHeadingTv,
          unattemptedTv);
    }
    // Runs only on the break path; the NullPointerException carries the resource name, so the log
    // shows which id the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

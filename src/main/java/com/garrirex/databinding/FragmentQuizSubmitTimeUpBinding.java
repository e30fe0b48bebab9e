/*
 * Binds the three views of the quiz time-up layout: a header text view, an image view and a
 * CustomButtonProgressBar from the app's widget package. inflate builds the tree from
 * R.layout.fragment_quiz_submit_time_up and calls bind. Bind resolves each id in turn and throws
 * on the first one that is absent. Otherwise it wraps the CoordinatorLayout root and the three
 * views in a holder whose fields never change.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.customwidget.CustomButtonProgressBar;

public final class FragmentQuizSubmitTimeUpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentQuizSubmitTimeOutHeaderTextViewBold;

  @NonNull
  public final AppCompatImageView fragmentQuizTimeUpImageView;

  @NonNull
  public final CustomButtonProgressBar fragmentQuizTimeUpSubmitCustomProgressBar;

  /**
   * Only bind calls this, after every lookup has returned a view, so the non-null annotations hold
   * for each field.
   */
  private FragmentQuizSubmitTimeUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView fragmentQuizSubmitTimeOutHeaderTextViewBold,
      @NonNull AppCompatImageView fragmentQuizTimeUpImageView,
      @NonNull CustomButtonProgressBar fragmentQuizTimeUpSubmitCustomProgressBar) {
    this.rootView = rootView;
    this.fragmentQuizSubmitTimeOutHeaderTextViewBold = fragmentQuizSubmitTimeOutHeaderTextViewBold;
    this.fragmentQuizTimeUpImageView = fragmentQuizTimeUpImageView;
    this.fragmentQuizTimeUpSubmitCustomProgressBar = fragmentQuizTimeUpSubmitCustomProgressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizSubmitTimeUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizSubmitTimeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind
    // searches and casts; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_quiz_submit_time_up, parent, false);
    // When true, parent must be non-null; the one-argument inflate passes null and false, so this
    // branch is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizSubmitTimeUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // If the header lookup fails, id still equals
    // R.id.fragment_quiz_submit_time_out_header_text_view_bold and the two later lookups are not
    // attempted; the throw below reports that name.
    missingId: {
      id = R.id.fragment_quiz_submit_time_out_header_text_view_bold;
      AppCompatTextView fragmentQuizSubmitTimeOutHeaderTextViewBold = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSubmitTimeOutHeaderTextViewBold == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_time_up_image_view;
      AppCompatImageView fragmentQuizTimeUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizTimeUpImageView == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_time_up_submit_custom_progress_bar;
      CustomButtonProgressBar fragmentQuizTimeUpSubmitCustomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizTimeUpSubmitCustomProgressBar == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a CoordinatorLayout; any other root type
      // throws ClassCastException here, even after all three lookups succeed.
      return new FragmentQuizSubmitTimeUpBinding((CoordinatorLayout) rootView,
          fragmentQuizSubmitTimeOutHeaderTextViewBold, fragmentQuizTimeUpImageView,
          fragmentQuizTimeUpSubmitCustomProgressBar);
    }
    // Resolves the failing id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the survey_start_fragment layout onto typed fields: close and start buttons, a banner
 * image, heading and subheading text views, and a LinearLayoutCompat container. inflate or a
 * direct bind call yields the holder. bind resolves all six children by id in declaration order,
 * so a layout missing any of them throws a NullPointerException naming the first absent id rather
 * than returning a binding with null fields. No field refers to the root; it is reachable only
 * through getRoot.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class SurveyStartFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  @NonNull
  public final LinearLayoutCompat view;

  private SurveyStartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnStart,
      @NonNull AppCompatImageView imgBanner, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvSubHeading, @NonNull LinearLayoutCompat view) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnStart = btnStart;
    this.imgBanner = imgBanner;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyStartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets a detached root and must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the root's layout params, while the return
    // value stays the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.survey_start_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyStartFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // findChildViewById returns the view as the declared type, so a view with this id but
      // another class throws ClassCastException here instead of breaking out.
      id = R.id.view;
      LinearLayoutCompat view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the root is of another type,
      // even after all six lookups have succeeded.
      return new SurveyStartFragmentBinding((ConstraintLayout) rootView, btnClose, btnStart,
          imgBanner, tvHeading, tvSubHeading, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the custom_viewpager_progress layout: a CircularProgressIndicator and an
 * AppCompatImageView found as children of a ConstraintLayout root, which also serves as
 * rlCircularProgressBar. Both inflate overloads end in bind, which checks each required child and
 * only then builds the holder, so callers get either every field set or an exception.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garrirex.R;

public final class CustomViewpagerProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularProgressbar;

  @NonNull
  public final AppCompatImageView imgNext;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout rlCircularProgressBar;

  private CustomViewpagerProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator circularProgressbar,
      @NonNull AppCompatImageView imgNext, @NonNull ConstraintLayout rlCircularProgressBar) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.imgNext = imgNext;
    this.rlCircularProgressBar = rlCircularProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewpagerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewpagerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. The addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_viewpager_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewpagerProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null leaves the block with id still holding the id
    // that failed. For example, a layout lacking imgNext passes the first check, exits with id
    // equal to R.id.imgNext, and the message names that id.
    missingId: {
      id = R.id.circularProgressbar;
      CircularProgressIndicator circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; this happens
      // only after both children were found.
      ConstraintLayout rlCircularProgressBar = (ConstraintLayout) rootView;

      return new CustomViewpagerProgressBinding((ConstraintLayout) rootView, circularProgressbar,
          imgNext, rlCircularProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

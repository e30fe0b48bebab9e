/*
 * Binds the no-internet screen's layout to seven typed views: two text views, two image views, an
 * image switcher, a text switcher and a nested ConstraintLayout. inflate builds the tree without
 * attaching it and adds it to the given parent only on request, then hands the root to bind. bind
 * looks up the views by id in a fixed order and builds a binding only when none is null. Otherwise
 * it throws a NullPointerException that names the first id not found.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatImageView icRetry;

  @NonNull
  public final ImageSwitcher imageSwitcher;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextSwitcher internetTxt;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvDownload;

  private ActivityNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatImageView icRetry,
      @NonNull ImageSwitcher imageSwitcher, @NonNull AppCompatImageView imgBack,
      @NonNull TextSwitcher internetTxt, @NonNull ConstraintLayout toolbarLayout,
      @NonNull AppCompatTextView tvDownload) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.icRetry = icRetry;
    this.imageSwitcher = imageSwitcher;
    this.imgBack = imgBack;
    this.internetTxt = internetTxt;
    this.toolbarLayout = toolbarLayout;
    this.tvDownload = tvDownload;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast to reach layout-specific
   * methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the root take layout params from that
    // parent. addView then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if imgBack and tvDownload are both absent, the break at the imgBack check
    // leaves id holding R.id.imgBack. Only that id is reported, and tvDownload is never checked.
    missingId: {
      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.ic_retry;
      AppCompatImageView icRetry = ViewBindings.findChildViewById(rootView, id);
      if (icRetry == null) {
        break missingId;
      }

      id = R.id.imageSwitcher;
      ImageSwitcher imageSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitcher == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // internetTxt is looked up as a TextSwitcher. A view of another class with this id throws
      // ClassCastException here rather than the missing-view error.
      id = R.id.internet_txt;
      TextSwitcher internetTxt = ViewBindings.findChildViewById(rootView, id);
      if (internetTxt == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ActivityNoInternetBinding((ConstraintLayout) rootView, appCompatTextView4, icRetry,
          imageSwitcher, imgBack, internetTxt, toolbarLayout, tvDownload);
    }
    // The message uses the full resource name, such as "com.garrirex:id/tvDownload", rather than
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the custom_download_progress_lab layout: a ProgressBar, a
 * CircularProgressIndicator, two text views and an image inside a ConstraintLayout root. Both
 * inflate overloads end in bind. bind resolves the five children by id in a fixed order and throws
 * a NullPointerException naming the first one it cannot find. The root fills both rootView and
 * rlCircularProgressBar, so getRoot and that field return the same layout.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garrirex.R;

public final class CustomDownloadProgressLabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar circularLoader;

  @NonNull
  public final CircularProgressIndicator circularProgressbar;

  @NonNull
  public final AppCompatTextView dnldTV;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout rlCircularProgressBar;

  @NonNull
  public final AppCompatTextView tv;

  private CustomDownloadProgressLabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar circularLoader,
      @NonNull CircularProgressIndicator circularProgressbar, @NonNull AppCompatTextView dnldTV,
      @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout rlCircularProgressBar, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.circularLoader = circularLoader;
    this.circularProgressbar = circularProgressbar;
    this.dnldTV = dnldTV;
    this.imageView = imageView;
    this.rlCircularProgressBar = rlCircularProgressBar;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDownloadProgressLabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDownloadProgressLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately via addView, and only when attachToParent is true; a null
    // parent with true fails there.
    View root = inflater.inflate(R.layout.custom_download_progress_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDownloadProgressLabBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.circular_loader;
      ProgressBar circularLoader = ViewBindings.findChildViewById(rootView, id);
      if (circularLoader == null) {
        break missingId;
      }

      id = R.id.circularProgressbar;
      // The assigned type acts as a check: a view found under this id but of a different class
      // throws ClassCastException here.
      CircularProgressIndicator circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.dnldTV;
      AppCompatTextView dnldTV = ViewBindings.findChildViewById(rootView, id);
      if (dnldTV == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reuses the root for this field rather than searching by id, and leaves id untouched; the
      // cast requires a ConstraintLayout root.
      ConstraintLayout rlCircularProgressBar = (ConstraintLayout) rootView;

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new CustomDownloadProgressLabBinding((ConstraintLayout) rootView, circularLoader,
          circularProgressbar, dnldTV, imageView, rlCircularProgressBar, tv);
    }
    // Only reached through a break, so id holds the lookup that failed; if imageView is absent,
    // for example, tv is never searched for and the message names imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

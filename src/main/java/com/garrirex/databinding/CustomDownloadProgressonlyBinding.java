/*
 * Binds the custom_download_progressonly layout, a RelativeLayout root holding a
 * CircularProgressIndicator, an image and a text view, to typed fields. inflate builds the tree
 * and hands it to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first absent id. The root fills both rootView and
 * rlCircularProgressBar.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garrirex.R;

public final class CustomDownloadProgressonlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularProgressbar;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout rlCircularProgressBar;

  @NonNull
  public final AppCompatTextView tv;

  private CustomDownloadProgressonlyBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressIndicator circularProgressbar,
      @NonNull AppCompatImageView imageView,
      @NonNull RelativeLayout rlCircularProgressBar, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.imageView = imageView;
    this.rlCircularProgressBar = rlCircularProgressBar;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDownloadProgressonlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDownloadProgressonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for inflation but joined only via addView when attachToParent is true,
    // which needs it non-null.
    View root = inflater.inflate(R.layout.custom_download_progressonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDownloadProgressonlyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.circularProgressbar;
      // A view with this id whose class is not CircularProgressIndicator throws ClassCastException
      // at this assignment.
      CircularProgressIndicator circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so the cast throws ClassCastException unless the
      // layout's top element is a RelativeLayout.
      RelativeLayout rlCircularProgressBar = (RelativeLayout) rootView;

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new CustomDownloadProgressonlyBinding((RelativeLayout) rootView,
          circularProgressbar, imageView, rlCircularProgressBar, tv);
    }
    // id holds the failed lookup; for example, if tv is missing, the two earlier children were
    // found and the message names tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

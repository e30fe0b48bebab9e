/*
 * Binds the custom_download_single_activity layout, a RelativeLayout root with a
 * CircularProgressIndicator, an image and a text view, to typed fields. Both inflate overloads end
 * in bind. bind finds the three children by id in a fixed order and throws a NullPointerException
 * naming the first missing one. The root is stored both as rootView and as rlCircularProgressBar,
 * so they refer to one object.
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

public final class CustomDownloadSingleActivityBinding implements ViewBinding {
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

  private CustomDownloadSingleActivityBinding(@NonNull RelativeLayout rootView,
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
  public static CustomDownloadSingleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDownloadSingleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only after inflation and only when attachToParent is true; true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.custom_download_single_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDownloadSingleActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.circularProgressbar;
      CircularProgressIndicator circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The assignment type doubles as a check: a view with this id that is not an
      // AppCompatImageView throws ClassCastException.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its last value, and a non-RelativeLayout root throws
      // ClassCastException.
      RelativeLayout rlCircularProgressBar = (RelativeLayout) rootView;

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new CustomDownloadSingleActivityBinding((RelativeLayout) rootView,
          circularProgressbar, imageView, rlCircularProgressBar, tv);
    }
    // Reached only through a break; if circularProgressbar is absent, for example, neither
    // imageView nor tv is looked up and the message names circularProgressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the custom_download_progress layout: a ProgressBar, a
 * CircularProgressIndicator, two text views and an image, all under a ConstraintLayout root.
 * inflate creates the tree and delegates to bind. bind resolves five children by id in a fixed
 * order and throws a NullPointerException naming the first one that is absent. The root is stored
 * twice, as rootView and as rlCircularProgressBar, so both fields point at one object.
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

public final class CustomDownloadProgressBinding implements ViewBinding {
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

  private CustomDownloadProgressBinding(@NonNull ConstraintLayout rootView,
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
  public static CustomDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added to parent afterwards only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDownloadProgressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.circular_loader;
      ProgressBar circularLoader = ViewBindings.findChildViewById(rootView, id);
      if (circularLoader == null) {
        break missingId;
      }

      id = R.id.circularProgressbar;
      // A view with this id but of another class fails with ClassCastException at this assignment,
      // not with the missing-view error.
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

      // The root is taken as this field without a lookup and without changing id, so a later
      // failure still reports a child id; the cast throws if the root is not a ConstraintLayout.
      ConstraintLayout rlCircularProgressBar = (ConstraintLayout) rootView;

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new CustomDownloadProgressBinding((ConstraintLayout) rootView, circularLoader,
          circularProgressbar, dnldTV, imageView, rlCircularProgressBar, tv);
    }
    // id names the lookup that came back empty; for example, when tv is absent, the four earlier
    // children were found and the message gives tv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

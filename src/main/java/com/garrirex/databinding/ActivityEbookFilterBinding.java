/*
 * Wraps the activity_ebook_filter layout: a ConstraintLayout root with a LinearProgressIndicator,
 * a back image, a RecyclerView and a header text view, exposed as final fields. inflate creates
 * the view tree and hands it to bind. bind checks all four children in order and throws naming the
 * first missing one, so an instance only exists with every field set.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

public final class ActivityEbookFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator circularProgressBar;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView rvEbooks;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private ActivityEbookFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator circularProgressBar, @NonNull AppCompatImageView imgBack,
      @NonNull RecyclerView rvEbooks, @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.imgBack = imgBack;
    this.rvEbooks = rvEbooks;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbookFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's root as the return value. The parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_ebook_filter, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Breaking out of this label is the only way to reach the error path below.
    missingId: {
      id = R.id.circularProgressBar;
      // The view under this id is cast to LinearProgressIndicator on assignment; a view of any
      // other class throws ClassCastException.
      LinearProgressIndicator circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvEbooks;
      RecyclerView rvEbooks = ViewBindings.findChildViewById(rootView, id);
      if (rvEbooks == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached when all four lookups succeed. The cast of the root throws if it is not a
      // ConstraintLayout.
      return new ActivityEbookFilterBinding((ConstraintLayout) rootView, circularProgressBar,
          imgBack, rvEbooks, tvHeader);
    }
    // For example, if the first two views exist but rvEbooks does not, id is R.id.rvEbooks here
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

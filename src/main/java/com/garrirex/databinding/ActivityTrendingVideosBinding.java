/*
 * Binds the activity_trending_videos layout to a Spinner, an image view, a RecyclerView, a
 * RelativeLayout, a text view and the root itself. inflate inflates the layout, optionally
 * attaches it and calls bind. bind checks each id below the root in order and throws, naming the
 * first one missing. Unlike the other bindings, one field, container, needs no lookup because it
 * is the root.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ActivityTrendingVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner activityFilterSpinnerSubject;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * Refers to the same object that getRoot returns, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvTrendingVideos;

  @NonNull
  public final RelativeLayout spinnerRl;

  @NonNull
  public final AppCompatTextView titleNameTv;

  private ActivityTrendingVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner activityFilterSpinnerSubject, @NonNull AppCompatImageView backIv,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rvTrendingVideos,
      @NonNull RelativeLayout spinnerRl, @NonNull AppCompatTextView titleNameTv) {
    this.rootView = rootView;
    this.activityFilterSpinnerSubject = activityFilterSpinnerSubject;
    this.backIv = backIv;
    this.container = container;
    this.rvTrendingVideos = rvTrendingVideos;
    this.spinnerRl = spinnerRl;
    this.titleNameTv = titleNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrendingVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendingVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attachment; attachToParent true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.activity_trending_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendingVideosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The field name activityFilterSpinnerSubject comes from this id, so the id in the layout
      // must match it exactly.
      id = R.id.activityFilter_spinner_subject;
      Spinner activityFilterSpinnerSubject = ViewBindings.findChildViewById(rootView, id);
      if (activityFilterSpinnerSubject == null) {
        break missingId;
      }

      id = R.id.back_iv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // The root is @NonNull, so there is no lookup or null check here. The cast does run at this
      // point, though, before the later lookups. A root that is not a ConstraintLayout therefore
      // fails with a ClassCastException even when rvTrendingVideos, spinner_rl or title_name_tv
      // are also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rvTrendingVideos;
      RecyclerView rvTrendingVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvTrendingVideos == null) {
        break missingId;
      }

      id = R.id.spinner_rl;
      RelativeLayout spinnerRl = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRl == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      AppCompatTextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as container, so both fields
      // hold the same view.
      return new ActivityTrendingVideosBinding((ConstraintLayout) rootView,
          activityFilterSpinnerSubject, backIv, container, rvTrendingVideos, spinnerRl,
          titleNameTv);
    }
    // For example, if spinner_rl is the first id absent, id holds R.id.spinner_rl at the break,
    // and the message ends with its package:id/spinner_rl name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

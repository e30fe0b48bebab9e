/*
 * Binds the stats loading placeholder, whose layout has a ShimmerLayout root and no child views
 * held by id. inflate produces the root and bind wraps it, so both fields name that one view.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrirex.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class LayoutShimmerStatsBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout shimmerView;

  private LayoutShimmerStatsBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShimmerLayout shimmerView) {
    this.rootView = rootView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerStatsBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument. Without this check, the cast
    // below would accept null and store null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here. rootView and shimmerView end up as
    // the same object.
    ShimmerLayout shimmerView = (ShimmerLayout) rootView;

    return new LayoutShimmerStatsBinding((ShimmerLayout) rootView, shimmerView);
  }
}

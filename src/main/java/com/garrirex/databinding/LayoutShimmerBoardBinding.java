package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrirex.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * This class provides access to the views in the layout_shimmer_board.xml file.
 * Each field name matches the ID of an XML element, except that underline characters
 * (_) have been removed and the letter following them is capitalized.
 */
public final class LayoutShimmerBoardBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * Same object as rootView; no other view in this layout is bound.
   */
  @NonNull
  public final ShimmerLayout shimmerView;

  private LayoutShimmerBoardBinding(@NonNull ShimmerLayout rootView,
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
  public static LayoutShimmerBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerBoardBinding bind(@NonNull View rootView) {
    // Casting null to ShimmerLayout succeeds, so without this check a binding holding null would
    // be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made, so bind never reports a missing ID. A root of another type throws
    // ClassCastException.
    ShimmerLayout shimmerView = (ShimmerLayout) rootView;

    return new LayoutShimmerBoardBinding((ShimmerLayout) rootView, shimmerView);
  }
}

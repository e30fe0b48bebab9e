/*
 * Binds the premium_reviews_fragment layout, whose root, a RecyclerView, is also its only bound
 * view. bind does no child lookups, so it can fail only on a null root or a root that is not a
 * RecyclerView.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrirex.R;

/**
 * A view binding for the layout named  premium_reviews_fragment
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class PremiumReviewsFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fragmentPremiumContentReviewRecyclerView;

  private PremiumReviewsFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentPremiumContentReviewRecyclerView) {
    this.rootView = rootView;
    this.fragmentPremiumContentReviewRecyclerView = fragmentPremiumContentReviewRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the RecyclerView itself, which bind relies on
    // for its cast.
    View root = inflater.inflate(R.layout.premium_reviews_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumReviewsFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; this explicit check is the only failure
    // reported with a message, which names the rootView parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and getRoot therefore return the same RecyclerView; the cast throws a
    // ClassCastException if the root is some other view type.
    RecyclerView fragmentPremiumContentReviewRecyclerView = (RecyclerView) rootView;

    return new PremiumReviewsFragmentBinding((RecyclerView) rootView,
        fragmentPremiumContentReviewRecyclerView);
  }
}

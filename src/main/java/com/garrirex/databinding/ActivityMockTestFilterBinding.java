/*
 * Binds the views of the activity_mock_test_filter layout to four typed fields on top of a
 * ConstraintLayout root. Both inflate methods end in bind, which looks up each child by ID and
 * builds the instance only if every view is found; otherwise it throws with the missing ID's name.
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

public final class ActivityMockTestFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator circularProgressBar;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView rvMockTest;

  @NonNull
  public final AppCompatTextView tvHeader;

  private ActivityMockTestFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator circularProgressBar, @NonNull AppCompatImageView imgBack,
      @NonNull RecyclerView rvMockTest, @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.imgBack = imgBack;
    this.rvMockTest = rvMockTest;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockTestFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockTestFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here as well, so the layout root comes back for bind, and attaching is
    // left to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mock_test_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockTestFilterBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out, leaving id set to that view's ID. Because the order is
    // fixed, circularProgressBar is reported ahead of tvHeader if both are missing.
    missingId: {
      id = R.id.circularProgressBar;
      LinearProgressIndicator circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvMockTest;
      RecyclerView rvMockTest = ViewBindings.findChildViewById(rootView, id);
      if (rvMockTest == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Casting after the lookups means a root of another type fails with a ClassCastException,
      // not the missing-view message.
      return new ActivityMockTestFilterBinding((ConstraintLayout) rootView, circularProgressBar,
          imgBack, rvMockTest, tvHeader);
    }
    // Reports the failed ID by its resource name, for example in id/rvMockTest form, instead of
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

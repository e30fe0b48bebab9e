/*
 * Binds the test list screen layout, whose root is a ScrollView, to typed fields. Both inflate
 * methods end in bind. bind checks the required ids in a fixed order and either builds the binding
 * or throws a NullPointerException naming the first id it cannot find. The parent field is the
 * root itself, not a looked-up child.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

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

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ActivityAllTestListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ConstraintLayout mainCl;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ScrollView parent;

  @NonNull
  public final LinearProgressIndicator rvIndicator;

  @NonNull
  public final RecyclerView testListRv;

  @NonNull
  public final AppCompatTextView toolbarHeading;

  @NonNull
  public final ShimmerLayout videoShimmerView;

  private ActivityAllTestListBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView imgBack, @NonNull ConstraintLayout mainCl,
      @NonNull ScrollView parent, @NonNull LinearProgressIndicator rvIndicator,
      @NonNull RecyclerView testListRv, @NonNull AppCompatTextView toolbarHeading,
      @NonNull ShimmerLayout videoShimmerView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.mainCl = mainCl;
    this.parent = parent;
    this.rvIndicator = rvIndicator;
    this.testListRv = testListRv;
    this.toolbarHeading = toolbarHeading;
    this.videoShimmerView = videoShimmerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params. If attachToParent is true, parent must be
    // non-null, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_all_test_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTestListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.main_cl;
      ConstraintLayout mainCl = ViewBindings.findChildViewById(rootView, id);
      if (mainCl == null) {
        break missingId;
      }

      // Casts the root with no lookup. A root that is not a ScrollView throws ClassCastException
      // here, after imgBack and main_cl have been found.
      ScrollView parent = (ScrollView) rootView;

      id = R.id.rv_indicator;
      LinearProgressIndicator rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.test_list_rv;
      RecyclerView testListRv = ViewBindings.findChildViewById(rootView, id);
      if (testListRv == null) {
        break missingId;
      }

      id = R.id.toolbar_heading;
      AppCompatTextView toolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeading == null) {
        break missingId;
      }

      // This is the last check, so a missing shimmer view is reported only if every earlier id was
      // found.
      id = R.id.video_shimmer_view;
      ShimmerLayout videoShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (videoShimmerView == null) {
        break missingId;
      }

      // rootView and parent both receive the root, so getRoot() and parent return the same
      // ScrollView.
      return new ActivityAllTestListBinding((ScrollView) rootView, imgBack, mainCl, parent,
          rvIndicator, testListRv, toolbarHeading, videoShimmerView);
    }
    // Resolves the id left from the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the download bottom sheet layout, rooted at a ConstraintLayout, to a top-bar image, a list
 * and a heading. Both inflate methods end in bind, which looks up the three children by ID and
 * throws a NullPointerException naming the first one it cannot find. The object is built only when
 * all three are present.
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

import com.garrirex.R;

public final class ExoDownloadBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopbar;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvHeading;

  private ExoDownloadBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopbar, @NonNull RecyclerView rvItems,
      @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.ivTopbar = ivTopbar;
    this.rvItems = rvItems;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoDownloadBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoDownloadBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the sheet's own root for bind, while a non-null parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.exo_download_bottom_sheet, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoDownloadBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checks run in field order, and the first miss ends the search. If rvItems is absent, the
      // message names rvItems and tvHeading is never checked.
      id = R.id.iv_topbar;
      AppCompatImageView ivTopbar = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbar == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all three
      // lookups have succeeded.
      return new ExoDownloadBottomSheetBinding((ConstraintLayout) rootView, ivTopbar, rvItems,
          tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the upload_sheet_layout resource, a ConstraintLayout holding a progress indicator, a
 * RecyclerView and an included empty-state layout. bind resolves the children by id and wraps the
 * included view in its own EmptyRecordingLayoutBinding. It throws a NullPointerException naming
 * the first id it cannot find. inflate only builds the tree and delegates to bind.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

public final class UploadSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: its root is the child with id emptyView, and its own
   * views are reached through it.
   */
  @NonNull
  public final EmptyRecordingLayoutBinding emptyView;

  /**
   * Points at the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearProgressIndicator rvIndicator;

  @NonNull
  public final RecyclerView sheetRecyclerView;

  private UploadSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyRecordingLayoutBinding emptyView, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearProgressIndicator rvIndicator, @NonNull RecyclerView sheetRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mainLayout = mainLayout;
    this.rvIndicator = rvIndicator;
    this.sheetRecyclerView = sheetRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.emptyView;
      // Looked up as a plain View and handed whole to EmptyRecordingLayoutBinding.bind, which
      // resolves the included layout's own children.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before rv_indicator and sheetRecyclerView are looked up, so any exception from the
      // nested bind surfaces ahead of a check on those two.
      EmptyRecordingLayoutBinding binding_emptyView = EmptyRecordingLayoutBinding.bind(emptyView);

      // Needs no lookup; a root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rv_indicator;
      LinearProgressIndicator rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.sheetRecyclerView;
      RecyclerView sheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sheetRecyclerView == null) {
        break missingId;
      }

      return new UploadSheetLayoutBinding((ConstraintLayout) rootView, binding_emptyView,
          mainLayout, rvIndicator, sheetRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

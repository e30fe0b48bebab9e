/*
 * Binds the bottom_sheet_speed layout: a RecyclerView of speed options, a heading, and two plain
 * views under a ConstraintLayout root. The inflate overloads build the layout and pass its root to
 * bind. bind resolves the four children in order and throws a NullPointerException naming the
 * first id it cannot find. The RecyclerView is only exposed here; its adapter and items are left
 * to the caller.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class BottomSheetSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Returned with no adapter or layout manager set by this class; whoever holds the binding must
   * configure it before items appear.
   */
  @NonNull
  public final RecyclerView rvSpeedOptions;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final View view;

  private BottomSheetSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rvSpeedOptions, @NonNull AppCompatTextView tvHeading,
      @NonNull View view) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvSpeedOptions = rvSpeedOptions;
    this.tvHeading = tvHeading;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params even though the root is inflated unattached; it must be non-null
   * if attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static BottomSheetSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSpeedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error reported below.
    int id;
    // The lookups run divider, rvSpeedOptions, tvHeading, then view; the first null breaks out
    // with id still holding that view's id.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvSpeedOptions;
      RecyclerView rvSpeedOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeedOptions == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four children are found, so a root of
      // another type fails with ClassCastException.
      return new BottomSheetSpeedBinding((ConstraintLayout) rootView, divider, rvSpeedOptions,
          tvHeading, view);
    }
    // Builds the message from the resource name of the failing id, not from its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

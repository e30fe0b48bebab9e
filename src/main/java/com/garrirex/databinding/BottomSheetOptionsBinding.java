/*
 * Binds the bottom_sheet_options layout, whose views show quality and speed labels alongside their
 * selected values, a title, and two plain views. inflate builds the layout, and bind looks up
 * seven children by id in a fixed order before casting the root to ConstraintLayout. The result is
 * either a fully populated binding or a NullPointerException naming the first id that has no
 * matching view. Fields are final and public, except the root, which is read through getRoot().
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class BottomSheetOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View because only the View type is required here; any widget with the divider
   * id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvQuality;

  @NonNull
  public final AppCompatTextView tvQualitySelected;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvSpeedSelected;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  private BottomSheetOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView tvQuality, @NonNull AppCompatTextView tvQualitySelected,
      @NonNull AppCompatTextView tvSpeed, @NonNull AppCompatTextView tvSpeedSelected,
      @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvQuality = tvQuality;
    this.tvQualitySelected = tvQualitySelected;
    this.tvSpeed = tvSpeed;
    this.tvSpeedSelected = tvSpeedSelected;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached so that bind receives the layout root; attaching, when requested,
   * happens through addView and needs a non-null parent.
   */
  @NonNull
  public static BottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOptionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error reported below.
    int id;
    // Each id is stored in id just before its lookup; a break leaves the failing id there for the
    // error message below the block.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvQuality;
      AppCompatTextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tvQualitySelected;
      AppCompatTextView tvQualitySelected = ViewBindings.findChildViewById(rootView, id);
      if (tvQualitySelected == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedSelected;
      AppCompatTextView tvSpeedSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedSelected == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The child with the id view is matched by id only; as with divider, its concrete class is
      // not checked beyond View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the cast requires the
      // inflated root to be a ConstraintLayout.
      return new BottomSheetOptionsBinding((ConstraintLayout) rootView, divider, tvQuality,
          tvQualitySelected, tvSpeed, tvSpeedSelected, tvTitle, view);
    }
    // getResourceName produces a readable name such as package:id/tvSpeed, which is added to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the select_gender_bottom_sheet_layout view tree and exposes its RecyclerView and heading
 * text view. inflate passes the new tree to bind, which looks up rvGender and then tv_heading. On
 * the first one absent, bind throws a NullPointerException carrying that id's resource name.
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

public final class SelectGenderBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGender;

  @NonNull
  public final AppCompatTextView tvHeading;

  private SelectGenderBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGender, @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.rvGender = rvGender;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGenderBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGenderBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so addView below does the attaching; attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.select_gender_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGenderBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // rvGender is checked before tv_heading, so if both are absent only rvGender is named.
    missingId: {
      id = R.id.rvGender;
      RecyclerView rvGender = ViewBindings.findChildViewById(rootView, id);
      if (rvGender == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root of another ViewGroup type
      // fails with ClassCastException at this point.
      return new SelectGenderBottomSheetLayoutBinding((ConstraintLayout) rootView, rvGender,
          tvHeading);
    }
    // Reached only by a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

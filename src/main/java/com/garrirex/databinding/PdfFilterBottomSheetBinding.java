/*
 * Binds pdf_filter_bottom_sheet: a ConstraintLayout root holding ivtopbar, rvAvatars and txtTitle,
 * all three found by id among its descendants. The inflate overloads expand the layout and pass
 * the root to bind. bind looks the ids up in that order and either builds the binding or throws
 * NullPointerException naming the first id not found; the root itself is only cast at the end.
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

public final class PdfFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivtopbar;

  @NonNull
  public final RecyclerView rvAvatars;

  @NonNull
  public final AppCompatTextView txtTitle;

  private PdfFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivtopbar, @NonNull RecyclerView rvAvatars,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.ivtopbar = ivtopbar;
    this.rvAvatars = rvAvatars;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends layout params since attach is false here; attaching happens
    // in the addView below.
    View root = inflater.inflate(R.layout.pdf_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Probe order decides the report: if both ivtopbar and txtTitle are absent, the message
      // names com.garrirex:id/ivtopbar.
      id = R.id.ivtopbar;
      AppCompatImageView ivtopbar = ViewBindings.findChildViewById(rootView, id);
      if (ivtopbar == null) {
        break missingId;
      }

      id = R.id.rvAvatars;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment.
      RecyclerView rvAvatars = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatars == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Cast after all lookups, so a root of another type throws ClassCastException even when
      // every child was found.
      return new PdfFilterBottomSheetBinding((ConstraintLayout) rootView, ivtopbar, rvAvatars,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

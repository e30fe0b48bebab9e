/*
 * Binds paid_course_pdf_item, whose ConstraintLayout root is exposed both as the root and as
 * clParent, plus imgArrow and tvHeading found among its descendants. The inflate overloads expand
 * the layout and pass the root to bind. bind casts the root first and then looks up the two ids in
 * order, throwing NullPointerException that names the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class PaidCoursePdfItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView tvHeading;

  private PaidCoursePdfItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgArrow = imgArrow;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidCoursePdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidCoursePdfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is always the item root.
    View root = inflater.inflate(R.layout.paid_course_pdf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidCoursePdfItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a wrong root type throws ClassCastException
      // rather than the missing-view message, and no break can occur until id is set below.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new PaidCoursePdfItemBinding((ConstraintLayout) rootView, clParent, imgArrow,
          tvHeading);
    }
    // With only tvHeading absent, id is R.id.tvHeading and the message ends
    // com.garrirex:id/tvHeading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_download_pdf_old layout. inflate builds the tree
 * and passes it to bind, which looks up seven children by ID in order and throws a
 * NullPointerException naming the first one absent. The root ConstraintLayout is stored twice, as
 * rootView and as parentCv, and every field is set once in the private constructor.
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

public final class ItemDownloadPdfOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteIV;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView heading1;

  @NonNull
  public final AppCompatTextView heading2;

  @NonNull
  public final AppCompatTextView heading3;

  @NonNull
  public final AppCompatImageView imglogo;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout parentCv;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemDownloadPdfOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteIV, @NonNull View divider, @NonNull AppCompatTextView heading1,
      @NonNull AppCompatTextView heading2, @NonNull AppCompatTextView heading3,
      @NonNull AppCompatImageView imglogo, @NonNull ConstraintLayout parentCv,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.deleteIV = deleteIV;
    this.divider = divider;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.heading3 = heading3;
    this.imglogo = imglogo;
    this.parentCv = parentCv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadPdfOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its XML layout_ attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadPdfOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; the optional
    // attach happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_download_pdf_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadPdfOldBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the first
      // one, for example deleteIV before divider.
      id = R.id.deleteIV;
      AppCompatImageView deleteIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.heading1;
      AppCompatTextView heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.heading2;
      AppCompatTextView heading2 = ViewBindings.findChildViewById(rootView, id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.heading3;
      AppCompatTextView heading3 = ViewBindings.findChildViewById(rootView, id);
      if (heading3 == null) {
        break missingId;
      }

      id = R.id.imglogo;
      AppCompatImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      // A cast rather than a lookup, because findChildViewById searches only the root's children;
      // a root that is not a ConstraintLayout throws ClassCastException here once the six earlier
      // lookups pass.
      ConstraintLayout parentCv = (ConstraintLayout) rootView;

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDownloadPdfOldBinding((ConstraintLayout) rootView, deleteIV, divider, heading1,
          heading2, heading3, imglogo, parentCv, tvTime);
    }
    // Reached only through a break; the message carries the full resource name, for example one
    // ending in id/tvTime when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

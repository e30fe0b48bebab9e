/*
 * Binds item_one_top_view_shimmer to its root ConstraintLayout, three image views and two text
 * views. bind casts the root first and exposes it again as clParent, then looks up the children in
 * a fixed order. The first absent id ends in an exception naming it. inflate builds the tree and
 * delegates to bind, which can also wrap a root inflated elsewhere.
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

public final class ItemOneTopViewShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root cast rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgContent;

  @NonNull
  public final AppCompatImageView imgContentone;

  @NonNull
  public final AppCompatImageView imgContenttwo;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvSubjectshimmer;

  private ItemOneTopViewShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView imgContent,
      @NonNull AppCompatImageView imgContentone, @NonNull AppCompatImageView imgContenttwo,
      @NonNull AppCompatTextView tvChapterName, @NonNull AppCompatTextView tvSubjectshimmer) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgContent = imgContent;
    this.imgContentone = imgContentone;
    this.imgContenttwo = imgContenttwo;
    this.tvChapterName = tvChapterName;
    this.tvSubjectshimmer = tvSubjectshimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneTopViewShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneTopViewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is the separate addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_one_top_view_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneTopViewShimmerBinding bind(@NonNull View rootView) {
    int id;
    // id is read only after a break, and each break follows an assignment to id, so Java's
    // definite-assignment rule holds even though the first statement here assigns nothing to id.
    missingId: {
      // Because this cast runs before any lookup, a root that is not a ConstraintLayout throws
      // ClassCastException even when child ids are also missing.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // From here on, each id is stored before its lookup so a break reports the first one not
      // found. For example, a missing imgContentone is reported even if tvChapterName is also
      // absent.
      id = R.id.imgContent;
      AppCompatImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.imgContentone;
      AppCompatImageView imgContentone = ViewBindings.findChildViewById(rootView, id);
      if (imgContentone == null) {
        break missingId;
      }

      id = R.id.imgContenttwo;
      AppCompatImageView imgContenttwo = ViewBindings.findChildViewById(rootView, id);
      if (imgContenttwo == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvSubjectshimmer;
      AppCompatTextView tvSubjectshimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectshimmer == null) {
        break missingId;
      }

      // The root is passed as both rootView and clParent, so the two fields share one object.
      return new ItemOneTopViewShimmerBinding((ConstraintLayout) rootView, clParent, imgContent,
          imgContentone, imgContenttwo, tvChapterName, tvSubjectshimmer);
    }
    // getResourceName gives the readable package:type/entry form of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

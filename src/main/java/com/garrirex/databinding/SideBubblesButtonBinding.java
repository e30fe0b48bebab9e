/*
 * Holds typed references to the views of the side_bubbles_button layout, whose root is a
 * ConstraintLayout. inflate loads the layout and passes the root to bind. bind looks up the icon
 * image and two plain views by id and stops at the first one that is absent. sbRlRoot is not
 * looked up: it is the root itself, so it and getRoot() return the same object.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class SideBubblesButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sbIvIcon;

  @NonNull
  public final ConstraintLayout sbRlRoot;

  @NonNull
  public final View sbVBase;

  @NonNull
  public final View sbVCircle;

  private SideBubblesButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sbIvIcon, @NonNull ConstraintLayout sbRlRoot, @NonNull View sbVBase,
      @NonNull View sbVCircle) {
    this.rootView = rootView;
    this.sbIvIcon = sbIvIcon;
    this.sbRlRoot = sbRlRoot;
    this.sbVBase = sbVBase;
    this.sbVCircle = sbVCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideBubblesButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideBubblesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root; attaching happens below, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.side_bubbles_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideBubblesButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sb_ivIcon;
      ImageView sbIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (sbIvIcon == null) {
        break missingId;
      }

      // The root carries this field's id, so it is taken by cast rather than searched. A root of
      // another type throws ClassCastException here, before sb_vBase is looked up.
      ConstraintLayout sbRlRoot = (ConstraintLayout) rootView;

      id = R.id.sb_vBase;
      View sbVBase = ViewBindings.findChildViewById(rootView, id);
      if (sbVBase == null) {
        break missingId;
      }

      id = R.id.sb_vCircle;
      View sbVCircle = ViewBindings.findChildViewById(rootView, id);
      if (sbVCircle == null) {
        break missingId;
      }

      return new SideBubblesButtonBinding((ConstraintLayout) rootView, sbIvIcon, sbRlRoot, sbVBase,
          sbVCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

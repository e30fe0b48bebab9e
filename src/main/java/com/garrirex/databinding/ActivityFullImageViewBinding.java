/*
 * Wraps the activity_full_image_view layout, exposing its ConstraintLayout root, a close image
 * view and a ZoomageView as final fields. inflate builds the tree, then bind checks both children
 * in order. bind either returns a fully populated instance or throws with the first missing id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.garrirex.R;

public final class ActivityFullImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final ZoomageView fullImage;

  private ActivityFullImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIV, @NonNull ZoomageView fullImage) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.fullImage = fullImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_full_image_view, parent, false);
    // The caller must pass a non-null parent when asking to attach, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullImageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A failed lookup breaks to the throw below; success returns from inside the block.
    missingId: {
      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.full_image;
      // The view under this id is cast to ZoomageView on assignment; a view of another class
      // throws ClassCastException.
      ZoomageView fullImage = ViewBindings.findChildViewById(rootView, id);
      if (fullImage == null) {
        break missingId;
      }

      // The root cast throws if the layout's top view is not a ConstraintLayout.
      return new ActivityFullImageViewBinding((ConstraintLayout) rootView, closeIV, fullImage);
    }
    // If closeIV is found but full_image is not, id is R.id.full_image and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

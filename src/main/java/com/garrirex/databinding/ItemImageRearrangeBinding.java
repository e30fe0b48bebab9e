/*
 * Binds the item_image_rearrange layout, holding its two looked-up children, image_number and
 * imageView, next to the root ConstraintLayout. No field besides rootView refers to the root, so
 * getRoot() is the only way to reach it. bind throws a NullPointerException naming the first child
 * that is absent.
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

public final class ItemImageRearrangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView imageNumber;

  @NonNull
  public final AppCompatImageView imageView;

  private ItemImageRearrangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView imageNumber, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageNumber = imageNumber;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageRearrangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's XML layout_ attributes give no layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageRearrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the item root rather than parent; attaching is done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_rearrange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageRearrangeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // image_number is checked before imageView, so if both are absent the exception names
      // image_number.
      id = R.id.image_number;
      AppCompatTextView imageNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast is the only type check on the root; a root that is not a ConstraintLayout throws
      // ClassCastException here, after both lookups pass.
      return new ItemImageRearrangeBinding((ConstraintLayout) rootView, imageNumber, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

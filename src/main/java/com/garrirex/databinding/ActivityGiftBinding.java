/*
 * Wraps an inflated gift layout whose root is a ConstraintLayout, and exposes that root and two
 * image views as fields. Either inflate method builds the view tree and hands it to bind. bind
 * looks up each required child by id and builds the holder only when every one is present.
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

import com.garrirex.R;

public final class ActivityGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParentGift;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView imgView;

  private ActivityGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentGift, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView imgView) {
    this.rootView = rootView;
    this.clParentGift = clParentGift;
    this.close = close;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params, and attaching happens below
    // only when asked. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id at the
    // first missing child. For example, if close is found but imgView is not, the message below
    // names imgView.
    missingId: {
      // The root itself serves as clParentGift, so the root view must be a ConstraintLayout or
      // this cast throws.
      ConstraintLayout clParentGift = (ConstraintLayout) rootView;

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imgView;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      return new ActivityGiftBinding((ConstraintLayout) rootView, clParentGift, close, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a home_top tree: a ConstraintLayout root holding one required AppCompatImageView, with
 * parent pointing back to the root. inflate creates the tree and bind checks the single child id
 * before building the binding.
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

public final class HomeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgParent;

  /**
   * Set from the root cast in bind, so it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parent;

  private HomeTopBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgParent,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.imgParent = imgParent;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it; the
   * inflater only borrows parent for LayoutParams.
   */
  @NonNull
  public static HomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if R.id.imgParent is absent, or ClassCastException if rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static HomeTopBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means imgParent was not found.
    missingId: {
      id = R.id.imgParent;
      AppCompatImageView imgParent = ViewBindings.findChildViewById(rootView, id);
      if (imgParent == null) {
        break missingId;
      }

      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new HomeTopBinding((ConstraintLayout) rootView, imgParent, parent);
    }
    // The id's full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

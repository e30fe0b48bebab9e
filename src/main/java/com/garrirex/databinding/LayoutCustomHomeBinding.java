/*
 * Binds the custom home layout: an image view and a text view under a ConstraintLayout root, which
 * is also exposed as parent. bind looks up the image first and the text second, and throws
 * NullPointerException with the first missing id's name.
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

public final class LayoutCustomHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCustom;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvCustom;

  private LayoutCustomHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCustom, @NonNull ConstraintLayout parent,
      @NonNull AppCompatTextView tvCustom) {
    this.rootView = rootView;
    this.imgCustom = imgCustom;
    this.parent = parent;
    this.tvCustom = tvCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is recorded before its lookup so the error message names the view that failed.
      id = R.id.imgCustom;
      AppCompatImageView imgCustom = ViewBindings.findChildViewById(rootView, R.id.imgCustom);
      if (imgCustom == null) {
        break missingId;
      }

      // Cast rather than found by id, since child lookup skips the root. This is where a root that
      // is not a ConstraintLayout throws ClassCastException, after imgCustom was already found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvCustom;
      AppCompatTextView tvCustom = ViewBindings.findChildViewById(rootView, R.id.tvCustom);
      if (tvCustom == null) {
        break missingId;
      }

      return new LayoutCustomHomeBinding((ConstraintLayout) rootView, imgCustom, parent, tvCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds custom_animated_cta, a ConstraintLayout root with two image views and a text view that
 * become public fields. inflate creates the tree and passes its root to bind. bind looks up the
 * three children in order and throws NullPointerException naming the first one absent. Otherwise
 * it casts the root and constructs the binding.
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

public final class CustomAnimatedCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgHand;

  @NonNull
  public final AppCompatImageView imgSlide;

  @NonNull
  public final AppCompatTextView tvFilterText;

  private CustomAnimatedCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgHand, @NonNull AppCompatImageView imgSlide,
      @NonNull AppCompatTextView tvFilterText) {
    this.rootView = rootView;
    this.imgHand = imgHand;
    this.imgSlide = imgSlide;
    this.tvFilterText = tvFilterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAnimatedCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAnimatedCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent still supplies layout parameters; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_animated_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAnimatedCtaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the break below leaves id pointing at the
      // missing view.
      id = R.id.imgHand;
      AppCompatImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.imgSlide;
      AppCompatImageView imgSlide = ViewBindings.findChildViewById(rootView, id);
      if (imgSlide == null) {
        break missingId;
      }

      id = R.id.tvFilterText;
      AppCompatTextView tvFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterText == null) {
        break missingId;
      }

      // All three lookups succeeded here; casting the root throws ClassCastException if it is not
      // a ConstraintLayout.
      return new CustomAnimatedCtaBinding((ConstraintLayout) rootView, imgHand, imgSlide,
          tvFilterText);
    }
    // getResourceName maps the numeric id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

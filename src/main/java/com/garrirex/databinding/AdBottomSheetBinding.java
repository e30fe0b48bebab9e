/*
 * Binds the ad_bottom_sheet layout, whose root is a ConstraintLayout, to typed fields for
 * btnBuyNow, btnContinue, imgAds and imgClose. inflate builds the tree and passes its root to
 * bind, which finds the four children by id in that order. If one is absent it throws a
 * NullPointerException naming the first missing one; otherwise the private constructor stores
 * them.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class AdBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView rather than a text or button widget, looked up by R.id.btnBuyNow.
   */
  @NonNull
  public final CardView btnBuyNow;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatImageView imgAds;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Same object as the root: bind assigns it by casting rootView, without an id lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  private AdBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnBuyNow,
      @NonNull AppCompatTextView btnContinue, @NonNull AppCompatImageView imgAds,
      @NonNull AppCompatImageView imgClose, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.btnContinue = btnContinue;
    this.imgAds = imgAds;
    this.imgClose = imgClose;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the layout root, with parent only supplying
    // LayoutParams; addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ad_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnBuyNow;
      CardView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgAds;
      AppCompatImageView imgAds = ViewBindings.findChildViewById(rootView, id);
      if (imgAds == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the four id
      // checks have passed.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new AdBottomSheetBinding((ConstraintLayout) rootView, btnBuyNow, btnContinue, imgAds,
          imgClose, parent);
    }
    // id still holds the id of the failed lookup, for example R.id.imgAds if that was the first
    // missing child, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the coupon item layout, exposing its root as parent plus four text views. bind checks the
 * four text views one by one and throws NullPointerException naming the first absent id. inflate
 * always builds the view unattached, adds it to parent on request, and then calls bind.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class LayoutCoupanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; this public field is the way to reach the root besides
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvMainText;

  @NonNull
  public final AppCompatTextView tvText;

  private LayoutCoupanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvApply,
      @NonNull AppCompatTextView tvCoupon, @NonNull AppCompatTextView tvMainText,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvApply = tvApply;
    this.tvCoupon = tvCoupon;
    this.tvMainText = tvMainText;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoupanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoupanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; a true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_coupan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoupanItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, because ViewBindings.findChildViewById searches
      // only the root's descendants. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // id is set ahead of each search so that after a break it holds the missing view's id; for
      // example, it holds R.id.tvCoupon when tvApply was found and tvCoupon was not.
      id = R.id.tvApply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, R.id.tvApply);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      AppCompatTextView tvCoupon = ViewBindings.findChildViewById(rootView, R.id.tvCoupon);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvMainText;
      AppCompatTextView tvMainText = ViewBindings.findChildViewById(rootView, R.id.tvMainText);
      if (tvMainText == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, R.id.tvText);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutCoupanItemBinding((ConstraintLayout) rootView, parent, tvApply, tvCoupon,
          tvMainText, tvText);
    }
    // Turns the recorded id into its resource name for the message, using the root view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the referrable_item view tree and holds its eleven child views as final fields for direct
 * access. inflate builds the tree and passes it to bind. bind looks up each child by id in a fixed
 * order and returns a binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The root is kept only as rootView
 * and is reached through getRoot().
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ReferrableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatImageView imgParent;

  @NonNull
  public final AppCompatTextView priceTopTv1;

  @NonNull
  public final AppCompatTextView priceTopTv2;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatTextView priceTv2;

  @NonNull
  public final RadioButton selectorBtn;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvPricing;

  @NonNull
  public final AppCompatTextView tvPricing2;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected every
   * null child.
   */
  private ReferrableItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerTop,
      @NonNull AppCompatImageView imgParent, @NonNull AppCompatTextView priceTopTv1,
      @NonNull AppCompatTextView priceTopTv2, @NonNull AppCompatTextView priceTv,
      @NonNull AppCompatTextView priceTv2, @NonNull RadioButton selectorBtn,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvPricing,
      @NonNull AppCompatTextView tvPricing2, @NonNull AppCompatTextView tvSubHeading) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.imgParent = imgParent;
    this.priceTopTv1 = priceTopTv1;
    this.priceTopTv2 = priceTopTv2;
    this.priceTv = priceTv;
    this.priceTv2 = priceTv2;
    this.selectorBtn = selectorBtn;
    this.tvHeading = tvHeading;
    this.tvPricing = tvPricing;
    this.tvPricing2 = tvPricing2;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferrableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no container and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferrableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and is told not to attach. The manual
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.referrable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferrableItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // The lookups run in declaration order, and any null jumps past the return to the throw. A
    // root that is not a ViewGroup has no children to search, so it fails on divider_top first.
    missingId: {
      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.imgParent;
      AppCompatImageView imgParent = ViewBindings.findChildViewById(rootView, id);
      if (imgParent == null) {
        break missingId;
      }

      id = R.id.price_top_tv1;
      AppCompatTextView priceTopTv1 = ViewBindings.findChildViewById(rootView, id);
      if (priceTopTv1 == null) {
        break missingId;
      }

      id = R.id.price_top_tv2;
      AppCompatTextView priceTopTv2 = ViewBindings.findChildViewById(rootView, id);
      if (priceTopTv2 == null) {
        break missingId;
      }

      id = R.id.price_tv;
      AppCompatTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_tv2;
      AppCompatTextView priceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (priceTv2 == null) {
        break missingId;
      }

      id = R.id.selector_btn;
      RadioButton selectorBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectorBtn == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvPricing;
      AppCompatTextView tvPricing = ViewBindings.findChildViewById(rootView, id);
      if (tvPricing == null) {
        break missingId;
      }

      id = R.id.tvPricing2;
      AppCompatTextView tvPricing2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPricing2 == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eleven lookups. A root of
      // another ViewGroup type passes every check and then throws ClassCastException.
      return new ReferrableItemBinding((ConstraintLayout) rootView, dividerTop, imgParent,
          priceTopTv1, priceTopTv2, priceTv, priceTv2, selectorBtn, tvHeading, tvPricing,
          tvPricing2, tvSubHeading);
    }
    // id still holds the lookup that broke out, so the message names the first missing view in
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

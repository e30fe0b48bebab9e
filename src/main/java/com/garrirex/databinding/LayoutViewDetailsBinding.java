/*
 * Binds the layout_view_details layout: a ConstraintLayout root with ten AppCompatTextView
 * children and two plain views. bind first takes the root itself as clOrderDetails. It then looks
 * up twelve children by id in a fixed order and builds the binding only when all of them exist.
 * Both inflate overloads go through bind, so any instance carries non-null views in every field.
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

public final class LayoutViewDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child. bind fills it by casting the root, so it is an alias of rootView rather
   * than a separate container.
   */
  @NonNull
  public final ConstraintLayout clOrderDetails;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatTextView tvCouponDiscount;

  @NonNull
  public final AppCompatTextView tvCouponPrice;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvGST;

  @NonNull
  public final AppCompatTextView tvMainPrice;

  @NonNull
  public final AppCompatTextView tvOrder;

  /**
   * Bound from R.id.tv_payment_details, so the id is spelled differently from this field name.
   * Searching the layout for the field name will not find it.
   */
  @NonNull
  public final AppCompatTextView tvPaymentDetails;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final View v5;

  private LayoutViewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderDetails, @NonNull View divider3,
      @NonNull AppCompatTextView tvCouponDiscount, @NonNull AppCompatTextView tvCouponPrice,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvDiscountPrice,
      @NonNull AppCompatTextView tvGST, @NonNull AppCompatTextView tvMainPrice,
      @NonNull AppCompatTextView tvOrder, @NonNull AppCompatTextView tvPaymentDetails,
      @NonNull AppCompatTextView tvTotal, @NonNull AppCompatTextView tvTotalPrice,
      @NonNull View v5) {
    this.rootView = rootView;
    this.clOrderDetails = clOrderDetails;
    this.divider3 = divider3;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvGST = tvGST;
    this.tvMainPrice = tvMainPrice;
    this.tvOrder = tvOrder;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attachment, if requested, is the addView below, and
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_view_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException even when children are missing, and the missing-id message is never
      // produced.
      ConstraintLayout clOrderDetails = (ConstraintLayout) rootView;

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.tvCouponDiscount;
      AppCompatTextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      AppCompatTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      AppCompatTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvGST;
      AppCompatTextView tvGST = ViewBindings.findChildViewById(rootView, id);
      if (tvGST == null) {
        break missingId;
      }

      id = R.id.tvMainPrice;
      AppCompatTextView tvMainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPrice == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      AppCompatTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_payment_details;
      AppCompatTextView tvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // This is the last check. If only this view is absent, every earlier lookup has already
      // succeeded, and the message names v5.
      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      return new LayoutViewDetailsBinding((ConstraintLayout) rootView, clOrderDetails, divider3,
          tvCouponDiscount, tvCouponPrice, tvDiscount, tvDiscountPrice, tvGST, tvMainPrice, tvOrder,
          tvPaymentDetails, tvTotal, tvTotalPrice, v5);
    }
    // getResourceName expands the stored id into its package:type/name form, so the message shows
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

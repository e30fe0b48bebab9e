/*
 * Binds the mera_batch_live_course_item layout, whose root is a CardView, to twenty public final
 * view fields. inflate reads the layout and passes its root to bind. bind looks up nineteen
 * children by id in field order. The exception is cardview, which is the root itself rather than a
 * child. Any absent child aborts the whole bind with a NullPointerException naming that id.
 * Otherwise the private constructor stores every view once, and the holder never changes
 * afterwards.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class MeraBatchLiveCourseItemBinding implements ViewBinding {
  /**
   * Same object as cardview; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Field types follow the casts in bind. btnBuyNow is a CardView and btnViewMoretv an
   * AppCompatButton, so a layout view of another class under those ids fails with
   * ClassCastException when bind assigns it, not with the missing-view error.
   */
  @NonNull
  public final CardView btnBuyNow;

  @NonNull
  public final AppCompatTextView btnBuyNowtv;

  @NonNull
  public final CardView btnViewMore;

  @NonNull
  public final AppCompatButton btnViewMoretv;

  /**
   * Found by its own id, unlike cardview. The two are distinct fields and need not be the same
   * view.
   */
  @NonNull
  public final CardView cardView2;

  /**
   * Not a child: bind fills it with the root, so cardview, rootView and getRoot() are one object.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ConstraintLayout clBtnLayout;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final LinearLayoutCompat llDiscount;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatTextView pricingTv;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvDiscountText;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSubjects;

  @NonNull
  public final AppCompatTextView txtCouseName;

  @NonNull
  public final AppCompatTextView txtTeacherName;

  private MeraBatchLiveCourseItemBinding(@NonNull CardView rootView, @NonNull CardView btnBuyNow,
      @NonNull AppCompatTextView btnBuyNowtv, @NonNull CardView btnViewMore,
      @NonNull AppCompatButton btnViewMoretv, @NonNull CardView cardView2,
      @NonNull CardView cardview, @NonNull ConstraintLayout clBtnLayout, @NonNull View divider,
      @NonNull AppCompatImageView imgLock, @NonNull AppCompatImageView ivBanner,
      @NonNull LinearLayoutCompat llDiscount, @NonNull LinearLayout llMain,
      @NonNull AppCompatTextView pricingTv, @NonNull AppCompatTextView tvDateTime,
      @NonNull AppCompatTextView tvDiscountPrice, @NonNull AppCompatTextView tvDiscountText,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSubjects,
      @NonNull AppCompatTextView txtCouseName, @NonNull AppCompatTextView txtTeacherName) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.btnBuyNowtv = btnBuyNowtv;
    this.btnViewMore = btnViewMore;
    this.btnViewMoretv = btnViewMoretv;
    this.cardView2 = cardView2;
    this.cardview = cardview;
    this.clBtnLayout = clBtnLayout;
    this.divider = divider;
    this.imgLock = imgLock;
    this.ivBanner = ivBanner;
    this.llDiscount = llDiscount;
    this.llMain = llMain;
    this.pricingTv = pricingTv;
    this.tvDateTime = tvDateTime;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountText = tvDiscountText;
    this.tvPrice = tvPrice;
    this.tvSubjects = tvSubjects;
    this.txtCouseName = txtCouseName;
    this.txtTeacherName = txtTeacherName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeraBatchLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeraBatchLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own CardView root instead
    // of the parent; bind casts that root. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.mera_batch_live_course_item, parent, false);
    // Attaching happens only here, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeraBatchLiveCourseItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, from btnBuyNow to txtTeacherName. The first null breaks out with
    // that id left in id, so if both imgLock and tvPrice were absent, the message would name
    // imgLock.
    missingId: {
      id = R.id.btnBuyNow;
      CardView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnBuyNowtv;
      AppCompatTextView btnBuyNowtv = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNowtv == null) {
        break missingId;
      }

      id = R.id.btnViewMore;
      CardView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.btnViewMoretv;
      AppCompatButton btnViewMoretv = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMoretv == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // A cast, not a lookup, so it can never take the missing-view path. A root that is not a
      // CardView throws ClassCastException here, after the first five lookups have already
      // succeeded.
      CardView cardview = (CardView) rootView;

      id = R.id.clBtnLayout;
      ConstraintLayout clBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBtnLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgLock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // The ids mix styles, iv_banner, pricing_tv and tv_date_time beside camel-case ones, and the
      // field names are camel case. When searching the layout XML, use the id string shown in this
      // call, not the field name.
      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayoutCompat llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.pricing_tv;
      AppCompatTextView pricingTv = ViewBindings.findChildViewById(rootView, id);
      if (pricingTv == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      AppCompatTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscountText;
      AppCompatTextView tvDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubjects;
      AppCompatTextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      id = R.id.txtCouseName;
      AppCompatTextView txtCouseName = ViewBindings.findChildViewById(rootView, id);
      if (txtCouseName == null) {
        break missingId;
      }

      id = R.id.txtTeacherName;
      AppCompatTextView txtTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (txtTeacherName == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null. The root is effectively passed
      // twice, once as rootView and once as cardview.
      return new MeraBatchLiveCourseItemBinding((CardView) rootView, btnBuyNow, btnBuyNowtv,
          btnViewMore, btnViewMoretv, cardView2, cardview, clBtnLayout, divider, imgLock, ivBanner,
          llDiscount, llMain, pricingTv, tvDateTime, tvDiscountPrice, tvDiscountText, tvPrice,
          tvSubjects, txtCouseName, txtTeacherName);
    }
    // Resolves the failed id to its full resource name, for example one ending in id/llDiscount,
    // so the message points at the layout entry. An id that cannot be resolved throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_mera_batch_live_course_horizontal, rooted at a CardView, to typed references for ten
 * views: two TextViews, a ConstraintLayout, two image views, a LinearLayoutCompat, three
 * AppCompatTextViews, and the root again as cardview. inflate builds the tree and calls bind. bind
 * can also wrap a root inflated elsewhere. bind resolves ids in a fixed order and throws on the
 * first one absent, so every returned instance has all nine child references non-null. The root is
 * reachable both through getRoot and through cardview.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemMeraBatchLiveCourseHorizontalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain TextView, so only TextView methods are available on it without a cast; the same
   * holds for btnViewMoretv.
   */
  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final TextView btnViewMoretv;

  /**
   * Same object as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ConstraintLayout clBottomBtnLayout;

  @NonNull
  public final AppCompatImageView imgLock;

  /**
   * Backed by resource id iv_banner. The layout names this view with an underscore while the field
   * is camel case, so a search for ivBanner in the layout XML finds nothing.
   */
  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final LinearLayoutCompat llDiscount;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvDiscountText;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemMeraBatchLiveCourseHorizontalBinding(@NonNull CardView rootView,
      @NonNull TextView btnBuyNow, @NonNull TextView btnViewMoretv, @NonNull CardView cardview,
      @NonNull ConstraintLayout clBottomBtnLayout, @NonNull AppCompatImageView imgLock,
      @NonNull AppCompatImageView ivBanner, @NonNull LinearLayoutCompat llDiscount,
      @NonNull AppCompatTextView tvDiscountPrice, @NonNull AppCompatTextView tvDiscountText,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.btnViewMoretv = btnViewMoretv;
    this.cardview = cardview;
    this.clBottomBtnLayout = clBottomBtnLayout;
    this.imgLock = imgLock;
    this.ivBanner = ivBanner;
    this.llDiscount = llDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountText = tvDiscountText;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeraBatchLiveCourseHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeraBatchLiveCourseHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. The attach step is
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mera_batch_live_course_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeraBatchLiveCourseHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before the null check, so a break leaves id naming the first
    // missing view. For example, if both imgLock and tvPrice are absent, imgLock is reported
    // because it is checked earlier.
    missingId: {
      id = R.id.btnBuyNow;
      TextView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnViewMoretv;
      TextView btnViewMoretv = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMoretv == null) {
        break missingId;
      }

      // The cast happens after the two button lookups, so a missing button is reported before a
      // wrong root type is. A non-CardView root with both buttons present throws
      // ClassCastException here.
      CardView cardview = (CardView) rootView;

      id = R.id.clBottomBtnLayout;
      ConstraintLayout clBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.imgLock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // This is the only id here written with an underscore.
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

      // The root is passed twice, as rootView and as cardview, so both fields refer to one object.
      return new ItemMeraBatchLiveCourseHorizontalBinding((CardView) rootView, btnBuyNow,
          btnViewMoretv, cardview, clBottomBtnLayout, imgLock, ivBanner, llDiscount,
          tvDiscountPrice, tvDiscountText, tvPrice);
    }
    // getResourceName yields the package:type/entry form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

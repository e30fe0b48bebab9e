/*
 * Binds the card item for a live course in a batch listing. A CardView root holds buy and
 * view-more text buttons, a bottom button area, a lock icon, a banner image, a discount row and
 * three price-related text views. inflate creates the tree from the layout resource, and bind
 * resolves nine children by id in a fixed order, adding the root itself as the cardview field. The
 * binding is built only when all nine are found; the first absent id ends the search and is
 * reported in a NullPointerException.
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

public final class MeraBatchNewLiveCourseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final TextView btnViewMoretv;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ConstraintLayout clBottomBtnLayout;

  @NonNull
  public final AppCompatImageView imgLock;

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

  private MeraBatchNewLiveCourseItemBinding(@NonNull CardView rootView,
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
  public static MeraBatchNewLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeraBatchNewLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. The view is attached by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mera_batch_new_live_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeraBatchNewLiveCourseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each generic lookup is inferred as the declared local type. A view with this id but a
      // different class would therefore fail with a ClassCastException at the assignment, not with
      // the missing-view message.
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

      // The root is used as the cardview field instead of being searched for, since the search
      // covers only the root's descendants. cardview and getRoot() therefore return the same
      // CardView.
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

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // llDiscount is required like every other child, so a layout that omits the discount row
      // cannot be bound and throws here.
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

      // The argument order must match the private constructor's parameter order, which mirrors the
      // field declarations.
      return new MeraBatchNewLiveCourseItemBinding((CardView) rootView, btnBuyNow, btnViewMoretv,
          cardview, clBottomBtnLayout, imgLock, ivBanner, llDiscount, tvDiscountPrice,
          tvDiscountText, tvPrice);
    }
    // id still holds the value set just before the failed lookup; for example, it is R.id.tvPrice
    // if only the price text was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_streak_coin_details layout, whose root is a ConstraintLayout, to twelve typed
 * view fields. inflate hands the inflated root to bind, which resolves eleven child ids one after
 * another and reuses the root itself as main. A single absent view stops the walk and produces a
 * NullPointerException carrying that view's resource name. The constructor is private and only
 * bind calls it, so a bound instance has every field non-null. redeemCl is a second
 * ConstraintLayout found inside the root, distinct from main.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;

public final class ActivityStreakCoinDetailsBinding implements ViewBinding {
  /**
   * Same object as main, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView coinHeading;

  /**
   * findChildViewById casts without checking, so if the view under coin_iv is not a
   * LottieAnimationView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView coinIv;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView moreCoinRv;

  /**
   * A nested ConstraintLayout found by redeem_cl, separate from the root held in main.
   */
  @NonNull
  public final ConstraintLayout redeemCl;

  @NonNull
  public final AppCompatTextView tvCoinCount;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  private ActivityStreakCoinDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView coinHeading, @NonNull LottieAnimationView coinIv,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgShare,
      @NonNull ConstraintLayout main, @NonNull RecyclerView moreCoinRv,
      @NonNull ConstraintLayout redeemCl, @NonNull AppCompatTextView tvCoinCount,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvSubHeading) {
    this.rootView = rootView;
    this.coinHeading = coinHeading;
    this.coinIv = coinIv;
    this.img = img;
    this.imgBack = imgBack;
    this.imgIcon = imgIcon;
    this.imgShare = imgShare;
    this.main = main;
    this.moreCoinRv = moreCoinRv;
    this.redeemCl = redeemCl;
    this.tvCoinCount = tvCoinCount;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreakCoinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreakCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent; attaching
    // happens below, only on request.
    View root = inflater.inflate(R.layout.activity_streak_coin_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreakCoinDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order below, and each stores its id first. The first null result breaks
    // out with id naming that view, so at most one missing view is ever reported.
    missingId: {
      id = R.id.coin_heading;
      AppCompatTextView coinHeading = ViewBindings.findChildViewById(rootView, id);
      if (coinHeading == null) {
        break missingId;
      }

      id = R.id.coin_iv;
      LottieAnimationView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so main comes from a cast of rootView. A
      // non-ConstraintLayout root throws ClassCastException here, after six lookups have already
      // succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.more_coin_rv;
      RecyclerView moreCoinRv = ViewBindings.findChildViewById(rootView, id);
      if (moreCoinRv == null) {
        break missingId;
      }

      id = R.id.redeem_cl;
      ConstraintLayout redeemCl = ViewBindings.findChildViewById(rootView, id);
      if (redeemCl == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      AppCompatTextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object already passed as
      // main.
      return new ActivityStreakCoinDetailsBinding((ConstraintLayout) rootView, coinHeading, coinIv,
          img, imgBack, imgIcon, imgShare, main, moreCoinRv, redeemCl, tvCoinCount, tvHeading,
          tvSubHeading);
    }
    // Only a break reaches this point, and id then holds the first failing lookup, resolved to its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

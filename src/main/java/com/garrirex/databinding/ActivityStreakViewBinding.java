/*
 * Binds the activity_streak_view layout, rooted at a FrameLayout, to eleven typed view fields,
 * such as a custom seek bar, a Lottie view and a custom stroked counter. bind reuses the root as
 * parentView, and ten of the fields, main included, come from id lookups made in a fixed order.
 * The first id that yields no view ends the walk and is reported by resource name in a
 * NullPointerException. The private constructor therefore only ever receives a complete set.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;
import com.garrirex.customwidget.AnimatedStrokedTextView;
import com.garrirex.customwidget.seekbarstreak.IndicatorSeekBar;

public final class ActivityStreakViewBinding implements ViewBinding {
  /**
   * Same object as parentView; returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field is named exactly like its type. In expressions the name resolves to this field, or
   * to the local in bind, so a static member of the type must be reached through its qualified
   * name.
   */
  @NonNull
  public final IndicatorSeekBar IndicatorSeekBar;

  @NonNull
  public final AppCompatTextView bottomBtn;

  @NonNull
  public final LottieAnimationView crackersLottie;

  @NonNull
  public final AppCompatImageView fireImg;

  @NonNull
  public final TextView indicatorBottomTv;

  /**
   * A ConstraintLayout found by id inside the FrameLayout root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Not looked up: it is the root, cast, and the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout parentView;

  @NonNull
  public final AnimatedStrokedTextView streakDayCounter;

  @NonNull
  public final TextView streakTv;

  @NonNull
  public final AppCompatTextView tvCoinCount;

  @NonNull
  public final AppCompatImageView userDp;

  private ActivityStreakViewBinding(@NonNull FrameLayout rootView,
      @NonNull IndicatorSeekBar IndicatorSeekBar, @NonNull AppCompatTextView bottomBtn,
      @NonNull LottieAnimationView crackersLottie, @NonNull AppCompatImageView fireImg,
      @NonNull TextView indicatorBottomTv, @NonNull ConstraintLayout main,
      @NonNull FrameLayout parentView, @NonNull AnimatedStrokedTextView streakDayCounter,
      @NonNull TextView streakTv, @NonNull AppCompatTextView tvCoinCount,
      @NonNull AppCompatImageView userDp) {
    this.rootView = rootView;
    this.IndicatorSeekBar = IndicatorSeekBar;
    this.bottomBtn = bottomBtn;
    this.crackersLottie = crackersLottie;
    this.fireImg = fireImg;
    this.indicatorBottomTv = indicatorBottomTv;
    this.main = main;
    this.parentView = parentView;
    this.streakDayCounter = streakDayCounter;
    this.streakTv = streakTv;
    this.tvCoinCount = tvCoinCount;
    this.userDp = userDp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreakViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreakViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root, not the parent, is returned and passed on to
    // bind.
    View root = inflater.inflate(R.layout.activity_streak_view, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreakViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup records its id before searching. A null result breaks out with id naming that
    // view; for example, a missing crackersLottie leaves id at R.id.crackersLottie.
    missingId: {
      id = R.id.IndicatorSeekBar;
      IndicatorSeekBar IndicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (IndicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.bottom_btn;
      AppCompatTextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.crackersLottie;
      LottieAnimationView crackersLottie = ViewBindings.findChildViewById(rootView, id);
      if (crackersLottie == null) {
        break missingId;
      }

      id = R.id.fire_img;
      AppCompatImageView fireImg = ViewBindings.findChildViewById(rootView, id);
      if (fireImg == null) {
        break missingId;
      }

      id = R.id.indicator_bottom_tv;
      TextView indicatorBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBottomTv == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // findChildViewById never returns the root, so parentView comes from a cast. A root that is
      // not a FrameLayout throws ClassCastException here, after six lookups.
      FrameLayout parentView = (FrameLayout) rootView;

      id = R.id.streak_day_counter;
      AnimatedStrokedTextView streakDayCounter = ViewBindings.findChildViewById(rootView, id);
      if (streakDayCounter == null) {
        break missingId;
      }

      id = R.id.streak_tv;
      TextView streakTv = ViewBindings.findChildViewById(rootView, id);
      if (streakTv == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      AppCompatTextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.user_dp;
      AppCompatImageView userDp = ViewBindings.findChildViewById(rootView, id);
      if (userDp == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object as parentView.
      return new ActivityStreakViewBinding((FrameLayout) rootView, IndicatorSeekBar, bottomBtn,
          crackersLottie, fireImg, indicatorBottomTv, main, parentView, streakDayCounter, streakTv,
          tvCoinCount, userDp);
    }
    // Reached only through a break, with id on the first failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

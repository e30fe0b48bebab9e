/*
 * Holds typed references to the views of the activity_labs layout so callers reach them through
 * final fields instead of repeated id lookups. Either inflate method builds the view tree and
 * hands its root to bind, and bind also accepts a tree inflated elsewhere. bind looks up each
 * required id below the root and stops at the first one that is absent, reporting it by resource
 * name. Only bind calls the private constructor, and it does so once every lookup has succeeded,
 * so each field of a returned binding holds a view.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.Slider;
import com.garrirex.R;
import com.garrirex.customwidget.moderndotsindicator.DotsIndicator;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class ActivityLabsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and it is the same
   * object as the public parent field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adRedirectIV;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView bannerImageView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ConstraintLayout homeTopLiveView;

  @NonNull
  public final RollingTextView hoursTv;

  @NonNull
  public final LottieAnimationView imgPlay;

  @NonNull
  public final AppCompatTextView liveClassName;

  @NonNull
  public final AppCompatTextView liveClassNameDescription;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ConstraintLayout loaderLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView minutesSperator;

  @NonNull
  public final RollingTextView minutesTv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not found by id: bind assigns the root itself here, so parent and getRoot() are always the
   * same object.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ViewPager2 rvPracticals;

  @NonNull
  public final RollingTextView secondsTv;

  @NonNull
  public final Slider slider;

  @NonNull
  public final AppCompatTextView timerSperator;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  @NonNull
  public final ConstraintLayout upcomingLiveClassTimer;

  @NonNull
  public final AppCompatTextView videoUnlockTv;

  @NonNull
  public final ViewPager2 viewPagerId;

  /**
   * Private so that instances come only from bind, which reaches this call only after all the
   * lookups have returned views; the constructor stores its arguments as given.
   */
  private ActivityLabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adRedirectIV, @NonNull AppCompatImageView backBtn,
      @NonNull AppCompatImageView bannerImageView, @NonNull DotsIndicator dotsIndicator,
      @NonNull ConstraintLayout homeTopLiveView, @NonNull RollingTextView hoursTv,
      @NonNull LottieAnimationView imgPlay, @NonNull AppCompatTextView liveClassName,
      @NonNull AppCompatTextView liveClassNameDescription, @NonNull ProgressBar loader,
      @NonNull ConstraintLayout loaderLayout, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView minutesSperator, @NonNull RollingTextView minutesTv,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout parent,
      @NonNull ViewPager2 rvPracticals, @NonNull RollingTextView secondsTv, @NonNull Slider slider,
      @NonNull AppCompatTextView timerSperator, @NonNull AppCompatTextView tvCurrentTime,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvSubHeading,
      @NonNull ConstraintLayout upcomingLiveClassTimer, @NonNull AppCompatTextView videoUnlockTv,
      @NonNull ViewPager2 viewPagerId) {
    this.rootView = rootView;
    this.adRedirectIV = adRedirectIV;
    this.backBtn = backBtn;
    this.bannerImageView = bannerImageView;
    this.dotsIndicator = dotsIndicator;
    this.homeTopLiveView = homeTopLiveView;
    this.hoursTv = hoursTv;
    this.imgPlay = imgPlay;
    this.liveClassName = liveClassName;
    this.liveClassNameDescription = liveClassNameDescription;
    this.loader = loader;
    this.loaderLayout = loaderLayout;
    this.main = main;
    this.minutesSperator = minutesSperator;
    this.minutesTv = minutesTv;
    this.nestedScrollView = nestedScrollView;
    this.parent = parent;
    this.rvPracticals = rvPracticals;
    this.secondsTv = secondsTv;
    this.slider = slider;
    this.timerSperator = timerSperator;
    this.tvCurrentTime = tvCurrentTime;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
    this.upcomingLiveClassTimer = upcomingLiveClassTimer;
    this.videoUnlockTv = videoUnlockTv;
    this.viewPagerId = viewPagerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, so a binding made by inflate returns the freshly
    // inflated tree and one made by bind returns the caller's view.
    return rootView;
  }

  @NonNull
  public static ActivityLabsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container from which to build layout params, so layout_
    // attributes on the layout's root element are dropped; use the three-argument form when a
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent is used only to build layout params,
    // and then attaches manually; if attachToParent is true while parent is null, the addView call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_labs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflation time
    // rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityLabsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; because the
    // checks run in this order, only the first absent view is reported. Example: if adRedirectIV
    // is found but back_btn is not, id is R.id.back_btn when control leaves the block.
    missingId: {
      id = R.id.adRedirectIV;
      // findChildViewById returns null when the root is not a ViewGroup; otherwise it searches
      // each child subtree with findViewById, so the root itself never matches. Its result is cast
      // to the declared type without a check.
      AppCompatImageView adRedirectIV = ViewBindings.findChildViewById(rootView, id);
      if (adRedirectIV == null) {
        break missingId;
      }

      id = R.id.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner_image_view;
      AppCompatImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.homeTopLiveView;
      ConstraintLayout homeTopLiveView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopLiveView == null) {
        break missingId;
      }

      id = R.id.hoursTv;
      RollingTextView hoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      LottieAnimationView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.liveClassName;
      AppCompatTextView liveClassName = ViewBindings.findChildViewById(rootView, id);
      if (liveClassName == null) {
        break missingId;
      }

      id = R.id.liveClassNameDescription;
      AppCompatTextView liveClassNameDescription = ViewBindings.findChildViewById(rootView, id);
      if (liveClassNameDescription == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      ConstraintLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.minutes_sperator;
      AppCompatTextView minutesSperator = ViewBindings.findChildViewById(rootView, id);
      if (minutesSperator == null) {
        break missingId;
      }

      id = R.id.minutesTv;
      RollingTextView minutesTv = ViewBindings.findChildViewById(rootView, id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Taken straight from the root, with no lookup, because the child search never examines the
      // root; the cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rv_practicals;
      ViewPager2 rvPracticals = ViewBindings.findChildViewById(rootView, id);
      if (rvPracticals == null) {
        break missingId;
      }

      id = R.id.secondsTv;
      RollingTextView secondsTv = ViewBindings.findChildViewById(rootView, id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.timer_sperator;
      AppCompatTextView timerSperator = ViewBindings.findChildViewById(rootView, id);
      if (timerSperator == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      AppCompatTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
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

      id = R.id.upcomingLiveClassTimer;
      ConstraintLayout upcomingLiveClassTimer = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLiveClassTimer == null) {
        break missingId;
      }

      id = R.id.video_unlock_tv;
      AppCompatTextView videoUnlockTv = ViewBindings.findChildViewById(rootView, id);
      if (videoUnlockTv == null) {
        break missingId;
      }

      id = R.id.viewPagerId;
      ViewPager2 viewPagerId = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerId == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets all the fields
      // carry @NonNull.
      return new ActivityLabsBinding((ConstraintLayout) rootView, adRedirectIV, backBtn,
          bannerImageView, dotsIndicator, homeTopLiveView, hoursTv, imgPlay, liveClassName,
          liveClassNameDescription, loader, loaderLayout, main, minutesSperator, minutesTv,
          nestedScrollView, parent, rvPracticals, secondsTv, slider, timerSperator, tvCurrentTime,
          tvHeading, tvSubHeading, upcomingLiveClassTimer, videoUnlockTv, viewPagerId);
    }
    // Reached only through a break. getResourceName turns the saved int into a
    // "package:type/entry" string, so the message reads like "Missing required view with ID:
    // <package>:id/back_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

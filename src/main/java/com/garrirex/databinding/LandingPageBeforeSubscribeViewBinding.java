/*
 * Declares the typed handle for the landing_page_before_subscribe_view layout. Its children are
 * exposed as final fields: the app bar, toolbar, notification and gift views, pager, story list,
 * bottom navigation and others. A nullable LandingViewModel variable sits alongside them. The
 * activity binding holds an instance as includeMain and pushes its view model in through
 * setViewModel, which a subclass implements. Static inflate and bind methods create or attach the
 * binding through ViewDataBinding, using the default binding component unless one is given.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garrirex.R;
import com.garrirex.landingsubscribe.LandingViewModel;

/**
 * The class is abstract so a concrete subclass can supply setViewModel and the rebinding logic;
 * every view field is set once, in the constructor.
 */
public abstract class LandingPageBeforeSubscribeViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView belliconDot;

  @NonNull
  public final BottomNavigationView bottomSheet;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * divider, dividerSearch and dividerStories are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerSearch;

  @NonNull
  public final View dividerStories;

  @NonNull
  public final ConstraintLayout giftLayout;

  @NonNull
  public final CardView giftLayoutCV;

  @NonNull
  public final ConstraintLayout giftMainCL;

  @NonNull
  public final AppCompatImageView giftpopupImage;

  @NonNull
  public final AppCompatTextView gifttxt;

  @NonNull
  public final AppCompatImageView imgBoardIcon;

  /**
   * Although named like an image, imgNotification is a LottieAnimationView, as are labAnimation
   * and lottieAnimationView2, so they expose the Lottie animation API rather than plain image
   * methods.
   */
  @NonNull
  public final LottieAnimationView imgNotification;

  @NonNull
  public final ConstraintLayout labAnim;

  @NonNull
  public final LottieAnimationView labAnimation;

  @NonNull
  public final ConstraintLayout landingPageBeforeSubscribeBoardInfo;

  @NonNull
  public final AppCompatTextView landingPageBeforeSubscribeBoardNameTextView;

  @NonNull
  public final AppCompatTextView landingPageBeforeSubscribeClassNameTextView;

  /**
   * Despite its name, this field is a RelativeLayout container, not an image view.
   */
  @NonNull
  public final RelativeLayout landingPageBeforeSubscribeDrawerImageView;

  @NonNull
  public final ConstraintLayout landingPageBeforeSubscribeToolbar;

  /**
   * No adapter is set here on the pager or on rvStories; both stay empty until a caller supplies
   * one.
   */
  @NonNull
  public final ViewPager2 landingPageBeforeSubscribeViewpager;

  @NonNull
  public final RelativeLayout layoutNotification;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final AppCompatTextView optionOneHeading;

  @NonNull
  public final AppCompatImageView optionOneImage;

  @NonNull
  public final RelativeLayout optionOneLayout;

  @NonNull
  public final AppCompatTextView optionTwoHeading;

  @NonNull
  public final AppCompatImageView optionTwoImage;

  @NonNull
  public final RelativeLayout optionTwoLayout;

  @NonNull
  public final RecyclerView rvStories;

  @NonNull
  public final AppCompatTextView textview1;

  @NonNull
  public final AppCompatTextView textview2;

  @NonNull
  public final AppCompatTextView tvNotification;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * A ViewFlipper shows one child at a time; nothing here chooses the child or starts flipping.
   */
  @NonNull
  public final ViewFlipper viewFlipper1;

  /**
   * This is null until the subclass's setViewModel stores a model, and it is read back through
   * getViewModel.
   */
  @Bindable
  protected LandingViewModel mViewModel;

  /**
   * The parameter order must match the argument order the concrete subclass passes. Many
   * parameters share a type, so a swapped pair would still compile but bind the wrong views.
   */
  protected LandingPageBeforeSubscribeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, AppCompatImageView arrow,
      AppCompatImageView belliconDot, BottomNavigationView bottomSheet, ConstraintLayout clSearch,
      CoordinatorLayout coordinatorLayout, View divider, View dividerSearch, View dividerStories,
      ConstraintLayout giftLayout, CardView giftLayoutCV, ConstraintLayout giftMainCL,
      AppCompatImageView giftpopupImage, AppCompatTextView gifttxt, AppCompatImageView imgBoardIcon,
      LottieAnimationView imgNotification, ConstraintLayout labAnim,
      LottieAnimationView labAnimation, ConstraintLayout landingPageBeforeSubscribeBoardInfo,
      AppCompatTextView landingPageBeforeSubscribeBoardNameTextView,
      AppCompatTextView landingPageBeforeSubscribeClassNameTextView,
      RelativeLayout landingPageBeforeSubscribeDrawerImageView,
      ConstraintLayout landingPageBeforeSubscribeToolbar,
      ViewPager2 landingPageBeforeSubscribeViewpager, RelativeLayout layoutNotification,
      LottieAnimationView lottieAnimationView2, AppCompatTextView optionOneHeading,
      AppCompatImageView optionOneImage, RelativeLayout optionOneLayout,
      AppCompatTextView optionTwoHeading, AppCompatImageView optionTwoImage,
      RelativeLayout optionTwoLayout, RecyclerView rvStories, AppCompatTextView textview1,
      AppCompatTextView textview2, AppCompatTextView tvNotification, AppCompatTextView tvSearch,
      ViewFlipper viewFlipper1) {
    // _localFieldCount comes from the subclass and sizes the base class's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.arrow = arrow;
    this.belliconDot = belliconDot;
    this.bottomSheet = bottomSheet;
    this.clSearch = clSearch;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.dividerSearch = dividerSearch;
    this.dividerStories = dividerStories;
    this.giftLayout = giftLayout;
    this.giftLayoutCV = giftLayoutCV;
    this.giftMainCL = giftMainCL;
    this.giftpopupImage = giftpopupImage;
    this.gifttxt = gifttxt;
    this.imgBoardIcon = imgBoardIcon;
    this.imgNotification = imgNotification;
    this.labAnim = labAnim;
    this.labAnimation = labAnimation;
    this.landingPageBeforeSubscribeBoardInfo = landingPageBeforeSubscribeBoardInfo;
    this.landingPageBeforeSubscribeBoardNameTextView = landingPageBeforeSubscribeBoardNameTextView;
    this.landingPageBeforeSubscribeClassNameTextView = landingPageBeforeSubscribeClassNameTextView;
    this.landingPageBeforeSubscribeDrawerImageView = landingPageBeforeSubscribeDrawerImageView;
    this.landingPageBeforeSubscribeToolbar = landingPageBeforeSubscribeToolbar;
    this.landingPageBeforeSubscribeViewpager = landingPageBeforeSubscribeViewpager;
    this.layoutNotification = layoutNotification;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.optionOneHeading = optionOneHeading;
    this.optionOneImage = optionOneImage;
    this.optionOneLayout = optionOneLayout;
    this.optionTwoHeading = optionTwoHeading;
    this.optionTwoImage = optionTwoImage;
    this.optionTwoLayout = optionTwoLayout;
    this.rvStories = rvStories;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.tvNotification = tvNotification;
    this.tvSearch = tvSearch;
    this.viewFlipper1 = viewFlipper1;
  }

  /**
   * This method is only declared here; the subclass decides how a new model is stored and applied.
   */
  public abstract void setViewModel(@Nullable LandingViewModel viewModel);

  @Nullable
  public LandingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LandingPageBeforeSubscribeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, which must then be non-null; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingPageBeforeSubscribeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This passes this layout's own ID so the result has the matching binding type, and the
    // explicit component takes the place of the default one.
    return ViewDataBinding.<LandingPageBeforeSubscribeViewBinding>inflateInternal(inflater, R.layout.landing_page_before_subscribe_view, root, attachToRoot, component);
  }

  @NonNull
  public static LandingPageBeforeSubscribeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingPageBeforeSubscribeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LandingPageBeforeSubscribeViewBinding>inflateInternal(inflater, R.layout.landing_page_before_subscribe_view, null, false, component);
  }

  /**
   * This is for a view already inflated from this layout, and it binds using the default
   * component.
   */
  public static LandingPageBeforeSubscribeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingPageBeforeSubscribeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This is a narrowing cast from the general ViewDataBinding returned by the base bind; view
    // should be the root of this layout.
    return (LandingPageBeforeSubscribeViewBinding)bind(component, view, R.layout.landing_page_before_subscribe_view);
  }
}

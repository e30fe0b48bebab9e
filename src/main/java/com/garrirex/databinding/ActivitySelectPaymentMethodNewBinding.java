/*
 * Gives typed, non-null references to the child views of one inflated payment screen layout, so
 * callers can reach each view without repeated lookups. A caller either inflates the layout
 * through one of the inflate methods or hands an already inflated root to bind. Both paths end in
 * bind, which resolves every child id under the root in a fixed order and passes them all to the
 * private constructor. If any id cannot be found, no binding is created and bind throws, naming
 * the first missing id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;

/**
 * Instances never change: every field is final and set once in the private constructor. A binding
 * made for one root keeps pointing at those same view objects for its whole life.
 */
public final class ActivitySelectPaymentMethodNewBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the value getRoot returns; bind passes rootView for both
   * this field and the public parent field, so they hold the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below are filled by bind from ids in the layout. A field name is its id in
   * camel case, so btnContinue comes from btn_continue and tvCallHeading from tv_call_Heading;
   * that matters when searching the layout for a field's view.
   */
  @NonNull
  public final AppCompatTextView btnBuyNowtv;

  @NonNull
  public final AppCompatTextView btnCallUs;

  /**
   * Held as a CardView, so only CardView and View methods are reachable through this field without
   * a cast.
   */
  @NonNull
  public final CardView btnContinue;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clPlanDetails;

  @NonNull
  public final ConstraintLayout clPlanDetailsNew;

  /**
   * Held as the Lottie library's LottieAnimationView; the binding only stores it and starts no
   * animation.
   */
  @NonNull
  public final LottieAnimationView confettiAnimContainer;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatImageView imgCouponIcon;

  @NonNull
  public final AppCompatImageView imgDone;

  @NonNull
  public final AppCompatImageView imgNextIcon;

  @NonNull
  public final AppCompatImageView imgVideo;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final ConstraintLayout lvCouponApplied;

  @NonNull
  public final ConstraintLayout lvCouponNotApplied;

  /**
   * needHelpView, view1, view2 and viewHelp are typed as plain View, so callers get only View
   * methods on them unless they cast.
   */
  @NonNull
  public final View needHelpView;

  @NonNull
  public final ConstraintLayout needhelpCl;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so parent and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ConstraintLayout paymentBottomCta;

  @NonNull
  public final ConstraintLayout paymentLayoutOne;

  @NonNull
  public final ConstraintLayout paymentLayoutTwo;

  /**
   * Both RecyclerViews are stored with no adapter or layout manager set here; filling them is left
   * to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvOtherMethods;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final AppCompatImageView thumb;

  @NonNull
  public final AppCompatTextView tvAppliedCoupon;

  @NonNull
  public final AppCompatTextView tvAppliedCouponDiscount;

  @NonNull
  public final AppCompatTextView tvCallHeading;

  @NonNull
  public final AppCompatTextView tvCancelCoupon;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvCouponDiscount;

  @NonNull
  public final AppCompatTextView tvCouponPrice;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvDiscountBottom;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvDiscountTag;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvGST;

  @NonNull
  public final AppCompatTextView tvHelpHeading;

  @NonNull
  public final AppCompatTextView tvPaymentHeadingTwo;

  @NonNull
  public final AppCompatTextView tvPaymentMethodHeading;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final AppCompatTextView tvPlanPrice;

  @NonNull
  public final AppCompatTextView tvPlanPriceInitial;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final View v5;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewHelp;

  private ActivitySelectPaymentMethodNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBuyNowtv, @NonNull AppCompatTextView btnCallUs,
      @NonNull CardView btnContinue, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clPlanDetails, @NonNull ConstraintLayout clPlanDetailsNew,
      @NonNull LottieAnimationView confettiAnimContainer, @NonNull ConstraintLayout couponLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatTextView heading,
      @NonNull AppCompatImageView imgCouponIcon, @NonNull AppCompatImageView imgDone,
      @NonNull AppCompatImageView imgNextIcon, @NonNull AppCompatImageView imgVideo,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivCall,
      @NonNull ConstraintLayout lvCouponApplied, @NonNull ConstraintLayout lvCouponNotApplied,
      @NonNull View needHelpView, @NonNull ConstraintLayout needhelpCl,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout parent,
      @NonNull ConstraintLayout paymentBottomCta, @NonNull ConstraintLayout paymentLayoutOne,
      @NonNull ConstraintLayout paymentLayoutTwo, @NonNull RecyclerView rvOtherMethods,
      @NonNull RecyclerView rvPaymentMethods, @NonNull AppCompatImageView thumb,
      @NonNull AppCompatTextView tvAppliedCoupon, @NonNull AppCompatTextView tvAppliedCouponDiscount,
      @NonNull AppCompatTextView tvCallHeading, @NonNull AppCompatTextView tvCancelCoupon,
      @NonNull AppCompatTextView tvCoupon, @NonNull AppCompatTextView tvCouponDiscount,
      @NonNull AppCompatTextView tvCouponPrice, @NonNull AppCompatTextView tvDiscount,
      @NonNull AppCompatTextView tvDiscountBottom, @NonNull AppCompatTextView tvDiscountPrice,
      @NonNull AppCompatTextView tvDiscountTag, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvGST, @NonNull AppCompatTextView tvHelpHeading,
      @NonNull AppCompatTextView tvPaymentHeadingTwo,
      @NonNull AppCompatTextView tvPaymentMethodHeading, @NonNull AppCompatTextView tvPlanName,
      @NonNull AppCompatTextView tvPlanPrice, @NonNull AppCompatTextView tvPlanPriceInitial,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTotal, @NonNull View v5,
      @NonNull View view1, @NonNull View view2, @NonNull View viewHelp) {
    // Plain field copies with no checks; the non-null guarantee comes from the lookups in bind,
    // not from this body.
    this.rootView = rootView;
    this.btnBuyNowtv = btnBuyNowtv;
    this.btnCallUs = btnCallUs;
    this.btnContinue = btnContinue;
    this.cl = cl;
    this.clPlanDetails = clPlanDetails;
    this.clPlanDetailsNew = clPlanDetailsNew;
    this.confettiAnimContainer = confettiAnimContainer;
    this.couponLayout = couponLayout;
    this.fragmentContainer = fragmentContainer;
    this.heading = heading;
    this.imgCouponIcon = imgCouponIcon;
    this.imgDone = imgDone;
    this.imgNextIcon = imgNextIcon;
    this.imgVideo = imgVideo;
    this.ivBanner = ivBanner;
    this.ivCall = ivCall;
    this.lvCouponApplied = lvCouponApplied;
    this.lvCouponNotApplied = lvCouponNotApplied;
    this.needHelpView = needHelpView;
    this.needhelpCl = needhelpCl;
    this.nestedScrollView = nestedScrollView;
    this.parent = parent;
    this.paymentBottomCta = paymentBottomCta;
    this.paymentLayoutOne = paymentLayoutOne;
    this.paymentLayoutTwo = paymentLayoutTwo;
    this.rvOtherMethods = rvOtherMethods;
    this.rvPaymentMethods = rvPaymentMethods;
    this.thumb = thumb;
    this.tvAppliedCoupon = tvAppliedCoupon;
    this.tvAppliedCouponDiscount = tvAppliedCouponDiscount;
    this.tvCallHeading = tvCallHeading;
    this.tvCancelCoupon = tvCancelCoupon;
    this.tvCoupon = tvCoupon;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDiscount = tvDiscount;
    this.tvDiscountBottom = tvDiscountBottom;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountTag = tvDiscountTag;
    this.tvDuration = tvDuration;
    this.tvGST = tvGST;
    this.tvHelpHeading = tvHelpHeading;
    this.tvPaymentHeadingTwo = tvPaymentHeadingTwo;
    this.tvPaymentMethodHeading = tvPaymentMethodHeading;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanPriceInitial = tvPlanPriceInitial;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
    this.v5 = v5;
    this.view1 = view1;
    this.view2 = view2;
    this.viewHelp = viewHelp;
  }

  /**
   * Returns the root narrowed to ConstraintLayout rather than View, which the covariant override
   * allows, so callers get layout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. Under LayoutInflater's rules
   * the root's own layout_ attributes then have no parent to build LayoutParams from, and the
   * returned root is left detached.
   */
  @NonNull
  public static ActivitySelectPaymentMethodNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ActivitySelectPaymentMethodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while still returning the layout's own top view. With true it would return parent instead,
    // and the lookups in bind would start from the wrong view.
    View root = inflater.inflate(R.layout.activity_select_payment_method_new, parent, false);
    // Attaching by hand after inflation keeps root as the layout's top view whichever way the flag
    // is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing the exception is thrown when the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Builds a binding from a root that already holds this layout. Each required id is looked up
   * under rootView in turn, and the first null result ends the search, so the caller gets either a
   * fully filled binding or an exception, never a partial one. rootView must be a
   * ConstraintLayout, because the parent step and the final constructor call both cast it.
   */
  @NonNull
  public static ActivitySelectPaymentMethodNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each break skips the constructor call and lands on the error path below. The block itself
    // can only end through a break or the return at its end.
    missingId: {
      id = R.id.btnBuyNowtv;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself,
      // which is why the root is never looked up by id here. Its generic result is cast at this
      // assignment, so a view of the wrong class fails with ClassCastException instead of being
      // reported as missing.
      AppCompatTextView btnBuyNowtv = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNowtv == null) {
        break missingId;
      }

      id = R.id.btnCallUs;
      AppCompatTextView btnCallUs = ViewBindings.findChildViewById(rootView, id);
      if (btnCallUs == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are absent. If both
      // btn_continue and cl are missing, only btn_continue is named, because the first break ends
      // the search.
      id = R.id.btn_continue;
      CardView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clPlanDetails;
      ConstraintLayout clPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (clPlanDetails == null) {
        break missingId;
      }

      id = R.id.clPlanDetailsNew;
      ConstraintLayout clPlanDetailsNew = ViewBindings.findChildViewById(rootView, id);
      if (clPlanDetailsNew == null) {
        break missingId;
      }

      id = R.id.confettiAnimContainer;
      LottieAnimationView confettiAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (confettiAnimContainer == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imgCouponIcon;
      AppCompatImageView imgCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponIcon == null) {
        break missingId;
      }

      id = R.id.img_done;
      AppCompatImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.imgNextIcon;
      AppCompatImageView imgNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNextIcon == null) {
        break missingId;
      }

      id = R.id.img_video;
      AppCompatImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_call;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.lvCouponApplied;
      ConstraintLayout lvCouponApplied = ViewBindings.findChildViewById(rootView, id);
      if (lvCouponApplied == null) {
        break missingId;
      }

      id = R.id.lvCouponNotApplied;
      ConstraintLayout lvCouponNotApplied = ViewBindings.findChildViewById(rootView, id);
      if (lvCouponNotApplied == null) {
        break missingId;
      }

      id = R.id.needHelpView;
      View needHelpView = ViewBindings.findChildViewById(rootView, id);
      if (needHelpView == null) {
        break missingId;
      }

      // A different id from needHelpView above; the two differ only in letter case and separator,
      // so renaming one in the layout must not be carried over to the other field.
      id = R.id.needhelp_cl;
      ConstraintLayout needhelpCl = ViewBindings.findChildViewById(rootView, id);
      if (needhelpCl == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // A cast, not a lookup: the root is stored as parent. If rootView is not a ConstraintLayout
      // this throws ClassCastException, but a missing id checked earlier is still reported first
      // as a missing view.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // Lookups resume after the cast in the same order as the fields, which puts parent between
      // nestedScrollView and payment_bottom_cta.
      id = R.id.payment_bottom_cta;
      ConstraintLayout paymentBottomCta = ViewBindings.findChildViewById(rootView, id);
      if (paymentBottomCta == null) {
        break missingId;
      }

      id = R.id.paymentLayoutOne;
      ConstraintLayout paymentLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutOne == null) {
        break missingId;
      }

      id = R.id.paymentLayoutTwo;
      ConstraintLayout paymentLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutTwo == null) {
        break missingId;
      }

      id = R.id.rvOtherMethods;
      RecyclerView rvOtherMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherMethods == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.thumb;
      AppCompatImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tvAppliedCoupon;
      AppCompatTextView tvAppliedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedCoupon == null) {
        break missingId;
      }

      id = R.id.tvAppliedCouponDiscount;
      AppCompatTextView tvAppliedCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedCouponDiscount == null) {
        break missingId;
      }

      // The id keeps a capital H after the underscore, yet the field is still tvCallHeading;
      // tv_help_Heading further down follows the same pattern.
      id = R.id.tv_call_Heading;
      AppCompatTextView tvCallHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHeading == null) {
        break missingId;
      }

      id = R.id.tvCancelCoupon;
      AppCompatTextView tvCancelCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCoupon == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      AppCompatTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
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

      id = R.id.tvDiscountBottom;
      AppCompatTextView tvDiscountBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountBottom == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      AppCompatTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscountTag;
      AppCompatTextView tvDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTag == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvGST;
      AppCompatTextView tvGST = ViewBindings.findChildViewById(rootView, id);
      if (tvGST == null) {
        break missingId;
      }

      id = R.id.tv_help_Heading;
      AppCompatTextView tvHelpHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpHeading == null) {
        break missingId;
      }

      id = R.id.tvPaymentHeadingTwo;
      AppCompatTextView tvPaymentHeadingTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentHeadingTwo == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodHeading;
      AppCompatTextView tvPaymentMethodHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodHeading == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      AppCompatTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      AppCompatTextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tvPlanPriceInitial;
      AppCompatTextView tvPlanPriceInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPriceInitial == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The last required lookup; once it passes, every local in the block is non-null.
      id = R.id.view_help;
      View viewHelp = ViewBindings.findChildViewById(rootView, id);
      if (viewHelp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here instead of reusing
      // the parent local, but both casts act on the same object.
      return new ActivitySelectPaymentMethodNewBinding((ConstraintLayout) rootView, btnBuyNowtv,
          btnCallUs, btnContinue, cl, clPlanDetails, clPlanDetailsNew, confettiAnimContainer,
          couponLayout, fragmentContainer, heading, imgCouponIcon, imgDone, imgNextIcon, imgVideo,
          ivBanner, ivCall, lvCouponApplied, lvCouponNotApplied, needHelpView, needhelpCl,
          nestedScrollView, parent, paymentBottomCta, paymentLayoutOne, paymentLayoutTwo,
          rvOtherMethods, rvPaymentMethods, thumb, tvAppliedCoupon, tvAppliedCouponDiscount,
          tvCallHeading, tvCancelCoupon, tvCoupon, tvCouponDiscount, tvCouponPrice, tvDiscount,
          tvDiscountBottom, tvDiscountPrice, tvDiscountTag, tvDuration, tvGST, tvHelpHeading,
          tvPaymentHeadingTwo, tvPaymentMethodHeading, tvPlanName, tvPlanPrice, tvPlanPriceInitial,
          tvPrice, tvTotal, v5, view1, view2, viewHelp);
    }
    // Reached only through a break, so id holds the last id tried. getResourceName gives the full
    // form "package:type/entry". A missing tvGST, for instance, is reported as
    // "com.garrirex:id/tvGST".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, which keeps the @NonNull promise
    // of bind; callers see a crash unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

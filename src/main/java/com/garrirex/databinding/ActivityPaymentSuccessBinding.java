/*
 * Binds the views of the activity_payment_success layout to typed, final fields, so callers reach
 * each view directly instead of searching by id again. A caller gets an instance from inflate,
 * which inflates the layout, can attach it to a parent, and hands the root to bind. A caller can
 * also call bind on a root that is already inflated. bind looks up 33 child views in a fixed order
 * and stops at the first id it cannot find, throwing a NullPointerException that names it, so an
 * instance exists only when every lookup succeeded. The private constructor then stores each view
 * once, and getRoot returns the root ConstraintLayout.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;
import com.garrirex.customwidget.CustomButtonProgressBar;

/**
 * Only bind creates instances, since the constructor is private, and every field is set once at
 * construction. A binding keeps pointing at the same view objects for its whole life, even if
 * other code later changes the hierarchy.
 */
public final class ActivityPaymentSuccessBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to ConstraintLayout, so getRoot returns exactly
   * the view that was inflated or passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field type matches the declared type of its local in bind. If a view's class changes in
   * the layout, both this field and the matching local must change, or the lookup fails with a
   * ClassCastException.
   */
  @NonNull
  public final CustomButtonProgressBar activityPaymentSuccessCircularProgressButton;

  @NonNull
  public final AppCompatTextView activitySelectLanguageLoaderTv;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final CardView clBatch;

  @NonNull
  public final CardView clDetails;

  @NonNull
  public final CardView clImage;

  @NonNull
  public final ConstraintLayout clLower;

  @NonNull
  public final CardView clUpper;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final NestedScrollView llScroll;

  @NonNull
  public final LottieAnimationView lottiMid;

  @NonNull
  public final AppCompatImageView matchParent;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final AppCompatTextView subheadingSubtextTv;

  @NonNull
  public final AppCompatTextView subheadingTv;

  @NonNull
  public final AppCompatTextView textPaidBy;

  @NonNull
  public final AppCompatTextView textTotalAmount;

  @NonNull
  public final AppCompatTextView textTransactionDate;

  @NonNull
  public final AppCompatTextView tvCourseHeading;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvOrderIddetails;

  @NonNull
  public final AppCompatTextView tvPaidBy;

  @NonNull
  public final AppCompatTextView tvPaymentPrice;

  @NonNull
  public final AppCompatTextView tvPurchasedCourse;

  @NonNull
  public final AppCompatTextView tvSuccessPayment;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTransactionDate;

  @NonNull
  public final AppCompatTextView tvpaymentsuccesssubtext;

  @NonNull
  public final AppCompatTextView validityText;

  @NonNull
  public final AppCompatTextView validtyTv;

  /**
   * Arguments are matched by position to the call at the end of bind. Many share the type
   * AppCompatTextView, so swapping two of them still compiles but binds each field to the other's
   * view.
   */
  private ActivityPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonProgressBar activityPaymentSuccessCircularProgressButton,
      @NonNull AppCompatTextView activitySelectLanguageLoaderTv, @NonNull ConstraintLayout cl,
      @NonNull CardView clBatch, @NonNull CardView clDetails, @NonNull CardView clImage,
      @NonNull ConstraintLayout clLower, @NonNull CardView clUpper,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgThumb,
      @NonNull LinearLayout llProgress, @NonNull NestedScrollView llScroll,
      @NonNull LottieAnimationView lottiMid, @NonNull AppCompatImageView matchParent,
      @NonNull AppCompatTextView note, @NonNull AppCompatTextView subheadingSubtextTv,
      @NonNull AppCompatTextView subheadingTv, @NonNull AppCompatTextView textPaidBy,
      @NonNull AppCompatTextView textTotalAmount, @NonNull AppCompatTextView textTransactionDate,
      @NonNull AppCompatTextView tvCourseHeading, @NonNull AppCompatTextView tvOrder,
      @NonNull AppCompatTextView tvOrderId, @NonNull AppCompatTextView tvOrderIddetails,
      @NonNull AppCompatTextView tvPaidBy, @NonNull AppCompatTextView tvPaymentPrice,
      @NonNull AppCompatTextView tvPurchasedCourse, @NonNull AppCompatTextView tvSuccessPayment,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull AppCompatTextView tvTransactionDate,
      @NonNull AppCompatTextView tvpaymentsuccesssubtext, @NonNull AppCompatTextView validityText,
      @NonNull AppCompatTextView validtyTv) {
    this.rootView = rootView;
    this.activityPaymentSuccessCircularProgressButton = activityPaymentSuccessCircularProgressButton;
    this.activitySelectLanguageLoaderTv = activitySelectLanguageLoaderTv;
    this.cl = cl;
    this.clBatch = clBatch;
    this.clDetails = clDetails;
    this.clImage = clImage;
    this.clLower = clLower;
    this.clUpper = clUpper;
    this.imgIcon = imgIcon;
    this.imgThumb = imgThumb;
    this.llProgress = llProgress;
    this.llScroll = llScroll;
    this.lottiMid = lottiMid;
    this.matchParent = matchParent;
    this.note = note;
    this.subheadingSubtextTv = subheadingSubtextTv;
    this.subheadingTv = subheadingTv;
    this.textPaidBy = textPaidBy;
    this.textTotalAmount = textTotalAmount;
    this.textTransactionDate = textTransactionDate;
    this.tvCourseHeading = tvCourseHeading;
    this.tvOrder = tvOrder;
    this.tvOrderId = tvOrderId;
    this.tvOrderIddetails = tvOrderIddetails;
    this.tvPaidBy = tvPaidBy;
    this.tvPaymentPrice = tvPaymentPrice;
    this.tvPurchasedCourse = tvPurchasedCourse;
    this.tvSuccessPayment = tvSuccessPayment;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTransactionDate = tvTransactionDate;
    this.tvpaymentsuccesssubtext = tvpaymentsuccesssubtext;
    this.validityText = validityText;
    this.validtyTv = validtyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast, with no new lookup, so the value is ready as soon as the
    // binding exists.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must place getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false still lets the inflater use a non-null parent to build
    // layout params for the root. Attaching is done explicitly below, so the returned root is
    // always the layout's own top view and never the parent.
    View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is still reported even though the root may
    // already sit inside the parent.
    return bind(root);
  }

  /**
   * Works on any root whose hierarchy holds these ids, not only one inflated by this class.
   * rootView itself must be a ConstraintLayout, or the final cast fails.
   */
  @NonNull
  public static ActivityPaymentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves the labeled block at the first missing view and skips the return. Falling out
    // of the block is the only way to reach the throw below, and id then still holds the id of the
    // failing lookup.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several ids are absent
      // only the earliest is reported. For example, if cl_batch and note are both missing, the
      // search ends at the fourth lookup and the message names cl_batch.
      id = R.id.activity_payment_success_circular_progress_button;
      // The generic lookup returns whatever view has this id, and the assignment to a
      // CustomButtonProgressBar variable casts it. A view of an unrelated class under this id
      // therefore throws ClassCastException instead of reaching the null check.
      CustomButtonProgressBar activityPaymentSuccessCircularProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentSuccessCircularProgressButton == null) {
        break missingId;
      }

      id = R.id.activity_select_language_loader_tv;
      AppCompatTextView activitySelectLanguageLoaderTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectLanguageLoaderTv == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_batch;
      CardView clBatch = ViewBindings.findChildViewById(rootView, id);
      if (clBatch == null) {
        break missingId;
      }

      id = R.id.cl_details;
      CardView clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.cl_image;
      CardView clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.clLower;
      ConstraintLayout clLower = ViewBindings.findChildViewById(rootView, id);
      if (clLower == null) {
        break missingId;
      }

      id = R.id.clUpper;
      CardView clUpper = ViewBindings.findChildViewById(rootView, id);
      if (clUpper == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      NestedScrollView llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.lottiMid;
      LottieAnimationView lottiMid = ViewBindings.findChildViewById(rootView, id);
      if (lottiMid == null) {
        break missingId;
      }

      id = R.id.match_parent;
      AppCompatImageView matchParent = ViewBindings.findChildViewById(rootView, id);
      if (matchParent == null) {
        break missingId;
      }

      id = R.id.note;
      AppCompatTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.subheading_subtext_tv;
      AppCompatTextView subheadingSubtextTv = ViewBindings.findChildViewById(rootView, id);
      if (subheadingSubtextTv == null) {
        break missingId;
      }

      id = R.id.subheading_tv;
      AppCompatTextView subheadingTv = ViewBindings.findChildViewById(rootView, id);
      if (subheadingTv == null) {
        break missingId;
      }

      id = R.id.textPaidBy;
      AppCompatTextView textPaidBy = ViewBindings.findChildViewById(rootView, id);
      if (textPaidBy == null) {
        break missingId;
      }

      id = R.id.textTotalAmount;
      AppCompatTextView textTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmount == null) {
        break missingId;
      }

      id = R.id.textTransactionDate;
      AppCompatTextView textTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvCourseHeading;
      AppCompatTextView tvCourseHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseHeading == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      AppCompatTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderIddetails;
      AppCompatTextView tvOrderIddetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIddetails == null) {
        break missingId;
      }

      id = R.id.tvPaidBy;
      AppCompatTextView tvPaidBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidBy == null) {
        break missingId;
      }

      id = R.id.tvPaymentPrice;
      AppCompatTextView tvPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPrice == null) {
        break missingId;
      }

      id = R.id.tvPurchasedCourse;
      AppCompatTextView tvPurchasedCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedCourse == null) {
        break missingId;
      }

      id = R.id.tvSuccessPayment;
      AppCompatTextView tvSuccessPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessPayment == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      AppCompatTextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvpaymentsuccesssubtext;
      AppCompatTextView tvpaymentsuccesssubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvpaymentsuccesssubtext == null) {
        break missingId;
      }

      id = R.id.validity_text;
      AppCompatTextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // This is the last of the 33 lookups; reaching the next statement means every required child
      // was found.
      id = R.id.validty_tv;
      AppCompatTextView validtyTv = ViewBindings.findChildViewById(rootView, id);
      if (validtyTv == null) {
        break missingId;
      }

      // The root itself is cast here rather than looked up, so a layout whose top view is not a
      // ConstraintLayout fails with ClassCastException only after all 33 children were found.
      return new ActivityPaymentSuccessBinding((ConstraintLayout) rootView,
          activityPaymentSuccessCircularProgressButton, activitySelectLanguageLoaderTv, cl, clBatch,
          clDetails, clImage, clLower, clUpper, imgIcon, imgThumb, llProgress, llScroll, lottiMid,
          matchParent, note, subheadingSubtextTv, subheadingTv, textPaidBy, textTotalAmount,
          textTransactionDate, tvCourseHeading, tvOrder, tvOrderId, tvOrderIddetails, tvPaidBy,
          tvPaymentPrice, tvPurchasedCourse, tvSuccessPayment, tvTotalAmount, tvTransactionDate,
          tvpaymentsuccesssubtext, validityText, validtyTv);
    }
    // Turns the numeric id into its resource name, for example one ending in id/cl_batch, so the
    // message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive a partly filled binding: every view field of a returned
    // instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

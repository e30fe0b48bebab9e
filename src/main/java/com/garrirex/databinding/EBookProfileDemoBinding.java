/*
 * Binds the e-book profile layout, whose root is a NestedScrollView, to final typed references for
 * its child views and for the root itself. Each inflate method ends in bind, which looks up
 * fifteen children by ID in declaration order and passes them, with the root, to the private
 * constructor. A built instance therefore refers only to views that were found. The first lookup
 * that returns null stops the work and raises a NullPointerException carrying that view's resource
 * name.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

public final class EBookProfileDemoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clEbookData;

  @NonNull
  public final LinearLayout clPricing;

  @NonNull
  public final ConstraintLayout clparent;

  /**
   * Typed as a plain View, so any view class under divider_bottom is accepted without a cast
   * failure. divider_top works the same way.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final AppCompatTextView heading1;

  @NonNull
  public final AppCompatTextView heading2;

  @NonNull
  public final AppCompatTextView heading3;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgShare;

  /**
   * Not looked up by ID. bind casts the root to fill it, so it is the same scroll view that
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView myNestedScrollView;

  @NonNull
  public final AppCompatTextView openSubscriptionTv;

  @NonNull
  public final LinearProgressIndicator rvIndicator;

  @NonNull
  public final AppCompatTextView tvCourseName;

  private EBookProfileDemoBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clEbookData, @NonNull LinearLayout clPricing,
      @NonNull ConstraintLayout clparent, @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull FrameLayout fragmentContent, @NonNull AppCompatTextView heading1,
      @NonNull AppCompatTextView heading2, @NonNull AppCompatTextView heading3,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgBanner,
      @NonNull AppCompatImageView imgShare, @NonNull NestedScrollView myNestedScrollView,
      @NonNull AppCompatTextView openSubscriptionTv,
      @NonNull LinearProgressIndicator rvIndicator, @NonNull AppCompatTextView tvCourseName) {
    this.rootView = rootView;
    this.clEbookData = clEbookData;
    this.clPricing = clPricing;
    this.clparent = clparent;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.fragmentContent = fragmentContent;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.heading3 = heading3;
    this.imgBack = imgBack;
    this.imgBanner = imgBanner;
    this.imgShare = imgShare;
    this.myNestedScrollView = myNestedScrollView;
    this.openSubscriptionTv = openSubscriptionTv;
    this.rvIndicator = rvIndicator;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EBookProfileDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EBookProfileDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated scroll view instead of the parent, while a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.e_book_profile_demo, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EBookProfileDemoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups search beneath the given root. If a view exists but has a different class than the
      // declared type, the assignment throws ClassCastException rather than reaching the
      // missing-view exception.
      id = R.id.cl_ebook_data;
      ConstraintLayout clEbookData = ViewBindings.findChildViewById(rootView, id);
      if (clEbookData == null) {
        break missingId;
      }

      id = R.id.cl_pricing;
      LinearLayout clPricing = ViewBindings.findChildViewById(rootView, id);
      if (clPricing == null) {
        break missingId;
      }

      id = R.id.clparent;
      ConstraintLayout clparent = ViewBindings.findChildViewById(rootView, id);
      if (clparent == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.heading1;
      AppCompatTextView heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.heading2;
      AppCompatTextView heading2 = ViewBindings.findChildViewById(rootView, id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.heading3;
      AppCompatTextView heading3 = ViewBindings.findChildViewById(rootView, id);
      if (heading3 == null) {
        break missingId;
      }

      id = R.id.img_Back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_banner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // Leaves id untouched. If the root is not a NestedScrollView, a ClassCastException is thrown
      // here, after the first twelve lookups have already succeeded.
      NestedScrollView myNestedScrollView = (NestedScrollView) rootView;

      id = R.id.open_subscription_tv;
      AppCompatTextView openSubscriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (openSubscriptionTv == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      LinearProgressIndicator rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. Both casts yield one object, so getRoot and
      // myNestedScrollView always agree.
      return new EBookProfileDemoBinding((NestedScrollView) rootView, clEbookData, clPricing,
          clparent, dividerBottom, dividerTop, fragmentContent, heading1, heading2, heading3,
          imgBack, imgBanner, imgShare, myNestedScrollView, openSubscriptionTv, rvIndicator,
          tvCourseName);
    }
    // Only a break leads here, so id is the first absent ID in lookup order. For example, if
    // img_share and tv_course_name are both missing, only img_share is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

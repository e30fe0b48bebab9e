/*
 * Binds the views of the activity_mock_test layout to typed fields, so callers reach each view
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind finds
 * each required child by ID in a fixed order and builds an instance only when every one is
 * present. The final fields never change after that. A missing view stops the bind with an
 * exception that names its resource ID, and the root view must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.garrirex.R;

/**
 * Holds one reference per required view in the layout. Instances can only come from bind, because
 * the constructor is private.
 */
public final class ActivityMockTestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the view the ViewBinding contract
   * hands to a host such as setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityPremiumCourseCourseInfoLinearLayout;

  @NonNull
  public final LinearLayout activityPremiumCourseTagsLinearLayout;

  @NonNull
  public final LinearProgressIndicator circularProgressBar;

  @NonNull
  public final LinearLayout clPricing;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutCourseDetail;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgRating;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgTotalVideo;

  @NonNull
  public final AppCompatTextView openSubscriptionTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvTagOne;

  @NonNull
  public final AppCompatTextView tvTagThree;

  @NonNull
  public final AppCompatTextView tvTagTwo;

  @NonNull
  public final AppCompatTextView tvTotalVideoCount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns the fields without checking them, because bind has already rejected every null lookup
   * before calling this.
   */
  private ActivityMockTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityPremiumCourseCourseInfoLinearLayout,
      @NonNull LinearLayout activityPremiumCourseTagsLinearLayout,
      @NonNull LinearProgressIndicator circularProgressBar, @NonNull LinearLayout clPricing,
      @NonNull CoordinatorLayout coordinatorLayoutCourseDetail, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgRating, @NonNull AppCompatImageView imgShare,
      @NonNull AppCompatImageView imgTotalVideo, @NonNull AppCompatTextView openSubscriptionTv,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvCourseName,
      @NonNull AppCompatTextView tvRating, @NonNull AppCompatTextView tvTagOne,
      @NonNull AppCompatTextView tvTagThree, @NonNull AppCompatTextView tvTagTwo,
      @NonNull AppCompatTextView tvTotalVideoCount, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activityPremiumCourseCourseInfoLinearLayout = activityPremiumCourseCourseInfoLinearLayout;
    this.activityPremiumCourseTagsLinearLayout = activityPremiumCourseTagsLinearLayout;
    this.circularProgressBar = circularProgressBar;
    this.clPricing = clPricing;
    this.coordinatorLayoutCourseDetail = coordinatorLayoutCourseDetail;
    this.imgBack = imgBack;
    this.imgRating = imgRating;
    this.imgShare = imgShare;
    this.imgTotalVideo = imgTotalVideo;
    this.openSubscriptionTv = openSubscriptionTv;
    this.tabLayout = tabLayout;
    this.tvCourseName = tvCourseName;
    this.tvRating = tvRating;
    this.tvTagOne = tvTagOne;
    this.tvTagThree = tvTagThree;
    this.tvTagTwo = tvTagTwo;
    this.tvTotalVideoCount = tvTotalVideoCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the inflated root gets no layout params generated
   * from a parent.
   */
  @NonNull
  public static ActivityMockTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants attaching. The returned view is
    // then the layout root rather than the parent, which bind needs. The parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_mock_test, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockTestBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return inside it, so reaching the
    // code after the block always means a required view was missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if img_rating and
      // tv_rating are both absent, only img_rating is reported, because it is checked first.
      id = R.id.activity_premium_course_course_info_linear_layout;
      LinearLayout activityPremiumCourseCourseInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPremiumCourseCourseInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.activity_premium_course_tags_linear_layout;
      LinearLayout activityPremiumCourseTagsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPremiumCourseTagsLinearLayout == null) {
        break missingId;
      }

      id = R.id.circular_progress_bar;
      LinearProgressIndicator circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.cl_pricing;
      LinearLayout clPricing = ViewBindings.findChildViewById(rootView, id);
      if (clPricing == null) {
        break missingId;
      }

      id = R.id.coordinator_layout_course_detail;
      CoordinatorLayout coordinatorLayoutCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutCourseDetail == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_rating;
      AppCompatImageView imgRating = ViewBindings.findChildViewById(rootView, id);
      if (imgRating == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgTotalVideo;
      AppCompatImageView imgTotalVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalVideo == null) {
        break missingId;
      }

      id = R.id.open_subscription_tv;
      AppCompatTextView openSubscriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (openSubscriptionTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_tag_one;
      AppCompatTextView tvTagOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOne == null) {
        break missingId;
      }

      id = R.id.tv_tag_three;
      AppCompatTextView tvTagThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTagThree == null) {
        break missingId;
      }

      id = R.id.tv_tag_two;
      AppCompatTextView tvTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTwo == null) {
        break missingId;
      }

      id = R.id.tv_total_video_count;
      AppCompatTextView tvTotalVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVideoCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root that is not a ConstraintLayout
      // throws a ClassCastException rather than the missing-view error.
      return new ActivityMockTestBinding((ConstraintLayout) rootView,
          activityPremiumCourseCourseInfoLinearLayout, activityPremiumCourseTagsLinearLayout,
          circularProgressBar, clPricing, coordinatorLayoutCourseDetail, imgBack, imgRating,
          imgShare, imgTotalVideo, openSubscriptionTv, tabLayout, tvCourseName, tvRating, tvTagOne,
          tvTagThree, tvTagTwo, tvTotalVideoCount, viewPager);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

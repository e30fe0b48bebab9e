/*
 * Gives typed access to the root ConstraintLayout and 27 id-tagged views of the
 * activity_single_live_class_profile layout, among them text views, image views, layouts, a
 * RecyclerView, progress bars, a Lottie animation and two app widgets. Both inflate overloads
 * build the view tree and pass its root to bind, and bind may also be called directly on an
 * existing tree. bind walks the ids in field order, casts each found view to its field type and
 * hands all of them positionally to the private constructor. The first id not found ends the walk
 * with a NullPointerException that names it, and no binding is created.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;
import com.garrirex.countdown.EasyCountDownTextview;
import com.garrirex.customwidget.CustomButtonProgressBar;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor,
 * so the static inflate and bind methods are the only ways to get one.
 */
public final class ActivitySingleLiveClassProfileBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind obtains it by casting the passed root, so it is never
   * looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First id bind checks; if it is absent, the error names it even when later views are also
   * missing.
   */
  @NonNull
  public final CardView activitySingleLiveClassBannerImageCardView;

  @NonNull
  public final ProgressBar activitySingleLiveClassChapterDownloadProgressBar;

  @NonNull
  public final AppCompatTextView activitySingleLiveClassChapterDownloadTv;

  @NonNull
  public final AppCompatTextView activitySingleLiveClassChapterLikeCountTv;

  @NonNull
  public final AppCompatImageView activitySingleLiveClassPdfIV;

  @NonNull
  public final LinearLayout activitySingleLiveClassPdfLL;

  @NonNull
  public final LinearLayout activitySingleLiveClassShareDownloadLL;

  @NonNull
  public final LinearLayout activitySingleLiveClassShareLL;

  @NonNull
  public final RelativeLayout activitySingleLiveClasssBottomViewRl;

  @NonNull
  public final RelativeLayout activitySingleLiveClasssWatchNowLinearLayout;

  @NonNull
  public final LinearLayout courseVideoConfigLl;

  /**
   * Declared as a Material LinearProgressIndicator; the layout element under
   * R.id.curcularProgressBar must be that type or a subclass, or bind fails on the cast.
   */
  @NonNull
  public final LinearProgressIndicator curcularProgressBar;

  /**
   * Typed as plain View, so this id may be any kind of view in the layout without failing the cast
   * in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView downloadImageView;

  @NonNull
  public final AppCompatTextView downloadPercentageTextView;

  @NonNull
  public final AppCompatImageView imgFeatured;

  @NonNull
  public final LinearLayout layoutGiveReview;

  @NonNull
  public final AppCompatTextView liveTv;

  /**
   * A CoordinatorLayout nested inside the ConstraintLayout root, found by id like the other
   * children; it is a different object from the one getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  /**
   * Bound as a LottieAnimationView; the layout must declare that class or a subclass at this id.
   */
  @NonNull
  public final LottieAnimationView playIconRl;

  @NonNull
  public final RelativeLayout rlBottomPricing;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Bound to the app's own CustomButtonProgressBar widget, so the layout must declare that class
   * at R.id.takeThisCourseButton for the cast in bind to pass.
   */
  @NonNull
  public final CustomButtonProgressBar takeThisCourseButton;

  @NonNull
  public final AppCompatTextView tvChapterName;

  /**
   * Bound to the app's EasyCountDownTextview class rather than a plain text view; bind's cast
   * requires that class or a subclass.
   */
  @NonNull
  public final EasyCountDownTextview tvLiveClassStart;

  @NonNull
  public final AppCompatTextView tvStartCourse;

  @NonNull
  public final AppCompatTextView tvSubject;

  /**
   * Parameters are positional and several share a type (seven AppCompatTextView, five
   * LinearLayout, three RelativeLayout, three AppCompatImageView). A swapped argument in bind
   * would still compile but wire a field to the wrong view, so keep this order identical to bind's
   * call.
   */
  private ActivitySingleLiveClassProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView activitySingleLiveClassBannerImageCardView,
      @NonNull ProgressBar activitySingleLiveClassChapterDownloadProgressBar,
      @NonNull AppCompatTextView activitySingleLiveClassChapterDownloadTv,
      @NonNull AppCompatTextView activitySingleLiveClassChapterLikeCountTv,
      @NonNull AppCompatImageView activitySingleLiveClassPdfIV,
      @NonNull LinearLayout activitySingleLiveClassPdfLL,
      @NonNull LinearLayout activitySingleLiveClassShareDownloadLL,
      @NonNull LinearLayout activitySingleLiveClassShareLL,
      @NonNull RelativeLayout activitySingleLiveClasssBottomViewRl,
      @NonNull RelativeLayout activitySingleLiveClasssWatchNowLinearLayout,
      @NonNull LinearLayout courseVideoConfigLl,
      @NonNull LinearProgressIndicator curcularProgressBar, @NonNull View divider,
      @NonNull AppCompatImageView downloadImageView,
      @NonNull AppCompatTextView downloadPercentageTextView,
      @NonNull AppCompatImageView imgFeatured, @NonNull LinearLayout layoutGiveReview,
      @NonNull AppCompatTextView liveTv, @NonNull CoordinatorLayout parentLayout,
      @NonNull LottieAnimationView playIconRl, @NonNull RelativeLayout rlBottomPricing,
      @NonNull RecyclerView rvMain, @NonNull CustomButtonProgressBar takeThisCourseButton,
      @NonNull AppCompatTextView tvChapterName, @NonNull EasyCountDownTextview tvLiveClassStart,
      @NonNull AppCompatTextView tvStartCourse, @NonNull AppCompatTextView tvSubject) {
    this.rootView = rootView;
    this.activitySingleLiveClassBannerImageCardView = activitySingleLiveClassBannerImageCardView;
    this.activitySingleLiveClassChapterDownloadProgressBar = activitySingleLiveClassChapterDownloadProgressBar;
    this.activitySingleLiveClassChapterDownloadTv = activitySingleLiveClassChapterDownloadTv;
    this.activitySingleLiveClassChapterLikeCountTv = activitySingleLiveClassChapterLikeCountTv;
    this.activitySingleLiveClassPdfIV = activitySingleLiveClassPdfIV;
    this.activitySingleLiveClassPdfLL = activitySingleLiveClassPdfLL;
    this.activitySingleLiveClassShareDownloadLL = activitySingleLiveClassShareDownloadLL;
    this.activitySingleLiveClassShareLL = activitySingleLiveClassShareLL;
    this.activitySingleLiveClasssBottomViewRl = activitySingleLiveClasssBottomViewRl;
    this.activitySingleLiveClasssWatchNowLinearLayout = activitySingleLiveClasssWatchNowLinearLayout;
    this.courseVideoConfigLl = courseVideoConfigLl;
    this.curcularProgressBar = curcularProgressBar;
    this.divider = divider;
    this.downloadImageView = downloadImageView;
    this.downloadPercentageTextView = downloadPercentageTextView;
    this.imgFeatured = imgFeatured;
    this.layoutGiveReview = layoutGiveReview;
    this.liveTv = liveTv;
    this.parentLayout = parentLayout;
    this.playIconRl = playIconRl;
    this.rlBottomPricing = rlBottomPricing;
    this.rvMain = rvMain;
    this.takeThisCourseButton = takeThisCourseButton;
    this.tvChapterName = tvChapterName;
    this.tvLiveClassStart = tvLiveClassStart;
    this.tvStartCourse = tvStartCourse;
    this.tvSubject = tvSubject;
  }

  /**
   * Returns the ConstraintLayout that inflate produced or bind received, not the nested
   * parentLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivitySingleLiveClassProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleLiveClassProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater read the parent's layout params while
    // keeping the returned view as the layout root, which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_single_live_class_profile, parent, false);
    // Attachment is done here instead of by the inflater; with attachToParent true, a null parent
    // throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so the tree is already in parent when the lookups start.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a ConstraintLayout. It checks the 27 ids one by one
   * in field order, each with a search below the root, and builds the binding only when all are
   * found.
   */
  @NonNull
  public static ActivitySingleLiveClassProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Every step below follows one pattern: store the id, search for it, break out on null.
      // Because id is reassigned before each search, it always holds the id that just failed.
      id = R.id.activity_single_live_class_banner_image_card_view;
      CardView activitySingleLiveClassBannerImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleLiveClassBannerImageCardView == null) {
        break missingId;
      }

      id = R.id.activity_single_live_class_chapter_download_progress_bar;
      ProgressBar activitySingleLiveClassChapterDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleLiveClassChapterDownloadProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_single_live_class_chapter_download_tv;
      AppCompatTextView activitySingleLiveClassChapterDownloadTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleLiveClassChapterDownloadTv == null) {
        break missingId;
      }

      id = R.id.activity_single_live_class_chapter_like_count_tv;
      AppCompatTextView activitySingleLiveClassChapterLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleLiveClassChapterLikeCountTv == null) {
        break missingId;
      }

      id = R.id.activity_single_live_class_pdf_IV;
      AppCompatImageView activitySingleLiveClassPdfIV = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleLiveClassPdfIV == null) {
        break missingId;
      }

      id = R.id.activity_single_live_class_pdf_LL;
      LinearLayout activitySingleLiveClassPdfLL = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleLiveClassPdfLL == null) {
        break missingId;
      }

      id = R.id.activity_single_live_class_share_download_LL;
      LinearLayout activitySingleLiveClassShareDownloadLL = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleLiveClassShareDownloadLL == null) {
        break missingId;
      }

      id = R.id.activity_single_live_class_share_LL;
      LinearLayout activitySingleLiveClassShareLL = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleLiveClassShareLL == null) {
        break missingId;
      }

      id = R.id.activity_single_live_classs_bottom_view_rl;
      RelativeLayout activitySingleLiveClasssBottomViewRl = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleLiveClasssBottomViewRl == null) {
        break missingId;
      }

      id = R.id.activity_single_live_classs_watch_now_linear_layout;
      RelativeLayout activitySingleLiveClasssWatchNowLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleLiveClasssWatchNowLinearLayout == null) {
        break missingId;
      }

      id = R.id.course_video_config_ll;
      LinearLayout courseVideoConfigLl = ViewBindings.findChildViewById(rootView, id);
      if (courseVideoConfigLl == null) {
        break missingId;
      }

      // The found view is cast to LinearProgressIndicator on assignment; a view of another type
      // with this id throws ClassCastException here instead of reaching the null check.
      id = R.id.curcularProgressBar;
      LinearProgressIndicator curcularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (curcularProgressBar == null) {
        break missingId;
      }

      // No cast beyond View is needed here, so only absence can fail this step.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.download_image_view;
      AppCompatImageView downloadImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadImageView == null) {
        break missingId;
      }

      id = R.id.download_percentage_text_view;
      AppCompatTextView downloadPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercentageTextView == null) {
        break missingId;
      }

      id = R.id.imgFeatured;
      AppCompatImageView imgFeatured = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatured == null) {
        break missingId;
      }

      id = R.id.layout_give_review;
      LinearLayout layoutGiveReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiveReview == null) {
        break missingId;
      }

      id = R.id.live_tv;
      AppCompatTextView liveTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTv == null) {
        break missingId;
      }

      // The lookup searches below rootView, so this nested CoordinatorLayout is found even though
      // it is not the root.
      id = R.id.parentLayout;
      CoordinatorLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.play_icon_rl;
      LottieAnimationView playIconRl = ViewBindings.findChildViewById(rootView, id);
      if (playIconRl == null) {
        break missingId;
      }

      id = R.id.rlBottomPricing;
      RelativeLayout rlBottomPricing = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomPricing == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.takeThisCourseButton;
      CustomButtonProgressBar takeThisCourseButton = ViewBindings.findChildViewById(rootView, id);
      if (takeThisCourseButton == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      // The cast to EasyCountDownTextview happens at assignment, before the null check.
      id = R.id.tvLiveClassStart;
      EasyCountDownTextview tvLiveClassStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveClassStart == null) {
        break missingId;
      }

      id = R.id.tvStartCourse;
      AppCompatTextView tvStartCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCourse == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The root is cast here, so a layout whose root
      // is not a ConstraintLayout fails only after every child was found.
      return new ActivitySingleLiveClassProfileBinding((ConstraintLayout) rootView,
          activitySingleLiveClassBannerImageCardView, activitySingleLiveClassChapterDownloadProgressBar,
          activitySingleLiveClassChapterDownloadTv, activitySingleLiveClassChapterLikeCountTv,
          activitySingleLiveClassPdfIV, activitySingleLiveClassPdfLL, activitySingleLiveClassShareDownloadLL,
          activitySingleLiveClassShareLL, activitySingleLiveClasssBottomViewRl,
          activitySingleLiveClasssWatchNowLinearLayout, courseVideoConfigLl, curcularProgressBar, divider,
          downloadImageView, downloadPercentageTextView, imgFeatured, layoutGiveReview, liveTv, parentLayout,
          playIconRl, rlBottomPricing, rvMain, takeThisCourseButton, tvChapterName, tvLiveClassStart,
          tvStartCourse, tvSubject);
    }
    // Example: if the layout lacks live_tv, the first seventeen checks pass and the break leaves
    // id as R.id.live_tv. getResourceName then turns it into a full name of the form
    // package:id/live_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for the missing view, so callers that want to handle it must
    // catch that type, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated recommended-course row whose root is a ConstraintLayout and exposes eight
 * child views, including a banner image, a card, a play icon, three text views and two plain
 * Views. inflate loads R.layout.item_recommended_single_courses_list and delegates to bind. bind
 * requires every child to be present and returns a fully populated binding. No field refers to the
 * root itself; the root is reachable only through getRoot.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemRecommendedSingleCoursesListBinding implements ViewBinding {
  /**
   * The root passed to bind, cast once when the constructor is called.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFeatureBanner;

  @NonNull
  public final CardView itemFreeCourseListOnlineImageViewBannerCardView;

  @NonNull
  public final AppCompatImageView itemFreeCourseListPlayIconIv;

  @NonNull
  public final AppCompatTextView tvCourseDuration;

  @NonNull
  public final AppCompatTextView tvCourseName;

  /**
   * Field and id keep the spelling tvRatig and tv_ratig; renaming either means the other must
   * follow, or the lookup in bind fails.
   */
  @NonNull
  public final AppCompatTextView tvRatig;

  @NonNull
  public final View viewCourse;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private ItemRecommendedSingleCoursesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFeatureBanner,
      @NonNull CardView itemFreeCourseListOnlineImageViewBannerCardView,
      @NonNull AppCompatImageView itemFreeCourseListPlayIconIv,
      @NonNull AppCompatTextView tvCourseDuration, @NonNull AppCompatTextView tvCourseName,
      @NonNull AppCompatTextView tvRatig, @NonNull View viewCourse, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgFeatureBanner = imgFeatureBanner;
    this.itemFreeCourseListOnlineImageViewBannerCardView = itemFreeCourseListOnlineImageViewBannerCardView;
    this.itemFreeCourseListPlayIconIv = itemFreeCourseListPlayIconIv;
    this.tvCourseDuration = tvCourseDuration;
    this.tvCourseName = tvCourseName;
    this.tvRatig = tvRatig;
    this.viewCourse = viewCourse;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedSingleCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view separately. The result is the same whether
   * or not it ends up attached, and attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemRecommendedSingleCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommended_single_courses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedSingleCoursesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgFeatureBanner;
      AppCompatImageView imgFeatureBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatureBanner == null) {
        break missingId;
      }

      id = R.id.item_free_course_list_online_image_view_banner_card_view;
      // The card's id uses the long item_free_course_list_ prefix even though this layout is for
      // recommended courses; the lookup must match the id exactly as written.
      CardView itemFreeCourseListOnlineImageViewBannerCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemFreeCourseListOnlineImageViewBannerCardView == null) {
        break missingId;
      }

      id = R.id.item_free_course_list_play_icon_iv;
      AppCompatImageView itemFreeCourseListPlayIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFreeCourseListPlayIconIv == null) {
        break missingId;
      }

      id = R.id.tvCourseDuration;
      AppCompatTextView tvCourseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDuration == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_ratig;
      AppCompatTextView tvRatig = ViewBindings.findChildViewById(rootView, id);
      if (tvRatig == null) {
        break missingId;
      }

      id = R.id.viewCourse;
      View viewCourse = ViewBindings.findChildViewById(rootView, id);
      if (viewCourse == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root throws ClassCastException after
      // all eight lookups have succeeded.
      return new ItemRecommendedSingleCoursesListBinding((ConstraintLayout) rootView,
          imgFeatureBanner, itemFreeCourseListOnlineImageViewBannerCardView,
          itemFreeCourseListPlayIconIv, tvCourseDuration, tvCourseName, tvRatig, viewCourse,
          viewLine);
    }
    // If, say, view_line alone is absent, every earlier check passes, id ends as R.id.view_line,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

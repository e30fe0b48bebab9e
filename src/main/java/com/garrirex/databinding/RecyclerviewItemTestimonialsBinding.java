/*
 * Binds the recyclerview_item_testimonials layout to typed fields: two card views, two image
 * views, a nested RelativeLayout and three text views, all under a RelativeLayout root. The
 * inflate overloads inflate the layout and delegate to bind. bind checks each required id in a
 * fixed order and stops at the first one that is absent. The constructor is private, so a binding
 * exists only after every view has been found, and callers can use any field without a null check.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class RecyclerviewItemTestimonialsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name comes from the id card_view. That id is the one reported if this view is
   * missing.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewPlayer;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView itemCourseDetailsChapterImageView;

  /**
   * This is the same object as rootView. bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout testimonialsBannerRl;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserPos;

  private RecyclerviewItemTestimonialsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardViewPlayer,
      @NonNull AppCompatImageView imgBanner,
      @NonNull AppCompatImageView itemCourseDetailsChapterImageView,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout testimonialsBannerRl,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvUserPos) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewPlayer = cardViewPlayer;
    this.imgBanner = imgBanner;
    this.itemCourseDetailsChapterImageView = itemCourseDetailsChapterImageView;
    this.rlParent = rlParent;
    this.testimonialsBannerRl = testimonialsBannerRl;
    this.tvDescription = tvDescription;
    this.tvUserName = tvUserName;
    this.tvUserPos = tvUserPos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemTestimonialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemTestimonialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent, when given, only supplies layout
    // params, and attaching happens below. attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.recyclerview_item_testimonials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemTestimonialsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for any failed lookup. Each break leaves id at the
    // value of the failing step. For example, if tvDescription is missing, the first four lookups
    // and testimonials_banner_rl succeeded, tvUserName and tvUserPos were never searched, and the
    // exception names tvDescription.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewPlayer;
      CardView cardViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPlayer == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.item_course_details_chapter_image_view;
      AppCompatImageView itemCourseDetailsChapterImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailsChapterImageView == null) {
        break missingId;
      }

      // The root is cast, not searched for, and id is left unchanged. A failure here is a
      // ClassCastException, not the missing-id exception.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.testimonials_banner_rl;
      RelativeLayout testimonialsBannerRl = ViewBindings.findChildViewById(rootView, id);
      if (testimonialsBannerRl == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPos;
      AppCompatTextView tvUserPos = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPos == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout a second time for the root field, so rootView and
      // rlParent refer to one object.
      return new RecyclerviewItemTestimonialsBinding((RelativeLayout) rootView, cardView,
          cardViewPlayer, imgBanner, itemCourseDetailsChapterImageView, rlParent,
          testimonialsBannerRl, tvDescription, tvUserName, tvUserPos);
    }
    // This line is reached only through a break. It reports the id's resource name, not the Java
    // field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

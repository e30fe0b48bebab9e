/*
 * Holds references into the item_home_ebook_courses_list layout. Its ConstraintLayout root, reused
 * as clParent, contains a CardView, three image views, a LinearLayout, a RelativeLayout and five
 * text views. inflate produces the root and passes it to bind, which runs eleven ID lookups in a
 * fixed order with the root cast between the first and the second. The first lookup returning null
 * aborts the block with a NullPointerException naming that ID. Otherwise the private constructor
 * stores all thirteen references.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemHomeEbookCoursesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The same object as rootView, obtained by a cast in bind, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgEbookPurchased;

  @NonNull
  public final AppCompatImageView imgRatingIcon;

  @NonNull
  public final LinearLayout itemFreeCourseListTagsLinearLayout;

  @NonNull
  public final RelativeLayout lockRl;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvPdfCount;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvTagOne;

  @NonNull
  public final AppCompatTextView tvTagTwo;

  /**
   * Stores thirteen references unchanged; clParent and rootView arrive as the same object.
   */
  private ItemHomeEbookCoursesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clParent,
      @NonNull AppCompatImageView imgBanner, @NonNull AppCompatImageView imgEbookPurchased,
      @NonNull AppCompatImageView imgRatingIcon,
      @NonNull LinearLayout itemFreeCourseListTagsLinearLayout, @NonNull RelativeLayout lockRl,
      @NonNull AppCompatTextView tvCourseName, @NonNull AppCompatTextView tvPdfCount,
      @NonNull AppCompatTextView tvRating, @NonNull AppCompatTextView tvTagOne,
      @NonNull AppCompatTextView tvTagTwo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clParent = clParent;
    this.imgBanner = imgBanner;
    this.imgEbookPurchased = imgEbookPurchased;
    this.imgRatingIcon = imgRatingIcon;
    this.itemFreeCourseListTagsLinearLayout = itemFreeCourseListTagsLinearLayout;
    this.lockRl = lockRl;
    this.tvCourseName = tvCourseName;
    this.tvPdfCount = tvPdfCount;
    this.tvRating = tvRating;
    this.tvTagOne = tvTagOne;
    this.tvTagTwo = tvTagTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEbookCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned this way has no parent, so its layout_* attributes from the XML take no
    // effect yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEbookCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind gets the layout root; attaching below needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_ebook_courses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEbookCoursesListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // cardView is searched before the root cast. A wrong-type root that lacks cardView raises
      // the NullPointerException, while one that has it fails at the cast with ClassCastException.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgEbookPurchased;
      AppCompatImageView imgEbookPurchased = ViewBindings.findChildViewById(rootView, id);
      if (imgEbookPurchased == null) {
        break missingId;
      }

      id = R.id.imgRatingIcon;
      AppCompatImageView imgRatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRatingIcon == null) {
        break missingId;
      }

      // If the view with this ID is not a LinearLayout, the assignment throws ClassCastException
      // instead of yielding null.
      id = R.id.item_free_course_list_tags_linear_layout;
      LinearLayout itemFreeCourseListTagsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFreeCourseListTagsLinearLayout == null) {
        break missingId;
      }

      id = R.id.lock_rl;
      RelativeLayout lockRl = ViewBindings.findChildViewById(rootView, id);
      if (lockRl == null) {
        break missingId;
      }

      // ItemFreeSingleCoursesListBinding also uses R.id.tv_course_name; each lookup searches only
      // below its own rootView, so the two layouts do not clash.
      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvPdfCount;
      AppCompatTextView tvPdfCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfCount == null) {
        break missingId;
      }

      id = R.id.tvRating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // The tag lookups come last, so a layout missing tvTagOne has already passed every earlier
      // check when it reports that ID.
      id = R.id.tvTagOne;
      AppCompatTextView tvTagOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOne == null) {
        break missingId;
      }

      id = R.id.tvTagTwo;
      AppCompatTextView tvTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTwo == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as clParent, matching the earlier cast.
      return new ItemHomeEbookCoursesListBinding((ConstraintLayout) rootView, cardView, clParent,
          imgBanner, imgEbookPurchased, imgRatingIcon, itemFreeCourseListTagsLinearLayout, lockRl,
          tvCourseName, tvPdfCount, tvRating, tvTagOne, tvTagTwo);
    }
    // Reached only through a break, when id holds the last ID assigned, which is the one whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

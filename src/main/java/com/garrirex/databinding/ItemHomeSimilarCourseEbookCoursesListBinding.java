/*
 * Binds the item_home_similar_course_ebook_courses_list layout, whose ConstraintLayout root holds
 * a card, images, a tag row, a lock layout and text views. The inflate overloads create the tree
 * and hand it to bind. bind resolves each child by id in turn and either returns a complete
 * binding or throws naming the first child that is missing. itemEbookParentRl is the root itself,
 * so that field and getRoot return the same view.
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

public final class ItemHomeSimilarCourseEbookCoursesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvEbook;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgEbookPurchases;

  @NonNull
  public final AppCompatImageView imgRating;

  @NonNull
  public final ConstraintLayout itemEbookParentRl;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final RelativeLayout lockRl;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvPdfCount;

  @NonNull
  public final AppCompatTextView tvRatingCount;

  @NonNull
  public final AppCompatTextView tvTagOne;

  @NonNull
  public final AppCompatTextView tvTagTwo;

  /**
   * bind is the only caller and runs it only after every lookup has succeeded, which keeps all
   * thirteen fields non-null.
   */
  private ItemHomeSimilarCourseEbookCoursesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvEbook, @NonNull AppCompatImageView imgBanner,
      @NonNull AppCompatImageView imgEbookPurchases, @NonNull AppCompatImageView imgRating,
      @NonNull ConstraintLayout itemEbookParentRl, @NonNull LinearLayout llTags,
      @NonNull RelativeLayout lockRl, @NonNull AppCompatTextView tvCourseName,
      @NonNull AppCompatTextView tvPdfCount, @NonNull AppCompatTextView tvRatingCount,
      @NonNull AppCompatTextView tvTagOne, @NonNull AppCompatTextView tvTagTwo) {
    this.rootView = rootView;
    this.cvEbook = cvEbook;
    this.imgBanner = imgBanner;
    this.imgEbookPurchases = imgEbookPurchases;
    this.imgRating = imgRating;
    this.itemEbookParentRl = itemEbookParentRl;
    this.llTags = llTags;
    this.lockRl = lockRl;
    this.tvCourseName = tvCourseName;
    this.tvPdfCount = tvPdfCount;
    this.tvRatingCount = tvRatingCount;
    this.tvTagOne = tvTagOne;
    this.tvTagTwo = tvTagTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSimilarCourseEbookCoursesListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No container: the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSimilarCourseEbookCoursesListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this item's own root, which bind needs; attaching
    // happens by hand afterwards, and only works with a non-null parent.
    View root = inflater.inflate(R.layout.item_home_similar_course_ebook_courses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSimilarCourseEbookCoursesListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is written before every search so that a break leaves it naming the view that failed;
      // later views are not searched after a miss.
      id = R.id.cvEbook;
      CardView cvEbook = ViewBindings.findChildViewById(rootView, id);
      if (cvEbook == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgEbookPurchases;
      AppCompatImageView imgEbookPurchases = ViewBindings.findChildViewById(rootView, id);
      if (imgEbookPurchases == null) {
        break missingId;
      }

      id = R.id.imgRating;
      AppCompatImageView imgRating = ViewBindings.findChildViewById(rootView, id);
      if (imgRating == null) {
        break missingId;
      }

      // Taken from the root without a lookup. The cast runs after the four image and card checks,
      // so a wrong root type surfaces only once those children are found.
      ConstraintLayout itemEbookParentRl = (ConstraintLayout) rootView;

      id = R.id.llTags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      // Checks keep field order, so the first gap wins. For example, if lock_rl and tvPdfCount
      // were both missing, the error would name lock_rl.
      id = R.id.lock_rl;
      RelativeLayout lockRl = ViewBindings.findChildViewById(rootView, id);
      if (lockRl == null) {
        break missingId;
      }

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

      id = R.id.tvRatingCount;
      AppCompatTextView tvRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCount == null) {
        break missingId;
      }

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

      // The root is cast here a second time; it is the same object already stored as
      // itemEbookParentRl.
      return new ItemHomeSimilarCourseEbookCoursesListBinding((ConstraintLayout) rootView, cvEbook,
          imgBanner, imgEbookPurchases, imgRating, itemEbookParentRl, llTags, lockRl, tvCourseName,
          tvPdfCount, tvRatingCount, tvTagOne, tvTagTwo);
    }
    // Only a break reaches here; getResourceName gives the readable name of the missing id for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

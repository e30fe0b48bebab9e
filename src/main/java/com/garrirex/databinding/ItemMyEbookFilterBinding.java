/*
 * Wraps the item_my_ebook_filter layout as typed fields: a banner image, a PDF count label and
 * icon, a card, three tag labels and a course-name label. The inflate overloads create the tree
 * and hand its root to bind. bind looks up all eight children in a fixed order, stops at the first
 * one missing and throws with that resource name. No field refers to the root, which is reachable
 * only through getRoot.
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

public final class ItemMyEbookFilterBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the layout root to that class when it constructs
   * the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView featureBannerImageView;

  @NonNull
  public final AppCompatTextView itemPdfCountTv;

  @NonNull
  public final AppCompatImageView itemPdfIv;

  /**
   * Found by ID below the root like every other field, not taken from the root itself.
   */
  @NonNull
  public final CardView itemPurchasedLiveBatchCardView;

  @NonNull
  public final AppCompatTextView itemTag1;

  @NonNull
  public final AppCompatTextView itemTag2;

  @NonNull
  public final AppCompatTextView itemTag3;

  @NonNull
  public final AppCompatTextView tvCourseName;

  /**
   * Private, so every instance comes from bind with all eight references already checked for null.
   */
  private ItemMyEbookFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView featureBannerImageView,
      @NonNull AppCompatTextView itemPdfCountTv, @NonNull AppCompatImageView itemPdfIv,
      @NonNull CardView itemPurchasedLiveBatchCardView, @NonNull AppCompatTextView itemTag1,
      @NonNull AppCompatTextView itemTag2, @NonNull AppCompatTextView itemTag3,
      @NonNull AppCompatTextView tvCourseName) {
    this.rootView = rootView;
    this.featureBannerImageView = featureBannerImageView;
    this.itemPdfCountTv = itemPdfCountTv;
    this.itemPdfIv = itemPdfIv;
    this.itemPurchasedLiveBatchCardView = itemPurchasedLiveBatchCardView;
    this.itemTag1 = itemTag1;
    this.itemTag2 = itemTag2;
    this.itemTag3 = itemTag3;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyEbookFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no container layout params because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEbookFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; false keeps the returned view the item root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_my_ebook_filter, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyEbookFilterBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup as it happens, so the throw after the block names the one that
    // returned null.
    int id;
    missingId: {
      // Lookups run in this order, so feature_banner_image_view is reported first even when later
      // views are absent too.
      id = R.id.feature_banner_image_view;
      AppCompatImageView featureBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (featureBannerImageView == null) {
        break missingId;
      }

      id = R.id.item_pdf_count_tv;
      AppCompatTextView itemPdfCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfCountTv == null) {
        break missingId;
      }

      id = R.id.item_pdf_iv;
      AppCompatImageView itemPdfIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfIv == null) {
        break missingId;
      }

      id = R.id.item_purchased_live_batch_card_view;
      // The lookup result is assigned without a checked type; a view of another class under this
      // ID throws ClassCastException instead of the missing-ID error.
      CardView itemPurchasedLiveBatchCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchasedLiveBatchCardView == null) {
        break missingId;
      }

      id = R.id.item_tag1;
      AppCompatTextView itemTag1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTag1 == null) {
        break missingId;
      }

      id = R.id.item_tag2;
      AppCompatTextView itemTag2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTag2 == null) {
        break missingId;
      }

      id = R.id.item_tag3;
      AppCompatTextView itemTag3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTag3 == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast here throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemMyEbookFilterBinding((ConstraintLayout) rootView, featureBannerImageView,
          itemPdfCountTv, itemPdfIv, itemPurchasedLiveBatchCardView, itemTag1, itemTag2, itemTag3,
          tvCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so callers get either a complete binding or an exception whose
    // message ends with a name of the form package:id/tv_course_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

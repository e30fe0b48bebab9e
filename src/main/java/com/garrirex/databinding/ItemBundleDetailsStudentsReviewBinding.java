/*
 * Binds a review row laid out in a ConstraintLayout: an avatar, a scale rating bar, three text
 * views and a divider view. bind looks up the six children in a fixed order and stops at the first
 * absent one, turning its id into a resource name for the NullPointerException. Only when all six
 * are found does it cast the root and build the binding. Both inflate overloads route through
 * bind, so every path shares the same checks.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemBundleDetailsStudentsReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView imgStudentAvatar;

  /**
   * Comes from the com.willy.ratingbar library; the view under this id must be a ScaleRatingBar,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvStudentReviewMsg;

  @NonNull
  public final AppCompatTextView tvStudentReviewTime;

  private ItemBundleDetailsStudentsReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull AppCompatImageView imgStudentAvatar,
      @NonNull ScaleRatingBar ratingBar, @NonNull AppCompatTextView tvStudentName,
      @NonNull AppCompatTextView tvStudentReviewMsg,
      @NonNull AppCompatTextView tvStudentReviewTime) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.imgStudentAvatar = imgStudentAvatar;
    this.ratingBar = ratingBar;
    this.tvStudentName = tvStudentName;
    this.tvStudentReviewMsg = tvStudentReviewMsg;
    this.tvStudentReviewTime = tvStudentReviewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBundleDetailsStudentsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBundleDetailsStudentsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached so that, with attachToParent false, the caller decides where
    // getRoot() is added.
    View root = inflater.inflate(R.layout.item_bundle_details_students_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBundleDetailsStudentsReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in constructor-argument order, so when several children are missing the
      // message names the earliest, e.g. divider_line before imgStudentAvatar.
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.imgStudentAvatar;
      AppCompatImageView imgStudentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgStudentAvatar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      AppCompatTextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvStudentReviewMsg;
      AppCompatTextView tvStudentReviewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentReviewMsg == null) {
        break missingId;
      }

      id = R.id.tvStudentReviewTime;
      AppCompatTextView tvStudentReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentReviewTime == null) {
        break missingId;
      }

      // The root cast comes last, so a wrongly typed root is detected only after all six children
      // are present.
      return new ItemBundleDetailsStudentsReviewBinding((ConstraintLayout) rootView, dividerLine,
          imgStudentAvatar, ratingBar, tvStudentName, tvStudentReviewMsg, tvStudentReviewTime);
    }
    // For example, a missing ratingBar yields "Missing required view with ID:
    // com.garrirex:id/ratingBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

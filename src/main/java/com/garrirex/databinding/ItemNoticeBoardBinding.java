/*
 * Gives typed access to the views of the item_notice_board layout, so callers don't look them up
 * by id themselves. Both inflate overloads end in bind. bind checks that each required child
 * exists, then passes them all to the private constructor, so a binding it returns holds no null
 * view. The fields are final and set once, and they point at the views of the inflated tree. If a
 * child is missing, bind throws a NullPointerException that names the first missing id in lookup
 * order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemNoticeBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPdfLayout;

  /**
   * Points at the same object as rootView, because bind takes it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final ConstraintLayout clparent;

  @NonNull
  public final AppCompatImageView downloadIv;

  @NonNull
  public final AppCompatTextView downloadPercentTv;

  @NonNull
  public final RelativeLayout downloadRl;

  @NonNull
  public final AppCompatImageView imageContent;

  @NonNull
  public final AppCompatImageView imgDot;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatTextView nameTV;

  @NonNull
  public final AppCompatTextView notificationtime;

  @NonNull
  public final AppCompatImageView profileIV;

  @NonNull
  public final AppCompatTextView questionTV;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView tvPdfName;

  /**
   * Only bind calls this, after checking each argument. Several parameters share a type, so if two
   * were swapped in the call in bind the code would still compile but wire the wrong views.
   */
  private ItemNoticeBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPdfLayout, @NonNull ConstraintLayout clparent,
      @NonNull AppCompatImageView downloadIv, @NonNull AppCompatTextView downloadPercentTv,
      @NonNull RelativeLayout downloadRl, @NonNull AppCompatImageView imageContent,
      @NonNull AppCompatImageView imgDot, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatTextView nameTV,
      @NonNull AppCompatTextView notificationtime, @NonNull AppCompatImageView profileIV,
      @NonNull AppCompatTextView questionTV, @NonNull AppCompatTextView timeTv,
      @NonNull AppCompatTextView tvPdfName) {
    this.rootView = rootView;
    this.clPdfLayout = clPdfLayout;
    this.clparent = clparent;
    this.downloadIv = downloadIv;
    this.downloadPercentTv = downloadPercentTv;
    this.downloadRl = downloadRl;
    this.imageContent = imageContent;
    this.imgDot = imgDot;
    this.imgIcon = imgIcon;
    this.imgNext = imgNext;
    this.nameTV = nameTV;
    this.notificationtime = notificationtime;
    this.profileIV = profileIV;
    this.questionTV = questionTV;
    this.timeTv = timeTv;
    this.tvPdfName = tvPdfName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level view to place in a list or screen; it is the same object as clparent.
    return rootView;
  }

  @NonNull
  public static ItemNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, while attach
    // stays false. With attach true, inflate would return the parent instead of the new item view,
    // and bind would run on the wrong view.
    View root = inflater.inflate(R.layout.item_notice_board, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup one exit. A break jumps past the return to the
    // code below, where id still holds the id that was not found.
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the lookup that
      // failed. Keep this assign-then-find order when adding a view.
      id = R.id.clPdfLayout;
      ConstraintLayout clPdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPdfLayout == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than searched for. A root of another
      // type throws ClassCastException here instead of the missing-view error.
      ConstraintLayout clparent = (ConstraintLayout) rootView;

      id = R.id.download_iv;
      AppCompatImageView downloadIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadIv == null) {
        break missingId;
      }

      id = R.id.download_percent_tv;
      AppCompatTextView downloadPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercentTv == null) {
        break missingId;
      }

      id = R.id.download_rl;
      RelativeLayout downloadRl = ViewBindings.findChildViewById(rootView, id);
      if (downloadRl == null) {
        break missingId;
      }

      id = R.id.image_content;
      AppCompatImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.imgDot;
      AppCompatImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.nameTV;
      AppCompatTextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.notificationtime;
      AppCompatTextView notificationtime = ViewBindings.findChildViewById(rootView, id);
      if (notificationtime == null) {
        break missingId;
      }

      id = R.id.profileIV;
      AppCompatImageView profileIV = ViewBindings.findChildViewById(rootView, id);
      if (profileIV == null) {
        break missingId;
      }

      id = R.id.questionTV;
      AppCompatTextView questionTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTV == null) {
        break missingId;
      }

      id = R.id.timeTv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvPdfName;
      AppCompatTextView tvPdfName = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have found their view.
      return new ItemNoticeBoardBinding((ConstraintLayout) rootView, clPdfLayout, clparent, downloadIv, downloadPercentTv, downloadRl, imageContent, imgDot, imgIcon, imgNext, nameTV, notificationtime, profileIV, questionTV, timeTv, tvPdfName);
    }
    // Turns the numeric id into its full resource name, e.g. "com.garrirex:id/imgDot", so the
    // exception names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. If both imgNext and timeTv were absent, the message
    // names imgNext, because the block is left at its check and the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the downloaded_video_item layout: a ConstraintLayout root holding three
 * AppCompatImageViews, six AppCompatTextViews, a MaterialCheckBox and two plain Views. bind looks
 * up these twelve children by id in a fixed order and stops at the first absent one, reporting its
 * resource name in a NullPointerException. The root itself fills the parent field. Both inflate
 * overloads funnel into bind, so every holder a caller receives has all fields non-null.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.garrirex.R;

public final class DownloadedVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final View border;

  @NonNull
  public final AppCompatTextView chapterNameTV;

  @NonNull
  public final AppCompatImageView deleteVideo;

  @NonNull
  public final AppCompatTextView durationTV;

  /**
   * Declared as a MaterialCheckBox, so the view at R.id.imgIcon must be a checkbox. Otherwise the
   * generic lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox imgIcon;

  @NonNull
  public final AppCompatImageView ivBanner;

  /**
   * Always the same object as rootView, with no child lookup. It is unrelated to the parent
   * argument of inflate, which is the container the row goes into.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView percentage;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View view3;

  private DownloadedVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull View border,
      @NonNull AppCompatTextView chapterNameTV, @NonNull AppCompatImageView deleteVideo,
      @NonNull AppCompatTextView durationTV, @NonNull MaterialCheckBox imgIcon,
      @NonNull AppCompatImageView ivBanner, @NonNull ConstraintLayout parent,
      @NonNull AppCompatTextView percentage, @NonNull AppCompatTextView tvCourseName,
      @NonNull AppCompatTextView tvSubject, @NonNull AppCompatTextView tvTime, @NonNull View view3) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.border = border;
    this.chapterNameTV = chapterNameTV;
    this.deleteVideo = deleteVideo;
    this.durationTV = durationTV;
    this.imgIcon = imgIcon;
    this.ivBanner = ivBanner;
    this.parent = parent;
    this.percentage = percentage;
    this.tvCourseName = tvCourseName;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the container argument, not the parent field. It only supplies layout params
    // unless attachToParent is true, and in that case it must be non-null.
    View root = inflater.inflate(R.layout.downloaded_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadedVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Twelve lookups run in field order. For example, if both durationTV and tvTime are missing,
    // the break happens at durationTV and only R.id.durationTV is reported.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.chapterNameTV;
      AppCompatTextView chapterNameTV = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTV == null) {
        break missingId;
      }

      id = R.id.deleteVideo;
      AppCompatImageView deleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideo == null) {
        break missingId;
      }

      id = R.id.durationTV;
      AppCompatTextView durationTV = ViewBindings.findChildViewById(rootView, id);
      if (durationTV == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      MaterialCheckBox imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Field names are camelCase forms of the ids, so ivBanner comes from R.id.iv_banner;
      // searching the ids for a field name will not always find it.
      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // Taken from the root with no lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before percentage and the later ids are checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.percentage;
      AppCompatTextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order. Several of them share a
      // type, so a swap would still compile but would wire the wrong views.
      return new DownloadedVideoItemBinding((ConstraintLayout) rootView, appCompatImageView, border,
          chapterNameTV, deleteVideo, durationTV, imgIcon, ivBanner, parent, percentage,
          tvCourseName, tvSubject, tvTime, view3);
    }
    // Reached only through a break, so id still holds whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

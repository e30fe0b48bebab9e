/*
 * Gives typed access to nine child views of a lecture-section layout, one of them a nested
 * RecyclerView. inflate inflates the layout and passes its root to bind. bind looks up each child
 * by ID in declaration order and returns a new instance only when all exist; otherwise it throws a
 * NullPointerException naming the first one missing. No field aliases the root, which is reachable
 * only through getRoot.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemVideoAllLecturesParentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; unlike the public fields, it is not found by ID
   * but is the view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgimage;

  @NonNull
  public final View chapterView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView ivLecturePlay;

  @NonNull
  public final AppCompatImageView ivLectureTime;

  /**
   * Only the reference is held here. Nothing in this class sets an adapter or layout manager on
   * the list, so callers must do that before it shows rows.
   */
  @NonNull
  public final RecyclerView rvChapterChild;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvSectionName;

  @NonNull
  public final AppCompatTextView tvTotalVideos;

  /**
   * Private, so bind is the sole caller, and it calls only after all nine lookups succeeded.
   */
  private ItemVideoAllLecturesParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgimage, @NonNull View chapterView, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView ivLecturePlay, @NonNull AppCompatImageView ivLectureTime,
      @NonNull RecyclerView rvChapterChild, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvSectionName, @NonNull AppCompatTextView tvTotalVideos) {
    this.rootView = rootView;
    this.bgimage = bgimage;
    this.chapterView = chapterView;
    this.imgArrow = imgArrow;
    this.ivLecturePlay = ivLecturePlay;
    this.ivLectureTime = ivLectureTime;
    this.rvChapterChild = rvChapterChild;
    this.tvDuration = tvDuration;
    this.tvSectionName = tvSectionName;
    this.tvTotalVideos = tvTotalVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAllLecturesParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAllLecturesParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container is used only for layout params; attachment happens through addView below when
    // requested, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_video_all_lectures_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAllLecturesParentBinding bind(@NonNull View rootView) {
    // Every path that breaks out of the block assigns id first, so it is definitely assigned when
    // the error code after the block reads it.
    int id;
    missingId: {
      // bgimage is searched first, so a layout missing every child reports bgimage.
      id = R.id.bgimage;
      ImageView bgimage = ViewBindings.findChildViewById(rootView, id);
      if (bgimage == null) {
        break missingId;
      }

      id = R.id.chapterView;
      View chapterView = ViewBindings.findChildViewById(rootView, id);
      if (chapterView == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // The XML IDs here are iv_lecturePlay and iv_lectureTime while the fields use camelCase; a
      // lookup depends only on the R.id name, not the field name.
      id = R.id.iv_lecturePlay;
      AppCompatImageView ivLecturePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivLecturePlay == null) {
        break missingId;
      }

      id = R.id.iv_lectureTime;
      AppCompatImageView ivLectureTime = ViewBindings.findChildViewById(rootView, id);
      if (ivLectureTime == null) {
        break missingId;
      }

      id = R.id.rvChapterChild;
      RecyclerView rvChapterChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChapterChild == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      AppCompatTextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tvTotalVideos;
      AppCompatTextView tvTotalVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVideos == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout; it is the
      // only check on the root's type.
      return new ItemVideoAllLecturesParentBinding((ConstraintLayout) rootView, bgimage, chapterView,
          imgArrow, ivLecturePlay, ivLectureTime, rvChapterChild, tvDuration, tvSectionName,
          tvTotalVideos);
    }
    // The exception message names the child whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

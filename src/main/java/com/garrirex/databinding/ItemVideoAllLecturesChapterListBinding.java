/*
 * Binds the chapter-row layout to typed fields: inflate inflates the layout resource and hands its
 * root to bind. bind takes the root itself as clParent, then finds eight child views by ID in
 * order. The first missing child stops bind with a NullPointerException naming that ID. Only when
 * all are found does the private constructor run, so each field is non-null.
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

public final class ItemVideoAllLecturesChapterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view rather than a child found by ID, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgChapterComplete;

  @NonNull
  public final AppCompatImageView imgContent;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final AppCompatImageView imgicon;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvProgressPercentage;

  /**
   * Private, so only bind creates instances, and only after every lookup returned a view.
   */
  private ItemVideoAllLecturesChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView imgChapterComplete,
      @NonNull AppCompatImageView imgContent, @NonNull AppCompatImageView imgDownload,
      @NonNull AppCompatImageView imgicon, @NonNull RelativeLayout rlDownload,
      @NonNull AppCompatTextView tvChapterName, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvProgressPercentage) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgChapterComplete = imgChapterComplete;
    this.imgContent = imgContent;
    this.imgDownload = imgDownload;
    this.imgicon = imgicon;
    this.rlDownload = rlDownload;
    this.tvChapterName = tvChapterName;
    this.tvDuration = tvDuration;
    this.tvProgressPercentage = tvProgressPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAllLecturesChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds the returned root
    // wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAllLecturesChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added with addView afterwards
    // only when it is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video_all_lectures_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAllLecturesChapterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any ID is assigned and has no null check. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Each step records the ID first and then searches, so a break leaves id naming the absent
      // view. For example, a layout without tvDuration exits with id equal to R.id.tvDuration, and
      // tvProgressPercentage is never searched.
      id = R.id.imgChapterComplete;
      AppCompatImageView imgChapterComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgChapterComplete == null) {
        break missingId;
      }

      id = R.id.imgContent;
      AppCompatImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgicon;
      AppCompatImageView imgicon = ViewBindings.findChildViewById(rootView, id);
      if (imgicon == null) {
        break missingId;
      }

      id = R.id.rlDownload;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvProgressPercentage;
      AppCompatTextView tvProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercentage == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field; the first argument and clParent
      // refer to one object.
      return new ItemVideoAllLecturesChapterListBinding((ConstraintLayout) rootView, clParent,
          imgChapterComplete, imgContent, imgDownload, imgicon, rlDownload, tvChapterName,
          tvDuration, tvProgressPercentage);
    }
    // Only reached by a break; the resource name of the last assigned ID goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated recorded-course video row rooted at a ConstraintLayout and exposes a card, two
 * images and two text views, with the root also stored as clParent. inflate loads
 * R.layout.item_recorded_course_video_item and passes it to bind. bind checks each required child
 * by id before building the binding, and throws if one is absent.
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

public final class ItemRecordedCourseVideoItemBinding implements ViewBinding {
  /**
   * Same view as clParent; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgContent;

  @NonNull
  public final AppCompatImageView imgicon;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvDuration;

  private ItemRecordedCourseVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull ConstraintLayout clParent,
      @NonNull AppCompatImageView imgContent, @NonNull AppCompatImageView imgicon,
      @NonNull AppCompatTextView tvChapterName, @NonNull AppCompatTextView tvDuration) {
    this.rootView = rootView;
    this.card = card;
    this.clParent = clParent;
    this.imgContent = imgContent;
    this.imgicon = imgicon;
    this.tvChapterName = tvChapterName;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordedCourseVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation; when attachToParent is true it must be
   * non-null, since the view is then added to it.
   */
  @NonNull
  public static ItemRecordedCourseVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recorded_course_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordedCourseVideoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Cast instead of looked up because clParent is the root; a root of another type throws
      // ClassCastException once card has been found.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.imgContent;
      AppCompatImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      // The id is spelled imgicon in lower case, unlike imgContent; the lookup uses it exactly as
      // written.
      id = R.id.imgicon;
      AppCompatImageView imgicon = ViewBindings.findChildViewById(rootView, id);
      if (imgicon == null) {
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

      return new ItemRecordedCourseVideoItemBinding((ConstraintLayout) rootView, card, clParent,
          imgContent, imgicon, tvChapterName, tvDuration);
    }
    // For example, a missing tvDuration, checked last, leaves id as R.id.tvDuration and puts its
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a course card whose CardView root holds an image, a click target view, a Lottie animation
 * view and three text views. inflate builds the tree and calls bind, which looks up each child by
 * id in declaration order. bind aborts at the first absent child with a NullPointerException that
 * names it, and reuses the root as parentCardView. The returned object keeps only final
 * references, so it always points at the views of the tree it was bound to.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;

public final class ItemChapterWiseCourseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as an image view; bind requires the child with this id to be an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView card;

  /**
   * Accepted as any View, so its concrete class in the layout is free.
   */
  @NonNull
  public final View clickView;

  /**
   * A LottieAnimationView from the Lottie library; the layout's view under this id must be one, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imgPlay;

  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvVideos;

  private ItemChapterWiseCourseBinding(@NonNull CardView rootView, @NonNull AppCompatImageView card,
      @NonNull View clickView, @NonNull LottieAnimationView imgPlay,
      @NonNull CardView parentCardView, @NonNull TextView tvCourseName, @NonNull TextView tvSubject,
      @NonNull TextView tvVideos) {
    this.rootView = rootView;
    this.card = card;
    this.clickView = clickView;
    this.imgPlay = imgPlay;
    this.parentCardView = parentCardView;
    this.tvCourseName = tvCourseName;
    this.tvSubject = tvSubject;
    this.tvVideos = tvVideos;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterWiseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterWiseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; whether the root is attached is decided
    // by the flag on the next lines.
    View root = inflater.inflate(R.layout.item_chapter_wise_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterWiseCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.card;
      AppCompatImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      LottieAnimationView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      // Cast mid-sequence, after three lookups succeed; a non-CardView root throws
      // ClassCastException here, before the text views are checked.
      CardView parentCardView = (CardView) rootView;

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvVideos;
      TextView tvVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvVideos == null) {
        break missingId;
      }

      // Both the first argument and parentCardView are the root, so getRoot() and parentCardView
      // return one view.
      return new ItemChapterWiseCourseBinding((CardView) rootView, card, clickView, imgPlay,
          parentCardView, tvCourseName, tvSubject, tvVideos);
    }
    // Example: a missing tvVideos gives "Missing required view with ID: com.garrirex:id/tvVideos".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

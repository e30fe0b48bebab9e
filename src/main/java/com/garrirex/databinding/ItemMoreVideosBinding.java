/*
 * Wraps the item_more_videos layout as typed fields: banner and icon images plus chapter-name,
 * name and time labels. The inflate overloads create the tree and pass its root to bind, which
 * finds the five children in order and throws, naming the first one missing. clParent is the root
 * itself, cast before any lookup.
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

public final class ItemMoreVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgicon;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemMoreVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView imgBanner,
      @NonNull AppCompatImageView imgicon, @NonNull AppCompatTextView tvChapterName,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgBanner = imgBanner;
    this.imgicon = imgicon;
    this.tvChapterName = tvChapterName;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the item root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.item_more_videos, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreVideosBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID so the throw after the block can name it.
    int id;
    missingId: {
      // Runs first, so a root that is not a ConstraintLayout throws ClassCastException before any
      // child is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Children are checked in this order; only the first missing one is reported.
      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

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

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ItemMoreVideosBinding((ConstraintLayout) rootView, clParent, imgBanner, imgicon,
          tvChapterName, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed text with the resource name, of the form package:id/tvTime
    // when only tvTime is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

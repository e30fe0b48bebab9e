/*
 * Binds the item_help_video layout, whose ConstraintLayout root is also exposed as clParent, along
 * with a Lottie animation view, a thumbnail image view and two text views. Both inflate overloads
 * end in bind. bind casts the root, looks up the four children by ID and either builds the
 * instance or throws a NullPointerException naming the first missing ID.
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

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;

public final class ItemHelpVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Typed as a LottieAnimationView rather than an image view, so it takes animation calls such as
   * playAnimation.
   */
  @NonNull
  public final LottieAnimationView imgPlay;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final AppCompatTextView tvVideoDescription;

  @NonNull
  public final AppCompatTextView tvVideoSubheading;

  private ItemHelpVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull LottieAnimationView imgPlay,
      @NonNull AppCompatImageView imgThumb, @NonNull AppCompatTextView tvVideoDescription,
      @NonNull AppCompatTextView tvVideoSubheading) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgPlay = imgPlay;
    this.imgThumb = imgThumb;
    this.tvVideoDescription = tvVideoDescription;
    this.tvVideoSubheading = tvVideoSubheading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the caller gets a detached root with its XML layout_*
    // attributes unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps root as the layout's own root for bind; attaching
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_help_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException, before the first lookup sets
      // id.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Lookups stop at the first null; a layout missing imgThumb and tvVideoSubheading reports
      // imgThumb.
      id = R.id.imgPlay;
      LottieAnimationView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tvVideoDescription;
      AppCompatTextView tvVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDescription == null) {
        break missingId;
      }

      id = R.id.tvVideoSubheading;
      AppCompatTextView tvVideoSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSubheading == null) {
        break missingId;
      }

      return new ItemHelpVideoBinding((ConstraintLayout) rootView, clParent, imgPlay, imgThumb,
          tvVideoDescription, tvVideoSubheading);
    }
    // Resolves the failing ID through rootView's Resources, producing a package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

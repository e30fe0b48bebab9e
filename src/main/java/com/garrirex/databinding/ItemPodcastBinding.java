/*
 * Binds the item_podcast layout: a ConstraintLayout root with two image views and two text views.
 * The inflate overloads inflate the layout and hand the result to bind. bind looks up the four
 * children by id in a fixed order, then builds the binding from them, or throws a
 * NullPointerException naming the first id it did not find.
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

public final class ItemPodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgPodcast;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubheading;

  /**
   * Only bind calls this, with views it has checked. imgNext and imgPodcast share a type, as do
   * tvHeading and tvSubheading, so the argument order in bind is the only thing that keeps them
   * apart.
   */
  private ItemPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView imgNext,
      @NonNull AppCompatImageView imgPodcast, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvSubheading) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgNext = imgNext;
    this.imgPodcast = imgPodcast;
    this.tvHeading = tvHeading;
    this.tvSubheading = tvSubheading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated item view, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_podcast, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clParent is the root, taken by a cast rather than a search, so it is the same object
      // getRoot returns.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // id is assigned before each lookup, so a break leaves it naming the missing view. For
      // example, if imgNext is absent, the message names imgNext.
      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPodcast;
      AppCompatImageView imgPodcast = ViewBindings.findChildViewById(rootView, id);
      if (imgPodcast == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubheading;
      AppCompatTextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views.
      return new ItemPodcastBinding((ConstraintLayout) rootView, clParent, imgNext, imgPodcast,
          tvHeading, tvSubheading);
    }
    // Resolves the failing id to a name like "com.garrirex:id/imgPodcast" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

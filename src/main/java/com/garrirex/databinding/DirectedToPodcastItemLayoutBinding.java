/*
 * Wraps an inflated podcast item card in an object that holds typed, final references to the card
 * root and its five child views. Both inflate methods end in bind, and bind also accepts a view
 * that is already inflated. bind resolves each child by resource ID in a fixed order and builds
 * the object only after every lookup succeeds; otherwise it throws, naming the first ID it could
 * not find.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garrirex.R;

public final class DirectedToPodcastItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final MaterialCardView clParent;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgPodcast;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubheading;

  @NonNull
  public final AppCompatTextView tvTrending;

  private DirectedToPodcastItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clParent, @NonNull AppCompatImageView imgPlay,
      @NonNull AppCompatImageView imgPodcast, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvSubheading, @NonNull AppCompatTextView tvTrending) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgPlay = imgPlay;
    this.imgPodcast = imgPodcast;
    this.tvHeading = tvHeading;
    this.tvSubheading = tvSubheading;
    this.tvTrending = tvTrending;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectedToPodcastItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectedToPodcastItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout parameters, and it returns the
    // inflated view rather than the parent, so bind receives the card root.
    View root = inflater.inflate(R.layout.directed_to_podcast_item_layout, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectedToPodcastItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Throws ClassCastException if the view given to bind is not a MaterialCardView, and the
      // root gets no ID check.
      MaterialCardView clParent = (MaterialCardView) rootView;

      id = R.id.imgPlay;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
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

      id = R.id.tv_trending;
      AppCompatTextView tvTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvTrending == null) {
        break missingId;
      }

      return new DirectedToPodcastItemLayoutBinding((MaterialCardView) rootView, clParent, imgPlay,
          imgPodcast, tvHeading, tvSubheading, tvTrending);
    }
    // Reached only through a break, so id holds the first ID that came back null: if both
    // tvHeading and tv_trending are absent, only tvHeading is reported, as a full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

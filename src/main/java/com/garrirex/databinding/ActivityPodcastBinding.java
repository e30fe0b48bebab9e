/*
 * Wraps the podcast layout's view tree so callers get typed references to its seven child views
 * instead of repeated lookups. Both inflate methods build the tree from R.layout.activity_podcast
 * and pass its root to bind. bind finds each child by id and stops at the first one it cannot
 * find, throwing with that view's resource name; otherwise it hands the root and all seven views
 * to the private constructor. All references are final and set once, so an instance shows the tree
 * as it was when bind ran.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;

public final class ActivityPodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final LottieAnimationView imgPlay;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvPodcast;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  private ActivityPodcastBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragment,
      @NonNull AppCompatImageView imgBanner, @NonNull LottieAnimationView imgPlay,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvPodcast,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvSubHeading) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.imgBanner = imgBanner;
    this.imgPlay = imgPlay;
    this.linearLayout = linearLayout;
    this.rvPodcast = rvPodcast;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to take the root's layout parameters from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand lets a parent still
    // supply layout parameters while this method keeps the inflated root, which is what bind
    // needs; inflating with attach set to true would return the parent instead. Passing
    // attachToParent as true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the view that was missing. Lookups run in field order, so if fragment and imgBanner
    // were both absent, fragment would be reported.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      LottieAnimationView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvPodcast;
      RecyclerView rvPodcast = ViewBindings.findChildViewById(rootView, id);
      if (rvPodcast == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned a view; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityPodcastBinding((ConstraintLayout) rootView, fragment, imgBanner, imgPlay,
          linearLayout, rvPodcast, tvHeading, tvSubHeading);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // imgBanner yields a message ending in id/imgBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated player-screen layout and exposes its child views as final fields, so callers
 * reach them without repeated id lookups. Both inflate overloads inflate the podcast_fragment
 * layout and hand the root to bind. bind looks up each required child by id in a fixed order and
 * constructs the binding only once every lookup has succeeded. If any lookup returns null, bind
 * stops at that view and throws a NullPointerException naming its resource id. The root is a
 * PlayerScreenMotionLayout, exposed both through getRoot and through the rootLayout field.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.customwidget.PlayerScreenMotionLayout;

/**
 * A view binding for the layout named  podcast_fragment
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class PodcastFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and into rootLayout, so both refer
   * to one view.
   */
  @NonNull
  private final PlayerScreenMotionLayout rootView;

  @NonNull
  public final AppCompatImageView albumArtImageView;

  @NonNull
  public final AppCompatImageView back15ImageView;

  @NonNull
  public final AppCompatImageView forward15ImageView;

  @NonNull
  public final AppCompatImageView nextImageView;

  @NonNull
  public final View playPauseBottomSpace;

  @NonNull
  public final AppCompatImageView playPauseLayout;

  @NonNull
  public final View playPauseTopSpace;

  @NonNull
  public final CardView playerBackgroundView;

  @NonNull
  public final AppCompatImageView prevImageView;

  /**
   * Not looked up by id: bind fills this field by casting the root view, so it is identical to
   * getRoot().
   */
  @NonNull
  public final PlayerScreenMotionLayout rootLayout;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final AppCompatTextView tvArtistMin;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleMin;

  /**
   * Private, so instances come only from bind, which has already checked each child for null; the
   * references are stored without further checks.
   */
  private PodcastFragmentBinding(@NonNull PlayerScreenMotionLayout rootView,
      @NonNull AppCompatImageView albumArtImageView, @NonNull AppCompatImageView back15ImageView,
      @NonNull AppCompatImageView forward15ImageView, @NonNull AppCompatImageView nextImageView,
      @NonNull View playPauseBottomSpace, @NonNull AppCompatImageView playPauseLayout,
      @NonNull View playPauseTopSpace, @NonNull CardView playerBackgroundView,
      @NonNull AppCompatImageView prevImageView, @NonNull PlayerScreenMotionLayout rootLayout,
      @NonNull AppCompatSeekBar seekbar, @NonNull FrameLayout topFrameLayout,
      @NonNull AppCompatTextView tvArtist, @NonNull AppCompatTextView tvArtistMin,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleMin) {
    this.rootView = rootView;
    this.albumArtImageView = albumArtImageView;
    this.back15ImageView = back15ImageView;
    this.forward15ImageView = forward15ImageView;
    this.nextImageView = nextImageView;
    this.playPauseBottomSpace = playPauseBottomSpace;
    this.playPauseLayout = playPauseLayout;
    this.playPauseTopSpace = playPauseTopSpace;
    this.playerBackgroundView = playerBackgroundView;
    this.prevImageView = prevImageView;
    this.rootLayout = rootLayout;
    this.seekbar = seekbar;
    this.topFrameLayout = topFrameLayout;
    this.tvArtist = tvArtist;
    this.tvArtistMin = tvArtistMin;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTitleMin = tvTitleMin;
  }

  @Override
  @NonNull
  public PlayerScreenMotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PodcastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so parent only supplies layout params and the
    // returned view is the layout's own root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.podcast_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the child that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the throw below; only the first missing id in lookup order is reported, even if
    // several are absent.
    missingId: {
      id = R.id.album_art_image_view;
      // findChildViewById searches below the root and returns null when no view carries the id; a
      // view of the wrong class fails with a ClassCastException at the assignment instead of
      // reaching the null check.
      AppCompatImageView albumArtImageView = ViewBindings.findChildViewById(rootView, id);
      if (albumArtImageView == null) {
        break missingId;
      }

      id = R.id.back_15_image_view;
      AppCompatImageView back15ImageView = ViewBindings.findChildViewById(rootView, id);
      if (back15ImageView == null) {
        break missingId;
      }

      id = R.id.forward_15_image_view;
      AppCompatImageView forward15ImageView = ViewBindings.findChildViewById(rootView, id);
      if (forward15ImageView == null) {
        break missingId;
      }

      id = R.id.next_image_view;
      AppCompatImageView nextImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextImageView == null) {
        break missingId;
      }

      id = R.id.play_pause_bottom_space;
      View playPauseBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBottomSpace == null) {
        break missingId;
      }

      id = R.id.play_pause_layout;
      AppCompatImageView playPauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (playPauseLayout == null) {
        break missingId;
      }

      id = R.id.play_pause_top_space;
      View playPauseTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (playPauseTopSpace == null) {
        break missingId;
      }

      id = R.id.player_background_view;
      CardView playerBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (playerBackgroundView == null) {
        break missingId;
      }

      id = R.id.prev_image_view;
      AppCompatImageView prevImageView = ViewBindings.findChildViewById(rootView, id);
      if (prevImageView == null) {
        break missingId;
      }

      // This cast sits between lookups and has no null check; a root that is not a
      // PlayerScreenMotionLayout throws ClassCastException here rather than a missing-id error.
      PlayerScreenMotionLayout rootLayout = (PlayerScreenMotionLayout) rootView;

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      AppCompatTextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvArtistMin;
      AppCompatTextView tvArtistMin = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistMin == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleMin;
      AppCompatTextView tvTitleMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMin == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views; the root is cast again
      // here and also passed as rootLayout, so the binding holds it twice.
      return new PodcastFragmentBinding((PlayerScreenMotionLayout) rootView, albumArtImageView,
          back15ImageView, forward15ImageView, nextImageView, playPauseBottomSpace, playPauseLayout,
          playPauseTopSpace, playerBackgroundView, prevImageView, rootLayout, seekbar,
          topFrameLayout, tvArtist, tvArtistMin, tvEndTime, tvStartTime, tvTitle, tvTitleMin);
    }
    // getResourceName turns the numeric id into its package:type/entry name; a layout lacking the
    // seek bar, for example, yields a message ending in id/seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * inflate never lets the inflater attach the view. When asked, it adds the root to parent itself,
 * then hands the view to bind. bind looks up each required child by id in a fixed order, keeping
 * the id it is looking for in id, and breaks out of the labelled block at the first missing view.
 * After the block, that id becomes its resource name in the thrown exception. layoutProgressBar is
 * wrapped in a nested binding, and parent is the cast root rather than a lookup.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garrirex.R;
import com.garrirex.agora.openlive.ui.AdsView;

/**
 * Binding for activity_exo_player_new, the free live class played from its stream: the player with the live
 * controls, the chat and doubt pages, the leaderboard panel and the ad. parent is the root itself.
 */
public final class ActivityExoPlayerNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 fragmentContainerLandscape;

  @NonNull
  public final AdsView imgAds;

  @NonNull
  public final AppCompatImageView imgTutorial;

  /**
   * The included layout's own views are reached through this nested binding.
   */
  @NonNull
  public final LiveClassProgressBarBinding layoutProgressBar;

  @NonNull
  public final FragmentContainerView leaderboardFrag;

  /**
   * Same view as the root, held under a second name. It comes from a cast, not an id lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlDoubts;

  @NonNull
  public final RelativeLayout rvChat;

  @NonNull
  public final RelativeLayout rvLeaderboard;

  @NonNull
  public final ConstraintLayout rvtab;

  @NonNull
  public final AppCompatTextView tvMainHeading;

  @NonNull
  public final AppCompatTextView tvUserCountP;

  @NonNull
  public final PlayerView videoViewContainerRl;

  /**
   * The constructor is private, so only bind creates instances, and it passes every view only
   * after all lookups have succeeded.
   */
  private ActivityExoPlayerNewBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 fragmentContainerLandscape, @NonNull AdsView imgAds, @NonNull AppCompatImageView imgTutorial, @NonNull LiveClassProgressBarBinding layoutProgressBar, @NonNull FragmentContainerView leaderboardFrag, @NonNull ConstraintLayout parent, @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlDoubts, @NonNull RelativeLayout rvChat, @NonNull RelativeLayout rvLeaderboard, @NonNull ConstraintLayout rvtab, @NonNull AppCompatTextView tvMainHeading, @NonNull AppCompatTextView tvUserCountP, @NonNull PlayerView videoViewContainerRl) {
    this.rootView = rootView;
    this.fragmentContainerLandscape = fragmentContainerLandscape;
    this.imgAds = imgAds;
    this.imgTutorial = imgTutorial;
    this.layoutProgressBar = layoutProgressBar;
    this.leaderboardFrag = leaderboardFrag;
    this.parent = parent;
    this.rlCancel = rlCancel;
    this.rlDoubts = rlDoubts;
    this.rvChat = rvChat;
    this.rvLeaderboard = rvLeaderboard;
    this.rvtab = rvtab;
    this.tvMainHeading = tvMainHeading;
    this.tvUserCountP = tvUserCountP;
    this.videoViewContainerRl = videoViewContainerRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExoPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExoPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root take layout params from parent;
    // attaching, if requested, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_exo_player_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExoPlayerNewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block names the view that was missing.
    int id;
    // A break from this block skips the return and goes straight to the error below.
    missingId: {
      id = R.id.fragment_container_landscape;
      ViewPager2 fragmentContainerLandscape = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLandscape == null) {
        break missingId;
      }

      id = R.id.imgAds;
      AdsView imgAds = ViewBindings.findChildViewById(rootView, id);
      if (imgAds == null) {
        break missingId;
      }

      id = R.id.imgTutorial;
      AppCompatImageView imgTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.id.layoutProgressBar;
      // An included layout is found as a plain View and wrapped by its own binding on the next
      // line.
      View layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }
      // The nested bind checks the include's own views and throws if any of them is missing.
      LiveClassProgressBarBinding binding_layoutProgressBar = LiveClassProgressBarBinding.bind(layoutProgressBar);

      id = R.id.leaderboardFrag;
      FragmentContainerView leaderboardFrag = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardFrag == null) {
        break missingId;
      }

      // The root stands in as parent, so this entry can never be missing.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rlCancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rlDoubts;
      RelativeLayout rlDoubts = ViewBindings.findChildViewById(rootView, id);
      if (rlDoubts == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RelativeLayout rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rvLeaderboard;
      RelativeLayout rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      id = R.id.rvtab;
      ConstraintLayout rvtab = ViewBindings.findChildViewById(rootView, id);
      if (rvtab == null) {
        break missingId;
      }

      id = R.id.tvMainHeading;
      AppCompatTextView tvMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHeading == null) {
        break missingId;
      }

      id = R.id.tvUserCountP;
      AppCompatTextView tvUserCountP = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCountP == null) {
        break missingId;
      }

      id = R.id.video_view_container_rl;
      PlayerView videoViewContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainerRl == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ActivityExoPlayerNewBinding((ConstraintLayout) rootView, fragmentContainerLandscape, imgAds, imgTutorial, binding_layoutProgressBar, leaderboardFrag, parent, rlCancel, rlDoubts, rvChat, rvLeaderboard, rvtab, tvMainHeading, tvUserCountP, videoViewContainerRl);
    }
    // getResourceName gives the package:type/entry form. If rvChat were missing, the message would
    // end in id/rvChat.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with NullPointerException, not later when the field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

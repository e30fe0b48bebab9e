/*
 * Wraps the inflated live-class screen layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Both inflate methods end in bind, and a caller holding an
 * already inflated root can call bind directly. bind looks up every required id under the root in
 * a fixed order, stops at the first id it cannot find and throws a NullPointerException naming it.
 * Only when every lookup succeeds does it call the private constructor, which stores each view
 * once. After that the binding keeps no other state and does no further lookups.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garrirex.R;
import com.garrirex.agora.openlive.ui.AdsView;
import com.garrirex.agora.openlive.ui.FixedAspectRatioFrameLayout;

/**
 * Instances exist only through bind, because the constructor is private. Every view field is final
 * and is set once, from lookups under a single root, so all fields of one binding come from the
 * same inflated tree.
 */
public final class ActivityAgoraLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind also stores the same object in the public
   * parent field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 fragmentContainerLandscape;

  @NonNull
  public final AdsView imgAdsPotrait;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgChat;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgDoubts;

  @NonNull
  public final AppCompatImageView imgFullScreen;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgLeaderboard;

  @NonNull
  public final AppCompatImageView imgShowChat;

  @NonNull
  public final AppCompatImageView imgSubscribe;

  @NonNull
  public final AppCompatImageView imgTutorial;

  /**
   * Holds the nested binding for the included progress bar layout, not the raw included view.
   * Views inside that layout are reached through this object.
   */
  @NonNull
  public final LiveClassProgressBarBinding layoutProgressBar;

  @NonNull
  public final FragmentContainerView leaderboardFrag;

  @NonNull
  public final LinearLayout liveCountLayout;

  @NonNull
  public final ConstraintLayout llController;

  @NonNull
  public final ConstraintLayout llLandTab;

  /**
   * Not filled by a child lookup: bind sets it to the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView portraitUserCountTv;

  @NonNull
  public final AppCompatImageView qualityLandscapeIv;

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
  public final AppCompatTextView tvLiveClassName;

  @NonNull
  public final AppCompatTextView tvMainHeading;

  @NonNull
  public final AppCompatTextView tvUserCount;

  @NonNull
  public final AppCompatTextView txtChat;

  @NonNull
  public final AppCompatTextView txtClose;

  @NonNull
  public final AppCompatTextView txtDoubts;

  @NonNull
  public final AppCompatTextView txtLeaderboard;

  /**
   * Typed as plain View, so callers get only the base View API for it.
   */
  @NonNull
  public final View videoContainerBlackView;

  @NonNull
  public final FixedAspectRatioFrameLayout videoViewContainer;

  @NonNull
  public final ConstraintLayout videoViewContainerRl;

  /**
   * Takes the views in the same order as the fields, and bind passes them by position. Reordering
   * parameters here without reordering the call in bind would silently swap views of the same
   * type, for example imgBack and imgChat, with no compile error.
   */
  private ActivityAgoraLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 fragmentContainerLandscape, @NonNull AdsView imgAdsPotrait,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgChat,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgDoubts,
      @NonNull AppCompatImageView imgFullScreen, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgLeaderboard, @NonNull AppCompatImageView imgShowChat,
      @NonNull AppCompatImageView imgSubscribe, @NonNull AppCompatImageView imgTutorial,
      @NonNull LiveClassProgressBarBinding layoutProgressBar,
      @NonNull FragmentContainerView leaderboardFrag, @NonNull LinearLayout liveCountLayout,
      @NonNull ConstraintLayout llController, @NonNull ConstraintLayout llLandTab,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView portraitUserCountTv,
      @NonNull AppCompatImageView qualityLandscapeIv, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlDoubts, @NonNull RelativeLayout rvChat,
      @NonNull RelativeLayout rvLeaderboard, @NonNull ConstraintLayout rvtab,
      @NonNull AppCompatTextView tvLiveClassName, @NonNull AppCompatTextView tvMainHeading,
      @NonNull AppCompatTextView tvUserCount, @NonNull AppCompatTextView txtChat,
      @NonNull AppCompatTextView txtClose, @NonNull AppCompatTextView txtDoubts,
      @NonNull AppCompatTextView txtLeaderboard, @NonNull View videoContainerBlackView,
      @NonNull FixedAspectRatioFrameLayout videoViewContainer,
      @NonNull ConstraintLayout videoViewContainerRl) {
    this.rootView = rootView;
    this.fragmentContainerLandscape = fragmentContainerLandscape;
    this.imgAdsPotrait = imgAdsPotrait;
    this.imgBack = imgBack;
    this.imgChat = imgChat;
    this.imgClose = imgClose;
    this.imgDoubts = imgDoubts;
    this.imgFullScreen = imgFullScreen;
    this.imgIcon = imgIcon;
    this.imgLeaderboard = imgLeaderboard;
    this.imgShowChat = imgShowChat;
    this.imgSubscribe = imgSubscribe;
    this.imgTutorial = imgTutorial;
    this.layoutProgressBar = layoutProgressBar;
    this.leaderboardFrag = leaderboardFrag;
    this.liveCountLayout = liveCountLayout;
    this.llController = llController;
    this.llLandTab = llLandTab;
    this.parent = parent;
    this.portraitUserCountTv = portraitUserCountTv;
    this.qualityLandscapeIv = qualityLandscapeIv;
    this.rlCancel = rlCancel;
    this.rlDoubts = rlDoubts;
    this.rvChat = rvChat;
    this.rvLeaderboard = rvLeaderboard;
    this.rvtab = rvtab;
    this.tvLiveClassName = tvLiveClassName;
    this.tvMainHeading = tvMainHeading;
    this.tvUserCount = tvUserCount;
    this.txtChat = txtChat;
    this.txtClose = txtClose;
    this.txtDoubts = txtDoubts;
    this.txtLeaderboard = txtLeaderboard;
    this.videoContainerBlackView = videoContainerBlackView;
    this.videoViewContainer = videoViewContainer;
    this.videoViewContainerRl = videoViewContainerRl;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers can
   * use layout-specific API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. The root then gets no layout params derived from a
   * parent, so whoever adds it to a hierarchy supplies them.
   */
  @NonNull
  public static ActivityAgoraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgoraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The add is then done by hand below.
    View root = inflater.inflate(R.layout.activity_agora_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is attached before bind runs, so if a lookup fails it is still left
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that the given root contains every required view and builds the binding from it.
   * rootView must be a ConstraintLayout: otherwise the cast for parent throws ClassCastException
   * once the lookups before it have passed.
   */
  @NonNull
  public static ActivityAgoraLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was just tried.
    // The lookup order therefore decides which id is reported. Example: if both imgChat and
    // tvUserCount are missing, only imgChat appears in the message, because it is checked first.
    missingId: {
      id = R.id.fragment_container_landscape;
      // findChildViewById returns null instead of throwing when no view under rootView has the id,
      // which is why each lookup has its own null check. Its generic result is cast to the
      // declared local type, so a view of another class carrying this id fails with
      // ClassCastException at the assignment.
      ViewPager2 fragmentContainerLandscape = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLandscape == null) {
        break missingId;
      }

      id = R.id.imgAds_potrait;
      AdsView imgAdsPotrait = ViewBindings.findChildViewById(rootView, id);
      if (imgAdsPotrait == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgChat;
      AppCompatImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDoubts;
      AppCompatImageView imgDoubts = ViewBindings.findChildViewById(rootView, id);
      if (imgDoubts == null) {
        break missingId;
      }

      id = R.id.imgFullScreen;
      AppCompatImageView imgFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgFullScreen == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgLeaderboard;
      AppCompatImageView imgLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (imgLeaderboard == null) {
        break missingId;
      }

      id = R.id.imgShowChat;
      AppCompatImageView imgShowChat = ViewBindings.findChildViewById(rootView, id);
      if (imgShowChat == null) {
        break missingId;
      }

      id = R.id.imgSubscribe;
      AppCompatImageView imgSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscribe == null) {
        break missingId;
      }

      id = R.id.imgTutorial;
      AppCompatImageView imgTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.id.layoutProgressBar;
      // Looked up as a plain View because it is the root of an included layout. The null check
      // covers only the include itself; anything inside it is left to
      // LiveClassProgressBarBinding.bind.
      View layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }
      // Called before the remaining lookups, so any exception from the nested bind surfaces before
      // later ids such as leaderboardFrag are checked.
      LiveClassProgressBarBinding binding_layoutProgressBar = LiveClassProgressBarBinding.bind(layoutProgressBar);

      id = R.id.leaderboardFrag;
      FragmentContainerView leaderboardFrag = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardFrag == null) {
        break missingId;
      }

      id = R.id.liveCountLayout;
      LinearLayout liveCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveCountLayout == null) {
        break missingId;
      }

      id = R.id.llController;
      ConstraintLayout llController = ViewBindings.findChildViewById(rootView, id);
      if (llController == null) {
        break missingId;
      }

      id = R.id.llLandTab;
      ConstraintLayout llLandTab = ViewBindings.findChildViewById(rootView, id);
      if (llLandTab == null) {
        break missingId;
      }

      // Involves no lookup and no null check, so id is not updated here and this step cannot break
      // out of the block.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.portrait_user_count_tv;
      AppCompatTextView portraitUserCountTv = ViewBindings.findChildViewById(rootView, id);
      if (portraitUserCountTv == null) {
        break missingId;
      }

      id = R.id.quality_landscape_iv;
      AppCompatImageView qualityLandscapeIv = ViewBindings.findChildViewById(rootView, id);
      if (qualityLandscapeIv == null) {
        break missingId;
      }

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

      id = R.id.tvLiveClassName;
      AppCompatTextView tvLiveClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveClassName == null) {
        break missingId;
      }

      id = R.id.tvMainHeading;
      AppCompatTextView tvMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHeading == null) {
        break missingId;
      }

      id = R.id.tvUserCount;
      AppCompatTextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.txtChat;
      AppCompatTextView txtChat = ViewBindings.findChildViewById(rootView, id);
      if (txtChat == null) {
        break missingId;
      }

      id = R.id.txtClose;
      AppCompatTextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtDoubts;
      AppCompatTextView txtDoubts = ViewBindings.findChildViewById(rootView, id);
      if (txtDoubts == null) {
        break missingId;
      }

      id = R.id.txtLeaderboard;
      AppCompatTextView txtLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaderboard == null) {
        break missingId;
      }

      id = R.id.video_container_black_view;
      View videoContainerBlackView = ViewBindings.findChildViewById(rootView, id);
      if (videoContainerBlackView == null) {
        break missingId;
      }

      id = R.id.video_view_container;
      FixedAspectRatioFrameLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      id = R.id.video_view_container_rl;
      ConstraintLayout videoViewContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainerRl == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view. The root is cast again for the
      // rootView argument, so rootView and parent end up as the same object.
      return new ActivityAgoraLayoutBinding((ConstraintLayout) rootView, fragmentContainerLandscape,
          imgAdsPotrait, imgBack, imgChat, imgClose, imgDoubts, imgFullScreen, imgIcon,
          imgLeaderboard, imgShowChat, imgSubscribe, imgTutorial, binding_layoutProgressBar,
          leaderboardFrag, liveCountLayout, llController, llLandTab, parent, portraitUserCountTv,
          qualityLandscapeIv, rlCancel, rlDoubts, rvChat, rvLeaderboard, rvtab, tvLiveClassName,
          tvMainHeading, tvUserCount, txtChat, txtClose, txtDoubts, txtLeaderboard,
          videoContainerBlackView, videoViewContainer, videoViewContainerRl);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a raw integer. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends here, so a binding is never returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

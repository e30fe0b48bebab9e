/*
 * Inflates the activity_hundread_ms_layout resource and wraps its views in one object with a typed
 * reference for each named view, plus a nested binding for the included progress-bar layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up every required
 * child by resource ID in a fixed order, binds the included layout through
 * LiveClassProgressBarBinding, and only then calls the private constructor. If any lookup returns
 * null, bind stops at that ID and throws a NullPointerException naming it, so a partly filled
 * instance is never created. Every field is final and set once, so the object holds no state
 * beyond these references.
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

import live.hms.videoview.HMSVideoView;

/**
 * Instances come only from bind, directly or through inflate, so every public field is set and
 * non-null once a caller holds one.
 */
public final class ActivityHundreadMsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private; the public field parent refers to this same
   * ConstraintLayout.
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
  public final AppCompatTextView imgMuteDialog;

  @NonNull
  public final AppCompatImageView imgMuteUnMute;

  @NonNull
  public final AppCompatImageView imgShowChat;

  @NonNull
  public final AppCompatImageView imgTutorial;

  /**
   * Holds a binding object, not a View, made by passing the included layout's root to
   * LiveClassProgressBarBinding.bind; reach the included views through its own fields.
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
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final HMSVideoView peerVideo;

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
  public final AppCompatTextView tvOpenChatDialog;

  @NonNull
  public final AppCompatTextView tvOpenDoubtDialog;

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
   * Typed only as View, so a caller that needs a more specific widget must cast it.
   */
  @NonNull
  public final View videoContainerBlackView;

  @NonNull
  public final FixedAspectRatioFrameLayout videoViewContainerF;

  @NonNull
  public final ConstraintLayout videoViewContainerRl;

  /**
   * Private, so bind is the only way in; the argument order here must match the long call at the
   * end of bind exactly, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private ActivityHundreadMsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 fragmentContainerLandscape, @NonNull AdsView imgAdsPotrait,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgChat,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgDoubts,
      @NonNull AppCompatImageView imgFullScreen, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgLeaderboard, @NonNull AppCompatTextView imgMuteDialog,
      @NonNull AppCompatImageView imgMuteUnMute, @NonNull AppCompatImageView imgShowChat,
      @NonNull AppCompatImageView imgTutorial, @NonNull LiveClassProgressBarBinding layoutProgressBar,
      @NonNull FragmentContainerView leaderboardFrag, @NonNull LinearLayout liveCountLayout,
      @NonNull ConstraintLayout llController, @NonNull ConstraintLayout llLandTab,
      @NonNull ConstraintLayout parent, @NonNull HMSVideoView peerVideo,
      @NonNull AppCompatTextView portraitUserCountTv, @NonNull AppCompatImageView qualityLandscapeIv,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlDoubts,
      @NonNull RelativeLayout rvChat, @NonNull RelativeLayout rvLeaderboard,
      @NonNull ConstraintLayout rvtab, @NonNull AppCompatTextView tvLiveClassName,
      @NonNull AppCompatTextView tvMainHeading, @NonNull AppCompatTextView tvOpenChatDialog,
      @NonNull AppCompatTextView tvOpenDoubtDialog, @NonNull AppCompatTextView tvUserCount,
      @NonNull AppCompatTextView txtChat, @NonNull AppCompatTextView txtClose,
      @NonNull AppCompatTextView txtDoubts, @NonNull AppCompatTextView txtLeaderboard,
      @NonNull View videoContainerBlackView, @NonNull FixedAspectRatioFrameLayout videoViewContainerF,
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
    this.imgMuteDialog = imgMuteDialog;
    this.imgMuteUnMute = imgMuteUnMute;
    this.imgShowChat = imgShowChat;
    this.imgTutorial = imgTutorial;
    this.layoutProgressBar = layoutProgressBar;
    this.leaderboardFrag = leaderboardFrag;
    this.liveCountLayout = liveCountLayout;
    this.llController = llController;
    this.llLandTab = llLandTab;
    this.parent = parent;
    this.peerVideo = peerVideo;
    this.portraitUserCountTv = portraitUserCountTv;
    this.qualityLandscapeIv = qualityLandscapeIv;
    this.rlCancel = rlCancel;
    this.rlDoubts = rlDoubts;
    this.rvChat = rvChat;
    this.rvLeaderboard = rvLeaderboard;
    this.rvtab = rvtab;
    this.tvLiveClassName = tvLiveClassName;
    this.tvMainHeading = tvMainHeading;
    this.tvOpenChatDialog = tvOpenChatDialog;
    this.tvOpenDoubtDialog = tvOpenDoubtDialog;
    this.tvUserCount = tvUserCount;
    this.txtChat = txtChat;
    this.txtClose = txtClose;
    this.txtDoubts = txtDoubts;
    this.txtLeaderboard = txtLeaderboard;
    this.videoContainerBlackView = videoContainerBlackView;
    this.videoViewContainerF = videoViewContainerF;
    this.videoViewContainerRl = videoViewContainerRl;
  }

  /**
   * Gives the top ConstraintLayout of the inflated tree, which is what an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_* attributes have no parent to
   * build layout params from.
   */
  @NonNull
  public static ActivityHundreadMsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's layout params, while attaching
   * is done separately below and only when attachToParent is true.
   */
  @NonNull
  public static ActivityHundreadMsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind must receive; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_hundread_ms_layout, parent, false);
    if (attachToParent) {
      // The parent parameter is nullable, but calling with attachToParent true and a null parent
      // fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs one at a time with ViewBindings.findChildViewById. The first null result leaves the
   * labelled block and goes to the throw at the end, and the constructor runs only after every
   * lookup and the nested bind have succeeded. Calling it on a view not inflated from this layout
   * fails on the first ID that view lacks.
   */
  @NonNull
  public static ActivityHundreadMsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block is the single failure path; id is assigned before each
    // lookup, so when the block is left it still holds the ID that was not found.
    missingId: {
      // The lookup order decides which ID is reported when several are absent: if both
      // fragment_container_landscape and imgBack were missing, only fragment_container_landscape
      // is named.
      id = R.id.fragment_container_landscape;
      // findChildViewById searches the descendants of rootView and returns null if none has the
      // ID; the result is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException instead of reaching the null check.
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

      id = R.id.imgMuteDialog;
      AppCompatTextView imgMuteDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgMuteDialog == null) {
        break missingId;
      }

      id = R.id.imgMuteUnMute;
      AppCompatImageView imgMuteUnMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMuteUnMute == null) {
        break missingId;
      }

      id = R.id.imgShowChat;
      AppCompatImageView imgShowChat = ViewBindings.findChildViewById(rootView, id);
      if (imgShowChat == null) {
        break missingId;
      }

      id = R.id.imgTutorial;
      AppCompatImageView imgTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.id.layoutProgressBar;
      View layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }
      // Runs right after the included root is found and before the remaining lookups; any
      // exception it throws is not caught here and leaves bind before the later IDs are checked.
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

      // No lookup is made here because the root itself carries this ID and findChildViewById does
      // not check the root; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.peerVideo;
      HMSVideoView peerVideo = ViewBindings.findChildViewById(rootView, id);
      if (peerVideo == null) {
        break missingId;
      }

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

      id = R.id.tvOpenChatDialog;
      AppCompatTextView tvOpenChatDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenChatDialog == null) {
        break missingId;
      }

      id = R.id.tvOpenDoubtDialog;
      AppCompatTextView tvOpenDoubtDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDoubtDialog == null) {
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

      id = R.id.video_view_container_f;
      FixedAspectRatioFrameLayout videoViewContainerF = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainerF == null) {
        break missingId;
      }

      id = R.id.video_view_container_rl;
      ConstraintLayout videoViewContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainerRl == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again for the
      // private rootView field, so rootView and parent are the same object.
      return new ActivityHundreadMsLayoutBinding((ConstraintLayout) rootView,
          fragmentContainerLandscape, imgAdsPotrait, imgBack, imgChat, imgClose, imgDoubts,
          imgFullScreen, imgIcon, imgLeaderboard, imgMuteDialog, imgMuteUnMute, imgShowChat,
          imgTutorial, binding_layoutProgressBar, leaderboardFrag, liveCountLayout, llController,
          llLandTab, parent, peerVideo, portraitUserCountTv, qualityLandscapeIv, rlCancel, rlDoubts,
          rvChat, rvLeaderboard, rvtab, tvLiveClassName, tvMainHeading, tvOpenChatDialog,
          tvOpenDoubtDialog, tvUserCount, txtChat, txtClose, txtDoubts, txtLeaderboard,
          videoContainerBlackView, videoViewContainerF, videoViewContainerRl);
    }
    // Reached only through a break, with id holding the failing ID; getResourceName turns it into
    // the package:type/entry form, so a missing imgBack gives "Missing required view with ID: "
    // followed by the app package and ":id/imgBack".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers catching errors from bind see a NullPointerException, not a resource or state
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the views of the activity_live_room layout. That layout has a
 * RelativeLayout root holding image and text views, several containers, and four included
 * sub-layouts that are wrapped in their own binding objects. Instances come only from bind, which
 * looks up each required view by ID beneath the given root. The first view that is absent stops
 * the lookups and raises a NullPointerException naming its resource. The inflate overloads load
 * the layout and pass its root to bind, adding it to a parent afterwards if asked. The object
 * holds nothing but these references; it observes no data and sets no values.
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

import com.garrirex.R;
import com.garrirex.agora.openlive.ui.AdsView;
import com.garrirex.agora.openlive.ui.FixedAspectRatioFrameLayout;

public final class ActivityLiveRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for an included layout, built by LiveClassAnyDoubtBinding.bind on the view with ID
   * anyDoubt. layoutProgressBar, mcqShow and pollResponse are built the same way from their own
   * binding classes.
   */
  @NonNull
  public final LiveClassAnyDoubtBinding anyDoubt;

  @NonNull
  public final FragmentContainerView fragmentContainerLandscape;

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
  public final AppCompatImageView imgShowChat;

  @NonNull
  public final LiveClassProgressBarBinding layoutProgressBar;

  @NonNull
  public final LinearLayout liveCountLayout;

  @NonNull
  public final ConstraintLayout llController;

  @NonNull
  public final ConstraintLayout llLandTab;

  @NonNull
  public final McqLayoutBinding mcqShow;

  /**
   * The same object as rootView, taken from the root itself rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LayoutLivepollBinding pollResponse;

  @NonNull
  public final AppCompatTextView portraitUserCountTv;

  @NonNull
  public final AppCompatImageView qualityLandscapeIv;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlDoubts;

  @NonNull
  public final RelativeLayout rlHalf;

  @NonNull
  public final RelativeLayout rvChat;

  @NonNull
  public final ConstraintLayout rvtab;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvLiveClassName;

  @NonNull
  public final AppCompatTextView tvUserCount;

  @NonNull
  public final AppCompatTextView txtChat;

  @NonNull
  public final AppCompatTextView txtClose;

  @NonNull
  public final AppCompatTextView txtDoubts;

  /**
   * Typed only as View, so callers must cast it to reach anything beyond the View API.
   */
  @NonNull
  public final View videoContainerBlackView;

  @NonNull
  public final FixedAspectRatioFrameLayout videoViewContainer;

  @NonNull
  public final ConstraintLayout videoViewContainerRl;

  /**
   * Private, so every instance goes through bind, which passes a non-null value for each argument
   * or throws before getting here.
   */
  private ActivityLiveRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveClassAnyDoubtBinding anyDoubt,
      @NonNull FragmentContainerView fragmentContainerLandscape,
      @NonNull AdsView imgAdsPotrait, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgChat, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgDoubts, @NonNull AppCompatImageView imgFullScreen,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgShowChat,
      @NonNull LiveClassProgressBarBinding layoutProgressBar,
      @NonNull LinearLayout liveCountLayout, @NonNull ConstraintLayout llController,
      @NonNull ConstraintLayout llLandTab, @NonNull McqLayoutBinding mcqShow,
      @NonNull RelativeLayout parent, @NonNull LayoutLivepollBinding pollResponse,
      @NonNull AppCompatTextView portraitUserCountTv,
      @NonNull AppCompatImageView qualityLandscapeIv, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlDoubts, @NonNull RelativeLayout rlHalf,
      @NonNull RelativeLayout rvChat, @NonNull ConstraintLayout rvtab,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvLiveClassName,
      @NonNull AppCompatTextView tvUserCount, @NonNull AppCompatTextView txtChat,
      @NonNull AppCompatTextView txtClose, @NonNull AppCompatTextView txtDoubts,
      @NonNull View videoContainerBlackView,
      @NonNull FixedAspectRatioFrameLayout videoViewContainer,
      @NonNull ConstraintLayout videoViewContainerRl) {
    this.rootView = rootView;
    this.anyDoubt = anyDoubt;
    this.fragmentContainerLandscape = fragmentContainerLandscape;
    this.imgAdsPotrait = imgAdsPotrait;
    this.imgBack = imgBack;
    this.imgChat = imgChat;
    this.imgClose = imgClose;
    this.imgDoubts = imgDoubts;
    this.imgFullScreen = imgFullScreen;
    this.imgIcon = imgIcon;
    this.imgShowChat = imgShowChat;
    this.layoutProgressBar = layoutProgressBar;
    this.liveCountLayout = liveCountLayout;
    this.llController = llController;
    this.llLandTab = llLandTab;
    this.mcqShow = mcqShow;
    this.parent = parent;
    this.pollResponse = pollResponse;
    this.portraitUserCountTv = portraitUserCountTv;
    this.qualityLandscapeIv = qualityLandscapeIv;
    this.rlCancel = rlCancel;
    this.rlDoubts = rlDoubts;
    this.rlHalf = rlHalf;
    this.rvChat = rvChat;
    this.rvtab = rvtab;
    this.tvHeading = tvHeading;
    this.tvLiveClassName = tvLiveClassName;
    this.tvUserCount = tvUserCount;
    this.txtChat = txtChat;
    this.txtClose = txtClose;
    this.txtDoubts = txtDoubts;
    this.videoContainerBlackView = videoContainerBlackView;
    this.videoViewContainer = videoViewContainer;
    this.videoViewContainerRl = videoViewContainerRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout the layout was inflated into, which is the view to hand to
    // setContentView or to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated detached and added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching. The parent only supplies layout
    // params, and addView below does the attaching, so the root passed to bind is the layout's own
    // top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_live_room, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup. After a break it names the view that was missing,
    // for the error message below.
    int id;
    // Each lookup breaks out of this labelled block on null. Reaching the return at its end means
    // every required view was found.
    missingId: {
      id = R.id.anyDoubt;
      // findChildViewById searches beneath rootView for the ID and returns null when nothing
      // matches, which triggers the break.
      View anyDoubt = ViewBindings.findChildViewById(rootView, id);
      if (anyDoubt == null) {
        break missingId;
      }
      // The included root is wrapped by its own binding. That binding's bind checks its own views
      // in turn and can throw with one of its own IDs.
      LiveClassAnyDoubtBinding binding_anyDoubt = LiveClassAnyDoubtBinding.bind(anyDoubt);

      id = R.id.fragment_container_landscape;
      FragmentContainerView fragmentContainerLandscape = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLandscape == null) {
        break missingId;
      }

      // The generic lookup is cast on assignment. A view with this ID that is not an AdsView fails
      // with ClassCastException rather than the missing-view error.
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

      id = R.id.imgShowChat;
      AppCompatImageView imgShowChat = ViewBindings.findChildViewById(rootView, id);
      if (imgShowChat == null) {
        break missingId;
      }

      id = R.id.layoutProgressBar;
      // Fetched as a plain View and checked only for presence. LiveClassProgressBarBinding.bind
      // then resolves what the included layout contains.
      View layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }
      LiveClassProgressBarBinding binding_layoutProgressBar = LiveClassProgressBarBinding.bind(layoutProgressBar);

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

      id = R.id.mcqShow;
      View mcqShow = ViewBindings.findChildViewById(rootView, id);
      if (mcqShow == null) {
        break missingId;
      }
      McqLayoutBinding binding_mcqShow = McqLayoutBinding.bind(mcqShow);

      // The root fills the parent field without a lookup. A root that is not a RelativeLayout
      // fails here with ClassCastException, before the lookups after it run.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.pollResponse;
      View pollResponse = ViewBindings.findChildViewById(rootView, id);
      if (pollResponse == null) {
        break missingId;
      }
      LayoutLivepollBinding binding_pollResponse = LayoutLivepollBinding.bind(pollResponse);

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

      id = R.id.rlHalf;
      RelativeLayout rlHalf = ViewBindings.findChildViewById(rootView, id);
      if (rlHalf == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RelativeLayout rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rvtab;
      ConstraintLayout rvtab = ViewBindings.findChildViewById(rootView, id);
      if (rvtab == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLiveClassName;
      AppCompatTextView tvLiveClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveClassName == null) {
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

      id = R.id.video_container_black_view;
      View videoContainerBlackView = ViewBindings.findChildViewById(rootView, id);
      if (videoContainerBlackView == null) {
        break missingId;
      }

      id = R.id.video_view_container;
      // The cast to FixedAspectRatioFrameLayout happens here, so a plain FrameLayout with this ID
      // fails with ClassCastException.
      FixedAspectRatioFrameLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      id = R.id.video_view_container_rl;
      ConstraintLayout videoViewContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainerRl == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast again for the rootView field and
      // is the same object as parent.
      return new ActivityLiveRoomBinding((RelativeLayout) rootView, binding_anyDoubt,
          fragmentContainerLandscape, imgAdsPotrait, imgBack, imgChat, imgClose, imgDoubts,
          imgFullScreen, imgIcon, imgShowChat, binding_layoutProgressBar, liveCountLayout,
          llController, llLandTab, binding_mcqShow, parent, binding_pollResponse,
          portraitUserCountTv, qualityLandscapeIv, rlCancel, rlDoubts, rlHalf, rvChat, rvtab,
          tvHeading, tvLiveClassName, tvUserCount, txtChat, txtClose, txtDoubts,
          videoContainerBlackView, videoViewContainer, videoViewContainerRl);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract. Only the first missing
    // view, in lookup order, is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

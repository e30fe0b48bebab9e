/*
 * Binds the children of the activity_youtube_live_room layout to typed final fields, so callers
 * reach them without repeated lookups. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required id in a fixed order, wraps the four included sub-layouts in
 * their own binding classes, and passes everything to the private constructor. If an id is absent,
 * bind stops there and throws a NullPointerException naming it, so a returned binding always has
 * every field set.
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

import com.garrirex.R;
import com.garrirex.agora.openlive.ui.AdsView;

public final class ActivityYoutubeLiveRoomBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; it stays private and callers reach it only
   * through getRoot, which lets the class serve wherever a ViewBinding is expected.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view: bind finds the included layout's root by R.id.anyDoubt
   * and wraps it with LiveClassAnyDoubtBinding.bind, so that layout's children are reached through
   * this object's fields.
   */
  @NonNull
  public final LiveClassAnyDoubtBinding anyDoubt;

  @NonNull
  public final FragmentContainerView fragmentContainerLandscape;

  @NonNull
  public final AdsView imgAds;

  @NonNull
  public final AppCompatImageView imgChat;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgDoubts;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Nested binding for the view with R.id.layoutProgressBar, built the same way as anyDoubt
   * through LiveClassProgressBarBinding.bind.
   */
  @NonNull
  public final LiveClassProgressBarBinding layoutProgressBar;

  @NonNull
  public final ConstraintLayout llLandTab;

  /**
   * Nested binding over the view with R.id.mcqShow, created through McqLayoutBinding.bind.
   */
  @NonNull
  public final McqLayoutBinding mcqShow;

  @NonNull
  public final RelativeLayout onVideoHalfView;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is the same object getRoot returns
   * and can never cause a missing-view error.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * Nested binding over the view with R.id.pollResponse, created through
   * LayoutLivepollBinding.bind.
   */
  @NonNull
  public final LayoutLivepollBinding pollResponse;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlDoubts;

  @NonNull
  public final RelativeLayout rvChat;

  @NonNull
  public final ConstraintLayout rvtab;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvOpenDoubtDialog;

  @NonNull
  public final AppCompatTextView tvUserCountP;

  @NonNull
  public final AppCompatTextView txtChat;

  @NonNull
  public final AppCompatTextView txtClose;

  @NonNull
  public final AppCompatTextView txtDoubts;

  /**
   * Media3 PlayerView found under R.id.video_view_container; the field name is the camel-case form
   * of that id.
   */
  @NonNull
  public final PlayerView videoViewContainer;

  @NonNull
  public final ConstraintLayout videoViewContainerRl;

  /**
   * Only stores its arguments; it is private and called solely at the end of bind after every
   * lookup has returned a view, so no field is left null.
   */
  private ActivityYoutubeLiveRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveClassAnyDoubtBinding anyDoubt,
      @NonNull FragmentContainerView fragmentContainerLandscape, @NonNull AdsView imgAds,
      @NonNull AppCompatImageView imgChat, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgDoubts, @NonNull AppCompatImageView imgIcon,
      @NonNull LiveClassProgressBarBinding layoutProgressBar,
      @NonNull ConstraintLayout llLandTab, @NonNull McqLayoutBinding mcqShow,
      @NonNull RelativeLayout onVideoHalfView, @NonNull RelativeLayout parent,
      @NonNull LayoutLivepollBinding pollResponse, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlDoubts, @NonNull RelativeLayout rvChat,
      @NonNull ConstraintLayout rvtab, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvOpenDoubtDialog, @NonNull AppCompatTextView tvUserCountP,
      @NonNull AppCompatTextView txtChat, @NonNull AppCompatTextView txtClose,
      @NonNull AppCompatTextView txtDoubts, @NonNull PlayerView videoViewContainer,
      @NonNull ConstraintLayout videoViewContainerRl) {
    this.rootView = rootView;
    this.anyDoubt = anyDoubt;
    this.fragmentContainerLandscape = fragmentContainerLandscape;
    this.imgAds = imgAds;
    this.imgChat = imgChat;
    this.imgClose = imgClose;
    this.imgDoubts = imgDoubts;
    this.imgIcon = imgIcon;
    this.layoutProgressBar = layoutProgressBar;
    this.llLandTab = llLandTab;
    this.mcqShow = mcqShow;
    this.onVideoHalfView = onVideoHalfView;
    this.parent = parent;
    this.pollResponse = pollResponse;
    this.rlCancel = rlCancel;
    this.rlDoubts = rlDoubts;
    this.rvChat = rvChat;
    this.rvtab = rvtab;
    this.tvHeading = tvHeading;
    this.tvOpenDoubtDialog = tvOpenDoubtDialog;
    this.tvUserCountP = tvUserCountP;
    this.txtChat = txtChat;
    this.txtClose = txtClose;
    this.txtDoubts = txtDoubts;
    this.videoViewContainer = videoViewContainer;
    this.videoViewContainerRl = videoViewContainerRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityYoutubeLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout's own root rather than
    // parent, while a given parent still supplies the root's LayoutParams. Attaching is then done
    // by hand below, which dereferences parent, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_youtube_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout's tree: it is cast to RelativeLayout, and each id is
   * searched for under it with ViewBindings.findChildViewById, which yields null rather than
   * throwing when no child has the id.
   */
  @NonNull
  public static ActivityYoutubeLiveRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Labeled block: every "break missingId" jumps past the return to the throw below, carrying
    // whichever id was assigned last, so the order of the id assignments decides which name is
    // reported.
    missingId: {
      id = R.id.anyDoubt;
      View anyDoubt = ViewBindings.findChildViewById(rootView, id);
      if (anyDoubt == null) {
        break missingId;
      }
      // The included layout's root goes to its own binding's bind, which checks its own children;
      // a missing child there throws from that call before any later lookup here runs.
      LiveClassAnyDoubtBinding binding_anyDoubt = LiveClassAnyDoubtBinding.bind(anyDoubt);

      id = R.id.fragment_container_landscape;
      FragmentContainerView fragmentContainerLandscape = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLandscape == null) {
        break missingId;
      }

      id = R.id.imgAds;
      AdsView imgAds = ViewBindings.findChildViewById(rootView, id);
      if (imgAds == null) {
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

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layoutProgressBar;
      View layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }
      LiveClassProgressBarBinding binding_layoutProgressBar = LiveClassProgressBarBinding.bind(layoutProgressBar);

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

      id = R.id.onVideoHalfView;
      RelativeLayout onVideoHalfView = ViewBindings.findChildViewById(rootView, id);
      if (onVideoHalfView == null) {
        break missingId;
      }

      // No lookup for parent: it is the root cast directly, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than the missing-view error.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.pollResponse;
      View pollResponse = ViewBindings.findChildViewById(rootView, id);
      if (pollResponse == null) {
        break missingId;
      }
      LayoutLivepollBinding binding_pollResponse = LayoutLivepollBinding.bind(pollResponse);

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

      id = R.id.tvOpenDoubtDialog;
      AppCompatTextView tvOpenDoubtDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDoubtDialog == null) {
        break missingId;
      }

      id = R.id.tvUserCountP;
      AppCompatTextView tvUserCountP = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCountP == null) {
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

      id = R.id.video_view_container;
      PlayerView videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      id = R.id.video_view_container_rl;
      ConstraintLayout videoViewContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainerRl == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView argument,
      // giving the same object as parent.
      return new ActivityYoutubeLiveRoomBinding((RelativeLayout) rootView, binding_anyDoubt,
          fragmentContainerLandscape, imgAds, imgChat, imgClose, imgDoubts, imgIcon,
          binding_layoutProgressBar, llLandTab, binding_mcqShow, onVideoHalfView, parent,
          binding_pollResponse, rlCancel, rlDoubts, rvChat, rvtab, tvHeading, tvOpenDoubtDialog,
          tvUserCountP, txtChat, txtClose, txtDoubts, videoViewContainer, videoViewContainerRl);
    }
    // Example: if the tree has no view with R.id.imgClose, the block breaks right after id =
    // R.id.imgClose, getResourceName yields a name such as com.garrirex:id/imgClose, and the
    // message reads "Missing required view with ID: com.garrirex:id/imgClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

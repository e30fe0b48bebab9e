/*
 * Gives typed references to every view the live streaming screen's layout needs, so callers never
 * have to look views up by id themselves. Either inflate overload builds the view tree from
 * activity_live_streaming and passes its root to bind. bind finds each required view by id in a
 * fixed order and wraps included sub-layouts in their own binding classes. It then creates the
 * instance through the private constructor, or throws a NullPointerException naming the first id
 * it could not find. Every field is final and set once, so a binding always reflects the tree it
 * was built from.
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

import live.hms.videoview.HMSVideoView;

/**
 * An instance exists only after bind has found every listed view. Holders can therefore read any
 * public field without a null check, as long as they keep using the tree that was bound.
 */
public final class ActivityLiveStreamingBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot. bind casts whatever view it receives to
     * RelativeLayout, so binding a tree whose root is another type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a nested binding rather than a raw view, so the views inside this included layout are
     * reached through its own fields.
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
    public final AppCompatTextView imgMuteDialog;

    @NonNull
    public final AppCompatImageView imgMuteUnMute;

    @NonNull
    public final AppCompatImageView imgShowChat;

    /**
     * Another nested binding. bind creates it from the view carrying the layoutProgressBar id.
     */
    @NonNull
    public final LiveClassProgressBarBinding layoutProgressBar;

    @NonNull
    public final LinearLayout liveCountLayout;

    @NonNull
    public final ConstraintLayout llController;

    @NonNull
    public final ConstraintLayout llLandTab;

    /**
     * Nested binding for the view with the mcqShow id, created by McqLayoutBinding.bind during
     * lookup.
     */
    @NonNull
    public final McqLayoutBinding mcqShow;

    /**
     * Video surface type from the live.hms videoview library, found like any other child view.
     */
    @NonNull
    public final HMSVideoView peerVideo;

    /**
     * Nested binding for the poll layout, created from the view with the pollResponse id.
     */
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

    /**
     * Typed only as View, so only the base View methods are available on it without a cast.
     */
    @NonNull
    public final View videoContainerBlackView;

    @NonNull
    public final FixedAspectRatioFrameLayout videoViewContainerF;

    @NonNull
    public final ConstraintLayout videoViewContainerRl;

    /**
     * Only bind calls this constructor, and it passes the found views positionally. Many
     * parameters share a type, for example the many AppCompatTextView ones, so swapping two
     * arguments would still compile but wire the wrong view to a field.
     */
    private ActivityLiveStreamingBinding(@NonNull RelativeLayout rootView,
            @NonNull LiveClassAnyDoubtBinding anyDoubt,
            @NonNull FragmentContainerView fragmentContainerLandscape,
            @NonNull AdsView imgAdsPotrait, @NonNull AppCompatImageView imgBack,
            @NonNull AppCompatImageView imgChat, @NonNull AppCompatImageView imgClose,
            @NonNull AppCompatImageView imgDoubts, @NonNull AppCompatImageView imgFullScreen,
            @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView imgMuteDialog,
            @NonNull AppCompatImageView imgMuteUnMute, @NonNull AppCompatImageView imgShowChat,
            @NonNull LiveClassProgressBarBinding layoutProgressBar,
            @NonNull LinearLayout liveCountLayout, @NonNull ConstraintLayout llController,
            @NonNull ConstraintLayout llLandTab, @NonNull McqLayoutBinding mcqShow,
            @NonNull HMSVideoView peerVideo, @NonNull LayoutLivepollBinding pollResponse,
            @NonNull AppCompatTextView portraitUserCountTv,
            @NonNull AppCompatImageView qualityLandscapeIv, @NonNull RelativeLayout rlCancel,
            @NonNull RelativeLayout rlDoubts, @NonNull RelativeLayout rlHalf,
            @NonNull RelativeLayout rvChat, @NonNull ConstraintLayout rvtab,
            @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvLiveClassName,
            @NonNull AppCompatTextView tvOpenChatDialog,
            @NonNull AppCompatTextView tvOpenDoubtDialog,
            @NonNull AppCompatTextView tvUserCount, @NonNull AppCompatTextView txtChat,
            @NonNull AppCompatTextView txtClose, @NonNull AppCompatTextView txtDoubts,
            @NonNull View videoContainerBlackView,
            @NonNull FixedAspectRatioFrameLayout videoViewContainerF,
            @NonNull ConstraintLayout videoViewContainerRl) {
        // Fields are assigned in declaration order, one to one with the parameters. Nothing is
        // copied or checked here, because bind has already rejected nulls.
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
        this.imgMuteDialog = imgMuteDialog;
        this.imgMuteUnMute = imgMuteUnMute;
        this.imgShowChat = imgShowChat;
        this.layoutProgressBar = layoutProgressBar;
        this.liveCountLayout = liveCountLayout;
        this.llController = llController;
        this.llLandTab = llLandTab;
        this.mcqShow = mcqShow;
        this.peerVideo = peerVideo;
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
        this.tvOpenChatDialog = tvOpenChatDialog;
        this.tvOpenDoubtDialog = tvOpenDoubtDialog;
        this.tvUserCount = tvUserCount;
        this.txtChat = txtChat;
        this.txtClose = txtClose;
        this.txtDoubts = txtDoubts;
        this.videoContainerBlackView = videoContainerBlackView;
        this.videoViewContainerF = videoViewContainerF;
        this.videoViewContainerRl = videoViewContainerRl;
    }

    /**
     * Satisfies ViewBinding and narrows the return type to RelativeLayout. Typically it is passed
     * to setContentView after inflate.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with no parent and no attach. Without a parent, the layout params on the
     * root element of the XML are not resolved against a container.
     */
    @NonNull
    public static ActivityLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true with a null parent makes parent.addView throw NullPointerException. Passing
     * false leaves attaching to the caller, for example a fragment container that adds the view
     * itself.
     */
    @NonNull
    public static ActivityLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. It receives parent only to build fitting layout
        // params, and with attach false it returns the layout's own root rather than the parent,
        // which is the view bind must receive.
        View root = inflater.inflate(R.layout.activity_live_streaming, parent, false);
        // Attaching is done by hand after inflation so that root stays the inflated layout's top
        // view whatever the flag says.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the freshly inflated layout lacks any required id, so a layout edit that
        // removes a view surfaces on first inflation.
        return bind(root);
    }

    /**
     * Can also wrap a tree that is already inflated. rootView must be the top of the
     * activity_live_streaming tree and a RelativeLayout.
     */
    @NonNull
    public static ActivityLiveStreamingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The labeled block lets every failed lookup break straight past the return to the throw
        // below, so one exit path reports whichever id was current when a lookup failed.
        missingId: {
            id = R.id.anyDoubt;
            // ViewBindings.findChildViewById looks for the id among views under rootView and
            // returns null when none matches, which triggers the break.
            View anyDoubt = ViewBindings.findChildViewById(rootView, id);
            if (anyDoubt == null) {
                break missingId;
            }
            // Nested bindings are built right after their container is found. Their own bind may
            // throw for a view missing inside the included layout, before later ids here are
            // checked.
            LiveClassAnyDoubtBinding binding_anyDoubt = LiveClassAnyDoubtBinding.bind(anyDoubt);

            // The resource id uses underscores while the field uses camel case; both refer to the
            // same view.
            id = R.id.fragment_container_landscape;
            FragmentContainerView fragmentContainerLandscape = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerLandscape == null) {
                break missingId;
            }

            // The lookup is generic and returns the requested type without checking it. If the id
            // belonged to a view of another type, the ClassCastException would arise at this
            // assignment rather than at the null check.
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

            id = R.id.imgMuteDialog;
            // Declared as AppCompatTextView despite its prefix, matching the field and constructor
            // parameter of the same name.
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

            // Found as a plain View because only its nested binding is stored. The wrapper created
            // on the next line replaces it in the final object.
            id = R.id.layoutProgressBar;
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

            // Same pattern as layoutProgressBar: find the raw view, check for null, then build the
            // McqLayoutBinding.
            id = R.id.mcqShow;
            View mcqShow = ViewBindings.findChildViewById(rootView, id);
            if (mcqShow == null) {
                break missingId;
            }
            McqLayoutBinding binding_mcqShow = McqLayoutBinding.bind(mcqShow);

            id = R.id.peerVideo;
            HMSVideoView peerVideo = ViewBindings.findChildViewById(rootView, id);
            if (peerVideo == null) {
                break missingId;
            }

            // Lookup for the poll include, which is turned into LayoutLivepollBinding once it is
            // found.
            id = R.id.pollResponse;
            View pollResponse = ViewBindings.findChildViewById(rootView, id);
            if (pollResponse == null) {
                break missingId;
            }
            LayoutLivepollBinding binding_pollResponse = LayoutLivepollBinding.bind(pollResponse);

            // The order of these checks decides which id is reported when several views are
            // missing. Only the first missing one in this sequence appears in the exception.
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

            // Kept as a plain View, matching the field type, so any view kind under this id
            // passes.
            id = R.id.video_container_black_view;
            View videoContainerBlackView = ViewBindings.findChildViewById(rootView, id);
            if (videoContainerBlackView == null) {
                break missingId;
            }

            // FixedAspectRatioFrameLayout is a custom class from the app's agora.openlive.ui
            // package; bind only finds it and performs no sizing here.
            id = R.id.video_view_container_f;
            FixedAspectRatioFrameLayout videoViewContainerF = ViewBindings.findChildViewById(rootView, id);
            if (videoViewContainerF == null) {
                break missingId;
            }

            // The last required view. If it is found, every break has been avoided and
            // construction can proceed.
            id = R.id.video_view_container_rl;
            ConstraintLayout videoViewContainerRl = ViewBindings.findChildViewById(rootView, id);
            if (videoViewContainerRl == null) {
                break missingId;
            }

            // Reached only when all 37 lookups succeeded. The cast of rootView happens here, after
            // the child checks, so a wrong root type surfaces as ClassCastException only once
            // every child was found.
            return new ActivityLiveStreamingBinding((RelativeLayout) rootView, binding_anyDoubt,
                    fragmentContainerLandscape, imgAdsPotrait, imgBack, imgChat, imgClose, imgDoubts,
                    imgFullScreen, imgIcon, imgMuteDialog, imgMuteUnMute, imgShowChat,
                    binding_layoutProgressBar, liveCountLayout, llController, llLandTab,
                    binding_mcqShow, peerVideo, binding_pollResponse, portraitUserCountTv,
                    qualityLandscapeIv, rlCancel, rlDoubts, rlHalf, rvChat, rvtab, tvHeading,
                    tvLiveClassName, tvOpenChatDialog, tvOpenDoubtDialog, tvUserCount, txtChat,
                    txtClose, txtDoubts, videoContainerBlackView, videoViewContainerF,
                    videoViewContainerRl);
        }
        // id still holds the lookup that broke out. If imgBack were missing, it would be
        // R.id.imgBack, and getResourceName would give a name of the form package:id/imgBack.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException with a readable id name lets a crash point straight at the layout
        // view that is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

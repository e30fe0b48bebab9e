/*
 * Gives typed access to the views of the activity_labs_video_player layout through public final
 * fields. The inflate overloads create the tree and pass its root to bind, which can also be
 * called on a tree that already exists. bind resolves each required id under the root, stops at
 * the first miss and throws with that id's resource name; otherwise it hands every view to the
 * private constructor. A returned binding therefore never holds a null field, and its parent field
 * is the root itself.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garrirex.R;
import com.garrirex.customwidget.CustomDownloadProgressLab;
import com.garrirex.customwidget.exoYoutubePlayer.DoubleTapPlayerView;
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeOverlay;
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeTimeBar;

public final class ActivityLabsVideoPlayerBinding implements ViewBinding {
  /**
   * Stores the view bind received after a ConstraintLayout cast; getRoot returns it, and parent
   * refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adsImg;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Declared as plain View, so whatever widget carries this id satisfies the lookup, but callers
   * see only View methods.
   */
  @NonNull
  public final View border;

  @NonNull
  public final CustomDownloadProgressLab btnDownload;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatTextView classname;

  @NonNull
  public final AppCompatTextView collapseToolbarButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingTool;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Also typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout downloadLL;

  @NonNull
  public final DoubleTapPlayerView exoPlayer;

  @NonNull
  public final YouTubeTimeBar exoProgressHorizontal;

  @NonNull
  public final FrameLayout exoView;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ConstraintLayout moreVideos;

  /**
   * Never looked up: bind assigns the root here, so parent is the root rather than a descendant
   * with its own id.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvMoreVideos;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final ProgressBar thumbnailLoader;

  @NonNull
  public final FrameLayout thumbnailView;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvMoreVideos;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvTeacherName;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final YouTubeOverlay ytOverlay;

  /**
   * Private, and bind is its only caller, reached only after all lookups have succeeded; each
   * argument is stored unchanged.
   */
  private ActivityLabsVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adsImg, @NonNull AppBarLayout appbar, @NonNull View border,
      @NonNull CustomDownloadProgressLab btnDownload, @NonNull ConstraintLayout clParent,
      @NonNull AppCompatTextView classname, @NonNull AppCompatTextView collapseToolbarButton,
      @NonNull CollapsingToolbarLayout collapsingTool,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View divider,
      @NonNull LinearLayout downloadLL, @NonNull DoubleTapPlayerView exoPlayer,
      @NonNull YouTubeTimeBar exoProgressHorizontal, @NonNull FrameLayout exoView,
      @NonNull AppCompatImageView imgCancel, @NonNull ProgressBar loader,
      @NonNull ConstraintLayout moreVideos, @NonNull ConstraintLayout parent,
      @NonNull RecyclerView rvMoreVideos, @NonNull TabLayout tabLayout,
      @NonNull AppCompatImageView thumbnailImage, @NonNull ProgressBar thumbnailLoader,
      @NonNull FrameLayout thumbnailView, @NonNull AppCompatTextView tvChapterName,
      @NonNull AppCompatTextView tvMoreVideos, @NonNull AppCompatTextView tvSubject,
      @NonNull AppCompatTextView tvTeacherName, @NonNull ViewPager2 viewPager,
      @NonNull YouTubeOverlay ytOverlay) {
    this.rootView = rootView;
    this.adsImg = adsImg;
    this.appbar = appbar;
    this.border = border;
    this.btnDownload = btnDownload;
    this.clParent = clParent;
    this.classname = classname;
    this.collapseToolbarButton = collapseToolbarButton;
    this.collapsingTool = collapsingTool;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.downloadLL = downloadLL;
    this.exoPlayer = exoPlayer;
    this.exoProgressHorizontal = exoProgressHorizontal;
    this.exoView = exoView;
    this.imgCancel = imgCancel;
    this.loader = loader;
    this.moreVideos = moreVideos;
    this.parent = parent;
    this.rvMoreVideos = rvMoreVideos;
    this.tabLayout = tabLayout;
    this.thumbnailImage = thumbnailImage;
    this.thumbnailLoader = thumbnailLoader;
    this.thumbnailView = thumbnailView;
    this.tvChapterName = tvChapterName;
    this.tvMoreVideos = tvMoreVideos;
    this.tvSubject = tvSubject;
    this.tvTeacherName = tvTeacherName;
    this.viewPager = viewPager;
    this.ytOverlay = ytOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the same view that bind was given, whichever inflate overload or direct bind call
    // produced this binding.
    return rootView;
  }

  @NonNull
  public static ActivityLabsVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout params and the
    // layout root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabsVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so the parent only supplies layout params;
    // attachment happens in the next step. A null parent with attachToParent true makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_labs_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Funnels both inflate paths through bind, so a layout lacking any required id throws during
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityLabsVideoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id before its lookup, so the value left in id after a break is the first id
    // that failed. Example: if ads_img through coordinatorLayout resolve but divider does not, id
    // equals R.id.divider when the block exits and later ids are never searched.
    missingId: {
      id = R.id.ads_img;
      // findChildViewById searches the subtrees of the root's children, so the root is never
      // matched; the result is cast to the declared type without a check, so a view of another
      // class under this id throws ClassCastException here.
      AppCompatImageView adsImg = ViewBindings.findChildViewById(rootView, id);
      if (adsImg == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.border;
      // Because the requested type is View, this lookup fails only when the id is absent, never on
      // class.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btn_download;
      CustomDownloadProgressLab btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.classname;
      AppCompatTextView classname = ViewBindings.findChildViewById(rootView, id);
      if (classname == null) {
        break missingId;
      }

      id = R.id.collapseToolbarButton;
      AppCompatTextView collapseToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbarButton == null) {
        break missingId;
      }

      id = R.id.collapsingTool;
      CollapsingToolbarLayout collapsingTool = ViewBindings.findChildViewById(rootView, id);
      if (collapsingTool == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.downloadLL;
      LinearLayout downloadLL = ViewBindings.findChildViewById(rootView, id);
      if (downloadLL == null) {
        break missingId;
      }

      id = R.id.exoPlayer;
      DoubleTapPlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.exoProgressHorizontal;
      YouTubeTimeBar exoProgressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressHorizontal == null) {
        break missingId;
      }

      id = R.id.exoView;
      FrameLayout exoView = ViewBindings.findChildViewById(rootView, id);
      if (exoView == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.moreVideos;
      ConstraintLayout moreVideos = ViewBindings.findChildViewById(rootView, id);
      if (moreVideos == null) {
        break missingId;
      }

      // Assigned from the root because the child search would never return the root; throws
      // ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rvMoreVideos;
      RecyclerView rvMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreVideos == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.thumbnail_loader;
      ProgressBar thumbnailLoader = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLoader == null) {
        break missingId;
      }

      id = R.id.thumbnail_view;
      FrameLayout thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvMoreVideos;
      AppCompatTextView tvMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreVideos == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      AppCompatTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.ytOverlay;
      YouTubeOverlay ytOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ytOverlay == null) {
        break missingId;
      }

      // Only reachable when all the lookups found views, so every argument is non-null; rootView
      // gets the same cast that produced parent.
      return new ActivityLabsVideoPlayerBinding((ConstraintLayout) rootView, adsImg, appbar, border,
          btnDownload, clParent, classname, collapseToolbarButton, collapsingTool,
          coordinatorLayout, divider, downloadLL, exoPlayer, exoProgressHorizontal, exoView,
          imgCancel, loader, moreVideos, parent, rvMoreVideos, tabLayout, thumbnailImage,
          thumbnailLoader, thumbnailView, tvChapterName, tvMoreVideos, tvSubject, tvTeacherName,
          viewPager, ytOverlay);
    }
    // Runs only after a break. getResourceName yields a "package:type/entry" name for the failed
    // id, giving a message such as "Missing required view with ID: <package>:id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

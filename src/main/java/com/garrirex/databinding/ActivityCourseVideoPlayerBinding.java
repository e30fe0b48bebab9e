/*
 * Holds nineteen public view fields for the activity_course_video_player layout, several of them
 * typed with this project's own player, overlay and time-bar widgets. inflate hands the new layout
 * to bind. bind resolves eighteen of the views one at a time by resource ID and returns a binding
 * only when all of them are present. On the first absence it throws, naming that view's resource.
 * The root ConstraintLayout is stored twice, as the private rootView behind getRoot and as the
 * public clParent, so both names refer to one object.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.garrirex.customwidget.exoYoutubePlayer.DoubleTapPlayerView;
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeOverlay;
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeTimeBar;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ActivityCourseVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView audioLottie;

  /**
   * Same instance as rootView: bind assigns it from the cast root, not from an ID lookup, so no
   * missing-view error can ever name it.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clPdf;

  @NonNull
  public final DoubleTapPlayerView exoPlayer;

  @NonNull
  public final YouTubeTimeBar exoProgressHorizontal;

  @NonNull
  public final FrameLayout exoView;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final ConstraintLayout midLayout;

  @NonNull
  public final ConstraintLayout moreVideos;

  @NonNull
  public final AppCompatImageView pdfImg;

  @NonNull
  public final RecyclerView rvLecturesChapters;

  @NonNull
  public final RecyclerView rvMoreVideos;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvMoreVideos;

  @NonNull
  public final AppCompatTextView tvPdfname;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvTeacherName;

  @NonNull
  public final ShimmerLayout videoShimmerView;

  @NonNull
  public final YouTubeOverlay ytOverlay;

  /**
   * The order of arguments must match the call in bind, because many parameters share a type (five
   * ConstraintLayout, five AppCompatTextView, two AppCompatImageView, two RecyclerView), and a
   * swap among them would still compile.
   */
  private ActivityCourseVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView audioLottie, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clPdf, @NonNull DoubleTapPlayerView exoPlayer,
      @NonNull YouTubeTimeBar exoProgressHorizontal, @NonNull FrameLayout exoView,
      @NonNull AppCompatImageView imgCancel, @NonNull ConstraintLayout midLayout,
      @NonNull ConstraintLayout moreVideos, @NonNull AppCompatImageView pdfImg,
      @NonNull RecyclerView rvLecturesChapters, @NonNull RecyclerView rvMoreVideos,
      @NonNull AppCompatTextView tvCourseName, @NonNull AppCompatTextView tvMoreVideos,
      @NonNull AppCompatTextView tvPdfname, @NonNull AppCompatTextView tvSubject,
      @NonNull AppCompatTextView tvTeacherName, @NonNull ShimmerLayout videoShimmerView,
      @NonNull YouTubeOverlay ytOverlay) {
    this.rootView = rootView;
    this.audioLottie = audioLottie;
    this.clParent = clParent;
    this.clPdf = clPdf;
    this.exoPlayer = exoPlayer;
    this.exoProgressHorizontal = exoProgressHorizontal;
    this.exoView = exoView;
    this.imgCancel = imgCancel;
    this.midLayout = midLayout;
    this.moreVideos = moreVideos;
    this.pdfImg = pdfImg;
    this.rvLecturesChapters = rvLecturesChapters;
    this.rvMoreVideos = rvMoreVideos;
    this.tvCourseName = tvCourseName;
    this.tvMoreVideos = tvMoreVideos;
    this.tvPdfname = tvPdfname;
    this.tvSubject = tvSubject;
    this.tvTeacherName = tvTeacherName;
    this.videoShimmerView = videoShimmerView;
    this.ytOverlay = ytOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; the view is added to
    // parent by hand when requested, before bind checks its children.
    View root = inflater.inflate(R.layout.activity_course_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseVideoPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the exception names the
      // earliest one, here audioLottie before clPdf and so on.
      id = R.id.audioLottie;
      LottieAnimationView audioLottie = ViewBindings.findChildViewById(rootView, id);
      if (audioLottie == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes clParent, and a root that is not a
      // ConstraintLayout throws ClassCastException at this point, before any later view is
      // checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.clPdf;
      ConstraintLayout clPdf = ViewBindings.findChildViewById(rootView, id);
      if (clPdf == null) {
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

      id = R.id.midLayout;
      ConstraintLayout midLayout = ViewBindings.findChildViewById(rootView, id);
      if (midLayout == null) {
        break missingId;
      }

      id = R.id.moreVideos;
      ConstraintLayout moreVideos = ViewBindings.findChildViewById(rootView, id);
      if (moreVideos == null) {
        break missingId;
      }

      // Resource IDs and field names can differ in form: R.id.pdf_img fills pdfImg and
      // R.id.video_shimmer_view fills videoShimmerView, so search for the snake_case ID when
      // tracing a failure message.
      id = R.id.pdf_img;
      AppCompatImageView pdfImg = ViewBindings.findChildViewById(rootView, id);
      if (pdfImg == null) {
        break missingId;
      }

      id = R.id.rvLecturesChapters;
      RecyclerView rvLecturesChapters = ViewBindings.findChildViewById(rootView, id);
      if (rvLecturesChapters == null) {
        break missingId;
      }

      id = R.id.rvMoreVideos;
      RecyclerView rvMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreVideos == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvMoreVideos;
      AppCompatTextView tvMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreVideos == null) {
        break missingId;
      }

      id = R.id.tvPdfname;
      AppCompatTextView tvPdfname = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfname == null) {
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

      id = R.id.video_shimmer_view;
      ShimmerLayout videoShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (videoShimmerView == null) {
        break missingId;
      }

      // Last required view; if it is missing, id still holds R.id.ytOverlay when control leaves
      // the block.
      id = R.id.ytOverlay;
      YouTubeOverlay ytOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ytOverlay == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument, yielding the same instance already
      // held in clParent.
      return new ActivityCourseVideoPlayerBinding((ConstraintLayout) rootView, audioLottie,
          clParent, clPdf, exoPlayer, exoProgressHorizontal, exoView, imgCancel, midLayout,
          moreVideos, pdfImg, rvLecturesChapters, rvMoreVideos, tvCourseName, tvMoreVideos, tvPdfname,
          tvSubject, tvTeacherName, videoShimmerView, ytOverlay);
    }
    // getResourceName turns the numeric id into its package, type and entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the first missing view, such as "com.garrirex:id/exoPlayer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

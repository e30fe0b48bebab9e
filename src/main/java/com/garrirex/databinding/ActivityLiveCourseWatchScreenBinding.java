/*
 * Declares the typed view holder for the live course watch screen on top of ViewDataBinding. It
 * keeps one final field per view the layout names by id or binds data into, plus two bindable
 * variables: the screen view model and the lecture detail. The class is abstract, so a subclass
 * implements the setters for those variables, while the getters here read the protected fields
 * that subclass writes. Every static inflate and bind overload either passes the data binding
 * default component or takes one explicitly. Each ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the watch screen layout, and the result is typed as this class.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel;
import com.garrirex.customwidget.exoYoutubePlayer.DoubleTapPlayerView;
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeOverlay;
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeTimeBar;
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail;

public abstract class ActivityLiveCourseWatchScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView MoreVideosIV;

  @NonNull
  public final LinearLayout MoreVideosLL;

  @NonNull
  public final AppCompatTextView MoreVideosTV;

  @NonNull
  public final LottieAnimationView audioLottie;

  @NonNull
  public final View border;

  @NonNull
  public final AppCompatTextView btnTakeQuiz;

  @NonNull
  public final AppCompatTextView chapterNameTV;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clQuizParent;

  @NonNull
  public final LinearLayout commentsLl;

  @NonNull
  public final AppCompatTextView dnldTV;

  @NonNull
  public final AppCompatImageView documentsIV;

  @NonNull
  public final LinearLayout documentsLL;

  @NonNull
  public final AppCompatTextView documentsTV;

  @NonNull
  public final AppCompatImageView doubtsIV;

  @NonNull
  public final LinearLayout doubtsLL;

  @NonNull
  public final AppCompatTextView doubtsTV;

  @NonNull
  public final AppCompatImageView downloadIV;

  @NonNull
  public final LinearLayout downloadLL;

  @NonNull
  public final AppCompatTextView downloadTV;

  /**
   * The player, its overlay and its time bar are custom widgets held here only as references; this
   * class reads no state from them.
   */
  @NonNull
  public final DoubleTapPlayerView exoPlayer;

  @NonNull
  public final YouTubeTimeBar exoProgressHorizontal;

  @NonNull
  public final FrameLayout exoView;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView imgQuizLogo;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final ConstraintLayout moreVideos;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvMoreVideos;

  @NonNull
  public final ConstraintLayout subToolbarLL;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvComments;

  @NonNull
  public final AppCompatTextView tvMoreVideos;

  @NonNull
  public final AppCompatTextView tvQue;

  @NonNull
  public final AppCompatTextView tvQuizTitle;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final YouTubeOverlay ytOverlay;

  /**
   * Null until a subclass setter stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected WatchScreenViewModel mViewModel;

  /**
   * Null until setData runs in a subclass, which reads this field when it refreshes the bound
   * views.
   */
  @Bindable
  protected LiveCourseLectureDetail mData;

  /**
   * Receives every view already located by the subclass, in the order of this parameter list.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Many
   * parameters share a type, so swapping two of them still compiles but points the fields at the
   * wrong views.
   */
  protected ActivityLiveCourseWatchScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView MoreVideosIV, LinearLayout MoreVideosLL,
      AppCompatTextView MoreVideosTV, LottieAnimationView audioLottie, View border,
      AppCompatTextView btnTakeQuiz, AppCompatTextView chapterNameTV,
      ConstraintLayout clParent, ConstraintLayout clQuizParent, LinearLayout commentsLl,
      AppCompatTextView dnldTV, AppCompatImageView documentsIV, LinearLayout documentsLL,
      AppCompatTextView documentsTV, AppCompatImageView doubtsIV, LinearLayout doubtsLL,
      AppCompatTextView doubtsTV, AppCompatImageView downloadIV, LinearLayout downloadLL,
      AppCompatTextView downloadTV, DoubleTapPlayerView exoPlayer,
      YouTubeTimeBar exoProgressHorizontal, FrameLayout exoView, FragmentContainerView fragment,
      AppCompatImageView imgCancel, AppCompatImageView imgQuizLogo, AppCompatImageView ivComment,
      ConstraintLayout moreVideos, ConstraintLayout parent, RecyclerView rvMoreVideos,
      ConstraintLayout subToolbarLL, AppCompatTextView tvChapterName,
      AppCompatTextView tvComments, AppCompatTextView tvMoreVideos, AppCompatTextView tvQue,
      AppCompatTextView tvQuizTitle, AppCompatTextView tvSubject, YouTubeOverlay ytOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MoreVideosIV = MoreVideosIV;
    this.MoreVideosLL = MoreVideosLL;
    this.MoreVideosTV = MoreVideosTV;
    this.audioLottie = audioLottie;
    this.border = border;
    this.btnTakeQuiz = btnTakeQuiz;
    this.chapterNameTV = chapterNameTV;
    this.clParent = clParent;
    this.clQuizParent = clQuizParent;
    this.commentsLl = commentsLl;
    this.dnldTV = dnldTV;
    this.documentsIV = documentsIV;
    this.documentsLL = documentsLL;
    this.documentsTV = documentsTV;
    this.doubtsIV = doubtsIV;
    this.doubtsLL = doubtsLL;
    this.doubtsTV = doubtsTV;
    this.downloadIV = downloadIV;
    this.downloadLL = downloadLL;
    this.downloadTV = downloadTV;
    this.exoPlayer = exoPlayer;
    this.exoProgressHorizontal = exoProgressHorizontal;
    this.exoView = exoView;
    this.fragment = fragment;
    this.imgCancel = imgCancel;
    this.imgQuizLogo = imgQuizLogo;
    this.ivComment = ivComment;
    this.moreVideos = moreVideos;
    this.parent = parent;
    this.rvMoreVideos = rvMoreVideos;
    this.subToolbarLL = subToolbarLL;
    this.tvChapterName = tvChapterName;
    this.tvComments = tvComments;
    this.tvMoreVideos = tvMoreVideos;
    this.tvQue = tvQue;
    this.tvQuizTitle = tvQuizTitle;
    this.tvSubject = tvSubject;
    this.ytOverlay = ytOverlay;
  }

  /**
   * Each implementation decides whether storing the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WatchScreenViewModel viewModel);

  @Nullable
  public WatchScreenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each implementation decides how a new lecture detail reaches the views; the getter below only
   * reports the stored value.
   */
  public abstract void setData(@Nullable LiveCourseLectureDetail data);

  @Nullable
  public LiveCourseLectureDetail getData() {
    return mData;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent, which is null when none was set.
   */
  @NonNull
  public static ActivityLiveCourseWatchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCourseWatchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands layout, parent and attach flag to inflateInternal, which inflates the watch screen
    // layout and returns its binding as this type.
    return ViewDataBinding.<ActivityLiveCourseWatchScreenBinding>inflateInternal(inflater, R.layout.activity_live_course_watch_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveCourseWatchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, does not attach, and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCourseWatchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attach to false, so the returned root is detached.
    return ViewDataBinding.<ActivityLiveCourseWatchScreenBinding>inflateInternal(inflater, R.layout.activity_live_course_watch_screen, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityLiveCourseWatchScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveCourseWatchScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the watch screen layout. Passing that layout id lets
    // ViewDataBinding.bind pick the matching binding.
    return (ActivityLiveCourseWatchScreenBinding)bind(component, view, R.layout.activity_live_course_watch_screen);
  }
}

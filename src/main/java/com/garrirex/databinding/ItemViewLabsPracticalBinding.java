/*
 * Holds typed references to the views of the labs practical list item, so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and callers can also call bind
 * directly on a view that is already inflated. bind finds each child by id, stops at the first one
 * that is absent, and only then calls the private constructor. As a result, every public field of
 * a built instance is non-null. The class only exposes the timer, image, animation and text views;
 * it sets no content on any of them.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.garrirex.R;
import com.garrirex.customwidget.BoxView;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class ItemViewLabsPracticalBinding implements ViewBinding {
  /**
   * Root of the item. getRoot returns it, and the public parent field refers to this same object
   * because bind casts rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoxView boxView;

  @NonNull
  public final Barrier brUnlockVideoTxt;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final RollingTextView hoursTv;

  @NonNull
  public final ShapeableImageView imgContent;

  @NonNull
  public final ShapeableImageView imgContentLock;

  @NonNull
  public final ShapeableImageView imgOverlay;

  @NonNull
  public final AppCompatImageView imgViewPdf;

  @NonNull
  public final AppCompatTextView minutesSperator;

  @NonNull
  public final RollingTextView minutesTv;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LottieAnimationView playLottie;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RollingTextView secondsTv;

  @NonNull
  public final AppCompatTextView timerSperator;

  @NonNull
  public final ConstraintLayout timerView;

  @NonNull
  public final AppCompatTextView tvChapter;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvPdfTxt;

  @NonNull
  public final AppCompatTextView videoUnlockTv;

  /**
   * Private, so instances come only from bind, which has already rejected any null view. The
   * constructor just stores each reference and does nothing else.
   */
  private ItemViewLabsPracticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoxView boxView, @NonNull Barrier brUnlockVideoTxt,
      @NonNull ConstraintLayout constraintLayout3, @NonNull RollingTextView hoursTv,
      @NonNull ShapeableImageView imgContent, @NonNull ShapeableImageView imgContentLock,
      @NonNull ShapeableImageView imgOverlay, @NonNull AppCompatImageView imgViewPdf,
      @NonNull AppCompatTextView minutesSperator, @NonNull RollingTextView minutesTv,
      @NonNull ConstraintLayout parent, @NonNull LottieAnimationView playLottie,
      @NonNull ProgressBar progressBar, @NonNull RollingTextView secondsTv,
      @NonNull AppCompatTextView timerSperator, @NonNull ConstraintLayout timerView,
      @NonNull AppCompatTextView tvChapter, @NonNull AppCompatTextView tvChapterName,
      @NonNull AppCompatTextView tvPdfTxt, @NonNull AppCompatTextView videoUnlockTv) {
    this.rootView = rootView;
    this.boxView = boxView;
    this.brUnlockVideoTxt = brUnlockVideoTxt;
    this.constraintLayout3 = constraintLayout3;
    this.hoursTv = hoursTv;
    this.imgContent = imgContent;
    this.imgContentLock = imgContentLock;
    this.imgOverlay = imgOverlay;
    this.imgViewPdf = imgViewPdf;
    this.minutesSperator = minutesSperator;
    this.minutesTv = minutesTv;
    this.parent = parent;
    this.playLottie = playLottie;
    this.progressBar = progressBar;
    this.secondsTv = secondsTv;
    this.timerSperator = timerSperator;
    this.timerView = timerView;
    this.tvChapter = tvChapter;
    this.tvChapterName = tvChapterName;
    this.tvPdfTxt = tvPdfTxt;
    this.videoUnlockTv = videoUnlockTv;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is attached nowhere.
   * The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemViewLabsPracticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLabsPracticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. That way the inflater returns the
    // item root rather than parent, and bind receives the layout itself. parent, when given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_view_labs_practical, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the same order as the fields, inside the labelled block. If a lookup
   * returns null, control breaks out of the block and the throw below runs instead of the
   * constructor.
   */
  @NonNull
  public static ItemViewLabsPracticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names exactly the view that was not found.
    // For example, if boxView is found but brUnlockVideoTxt is not, the break leaves id equal to
    // R.id.brUnlockVideoTxt. Views after that point are never looked up.
    missingId: {
      id = R.id.boxView;
      // findChildViewById searches the children of rootView, not rootView itself. The declared
      // variable type is the class expected at that id.
      BoxView boxView = ViewBindings.findChildViewById(rootView, id);
      if (boxView == null) {
        break missingId;
      }

      id = R.id.brUnlockVideoTxt;
      Barrier brUnlockVideoTxt = ViewBindings.findChildViewById(rootView, id);
      if (brUnlockVideoTxt == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.hoursTv;
      RollingTextView hoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.imgContent;
      ShapeableImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.imgContentLock;
      ShapeableImageView imgContentLock = ViewBindings.findChildViewById(rootView, id);
      if (imgContentLock == null) {
        break missingId;
      }

      id = R.id.img_overlay;
      ShapeableImageView imgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgOverlay == null) {
        break missingId;
      }

      id = R.id.imgViewPdf;
      AppCompatImageView imgViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPdf == null) {
        break missingId;
      }

      id = R.id.minutes_sperator;
      AppCompatTextView minutesSperator = ViewBindings.findChildViewById(rootView, id);
      if (minutesSperator == null) {
        break missingId;
      }

      id = R.id.minutesTv;
      RollingTextView minutesTv = ViewBindings.findChildViewById(rootView, id);
      if (minutesTv == null) {
        break missingId;
      }

      // parent is not looked up: it is rootView cast to ConstraintLayout, so it cannot be missing.
      // If the root is some other type, the cast throws ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.playLottie;
      LottieAnimationView playLottie = ViewBindings.findChildViewById(rootView, id);
      if (playLottie == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondsTv;
      RollingTextView secondsTv = ViewBindings.findChildViewById(rootView, id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.timer_sperator;
      AppCompatTextView timerSperator = ViewBindings.findChildViewById(rootView, id);
      if (timerSperator == null) {
        break missingId;
      }

      id = R.id.timer_view;
      ConstraintLayout timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tvChapter;
      AppCompatTextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvPdfTxt;
      AppCompatTextView tvPdfTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfTxt == null) {
        break missingId;
      }

      id = R.id.video_unlock_tv;
      AppCompatTextView videoUnlockTv = ViewBindings.findChildViewById(rootView, id);
      if (videoUnlockTv == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The root is cast again here and is the
      // same object as parent.
      return new ItemViewLabsPracticalBinding((ConstraintLayout) rootView, boxView,
          brUnlockVideoTxt, constraintLayout3, hoursTv, imgContent, imgContentLock, imgOverlay,
          imgViewPdf, minutesSperator, minutesTv, parent, playLottie, progressBar, secondsTv,
          timerSperator, timerView, tvChapter, tvChapterName, tvPdfTxt, videoUnlockTv);
    }
    // Turns the numeric ID into its resource name, such as com.garrirex:id/boxView, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, and no binding object is built. NullPointerException
    // is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

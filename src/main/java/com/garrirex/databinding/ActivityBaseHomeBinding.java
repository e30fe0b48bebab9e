/*
 * Holds typed references to the views of the activity_base_home layout so callers can reach them
 * without repeated id lookups. The inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind looks up each required child by id and builds an instance only
 * when all of them are found. The first child that cannot be found ends binding with a
 * NullPointerException naming that id. The root must be a ConstraintLayout, because bind casts it
 * and also exposes it as the parent field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

public final class ActivityBaseHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object that bind stores in the
   * parent field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circle;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView imgLiveClass;

  @NonNull
  public final LottieAnimationView imgPlay;

  @NonNull
  public final LinearProgressIndicator indicatorBottom;

  @NonNull
  public final ConstraintLayout liveClassBottomLayout;

  /**
   * Not looked up among the children: bind assigns the root view itself here, so parent and
   * getRoot() return the same layout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final View shadowTop;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvHeadingTitle;

  @NonNull
  public final AppCompatTextView tvNointernet;

  @NonNull
  public final AppCompatTextView tvStartClass;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private ActivityBaseHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View circle,
      @NonNull ConstraintLayout clAction, @NonNull FrameLayout container,
      @NonNull AppCompatImageView imgCancel, @NonNull AppCompatImageView imgLiveClass,
      @NonNull LottieAnimationView imgPlay, @NonNull LinearProgressIndicator indicatorBottom,
      @NonNull ConstraintLayout liveClassBottomLayout, @NonNull ConstraintLayout parent,
      @NonNull View shadowBottom, @NonNull View shadowTop, @NonNull AppCompatTextView tvAction,
      @NonNull AppCompatTextView tvHeadingTitle, @NonNull AppCompatTextView tvNointernet,
      @NonNull AppCompatTextView tvStartClass, @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.circle = circle;
    this.clAction = clAction;
    this.container = container;
    this.imgCancel = imgCancel;
    this.imgLiveClass = imgLiveClass;
    this.imgPlay = imgPlay;
    this.indicatorBottom = indicatorBottom;
    this.liveClassBottomLayout = liveClassBottomLayout;
    this.parent = parent;
    this.shadowBottom = shadowBottom;
    this.shadowTop = shadowTop;
    this.tvAction = tvAction;
    this.tvHeadingTitle = tvHeadingTitle;
    this.tvNointernet = tvNointernet;
    this.tvStartClass = tvStartClass;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot() into a hierarchy itself,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, then added by hand below. With true, LayoutInflater
    // would return the parent rather than the layout's own root, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_base_home, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed. Only the fully successful path returns from inside the block.
    missingId: {
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.clAction;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgLiveClass;
      AppCompatImageView imgLiveClass = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveClass == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      LottieAnimationView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.indicatorBottom;
      LinearProgressIndicator indicatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBottom == null) {
        break missingId;
      }

      id = R.id.liveClassBottomLayout;
      ConstraintLayout liveClassBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveClassBottomLayout == null) {
        break missingId;
      }

      // Nothing can be missing here, so id is not updated. A root that is not a ConstraintLayout
      // fails at this cast with a ClassCastException rather than the missing-view error.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.shadowBottom;
      View shadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (shadowBottom == null) {
        break missingId;
      }

      id = R.id.shadowTop;
      View shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.tvAction;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvHeadingTitle;
      AppCompatTextView tvHeadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingTitle == null) {
        break missingId;
      }

      // The resource id is spelled tv_nointernet, unlike the tvNointernet field, so a rename in
      // the layout must keep this reference in step.
      id = R.id.tv_nointernet;
      AppCompatTextView tvNointernet = ViewBindings.findChildViewById(rootView, id);
      if (tvNointernet == null) {
        break missingId;
      }

      id = R.id.tvStartClass;
      AppCompatTextView tvStartClass = ViewBindings.findChildViewById(rootView, id);
      if (tvStartClass == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // All sixteen lookups succeeded, so every constructor argument is non-null.
      return new ActivityBaseHomeBinding((ConstraintLayout) rootView, circle, clAction, container,
          imgCancel, imgLiveClass, imgPlay, indicatorBottom, liveClassBottomLayout, parent,
          shadowBottom, shadowTop, tvAction, tvHeadingTitle, tvNointernet, tvStartClass, tvSubTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // imgPlay were absent, the message would end in com.garrirex:id/imgPlay rather than in an
    // unreadable integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

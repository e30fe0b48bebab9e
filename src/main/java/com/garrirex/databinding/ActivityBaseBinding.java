/*
 * Binds the activity_base layout to typed fields. The layout holds a FrameLayout container, a
 * CustomToolbar, two LinearProgressIndicators, a LottieAnimationView and several image, text and
 * plain views. inflate builds the layout unattached, adds it to a parent only on request, and
 * hands its root to bind. bind finds twenty children by id in a fixed order and stops at the first
 * one missing, throwing with its resource name. Otherwise it wraps the ConstraintLayout root and
 * all the children in a holder of final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;
import com.garrirex.util.CustomToolbar;

public final class ActivityBaseBinding implements ViewBinding {
  /**
   * This is the layout root, and the twenty public fields are views found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * circle, dividerView, the two shadows and toolbarShadow are bound as plain View. Only View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView imgLiveClass;

  @NonNull
  public final LottieAnimationView imgPlay;

  @NonNull
  public final LinearProgressIndicator indicatorBottom;

  /**
   * This is a separate indicator instance from indicatorBottom, and the two are looked up under
   * different ids.
   */
  @NonNull
  public final LinearProgressIndicator indicatorLinear;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final ConstraintLayout liveClassBottomLayout;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final View shadowTop;

  /**
   * The layout must declare CustomToolbar or a subclass of it here, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvHeadingTitle;

  @NonNull
  public final AppCompatTextView tvHelpData;

  @NonNull
  public final AppCompatTextView tvStartClass;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * Only bind calls this, and only after every view has been found, so no field is null.
   */
  private ActivityBaseBinding(@NonNull ConstraintLayout rootView, @NonNull View circle,
      @NonNull ConstraintLayout clAction, @NonNull FrameLayout container,
      @NonNull View dividerView, @NonNull AppCompatImageView imgCancel,
      @NonNull AppCompatImageView imgLiveClass, @NonNull LottieAnimationView imgPlay,
      @NonNull LinearProgressIndicator indicatorBottom,
      @NonNull LinearProgressIndicator indicatorLinear, @NonNull LinearLayout layoutHelp,
      @NonNull ConstraintLayout liveClassBottomLayout, @NonNull View shadowBottom,
      @NonNull View shadowTop, @NonNull CustomToolbar toolbar, @NonNull View toolbarShadow,
      @NonNull AppCompatTextView tvAction, @NonNull AppCompatTextView tvHeadingTitle,
      @NonNull AppCompatTextView tvHelpData, @NonNull AppCompatTextView tvStartClass,
      @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.circle = circle;
    this.clAction = clAction;
    this.container = container;
    this.dividerView = dividerView;
    this.imgCancel = imgCancel;
    this.imgLiveClass = imgLiveClass;
    this.imgPlay = imgPlay;
    this.indicatorBottom = indicatorBottom;
    this.indicatorLinear = indicatorLinear;
    this.layoutHelp = layoutHelp;
    this.liveClassBottomLayout = liveClassBottomLayout;
    this.shadowBottom = shadowBottom;
    this.shadowTop = shadowTop;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.tvAction = tvAction;
    this.tvHeadingTitle = tvHeadingTitle;
    this.tvHelpData = tvHelpData;
    this.tvStartClass = tvStartClass;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is returned detached and without parent-generated
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned View is the layout root that bind expects.
    // Attaching happens afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each lookup assigns id before searching, so on a break id names the first missing view.
    // findChildViewById is generic, so assigning its result to a specific type throws
    // ClassCastException if the view found has a different class.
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

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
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

      // The resource id is indicator_linear, while the field is named indicatorLinear.
      id = R.id.indicator_linear;
      LinearProgressIndicator indicatorLinear = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLinear == null) {
        break missingId;
      }

      id = R.id.layoutHelp;
      LinearLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.liveClassBottomLayout;
      ConstraintLayout liveClassBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveClassBottomLayout == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarShadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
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

      id = R.id.tvHelpData;
      AppCompatTextView tvHelpData = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpData == null) {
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

      // Runs only when all twenty lookups succeed. The root cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityBaseBinding((ConstraintLayout) rootView, circle, clAction, container,
          dividerView, imgCancel, imgLiveClass, imgPlay, indicatorBottom, indicatorLinear,
          layoutHelp, liveClassBottomLayout, shadowBottom, shadowTop, toolbar, toolbarShadow,
          tvAction, tvHeadingTitle, tvHelpData, tvStartClass, tvSubTitle);
    }
    // getResourceName gives a package:type/entry string, which is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.floating_video_layout: a CardView root holding a media3 PlayerView, two
 * FrameLayouts, two image views, two text views and a ConstraintLayout. inflate creates the tree
 * and hands its root to bind. bind finds each of the eight children in turn and builds the binding
 * only when all are present; otherwise it throws a NullPointerException that names the missing id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/**
 * Exposes the eight child views as final public fields, plus the CardView root through getRoot. A
 * binding is tied to the one view tree it was bound from.
 */
public final class FloatingVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView backWordSecTv;

  @NonNull
  public final ImageView closePopup;

  @NonNull
  public final FrameLayout draggableFrameLeft;

  @NonNull
  public final FrameLayout draggableFrameRight;

  /**
   * The binding only locates this PlayerView, so attaching a player to it is left to the code that
   * holds this binding.
   */
  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final ConstraintLayout floatingCs;

  @NonNull
  public final TextView forWordSecTv;

  @NonNull
  public final ImageView popUpMaximize;

  private FloatingVideoLayoutBinding(@NonNull CardView rootView, @NonNull TextView backWordSecTv,
      @NonNull ImageView closePopup, @NonNull FrameLayout draggableFrameLeft,
      @NonNull FrameLayout draggableFrameRight, @NonNull PlayerView exoPlayer,
      @NonNull ConstraintLayout floatingCs, @NonNull TextView forWordSecTv,
      @NonNull ImageView popUpMaximize) {
    this.rootView = rootView;
    this.backWordSecTv = backWordSecTv;
    this.closePopup = closePopup;
    this.draggableFrameLeft = draggableFrameLeft;
    this.draggableFrameRight = draggableFrameRight;
    this.exoPlayer = exoPlayer;
    this.floatingCs = floatingCs;
    this.forWordSecTv = forWordSecTv;
    this.popUpMaximize = popUpMaximize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so the returned root is detached and has
   * no container-built layout params.
   */
  @NonNull
  public static FloatingVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater returns the CardView root itself rather
    // than parent.
    View root = inflater.inflate(R.layout.floating_video_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view inflated elsewhere from this layout. The root has to be a CardView, and all
   * eight ids must resolve beneath it.
   */
  @NonNull
  public static FloatingVideoLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.backWordSecTv;
      TextView backWordSecTv = ViewBindings.findChildViewById(rootView, id);
      if (backWordSecTv == null) {
        break missingId;
      }

      id = R.id.closePopup;
      ImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.draggableFrameLeft;
      FrameLayout draggableFrameLeft = ViewBindings.findChildViewById(rootView, id);
      if (draggableFrameLeft == null) {
        break missingId;
      }

      id = R.id.draggableFrameRight;
      FrameLayout draggableFrameRight = ViewBindings.findChildViewById(rootView, id);
      if (draggableFrameRight == null) {
        break missingId;
      }

      id = R.id.exoPlayer;
      PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.floatingCs;
      ConstraintLayout floatingCs = ViewBindings.findChildViewById(rootView, id);
      if (floatingCs == null) {
        break missingId;
      }

      id = R.id.forWordSecTv;
      TextView forWordSecTv = ViewBindings.findChildViewById(rootView, id);
      if (forWordSecTv == null) {
        break missingId;
      }

      id = R.id.popUpMaximize;
      ImageView popUpMaximize = ViewBindings.findChildViewById(rootView, id);
      if (popUpMaximize == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a CardView makes this
      // cast throw ClassCastException.
      return new FloatingVideoLayoutBinding((CardView) rootView, backWordSecTv, closePopup,
          draggableFrameLeft, draggableFrameRight, exoPlayer, floatingCs, forWordSecTv,
          popUpMaximize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is itself a BalloonAnchorOverlayView. bind does no child lookup: it
 * casts the root and stores the same object as both the private root and the public
 * balloonOverlayView field.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrirex.R;
import com.garrirex.customwidget.ShowCase.overlay.BalloonAnchorOverlayView;

public final class BalloonLayoutOverlayBinding implements ViewBinding {
  @NonNull
  private final BalloonAnchorOverlayView rootView;

  @NonNull
  public final BalloonAnchorOverlayView balloonOverlayView;

  private BalloonLayoutOverlayBinding(@NonNull BalloonAnchorOverlayView rootView,
      @NonNull BalloonAnchorOverlayView balloonOverlayView) {
    this.rootView = rootView;
    this.balloonOverlayView = balloonOverlayView;
  }

  @Override
  @NonNull
  public BalloonAnchorOverlayView getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonLayoutOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonLayoutOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balloon_layout_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonLayoutOverlayBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so without this check a null root would produce a binding
    // holding null fields. The check makes it fail at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to find, so the only requirement is the root type; any other type
    // throws ClassCastException here.
    BalloonAnchorOverlayView balloonOverlayView = (BalloonAnchorOverlayView) rootView;

    return new BalloonLayoutOverlayBinding((BalloonAnchorOverlayView) rootView, balloonOverlayView);
  }
}

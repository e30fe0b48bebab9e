/*
 * Inflates the activity_incoming_call layout and binds its root ConstraintLayout, three image
 * buttons, a call container and an HMSVideoView into one object. Both inflate overloads pass the
 * inflated root to bind. bind finds each required child by ID in a fixed order, fills main by
 * casting the root, and builds the object only once every lookup has succeeded. The first missing
 * ID ends the method with a NullPointerException that names it.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

import live.hms.videoview.HMSVideoView;

public final class ActivityIncomingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnLeave;

  @NonNull
  public final AppCompatImageView btnMute;

  @NonNull
  public final AppCompatImageView btnRotateCamera;

  @NonNull
  public final ConstraintLayout callReceivedView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final HMSVideoView remoteVideoView;

  /**
   * Private, so bind is the only caller; btnLeave, btnMute and btnRotateCamera share a type, so
   * swapping their order here would still compile.
   */
  private ActivityIncomingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnLeave, @NonNull AppCompatImageView btnMute,
      @NonNull AppCompatImageView btnRotateCamera,
      @NonNull ConstraintLayout callReceivedView, @NonNull ConstraintLayout main,
      @NonNull HMSVideoView remoteVideoView) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.btnMute = btnMute;
    this.btnRotateCamera = btnRotateCamera;
    this.callReceivedView = callReceivedView;
    this.main = main;
    this.remoteVideoView = remoteVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out of this labelled block leaves id on the ID that
    // returned null.
    missingId: {
      id = R.id.btn_leave;
      AppCompatImageView btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      AppCompatImageView btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_rotate_camera;
      AppCompatImageView btnRotateCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateCamera == null) {
        break missingId;
      }

      id = R.id.callReceivedView;
      ConstraintLayout callReceivedView = ViewBindings.findChildViewById(rootView, id);
      if (callReceivedView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before remoteVideoView is checked; main and rootView end up as the same
      // object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.remoteVideoView;
      HMSVideoView remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      return new ActivityIncomingCallBinding((ConstraintLayout) rootView, btnLeave, btnMute,
          btnRotateCamera, callReceivedView, main, remoteVideoView);
    }
    // getResourceName gives the package:type/entry form, so a missing remoteVideoView yields a
    // message ending with ":id/remoteVideoView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

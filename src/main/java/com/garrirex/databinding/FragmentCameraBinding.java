/*
 * Wraps an inflated fragment_camera view tree in an object that holds a typed, final reference to
 * each of 26 views found by id, plus the ConstraintLayout root. Both inflate overloads build the
 * tree and hand it to bind. bind looks up each view in a fixed order and calls the private
 * constructor only when all of them are present. A missing view ends the lookup with a
 * NullPointerException naming that view's resource, so a half-filled binding object never exists.
 * Once built, nothing changes: every field is final and getRoot returns the same root each time.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.garrirex.R;

/**
 * Final, with no setters and no public constructor; implementing ViewBinding lets code that only
 * needs getRoot accept it.
 */
public final class FragmentCameraBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which is typed as ConstraintLayout because bind
   * casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null, because bind throws before reaching the constructor if
   * any lookup fails, so callers need no null checks.
   */
  @NonNull
  public final ImageButton btnExposure;

  @NonNull
  public final ImageButton btnFlash;

  @NonNull
  public final ImageButton btnFlashAuto;

  @NonNull
  public final ImageButton btnFlashOff;

  @NonNull
  public final ImageButton btnFlashOn;

  @NonNull
  public final ImageButton btnGallery;

  @NonNull
  public final ImageButton btnGrid;

  @NonNull
  public final ImageButton btnHdr;

  @NonNull
  public final ImageButton btnSwitchCamera;

  @NonNull
  public final ImageButton btnTakePicture;

  @NonNull
  public final ImageButton btnTimer;

  @NonNull
  public final ImageButton btnTimer10;

  @NonNull
  public final ImageButton btnTimer3;

  @NonNull
  public final ImageButton btnTimerOff;

  @NonNull
  public final FrameLayout flExposure;

  @NonNull
  public final View gridHorizontal1;

  @NonNull
  public final View gridHorizontal2;

  @NonNull
  public final View gridVertical1;

  @NonNull
  public final View gridVertical2;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility is applied to the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupGridLines;

  @NonNull
  public final LinearLayout llFlashOptions;

  @NonNull
  public final LinearLayout llTimerOptions;

  @NonNull
  public final Slider sliderExposure;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final View viewBg2;

  /**
   * Typed as PreviewView rather than a plain View, so callers can use its CameraX preview API
   * without a cast.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. Many
   * parameters share a type, so a swapped argument would compile silently; this order must match
   * the field list and the call in bind.
   */
  private FragmentCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnExposure,
      @NonNull ImageButton btnFlash, @NonNull ImageButton btnFlashAuto,
      @NonNull ImageButton btnFlashOff, @NonNull ImageButton btnFlashOn,
      @NonNull ImageButton btnGallery, @NonNull ImageButton btnGrid,
      @NonNull ImageButton btnHdr, @NonNull ImageButton btnSwitchCamera,
      @NonNull ImageButton btnTakePicture, @NonNull ImageButton btnTimer,
      @NonNull ImageButton btnTimer10, @NonNull ImageButton btnTimer3,
      @NonNull ImageButton btnTimerOff, @NonNull FrameLayout flExposure,
      @NonNull View gridHorizontal1, @NonNull View gridHorizontal2, @NonNull View gridVertical1,
      @NonNull View gridVertical2, @NonNull Group groupGridLines,
      @NonNull LinearLayout llFlashOptions, @NonNull LinearLayout llTimerOptions,
      @NonNull Slider sliderExposure, @NonNull TextView tvCountDown, @NonNull View viewBg2,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnExposure = btnExposure;
    this.btnFlash = btnFlash;
    this.btnFlashAuto = btnFlashAuto;
    this.btnFlashOff = btnFlashOff;
    this.btnFlashOn = btnFlashOn;
    this.btnGallery = btnGallery;
    this.btnGrid = btnGrid;
    this.btnHdr = btnHdr;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnTakePicture = btnTakePicture;
    this.btnTimer = btnTimer;
    this.btnTimer10 = btnTimer10;
    this.btnTimer3 = btnTimer3;
    this.btnTimerOff = btnTimerOff;
    this.flExposure = flExposure;
    this.gridHorizontal1 = gridHorizontal1;
    this.gridHorizontal2 = gridHorizontal2;
    this.gridVertical1 = gridVertical1;
    this.gridVertical2 = gridVertical2;
    this.groupGridLines = groupGridLines;
    this.llFlashOptions = llFlashOptions;
    this.llTimerOptions = llTimerOptions;
    this.sliderExposure = sliderExposure;
    this.tvCountDown = tvCountDown;
    this.viewBg2 = viewBg2;
    this.viewFinder = viewFinder;
  }

  /**
   * Returns the view given to bind; after inflate with attachToParent true, this is still the
   * inflated layout, not the parent it was added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams; the
   * container that later adds the view supplies them.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent is dereferenced to add the root.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: with attach true, LayoutInflater returns the parent, and bind
    // would then search and cast the wrong view. Passing parent still yields matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id, then breaks out of this block on null; the return at the end is reached
    // only when all 26 lookups succeed.
    missingId: {
      // The first missing view in this order decides the error. If btnGrid and viewFinder were
      // both absent, id would be R.id.btnGrid at the break, and viewFinder would never be
      // searched.
      id = R.id.btnExposure;
      // findChildViewById returns null rather than throwing when nothing below rootView has the
      // id. A view of another class under this id fails with ClassCastException at this
      // assignment.
      ImageButton btnExposure = ViewBindings.findChildViewById(rootView, id);
      if (btnExposure == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnFlashAuto;
      ImageButton btnFlashAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnFlashAuto == null) {
        break missingId;
      }

      id = R.id.btnFlashOff;
      ImageButton btnFlashOff = ViewBindings.findChildViewById(rootView, id);
      if (btnFlashOff == null) {
        break missingId;
      }

      id = R.id.btnFlashOn;
      ImageButton btnFlashOn = ViewBindings.findChildViewById(rootView, id);
      if (btnFlashOn == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      ImageButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnGrid;
      ImageButton btnGrid = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid == null) {
        break missingId;
      }

      id = R.id.btnHdr;
      ImageButton btnHdr = ViewBindings.findChildViewById(rootView, id);
      if (btnHdr == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      ImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btnTakePicture;
      ImageButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.btnTimer;
      ImageButton btnTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer == null) {
        break missingId;
      }

      id = R.id.btnTimer10;
      ImageButton btnTimer10 = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer10 == null) {
        break missingId;
      }

      id = R.id.btnTimer3;
      ImageButton btnTimer3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer3 == null) {
        break missingId;
      }

      id = R.id.btnTimerOff;
      ImageButton btnTimerOff = ViewBindings.findChildViewById(rootView, id);
      if (btnTimerOff == null) {
        break missingId;
      }

      id = R.id.flExposure;
      FrameLayout flExposure = ViewBindings.findChildViewById(rootView, id);
      if (flExposure == null) {
        break missingId;
      }

      // The grid views are found as plain View, so any view class under these ids passes.
      id = R.id.gridHorizontal1;
      View gridHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (gridHorizontal1 == null) {
        break missingId;
      }

      id = R.id.gridHorizontal2;
      View gridHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (gridHorizontal2 == null) {
        break missingId;
      }

      id = R.id.gridVertical1;
      View gridVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (gridVertical1 == null) {
        break missingId;
      }

      id = R.id.gridVertical2;
      View gridVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (gridVertical2 == null) {
        break missingId;
      }

      id = R.id.groupGridLines;
      Group groupGridLines = ViewBindings.findChildViewById(rootView, id);
      if (groupGridLines == null) {
        break missingId;
      }

      id = R.id.llFlashOptions;
      LinearLayout llFlashOptions = ViewBindings.findChildViewById(rootView, id);
      if (llFlashOptions == null) {
        break missingId;
      }

      id = R.id.llTimerOptions;
      LinearLayout llTimerOptions = ViewBindings.findChildViewById(rootView, id);
      if (llTimerOptions == null) {
        break missingId;
      }

      id = R.id.sliderExposure;
      Slider sliderExposure = ViewBindings.findChildViewById(rootView, id);
      if (sliderExposure == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Even when every lookup succeeds, a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new FragmentCameraBinding((ConstraintLayout) rootView, btnExposure, btnFlash,
          btnFlashAuto, btnFlashOff, btnFlashOn, btnGallery, btnGrid, btnHdr, btnSwitchCamera,
          btnTakePicture, btnTimer, btnTimer10, btnTimer3, btnTimerOff, flExposure,
          gridHorizontal1, gridHorizontal2, gridVertical1, gridVertical2, groupGridLines,
          llFlashOptions, llTimerOptions, sliderExposure, tvCountDown, viewBg2, viewFinder);
    }
    // The message carries the full resource name, for example "com.garrirex:id/viewFinder". A
    // plain integer id would not show which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

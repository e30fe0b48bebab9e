/*
 * Gives typed access to the views of the QR code layout: a root ConstraintLayout and nine
 * children, among them two CardViews, a progress indicator and a nested ConstraintLayout. The
 * inflate methods build the tree from R.layout.activity_qr_code and pass its root to bind. bind
 * looks up each child by id in a fixed order and throws at the first one that is absent; otherwise
 * it builds an instance through the private constructor. The fields are final and never
 * reassigned, so one binding corresponds to exactly one inflated tree.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garrirex.R;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnDownload;

  @NonNull
  public final AppCompatButton btnDownloadtxt;

  @NonNull
  public final CardView btnShare;

  @NonNull
  public final AppCompatTextView btnSharetxt;

  @NonNull
  public final CircularProgressIndicator circularLoader;

  @NonNull
  public final AppCompatImageView commaIv;

  @NonNull
  public final AppCompatImageView imgQrCode;

  @NonNull
  public final ConstraintLayout quoteCl;

  @NonNull
  public final AppCompatTextView quoteTv;

  private ActivityQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnDownload,
      @NonNull AppCompatButton btnDownloadtxt, @NonNull CardView btnShare,
      @NonNull AppCompatTextView btnSharetxt, @NonNull CircularProgressIndicator circularLoader,
      @NonNull AppCompatImageView commaIv, @NonNull AppCompatImageView imgQrCode,
      @NonNull ConstraintLayout quoteCl, @NonNull AppCompatTextView quoteTv) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnDownloadtxt = btnDownloadtxt;
    this.btnShare = btnShare;
    this.btnSharetxt = btnSharetxt;
    this.circularLoader = circularLoader;
    this.commaIv = commaIv;
    this.imgQrCode = imgQrCode;
    this.quoteCl = quoteCl;
    this.quoteTv = quoteTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching is done separately
    // below so that bind always receives the inflated root rather than the parent. Setting
    // attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup leaves this block early with id set to the view that failed, which the code
    // after the block turns into an error message. Because the order is btnDownload first and
    // quoteTv last, a layout missing several views reports only the earliest one.
    missingId: {
      id = R.id.btnDownload;
      // findChildViewById is generic, so the result is cast to CardView when it is assigned. A
      // view with this id but of another type would throw ClassCastException here rather than
      // being reported as missing.
      CardView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnDownloadtxt;
      AppCompatButton btnDownloadtxt = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadtxt == null) {
        break missingId;
      }

      id = R.id.btnShare;
      CardView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSharetxt;
      AppCompatTextView btnSharetxt = ViewBindings.findChildViewById(rootView, id);
      if (btnSharetxt == null) {
        break missingId;
      }

      // Layout ids written in snake_case, such as circular_loader, are held in camelCase fields
      // such as circularLoader, so renaming either side means updating both this lookup and the
      // field.
      id = R.id.circular_loader;
      CircularProgressIndicator circularLoader = ViewBindings.findChildViewById(rootView, id);
      if (circularLoader == null) {
        break missingId;
      }

      id = R.id.comma_iv;
      AppCompatImageView commaIv = ViewBindings.findChildViewById(rootView, id);
      if (commaIv == null) {
        break missingId;
      }

      id = R.id.imgQrCode;
      AppCompatImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.quote_cl;
      ConstraintLayout quoteCl = ViewBindings.findChildViewById(rootView, id);
      if (quoteCl == null) {
        break missingId;
      }

      id = R.id.quote_tv;
      AppCompatTextView quoteTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteTv == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point. The constructor takes its arguments by
      // position, so two views of the same type swapped here would compile but bind the wrong
      // views. The root cast fails if the layout's top element is not a ConstraintLayout.
      return new ActivityQrCodeBinding((ConstraintLayout) rootView, btnDownload, btnDownloadtxt,
          btnShare, btnSharetxt, circularLoader, commaIv, imgQrCode, quoteCl, quoteTv);
    }
    // This runs only when a lookup broke out of the block; the resource name gives the id in
    // package:id/entry form, for example ending in id/quote_tv when quoteTv is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main popup layout: a close button image and a main image inside a ConstraintLayout
 * root. inflate creates the tree, and bind fetches the two images by id, failing with a
 * NullPointerException that names the first id it cannot find.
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

public final class MainPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout homeMainPopup;

  @NonNull
  public final AppCompatImageView imgMainPopup;

  private MainPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout homeMainPopup,
      @NonNull AppCompatImageView imgMainPopup) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.homeMainPopup = homeMainPopup;
    this.imgMainPopup = imgMainPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the inflater never attaches
    // the view. With attachToParent true and a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.main_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // homeMainPopup is the root cast to ConstraintLayout, the same object getRoot() returns. It
      // needs no null check because the root is already known to exist.
      ConstraintLayout homeMainPopup = (ConstraintLayout) rootView;

      id = R.id.imgMainPopup;
      AppCompatImageView imgMainPopup = ViewBindings.findChildViewById(rootView, id);
      if (imgMainPopup == null) {
        break missingId;
      }

      return new MainPopupBinding((ConstraintLayout) rootView, btnClose, homeMainPopup,
          imgMainPopup);
    }
    // Reached only by a break, when id holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

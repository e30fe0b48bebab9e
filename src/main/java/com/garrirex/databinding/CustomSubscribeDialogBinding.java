/*
 * Inflates a ConstraintLayout-rooted dialog with two CardViews, an AppCompatButton, a logo image
 * and two text views, exposing each as a public final field. bind looks up the six ids in field
 * order and returns a populated instance, or throws naming the first id not found. Both inflate
 * overloads route through bind.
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

import com.garrirex.R;

public final class CustomSubscribeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView JoinBatchtv;

  @NonNull
  public final CardView btnCancel;

  @NonNull
  public final AppCompatButton btnCanceltv;

  @NonNull
  public final CardView btnSubmit;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Only bind constructs instances, so each field refers to a view confirmed under rootView.
   */
  private CustomSubscribeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView JoinBatchtv, @NonNull CardView btnCancel,
      @NonNull AppCompatButton btnCanceltv, @NonNull CardView btnSubmit,
      @NonNull AppCompatTextView contentTv, @NonNull AppCompatImageView imgLogo) {
    this.rootView = rootView;
    this.JoinBatchtv = JoinBatchtv;
    this.btnCancel = btnCancel;
    this.btnCanceltv = btnCanceltv;
    this.btnSubmit = btnSubmit;
    this.contentTv = contentTv;
    this.imgLogo = imgLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSubscribeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout's own root comes back for bind; attachToParent true
   * then calls addView and needs a non-null parent.
   */
  @NonNull
  public static CustomSubscribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_subscribe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSubscribeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If btnCanceltv is absent, JoinBatchtv and btnCancel are found, id is left as
    // R.id.btnCanceltv, and the later three are not searched before the throw below.
    missingId: {
      id = R.id.JoinBatchtv;
      AppCompatTextView JoinBatchtv = ViewBindings.findChildViewById(rootView, id);
      if (JoinBatchtv == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      // The btnCancel id is read as a CardView here, while the live-class dialog binding reads the
      // same id as an AppCompatTextView. Each variable's type sets the cast, so each layout must
      // match its own binding.
      CardView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCanceltv;
      AppCompatButton btnCanceltv = ViewBindings.findChildViewById(rootView, id);
      if (btnCanceltv == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      CardView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content_tv;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root for the cast.
      return new CustomSubscribeDialogBinding((ConstraintLayout) rootView, JoinBatchtv, btnCancel,
          btnCanceltv, btnSubmit, contentTv, imgLogo);
    }
    // Turns the last assigned id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

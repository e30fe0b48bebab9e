/*
 * Inflates the call-back request form layout and exposes its eight children: four EditText fields,
 * a heading, a submit text view, a close image and a LinearProgressIndicator. Both inflate
 * overloads finish in bind, which checks each child id in a fixed order. It constructs the binding
 * only when all eight exist; at the first absent id it throws with that id's resource name. Fields
 * are final and set once, so a binding stays tied to the views of the root it was built from.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

public final class CustomRequestCallBackDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeCustomUpdateDialog;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final AppCompatTextView headingTv;

  @NonNull
  public final LinearProgressIndicator helplineCircularProgressBar;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final AppCompatTextView submitButtonBtnRMedium;

  /**
   * Private and called only from bind, after each argument has been checked for null.
   */
  private CustomRequestCallBackDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeCustomUpdateDialog, @NonNull EditText emailEditText,
      @NonNull AppCompatTextView headingTv,
      @NonNull LinearProgressIndicator helplineCircularProgressBar,
      @NonNull EditText messageEditText, @NonNull EditText nameEditText,
      @NonNull EditText phoneEditText, @NonNull AppCompatTextView submitButtonBtnRMedium) {
    this.rootView = rootView;
    this.closeCustomUpdateDialog = closeCustomUpdateDialog;
    this.emailEditText = emailEditText;
    this.headingTv = headingTv;
    this.helplineCircularProgressBar = helplineCircularProgressBar;
    this.messageEditText = messageEditText;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.submitButtonBtnRMedium = submitButtonBtnRMedium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment; the caller decides where the root view goes.
   */
  @NonNull
  public static CustomRequestCallBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRequestCallBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root rather than parent,
    // which is the view bind needs to search. Attaching, when requested, happens separately and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_request_call_back_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRequestCallBackDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks here with id set to that view's id. If phone_edit_text is absent, the
    // first six views are found, id stays R.id.phone_edit_text, and submit_Button_btnRMedium is
    // not searched.
    missingId: {
      // The search is confined to this root's descendants, so ids such as
      // close_custom_update_dialog and heading_tv, which the helpline dialog binding also uses,
      // resolve to this layout's own views.
      id = R.id.close_custom_update_dialog;
      AppCompatImageView closeCustomUpdateDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeCustomUpdateDialog == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      AppCompatTextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.helpline_circularProgressBar;
      LinearProgressIndicator helplineCircularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (helplineCircularProgressBar == null) {
        break missingId;
      }

      id = R.id.message_edit_text;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.submit_Button_btnRMedium;
      AppCompatTextView submitButtonBtnRMedium = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonBtnRMedium == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a RelativeLayout; another root type throws
      // ClassCastException even after all children are found.
      return new CustomRequestCallBackDialogBinding((RelativeLayout) rootView,
          closeCustomUpdateDialog, emailEditText, headingTv, helplineCircularProgressBar,
          messageEditText, nameEditText, phoneEditText, submitButtonBtnRMedium);
    }
    // Only the first absent id is reported, since the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

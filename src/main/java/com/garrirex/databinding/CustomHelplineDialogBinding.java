/*
 * Inflates the helpline dialog layout and holds its nine child views in public final fields, so
 * callers can reach them without repeated lookups. Both inflate overloads end in bind, which
 * searches the root for each child id in a fixed order. It builds the object only when every child
 * is found; otherwise it throws, naming the first absent id. The private constructor is reached
 * solely from bind, so each instance pairs one root with views found beneath it.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class CustomHelplineDialogBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose narrowed return type gives callers a
   * RelativeLayout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView boldheadingTv;

  @NonNull
  public final AppCompatTextView callButtonBtnRMedium;

  @NonNull
  public final AppCompatImageView closeCustomUpdateDialog;

  @NonNull
  public final AppCompatTextView headingTv;

  @NonNull
  public final AppCompatTextView helplineNumberTvRRegular;

  @NonNull
  public final AppCompatTextView helplineheadingTv;

  @NonNull
  public final AppCompatTextView orTv;

  @NonNull
  public final AppCompatTextView requestCallBackButtonBtnRMedium;

  @NonNull
  public final AppCompatTextView subheadingTv;

  private CustomHelplineDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView boldheadingTv, @NonNull AppCompatTextView callButtonBtnRMedium,
      @NonNull AppCompatImageView closeCustomUpdateDialog, @NonNull AppCompatTextView headingTv,
      @NonNull AppCompatTextView helplineNumberTvRRegular,
      @NonNull AppCompatTextView helplineheadingTv, @NonNull AppCompatTextView orTv,
      @NonNull AppCompatTextView requestCallBackButtonBtnRMedium,
      @NonNull AppCompatTextView subheadingTv) {
    this.rootView = rootView;
    this.boldheadingTv = boldheadingTv;
    this.callButtonBtnRMedium = callButtonBtnRMedium;
    this.closeCustomUpdateDialog = closeCustomUpdateDialog;
    this.headingTv = headingTv;
    this.helplineNumberTvRRegular = helplineNumberTvRRegular;
    this.helplineheadingTv = helplineheadingTv;
    this.orTv = orTv;
    this.requestCallBackButtonBtnRMedium = requestCallBackButtonBtnRMedium;
    this.subheadingTv = subheadingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout attributes against,
   * and nothing is attached.
   */
  @NonNull
  public static CustomHelplineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHelplineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent while leaving the attach decision to the next step; attachToParent true requires a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.custom_helpline_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHelplineDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call, with id still
    // holding that lookup's id. For example, if or_tv is absent, the first six views are found, id
    // is left as R.id.or_tv, and the last two are not searched.
    missingId: {
      id = R.id.boldheading_tv;
      AppCompatTextView boldheadingTv = ViewBindings.findChildViewById(rootView, id);
      if (boldheadingTv == null) {
        break missingId;
      }

      id = R.id.call_Button_btnRMedium;
      AppCompatTextView callButtonBtnRMedium = ViewBindings.findChildViewById(rootView, id);
      if (callButtonBtnRMedium == null) {
        break missingId;
      }

      id = R.id.close_custom_update_dialog;
      AppCompatImageView closeCustomUpdateDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeCustomUpdateDialog == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      AppCompatTextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.helpline_number_tvRRegular;
      AppCompatTextView helplineNumberTvRRegular = ViewBindings.findChildViewById(rootView, id);
      if (helplineNumberTvRRegular == null) {
        break missingId;
      }

      id = R.id.helplineheading_tv;
      AppCompatTextView helplineheadingTv = ViewBindings.findChildViewById(rootView, id);
      if (helplineheadingTv == null) {
        break missingId;
      }

      id = R.id.or_tv;
      AppCompatTextView orTv = ViewBindings.findChildViewById(rootView, id);
      if (orTv == null) {
        break missingId;
      }

      id = R.id.request_call_back_Button_btnRMedium;
      AppCompatTextView requestCallBackButtonBtnRMedium = ViewBindings.findChildViewById(rootView, id);
      if (requestCallBackButtonBtnRMedium == null) {
        break missingId;
      }

      id = R.id.subheading_tv;
      AppCompatTextView subheadingTv = ViewBindings.findChildViewById(rootView, id);
      if (subheadingTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of another type that
      // has all nine children fails here with ClassCastException.
      return new CustomHelplineDialogBinding((RelativeLayout) rootView, boldheadingTv,
          callButtonBtnRMedium, closeCustomUpdateDialog, headingTv, helplineNumberTvRRegular,
          helplineheadingTv, orTv, requestCallBackButtonBtnRMedium, subheadingTv);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the absent
    // view by its id name rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

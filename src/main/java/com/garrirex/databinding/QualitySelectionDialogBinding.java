/*
 * Gives typed access to the views of the quality_selection_dialog layout. inflate loads the layout
 * and passes its root to bind. bind finds two radio buttons, their RadioGroup, a title text view
 * and an inner LinearLayout by id, and fails on the first one that is missing. The top-level
 * RelativeLayout is kept apart as the value getRoot returns.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class QualitySelectionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton highRb;

  @NonNull
  public final RadioButton lowRb;

  /**
   * A child LinearLayout found under the id root; it is not the binding's root, which is the outer
   * RelativeLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RadioGroup trackSeclectedRadioGroup;

  @NonNull
  public final AppCompatTextView trackSeclectedTitleTv;

  private QualitySelectionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton highRb, @NonNull RadioButton lowRb, @NonNull LinearLayout root,
      @NonNull RadioGroup trackSeclectedRadioGroup,
      @NonNull AppCompatTextView trackSeclectedTitleTv) {
    this.rootView = rootView;
    this.highRb = highRb;
    this.lowRb = lowRb;
    this.root = root;
    this.trackSeclectedRadioGroup = trackSeclectedRadioGroup;
    this.trackSeclectedTitleTv = trackSeclectedTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualitySelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualitySelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. Attaching happens only
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.quality_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualitySelectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // Lookups run in the order high_rb, low_rb, root, trackSeclected_radioGroup,
    // trackSeclected_title_tv, and the first one that returns null decides which id is reported.
    missingId: {
      id = R.id.high_rb;
      RadioButton highRb = ViewBindings.findChildViewById(rootView, id);
      if (highRb == null) {
        break missingId;
      }

      id = R.id.low_rb;
      RadioButton lowRb = ViewBindings.findChildViewById(rootView, id);
      if (lowRb == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.trackSeclected_radioGroup;
      RadioGroup trackSeclectedRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (trackSeclectedRadioGroup == null) {
        break missingId;
      }

      id = R.id.trackSeclected_title_tv;
      AppCompatTextView trackSeclectedTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (trackSeclectedTitleTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      return new QualitySelectionDialogBinding((RelativeLayout) rootView, highRb, lowRb, root,
          trackSeclectedRadioGroup, trackSeclectedTitleTv);
    }
    // Resolves the failing id to its resource name; with R.id.low_rb, for example, the message
    // ends in com.garrirex:id/low_rb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

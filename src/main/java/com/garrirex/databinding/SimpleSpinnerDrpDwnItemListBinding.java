/*
 * Binds the simple_spinner_drp_dwn_item_list layout, whose root is itself a CheckedTextView. bind
 * only checks for null and casts. The returned binding exposes that one view both through
 * getRoot() and as text1.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrirex.R;

public final class SimpleSpinnerDrpDwnItemListBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * This is the same object as rootView, since the layout consists of the root view alone.
   */
  @NonNull
  public final CheckedTextView text1;

  private SimpleSpinnerDrpDwnItemListBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerDrpDwnItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerDrpDwnItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent only shapes layout params, and attaching follows
    // below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_spinner_drp_dwn_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerDrpDwnItemListBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time. This explicit check throws a
    // NullPointerException with the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id, so no missing-id message is possible. A root that is not a
    // CheckedTextView throws ClassCastException here.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SimpleSpinnerDrpDwnItemListBinding((CheckedTextView) rootView, text1);
  }
}

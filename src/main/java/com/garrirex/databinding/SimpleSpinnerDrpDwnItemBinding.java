/*
 * Binds the simple_spinner_drp_dwn_item layout, whose root is itself an AppCompatTextView. bind
 * therefore needs no child lookups and never takes a missing-id path. It checks for null, casts
 * the root and returns a binding whose root and text1 are the same object.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.garrirex.R;

public final class SimpleSpinnerDrpDwnItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * This is the same object as rootView. The layout's root view is the only view this binding
   * exposes.
   */
  @NonNull
  public final AppCompatTextView text1;

  private SimpleSpinnerDrpDwnItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerDrpDwnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerDrpDwnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent supplies only layout params, and attaching is
    // done below. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_spinner_drp_dwn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerDrpDwnItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. This check turns a null argument into a
    // NullPointerException with the message rootView, before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so a root of another class fails here with
    // ClassCastException.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new SimpleSpinnerDrpDwnItemBinding((AppCompatTextView) rootView, text1);
  }
}

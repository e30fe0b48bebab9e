/*
 * Wraps a layout made of a single AppCompatTextView. Both inflate overloads end in bind, which
 * casts the root and exposes it as text1 without looking up any children.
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

public final class MocktestDrawerSpinnerDrpDwnItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as rootView; bind stores the one view under both names.
   */
  @NonNull
  public final AppCompatTextView text1;

  private MocktestDrawerSpinnerDrpDwnItemBinding(@NonNull AppCompatTextView rootView,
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
  public static MocktestDrawerSpinnerDrpDwnItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MocktestDrawerSpinnerDrpDwnItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the text view itself; attachToParent true needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.mocktest_drawer_spinner_drp_dwn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MocktestDrawerSpinnerDrpDwnItemBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and be stored in both fields, so this check fails
    // at once instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not an AppCompatTextView.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new MocktestDrawerSpinnerDrpDwnItemBinding((AppCompatTextView) rootView, text1);
  }
}

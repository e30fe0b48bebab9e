/*
 * Wraps a layout whose root is the only bound view, an AppCompatTextView exposed both as the root
 * and as text1. Both inflate overloads expand R.layout.mocktest_spinner_drp_dwn_item and hand its
 * root to bind. bind rejects null and casts the view, and it also works on a view inflated
 * elsewhere.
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

public final class MocktestSpinnerDrpDwnItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private MocktestSpinnerDrpDwnItemBinding(@NonNull AppCompatTextView rootView,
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
  public static MocktestSpinnerDrpDwnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MocktestSpinnerDrpDwnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while returning the item root
    // itself; a true attachToParent with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.mocktest_spinner_drp_dwn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MocktestSpinnerDrpDwnItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new MocktestSpinnerDrpDwnItemBinding((AppCompatTextView) rootView, text1);
  }
}

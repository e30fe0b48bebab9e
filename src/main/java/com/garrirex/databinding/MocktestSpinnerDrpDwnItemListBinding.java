/*
 * Binds a layout whose root is a CheckedTextView, the only view, exposed as both the root and
 * text1. The inflate overloads expand R.layout.mocktest_spinner_drp_dwn_item_list and pass the
 * root to bind. bind throws on null and then casts, so a root of another type fails with
 * ClassCastException.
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

public final class MocktestSpinnerDrpDwnItemListBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private MocktestSpinnerDrpDwnItemListBinding(@NonNull CheckedTextView rootView,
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
  public static MocktestSpinnerDrpDwnItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MocktestSpinnerDrpDwnItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root; attaching, if asked, is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mocktest_spinner_drp_dwn_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MocktestSpinnerDrpDwnItemListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is needed: text1 and rootView end up as the same object.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new MocktestSpinnerDrpDwnItemListBinding((CheckedTextView) rootView, text1);
  }
}

/*
 * Binds the lab subject item layout, whose root is a single AppCompatImageView. The binding's root
 * and its imgIcon field are therefore the same view. inflate builds the view from
 * R.layout.item_lab_subject and passes it to bind, which only checks and casts it.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.garrirex.R;

public final class ItemLabSubjectBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  private ItemLabSubjectBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. With attachToParent true, addView is called on it,
    // so it must then be non-null.
    View root = inflater.inflate(R.layout.item_lab_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabSubjectBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A root of another view type
    // fails on the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView imgIcon = (AppCompatImageView) rootView;

    return new ItemLabSubjectBinding((AppCompatImageView) rootView, imgIcon);
  }
}

/*
 * Wraps the side_bubbles_item layout, whose root is a single AppCompatImageView. inflate loads it
 * and passes the root to bind, which does no child lookups: imgParent and the root are the same
 * view.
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

public final class SideBubblesItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgParent;

  private SideBubblesItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgParent) {
    this.rootView = rootView;
    this.imgParent = imgParent;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SideBubblesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideBubblesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.side_bubbles_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideBubblesItemBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException that names the argument,
    // because no lookup runs that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatImageView fails here with ClassCastException.
    AppCompatImageView imgParent = (AppCompatImageView) rootView;

    return new SideBubblesItemBinding((AppCompatImageView) rootView, imgParent);
  }
}

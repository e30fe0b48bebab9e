/*
 * Binds the recyclerview_item_eduators layout, whose root is itself the AppCompatImageView, so no
 * lookup by id takes place. bind rejects null, casts the root, and stores it twice, as rootView
 * and as profileIv.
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

public final class RecyclerviewItemEduatorsBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView profileIv;

  private RecyclerviewItemEduatorsBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView profileIv) {
    this.rootView = rootView;
    this.profileIv = profileIv;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemEduatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemEduatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the addView below attaches the view and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_item_eduators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemEduatorsBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield an instance with null fields, so null is rejected here
    // with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatImageView throws ClassCastException here; profileIv and
    // getRoot() then return the same object.
    AppCompatImageView profileIv = (AppCompatImageView) rootView;

    return new RecyclerviewItemEduatorsBinding((AppCompatImageView) rootView, profileIv);
  }
}

/*
 * Binds the small_imageview_item layout: a ConstraintLayout root with a delete button image and a
 * main image view. inflate loads the layout and calls bind, which looks up deleteButton, then
 * imgView, and throws NullPointerException naming the first id it cannot find. parent is the root
 * cast, not a child, so getRoot() and parent return the same view.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class SmallImageviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final ConstraintLayout parent;

  private SmallImageviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteButton, @NonNull AppCompatImageView imgView,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.imgView = imgView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallImageviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallImageviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the returned root is this layout and not parent.
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.small_imageview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallImageviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.deleteButton;
      AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.imgView;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast rather than searched for among the
      // children.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new SmallImageviewItemBinding((ConstraintLayout) rootView, deleteButton, imgView,
          parent);
    }
    // getResourceName yields the full package:type/name form, so the message shows exactly which
    // layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the singleimage layout: a ConstraintLayout root holding a text view named
 * border and two image views. Both inflate overloads end in bind, which resolves border,
 * deleteImage and imgDoubts in that order and jumps to the exception at the first null. parent is
 * the root itself. The fields are final, so a binding stays tied to the views it was built with.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class SingleimageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView border;

  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final AppCompatImageView imgDoubts;

  @NonNull
  public final ConstraintLayout parent;

  private SingleimageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView border, @NonNull AppCompatImageView deleteImage,
      @NonNull AppCompatImageView imgDoubts, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.border = border;
    this.deleteImage = deleteImage;
    this.imgDoubts = imgDoubts;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets parent supply layout params. The root
    // is added afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.singleimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleimageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example trace: if border and deleteImage are found but imgDoubts is absent, the third break
    // fires with id still R.id.imgDoubts. The lines after the block turn that id into a resource
    // name for the message.
    missingId: {
      id = R.id.border;
      AppCompatTextView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      AppCompatImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.imgDoubts;
      AppCompatImageView imgDoubts = ViewBindings.findChildViewById(rootView, id);
      if (imgDoubts == null) {
        break missingId;
      }

      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new SingleimageBinding((ConstraintLayout) rootView, border, deleteImage, imgDoubts,
          parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the gallery_select_gallery layout, whose root is a ConstraintLayout, to typed
 * fields. inflate creates the tree and passes the root to bind. bind reuses the root as
 * constraintLayout and looks up the two remaining children by id. A missing child stops binding
 * with a NullPointerException naming that id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrirex.R;

public final class GallerySelectGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root: bind casts the root into this field rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShapeableImageView imgFolder;

  @NonNull
  public final AppCompatTextView subTitle;

  private GallerySelectGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView imgFolder,
      @NonNull AppCompatTextView subTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgFolder = imgFolder;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GallerySelectGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GallerySelectGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_select_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GallerySelectGalleryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before imgFolder is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.imgFolder;
      // Searches only below the root, and imgFolder is tried before subTitle, so imgFolder is
      // named if both are missing.
      ShapeableImageView imgFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgFolder == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new GallerySelectGalleryBinding((ConstraintLayout) rootView, constraintLayout,
          imgFolder, subTitle);
    }
    // id holds the id that failed, converted to its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

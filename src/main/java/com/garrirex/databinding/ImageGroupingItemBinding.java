/*
 * Binds an image_grouping_item tree: a ConstraintLayout root with a ShapeableImageView, a TextView
 * and a plain View as required children. Both inflate methods funnel into bind. bind checks the
 * three ids in order and builds the binding only if all are present. Unlike the other bindings,
 * this one has no field aliasing the root.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrirex.R;

public final class ImageGroupingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView tvImageCount;

  /**
   * Typed as plain View, so any view class with R.id.view_shadow is accepted.
   */
  @NonNull
  public final View viewShadow;

  private ImageGroupingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull TextView tvImageCount,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvImageCount = tvImageCount;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGroupingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent; the inflate call itself never attaches,
   * so the root is added only by the addView below.
   */
  @NonNull
  public static ImageGroupingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_grouping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * NullPointerException names the first of image_view, tv_image_count and view_shadow that is
   * missing; a root that is not a ConstraintLayout throws ClassCastException.
   */
  @NonNull
  public static ImageGroupingItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a missing child is reported before
      // a wrong root type.
      return new ImageGroupingItemBinding((ConstraintLayout) rootView, imageView, tvImageCount,
          viewShadow);
    }
    // The message carries the resource name of the id that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated profile-option row whose root is a ConstraintLayout and exposes its child
 * views as final, non-null fields. Instances come only from inflate, which inflates
 * R.layout.item_profile_options and passes the result to bind, or from bind on an existing view,
 * because the constructor is private. bind resolves every view before constructing, so a returned
 * binding never holds a missing view.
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

public final class ItemProfileOptionsBinding implements ViewBinding {
  /**
   * Same object as the public parent field; kept so getRoot can return it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id beneath the root, so it is a different view from parent, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  @NonNull
  public final AppCompatTextView tvTag;

  private ItemProfileOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull View divider,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgIcon,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvSubHeading, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.divider = divider;
    this.img = img;
    this.imgIcon = imgIcon;
    this.parent = parent;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then adds the view
   * itself when asked. attachToParent true needs a non-null parent because addView is called on
   * it.
   */
  @NonNull
  public static ItemProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in field order, and id always holds the one last tried. If cl_parent, divider and
   * img resolve but imgIcon does not, id is R.id.imgIcon when the block is left.
   */
  @NonNull
  public static ItemProfileOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // No lookup is needed because this is the view passed in. A root that is not a
      // ConstraintLayout throws ClassCastException here, after four lookups have already
      // succeeded.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemProfileOptionsBinding((ConstraintLayout) rootView, clParent, divider, img,
          imgIcon, parent, tvHeading, tvSubHeading, tvTag);
    }
    // Reached only through a break; getResourceName turns the int id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

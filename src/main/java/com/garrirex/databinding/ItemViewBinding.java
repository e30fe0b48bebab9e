/*
 * Binds a lecture-row layout to typed fields. inflate inflates the layout and passes the root to
 * bind. bind treats the root itself as clParent and then finds seven descendants by ID in a fixed
 * order. It throws a NullPointerException naming the first ID not found, or else builds the
 * instance through the private constructor, so every field is non-null. Two fields, clParent and
 * parent, are distinct ConstraintLayouts: one is the root and the other a descendant.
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

public final class ItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind takes it by casting the root rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgContent;

  @NonNull
  public final AppCompatImageView imgicon;

  /**
   * Unlike clParent, this one is found among the root's descendants via R.id.parent, so the layout
   * must contain a child with that ID.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvChapter;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvLectureName;

  /**
   * Private, reached only from bind after every lookup succeeded.
   */
  private ItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent,
      @NonNull View divider, @NonNull AppCompatImageView imgContent,
      @NonNull AppCompatImageView imgicon, @NonNull ConstraintLayout parent,
      @NonNull AppCompatTextView tvChapter, @NonNull AppCompatTextView tvDateTime,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvLectureName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.divider = divider;
    this.imgContent = imgContent;
    this.imgicon = imgicon;
    this.parent = parent;
    this.tvChapter = tvChapter;
    this.tvDateTime = tvDateTime;
    this.tvDuration = tvDuration;
    this.tvLectureName = tvLectureName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; the root is attached with addView when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast without a null check and before any ID is set; a root of another type throws
      // ClassCastException here.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // id is set before each search so that, after a break, it names the missing view. For
      // example, a layout lacking tvDateTime exits with id equal to R.id.tvDateTime, and the last
      // two lookups never run.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgContent;
      AppCompatImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.imgicon;
      AppCompatImageView imgicon = ViewBindings.findChildViewById(rootView, id);
      if (imgicon == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.tvChapter;
      AppCompatTextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLectureName;
      AppCompatTextView tvLectureName = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureName == null) {
        break missingId;
      }

      // rootView and clParent passed here are one object.
      return new ItemViewBinding((ConstraintLayout) rootView, clParent, divider, imgContent, imgicon,
          parent, tvChapter, tvDateTime, tvDuration, tvLectureName);
    }
    // Reached only by a break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

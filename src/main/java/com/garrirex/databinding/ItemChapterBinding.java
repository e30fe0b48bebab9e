/*
 * Binds a chapter row whose ConstraintLayout root carries a selection icon and a chapter text
 * view. bind casts the root first, then requires both children, reporting the first absent one by
 * resource name in a NullPointerException. Both inflate overloads end in bind.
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

public final class ItemChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; bind assigns it from rootView without a lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgSelectionIcon;

  @NonNull
  public final AppCompatTextView tvChapter;

  private ItemChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView imgSelectionIcon,
      @NonNull AppCompatTextView tvChapter) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgSelectionIcon = imgSelectionIcon;
    this.tvChapter = tvChapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // id is still unassigned here, which the compiler allows because every break comes after an
      // assignment; a root of another type throws ClassCastException before any child is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.imgSelectionIcon;
      AppCompatImageView imgSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionIcon == null) {
        break missingId;
      }

      // If imgSelectionIcon was missing this line is never reached, so only the first absent child
      // is reported.
      id = R.id.tvChapter;
      AppCompatTextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      // clParent and the first argument are the same view, so the binding holds the root under two
      // names.
      return new ItemChapterBinding((ConstraintLayout) rootView, clParent, imgSelectionIcon,
          tvChapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

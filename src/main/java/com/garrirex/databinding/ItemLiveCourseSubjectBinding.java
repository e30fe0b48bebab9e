/*
 * Wraps the live course subject item layout: the root ConstraintLayout, also exposed as clParent,
 * plus imgArrow, imgIcon, tvClasses and tvSubjectHeading. inflate builds the tree from
 * R.layout.item_live_course_subject and calls bind. bind casts the root, then fetches the four
 * children by id and throws with the name of the first missing id.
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

public final class ItemLiveCourseSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvClasses;

  @NonNull
  public final AppCompatTextView tvSubjectHeading;

  private ItemLiveCourseSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView tvClasses,
      @NonNull AppCompatTextView tvSubjectHeading) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.tvClasses = tvClasses;
    this.tvSubjectHeading = tvSubjectHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. attachToParent true adds the row via addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_course_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseSubjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before id is ever assigned. The code still compiles because every break below follows an
      // assignment to id.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Lookups run in this order, so if imgArrow and tvClasses are both absent, the message names
      // imgArrow's id.
      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvClasses;
      AppCompatTextView tvClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvClasses == null) {
        break missingId;
      }

      id = R.id.tvSubjectHeading;
      AppCompatTextView tvSubjectHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectHeading == null) {
        break missingId;
      }

      return new ItemLiveCourseSubjectBinding((ConstraintLayout) rootView, clParent, imgArrow,
          imgIcon, tvClasses, tvSubjectHeading);
    }
    // Reached only through a break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

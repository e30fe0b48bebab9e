/*
 * Wraps a tree inflated from R.layout.item_teachers_list, exposing its ConstraintLayout root as
 * parentCv plus a profile image and two text views. inflate creates the tree and calls bind, which
 * casts the root and then looks up the three children by id in order. The first missing child
 * stops the lookups and is reported in a NullPointerException. Otherwise all fields are set once
 * and stay fixed.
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

public final class ItemTeachersListBinding implements ViewBinding {
  /**
   * Same object as parentCv, and this is the one getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentCv;

  @NonNull
  public final AppCompatImageView profileIv;

  @NonNull
  public final AppCompatTextView teacherNameTv;

  @NonNull
  public final AppCompatTextView teacherSubjectsTv;

  private ItemTeachersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentCv, @NonNull AppCompatImageView profileIv,
      @NonNull AppCompatTextView teacherNameTv, @NonNull AppCompatTextView teacherSubjectsTv) {
    this.rootView = rootView;
    this.parentCv = parentCv;
    this.profileIv = profileIv;
    this.teacherNameTv = teacherNameTv;
    this.teacherSubjectsTv = teacherSubjectsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind. When
    // attachToParent is set, the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_teachers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachersListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast runs first, so a root of the wrong type throws ClassCastException before any
      // child lookup. A lookup would not work here, because findChildViewById never matches the
      // root itself.
      ConstraintLayout parentCv = (ConstraintLayout) rootView;

      id = R.id.profileIv;
      AppCompatImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.teacherNameTv;
      AppCompatTextView teacherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTv == null) {
        break missingId;
      }

      id = R.id.teacherSubjectsTv;
      AppCompatTextView teacherSubjectsTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherSubjectsTv == null) {
        break missingId;
      }

      return new ItemTeachersListBinding((ConstraintLayout) rootView, parentCv, profileIv,
          teacherNameTv, teacherSubjectsTv);
    }
    // Resolves the id left by the failed lookup, for example "com.garrirex:id/teacherNameTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_multiple_teacher layout as typed fields: a divider, a profile image, and
 * profile-name and subjects labels. The inflate overloads build the tree and pass its root to
 * bind. bind checks four children in order and throws with the resource name of the first one
 * absent. itemParentConstraintLayout is the root itself, cast after the divider lookup.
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

public final class ItemMultipleTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so any view class under divider_line passes the lookup.
   */
  @NonNull
  public final View dividerLine;

  /**
   * Same object as the root; bind sets it by casting rather than by looking it up, so it can never
   * be missing.
   */
  @NonNull
  public final ConstraintLayout itemParentConstraintLayout;

  @NonNull
  public final AppCompatImageView lectureProfileIv;

  @NonNull
  public final AppCompatTextView lectureProfileNameTv;

  @NonNull
  public final AppCompatTextView lectureProfileSubjectsTv;

  private ItemMultipleTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull ConstraintLayout itemParentConstraintLayout,
      @NonNull AppCompatImageView lectureProfileIv,
      @NonNull AppCompatTextView lectureProfileNameTv,
      @NonNull AppCompatTextView lectureProfileSubjectsTv) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.itemParentConstraintLayout = itemParentConstraintLayout;
    this.lectureProfileIv = lectureProfileIv;
    this.lectureProfileNameTv = lectureProfileNameTv;
    this.lectureProfileSubjectsTv = lectureProfileSubjectsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item root, which bind then searches; attachment happens on
    // the next lines if asked for.
    View root = inflater.inflate(R.layout.item_multiple_teacher, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws NullPointerException before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleTeacherBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that the throw after the block reports the lookup that
    // broke out.
    int id;
    missingId: {
      // A missing divider_line is reported before the root cast, so a wrong root type shows up
      // only once this lookup has passed.
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; it is not an ID check and
      // never breaks out of the block.
      ConstraintLayout itemParentConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.lecture_profile_iv;
      AppCompatImageView lectureProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (lectureProfileIv == null) {
        break missingId;
      }

      id = R.id.lecture_profile_name_tv;
      AppCompatTextView lectureProfileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lectureProfileNameTv == null) {
        break missingId;
      }

      id = R.id.lecture_profile_subjects_tv;
      AppCompatTextView lectureProfileSubjectsTv = ViewBindings.findChildViewById(rootView, id);
      if (lectureProfileSubjectsTv == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as the binding root and once as
      // itemParentConstraintLayout.
      return new ItemMultipleTeacherBinding((ConstraintLayout) rootView, dividerLine,
          itemParentConstraintLayout, lectureProfileIv, lectureProfileNameTv,
          lectureProfileSubjectsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only lecture_profile_iv is absent, the message ends with a name of the form
    // package:id/lecture_profile_iv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

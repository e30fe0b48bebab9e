/*
 * Holds typed references to the views of the recyclerview_item_student_result layout, so callers
 * need not look each one up by id. Either inflate overload inflates that layout and passes its
 * root to bind. bind finds the image view and the three text views by id, casts the root to
 * ConstraintLayout and builds the object through the private constructor. If an id is missing,
 * bind throws a NullPointerException that names it, so any binding it returns has every field set.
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

public final class RecyclerviewItemStudentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgStudentProfile;

  @NonNull
  public final ConstraintLayout recyclerviewitemPreviousclassParentLayout;

  @NonNull
  public final AppCompatTextView tvMiddle;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvStudentRank;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup has succeeded.
   */
  private RecyclerviewItemStudentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgStudentProfile,
      @NonNull ConstraintLayout recyclerviewitemPreviousclassParentLayout,
      @NonNull AppCompatTextView tvMiddle, @NonNull AppCompatTextView tvStudentName,
      @NonNull AppCompatTextView tvStudentRank) {
    this.rootView = rootView;
    this.imgStudentProfile = imgStudentProfile;
    this.recyclerviewitemPreviousclassParentLayout = recyclerviewitemPreviousclassParentLayout;
    this.tvMiddle = tvMiddle;
    this.tvStudentName = tvStudentName;
    this.tvStudentRank = tvStudentRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemStudentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemStudentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params
    // here, and the view is added below. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.recyclerview_item_student_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemStudentResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. When a break leaves the block, id therefore
    // holds the first view that was not found. For example, if tvMiddle is absent, the
    // tvStudentName and tvStudentRank lookups never run, and the message names tvMiddle.
    missingId: {
      id = R.id.imgStudentProfile;
      AppCompatImageView imgStudentProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgStudentProfile == null) {
        break missingId;
      }

      // This is the root view itself, so it is cast rather than searched for and can never take
      // the missing-id path. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout recyclerviewitemPreviousclassParentLayout = (ConstraintLayout) rootView;

      id = R.id.tvMiddle;
      AppCompatTextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      AppCompatTextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvStudentRank;
      AppCompatTextView tvStudentRank = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentRank == null) {
        break missingId;
      }

      return new RecyclerviewItemStudentResultBinding((ConstraintLayout) rootView, imgStudentProfile,
          recyclerviewitemPreviousclassParentLayout, tvMiddle, tvStudentName, tvStudentRank);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_live_course_image, whose root ConstraintLayout holds one required image view,
 * imgCourse. inflate creates the view tree and passes it to bind. bind looks up imgCourse, throws
 * if it is absent, and otherwise wraps the root and that view.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemLiveCourseImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCourse;

  private ItemLiveCourseImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCourse) {
    this.rootView = rootView;
    this.imgCourse = imgCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params. Attaching happens separately through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_course_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseImageBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup happens, but id is still recorded first so the failure path can name it.
    missingId: {
      id = R.id.imgCourse;
      AppCompatImageView imgCourse = ViewBindings.findChildViewById(rootView, id);
      if (imgCourse == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds.
      return new ItemLiveCourseImageBinding((ConstraintLayout) rootView, imgCourse);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

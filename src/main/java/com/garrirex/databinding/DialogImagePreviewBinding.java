/*
 * Holds the two child views of the dialog_image_preview layout, a plain View and an
 * AppCompatImageView, under a FrameLayout root. inflate creates the view tree and hands it to
 * bind. bind throws a NullPointerException naming the missing id if either child is absent, and
 * otherwise fills the public fields for direct access.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class DialogImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View outsideTouchArea;

  @NonNull
  public final AppCompatImageView previewImageView;

  private DialogImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull View outsideTouchArea, @NonNull AppCompatImageView previewImageView) {
    this.rootView = rootView;
    this.outsideTouchArea = outsideTouchArea;
    this.previewImageView = previewImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // outsideTouchArea is checked before previewImageView, so if both are missing only
    // outsideTouchArea is named in the exception.
    missingId: {
      id = R.id.outsideTouchArea;
      View outsideTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideTouchArea == null) {
        break missingId;
      }

      id = R.id.previewImageView;
      AppCompatImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after both
      // lookups have succeeded.
      return new DialogImagePreviewBinding((FrameLayout) rootView, outsideTouchArea,
          previewImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

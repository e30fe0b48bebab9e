/*
 * Typed view references for the activity_convert_images_to_pdf layout: four buttons plus the root
 * layout, exposed both by getRoot and by the main field. inflate builds the tree unattached,
 * optionally adds it to the given parent, and hands it to bind. bind looks up each button by id
 * and throws a NullPointerException naming the first one missing. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ActivityConvertImagesToPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClick;

  @NonNull
  public final AppCompatButton btnOpenPdf;

  @NonNull
  public final AppCompatButton btnShareLink;

  @NonNull
  public final AppCompatButton btnUpload;

  /**
   * Same object as rootView: bind assigns the root itself here rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityConvertImagesToPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClick, @NonNull AppCompatButton btnOpenPdf,
      @NonNull AppCompatButton btnShareLink, @NonNull AppCompatButton btnUpload,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.btnOpenPdf = btnOpenPdf;
    this.btnShareLink = btnShareLink;
    this.btnUpload = btnUpload;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertImagesToPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertImagesToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is returned. A true
    // attachToParent then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_convert_images_to_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertImagesToPdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the button just tried, so the error message
    // names exactly that view.
    missingId: {
      id = R.id.btnClick;
      AppCompatButton btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.btnOpenPdf;
      AppCompatButton btnOpenPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPdf == null) {
        break missingId;
      }

      id = R.id.btnShareLink;
      AppCompatButton btnShareLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLink == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      AppCompatButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      // No lookup is needed here, so id is untouched. A root of another type fails at this cast
      // instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityConvertImagesToPdfBinding((ConstraintLayout) rootView, btnClick, btnOpenPdf,
          btnShareLink, btnUpload, main);
    }
    // For example, without btnUpload the message would read Missing required view with ID:
    // com.garrirex:id/btnUpload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

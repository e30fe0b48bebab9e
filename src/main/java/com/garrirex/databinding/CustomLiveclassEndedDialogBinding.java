/*
 * Inflates a ConstraintLayout-rooted dialog and exposes its five AppCompat children and a
 * ScaleRatingBar from the willy ratingbar library as public final fields. Both inflate overloads
 * delegate to bind, which looks up each child id in order. It either returns a fully populated
 * instance or throws naming the first id it could not find.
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
import com.willy.ratingbar.ScaleRatingBar;

public final class CustomLiveclassEndedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final ScaleRatingBar starRating;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHeading;

  /**
   * Reached only through bind, so every field is set from views already confirmed present.
   */
  private CustomLiveclassEndedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSubmit,
      @NonNull AppCompatImageView imgCross, @NonNull ScaleRatingBar starRating,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.imgCross = imgCross;
    this.starRating = starRating;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveclassEndedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; addView runs only when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static CustomLiveclassEndedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_liveclass_ended_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLiveclassEndedDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order and stop at the first null. If starRating is absent, btnCancel,
    // btnSubmit and imgCross are found, id is left as R.id.starRating, and the two text views are
    // not searched.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.starRating;
      // findChildViewById is generic and takes its type from this variable, so a view with this id
      // that is not a ScaleRatingBar raises ClassCastException here rather than returning null.
      ScaleRatingBar starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CustomLiveclassEndedDialogBinding((ConstraintLayout) rootView, btnCancel,
          btnSubmit, imgCross, starRating, tvDescription, tvHeading);
    }
    // The NullPointerException carries the full resource name of the id that broke out of the
    // block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

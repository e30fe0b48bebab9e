/*
 * Binds the five views of the activity_points layout, one LottieAnimationView and four text views,
 * into final public fields. Both inflate overloads end in bind, which looks each id up in turn and
 * calls the private constructor only after all five are found. The first absent id aborts with a
 * NullPointerException naming it. bind casts the root to ConstraintLayout, so the layout must have
 * one at its top.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;

public final class ActivityPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottiStar;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  @NonNull
  public final AppCompatTextView tvWarning;

  private ActivityPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottiStar, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvPoints, @NonNull AppCompatTextView tvSubHeading,
      @NonNull AppCompatTextView tvWarning) {
    this.rootView = rootView;
    this.lottiStar = lottiStar;
    this.tvHeading = tvHeading;
    this.tvPoints = tvPoints;
    this.tvSubHeading = tvSubHeading;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind gets the layout root rather than the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // The order of lookups decides which id the error names: with tvPoints and tvWarning both
    // absent, only tvPoints is reported.
    missingId: {
      id = R.id.lottiStar;
      LottieAnimationView lottiStar = ViewBindings.findChildViewById(rootView, id);
      if (lottiStar == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new ActivityPointsBinding((ConstraintLayout) rootView, lottiStar, tvHeading, tvPoints,
          tvSubHeading, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bar layout, rooted in a ConstraintLayout, to two LinearLayout children and one text
 * label. inflate produces the view tree, and bind finds each child by id in a fixed order. The
 * binding is built only when all three exist; otherwise the first missing id is named in a
 * NullPointerException.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class BarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * linearBar and linearBarBackground share the LinearLayout type, so only their ids tell them
   * apart; swapped ids in the layout would still bind without error.
   */
  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearBarBackground;

  @NonNull
  public final AppCompatTextView tvBarLabel;

  private BarBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearBar,
      @NonNull LinearLayout linearBarBackground, @NonNull AppCompatTextView tvBarLabel) {
    this.rootView = rootView;
    this.linearBar = linearBar;
    this.linearBarBackground = linearBarBackground;
    this.tvBarLabel = tvBarLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only, and with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // For example, if linearBar is found but linearBarBackground is absent, id is left at
    // R.id.linearBarBackground and tvBarLabel is never looked up.
    missingId: {
      id = R.id.linearBar;
      LinearLayout linearBar = ViewBindings.findChildViewById(rootView, id);
      if (linearBar == null) {
        break missingId;
      }

      id = R.id.linearBarBackground;
      LinearLayout linearBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (linearBarBackground == null) {
        break missingId;
      }

      id = R.id.tvBarLabel;
      AppCompatTextView tvBarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBarLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three children were found.
      return new BarBinding((ConstraintLayout) rootView, linearBar, linearBarBackground,
          tvBarLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

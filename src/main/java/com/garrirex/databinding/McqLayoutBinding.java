/*
 * Binds the mcq_layout layout: four radio buttons, an image view and two text views under a
 * ConstraintLayout root. inflate reads the layout and passes the root to bind. bind looks up seven
 * children by id in a fixed order and throws on the first one that is absent. parentMcqSow is not
 * looked up; it is the root itself, so it and getRoot() refer to the same view.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garrirex.R;

public final class McqLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * aTV through dTV are each a separate required lookup. Each field is typed AppCompatRadioButton,
   * so a view of another class under that id fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatRadioButton aTV;

  @NonNull
  public final AppCompatRadioButton bTV;

  @NonNull
  public final AppCompatRadioButton cTV;

  @NonNull
  public final AppCompatRadioButton dTV;

  /**
   * Aliases rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final ConstraintLayout parentMcqSow;

  @NonNull
  public final AppCompatImageView icCross;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvTimer;

  private McqLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatRadioButton aTV,
      @NonNull AppCompatRadioButton bTV, @NonNull AppCompatRadioButton cTV,
      @NonNull AppCompatRadioButton dTV, @NonNull ConstraintLayout parentMcqSow, @NonNull AppCompatImageView icCross, @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.aTV = aTV;
    this.bTV = bTV;
    this.cTV = cTV;
    this.dTV = dTV;
    this.parentMcqSow = parentMcqSow;
    this.icCross = icCross;
    this.tvHeading = tvHeading;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root, not the parent; bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.mcq_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McqLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Checks run aTV, bTV, cTV, dTV, then icCross, tvHeading, tvTimer. The first null ends the
    // block, so with cTV and tvTimer both absent the error names only cTV.
    missingId: {
      id = R.id.aTV;
      AppCompatRadioButton aTV = ViewBindings.findChildViewById(rootView, id);
      if (aTV == null) {
        break missingId;
      }

      id = R.id.bTV;
      AppCompatRadioButton bTV = ViewBindings.findChildViewById(rootView, id);
      if (bTV == null) {
        break missingId;
      }

      id = R.id.cTV;
      AppCompatRadioButton cTV = ViewBindings.findChildViewById(rootView, id);
      if (cTV == null) {
        break missingId;
      }

      id = R.id.dTV;
      AppCompatRadioButton dTV = ViewBindings.findChildViewById(rootView, id);
      if (dTV == null) {
        break missingId;
      }

      // Sits between lookups but is a cast, so it cannot take the missing-view path. A root of
      // another class throws ClassCastException here instead of the missing-view error.
      ConstraintLayout parentMcqSow = (ConstraintLayout) rootView;

      id = R.id.icCross;
      AppCompatImageView icCross = ViewBindings.findChildViewById(rootView, id);
      if (icCross == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The first argument and parentMcqSow are the same ConstraintLayout.
      return new McqLayoutBinding((ConstraintLayout) rootView, aTV, bTV, cTV, dTV, parentMcqSow, icCross, tvHeading, tvTimer);
    }
    // Resolves the failed id to its full resource name for the message; an unknown id would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps activity_video_segment and exposes its divider, segment RecyclerView, heading
 * and subheading texts and a plain view as typed fields. Both inflate overloads hand the new root
 * to bind. bind checks each required child by id in a fixed order: divider, rv_bottom_sheet,
 * tvHeading, tvSubheading, view. It returns a full binding, or throws on the first missing one.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/**
 * Binds activity_video_segment, the sheet that lists video segments under a heading. parent is
 * the root itself.
 */
public final class ActivityVideoSegmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvBottomSheet;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubheading;

  @NonNull
  public final View view;

  private ActivityVideoSegmentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView rvBottomSheet,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvSubheading,
      @NonNull View view) {
    this.rootView = rootView;
    this.divider = divider;
    this.parent = parent;
    this.rvBottomSheet = rvBottomSheet;
    this.tvHeading = tvHeading;
    this.tvSubheading = tvSubheading;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params for the
    // root; attachToParent true needs a non-null parent, since it is then used directly.
    View root = inflater.inflate(R.layout.activity_video_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSegmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so breaking out of this block leaves id on the view that
    // was missing, and the lines after the block turn it into the message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root carries the parent id, which findChildViewById skips, so it is cast instead.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout already fails at the cast above, before
      // rv_bottom_sheet is searched, with ClassCastException rather than the missing-view
      // exception.
      id = R.id.rv_bottom_sheet;
      RecyclerView rvBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubheading;
      AppCompatTextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
        break missingId;
      }

      // This is checked last. Example: a layout with every child except view gets through all
      // earlier checks, then breaks with id set to R.id.view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityVideoSegmentBinding((ConstraintLayout) rootView, divider, parent,
          rvBottomSheet, tvHeading, tvSubheading, view);
    }
    // getResourceName gives the full resource name, package, type and entry, so the message
    // identifies the id even across modules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

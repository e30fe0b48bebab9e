/*
 * Binds the other-subject sheet layout's views to typed fields. The inflate overloads create
 * R.layout.fragment_other_subject_sheet and pass the root to bind. bind looks up five children by
 * id in order and stops at the first one that is missing. The ConstraintLayout root is stored both
 * as the private root behind getRoot and as the public field parent. A missing child makes bind
 * throw a NullPointerException naming that id, rather than return a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/** A view binding class for the layout file fragment_other_subject_sheet.xml. */
public final class FragmentOtherSubjectSheetBinding implements ViewBinding {
  /**
   * Same object as the parent field.
   */
  @NonNull private final ConstraintLayout rootView;

  /** View pointer for the divider. */
  @NonNull public final View divider;

  /** An image view. */
  @NonNull public final AppCompatImageView icCrossSheet;

  /** A constraint layout. */
  @NonNull public final ConstraintLayout parent;

  /** A recycler view. */
  @NonNull public final RecyclerView rvSubjects;

  /**
   * Required: bind throws if it is absent, so once constructed this is never null.
   */
  @NonNull public final ConstraintLayout toolBar;

  /** View pointer for the textview. */
  @NonNull public final AppCompatTextView tvHeading;

  private FragmentOtherSubjectSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView icCrossSheet,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView rvSubjects,
      @NonNull ConstraintLayout toolBar, @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.divider = divider;
    this.icCrossSheet = icCrossSheet;
    this.parent = parent;
    this.rvSubjects = rvSubjects;
    this.toolBar = toolBar;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherSubjectSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This parent argument is the container to inflate into, not the parent field, which is the
   * layout's own root; it must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentOtherSubjectSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself reaches bind; attachment is done separately.
    View root = inflater.inflate(R.layout.fragment_other_subject_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with ic_cross_sheet absent, divider is found and id holds R.id.ic_cross_sheet. bind
   * then throws before the cast or any later lookup runs.
   */
  @NonNull
  public static FragmentOtherSubjectSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_cross_sheet;
      AppCompatImageView icCrossSheet = ViewBindings.findChildViewById(rootView, id);
      if (icCrossSheet == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, after divider and
      // icCrossSheet were already found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rv_subjects;
      RecyclerView rvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (rvSubjects == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed as both rootView and parent.
      return new FragmentOtherSubjectSheetBinding((ConstraintLayout) rootView, divider, icCrossSheet,
          parent, rvSubjects, toolBar, tvHeading);
    }
    // E.g. "com.garrirex:id/tv_heading" when the heading view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

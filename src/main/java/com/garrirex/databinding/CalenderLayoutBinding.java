/*
 * Binds the calender_layout layout: previous and next buttons, a month label, a RecyclerView for
 * the calendar grid, and an inner ConstraintLayout. inflate creates the views and bind resolves
 * five children by id in a fixed order before casting the root to ConstraintLayout. Any child that
 * is not found stops bind with a NullPointerException naming that id. Once built, the binding's
 * references are final and do not change.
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

public final class CalenderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView calendarNextButton;

  @NonNull
  public final AppCompatImageView calendarPrevButton;

  /**
   * Exposed without an adapter or layout manager; filling the grid is left to the code that holds
   * this binding.
   */
  @NonNull
  public final RecyclerView calendarRecyclerView;

  /**
   * A child found by the constraintLayout id, which is separate from the root even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView txtCurrentMonth;

  private CalenderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView calendarNextButton,
      @NonNull AppCompatImageView calendarPrevButton,
      @NonNull RecyclerView calendarRecyclerView, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatTextView txtCurrentMonth) {
    this.rootView = rootView;
    this.calendarNextButton = calendarNextButton;
    this.calendarPrevButton = calendarPrevButton;
    this.calendarRecyclerView = calendarRecyclerView;
    this.constraintLayout = constraintLayout;
    this.txtCurrentMonth = txtCurrentMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached keeps the returned binding tied to the layout root; when attachToParent
   * is true, the root is added to parent, which must then be non-null.
   */
  @NonNull
  public static CalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error reported below.
    int id;
    // The order of lookups is next button, previous button, recycler view, inner layout, then
    // month text. For example, a layout missing only txt_current_month passes the first four
    // checks and reports that id.
    missingId: {
      id = R.id.calendar_next_button;
      AppCompatImageView calendarNextButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarNextButton == null) {
        break missingId;
      }

      id = R.id.calendar_prev_button;
      AppCompatImageView calendarPrevButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarPrevButton == null) {
        break missingId;
      }

      id = R.id.calendar_recycler_view;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.txt_current_month;
      AppCompatTextView txtCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMonth == null) {
        break missingId;
      }

      // All five children were found; the cast requires the inflated root itself to be a
      // ConstraintLayout.
      return new CalenderLayoutBinding((ConstraintLayout) rootView, calendarNextButton,
          calendarPrevButton, calendarRecyclerView, constraintLayout, txtCurrentMonth);
    }
    // getResourceName turns the failing id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

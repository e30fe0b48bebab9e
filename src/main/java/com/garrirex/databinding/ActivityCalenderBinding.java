/*
 * Gives typed access to the child views of the activity_calender layout, so callers need not look
 * each one up again. Both inflate overloads end in bind. bind resolves every required child by
 * resource ID in a fixed order. It either builds the binding or throws on the first child it
 * cannot find. All fields are final and set once in the private constructor, so a binding can only
 * come from inflate or bind, and every public field is non-null once one exists.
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
import com.garrirex.collapsiblecalendarview.widget.CollapsibleCalendar;

public final class ActivityCalenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CollapsibleCalendar collapsibleCalendarView;

  @NonNull
  public final AppCompatTextView noEvents;

  @NonNull
  public final RecyclerView rvCalenderEvents;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvToday;

  private ActivityCalenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull CollapsibleCalendar collapsibleCalendarView,
      @NonNull AppCompatTextView noEvents, @NonNull RecyclerView rvCalenderEvents,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvToday) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.collapsibleCalendarView = collapsibleCalendarView;
    this.noEvents = noEvents;
    this.rvCalenderEvents = rvCalenderEvents;
    this.tvDate = tvDate;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached, so
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // while passing parent still lets the root's layout attributes become LayoutParams suited to
    // it.
    View root = inflater.inflate(R.layout.activity_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCalenderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.collapsibleCalendarView;
      CollapsibleCalendar collapsibleCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleCalendarView == null) {
        break missingId;
      }

      id = R.id.noEvents;
      AppCompatTextView noEvents = ViewBindings.findChildViewById(rootView, id);
      if (noEvents == null) {
        break missingId;
      }

      id = R.id.rvCalenderEvents;
      RecyclerView rvCalenderEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvCalenderEvents == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvToday;
      AppCompatTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and only after every child was found, so a missing
      // child reports its ID even when the root is not a ConstraintLayout; otherwise a wrong root
      // type fails here with ClassCastException.
      return new ActivityCalenderBinding((ConstraintLayout) rootView, clBottom,
          collapsibleCalendarView, noEvents, rvCalenderEvents, tvDate, tvToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as "com.garrirex:id/tvToday", rather than
    // the bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the calender_single_day layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required child by id, then either returns a new instance or throws a
 * NullPointerException naming the first id it could not find. The root also serves as
 * calendarLinearLayout, so that field and getRoot return the same ConstraintLayout.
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

public final class CalenderSingleDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blueDot;

  @NonNull
  public final ConstraintLayout calendarLinearLayout;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDay;

  private CalenderSingleDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blueDot, @NonNull ConstraintLayout calendarLinearLayout,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDay) {
    this.rootView = rootView;
    this.blueDot = blueDot;
    this.calendarLinearLayout = calendarLinearLayout;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderSingleDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderSingleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the view is added to parent afterwards only when
    // attachToParent is true, and a null parent in that case fails inside addView.
    View root = inflater.inflate(R.layout.calender_single_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderSingleDayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.blue_dot;
      AppCompatImageView blueDot = ViewBindings.findChildViewById(rootView, id);
      if (blueDot == null) {
        break missingId;
      }

      // The root is reused for this field instead of being found by id, so the cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout calendarLinearLayout = (ConstraintLayout) rootView;

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_day;
      AppCompatTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      return new CalenderSingleDayBinding((ConstraintLayout) rootView, blueDot,
          calendarLinearLayout, txtDate, txtDay);
    }
    // Reached only through a break, when id still holds the lookup that failed; for example, if
    // txt_day is absent, blue_dot and txt_date were found first and the message gives txt_day's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

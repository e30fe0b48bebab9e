/*
 * Binds a RelativeLayout-rooted layout of nineteen child views, sixteen text views and three
 * nested RelativeLayout containers, into one object with a final field for each. inflate builds
 * the tree from the layout resource and hands its root to bind. bind looks each child up by id in
 * the alphabetical order of the resource names and stops at the first one that is absent. Only
 * when all nineteen are found does the private constructor run, so a caller never sees a partly
 * filled binding.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ViewTextviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView belowDaysTxt;

  @NonNull
  public final AppCompatTextView belowHoursTxt;

  @NonNull
  public final AppCompatTextView belowMinuteTxt;

  @NonNull
  public final AppCompatTextView belowSecondTxt;

  @NonNull
  public final AppCompatTextView colon1;

  @NonNull
  public final AppCompatTextView colon2;

  @NonNull
  public final AppCompatTextView daysLbl;

  @NonNull
  public final AppCompatTextView daysTxt;

  /**
   * A container found by its own id, like the text views. It is a separate child lookup, not the
   * root, even though it shares the root's RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout hoursLayout;

  @NonNull
  public final AppCompatTextView hoursTxt;

  @NonNull
  public final AppCompatTextView liveClassStartTv;

  @NonNull
  public final RelativeLayout minuteLayout;

  @NonNull
  public final AppCompatTextView minuteTxt;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final AppCompatTextView secondTxt;

  @NonNull
  public final AppCompatTextView topDaysTxt;

  @NonNull
  public final AppCompatTextView topHoursTxt;

  @NonNull
  public final AppCompatTextView topMinuteTxt;

  @NonNull
  public final AppCompatTextView topSecondTxt;

  /**
   * Nineteen views plus the root are passed by position, and sixteen of them share the
   * AppCompatTextView type. Swapping two arguments in the call from bind would still compile but
   * would wire fields to the wrong views.
   */
  private ViewTextviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView belowDaysTxt, @NonNull AppCompatTextView belowHoursTxt,
      @NonNull AppCompatTextView belowMinuteTxt, @NonNull AppCompatTextView belowSecondTxt,
      @NonNull AppCompatTextView colon1, @NonNull AppCompatTextView colon2,
      @NonNull AppCompatTextView daysLbl, @NonNull AppCompatTextView daysTxt,
      @NonNull RelativeLayout hoursLayout, @NonNull AppCompatTextView hoursTxt,
      @NonNull AppCompatTextView liveClassStartTv, @NonNull RelativeLayout minuteLayout,
      @NonNull AppCompatTextView minuteTxt, @NonNull RelativeLayout secondLayout,
      @NonNull AppCompatTextView secondTxt, @NonNull AppCompatTextView topDaysTxt,
      @NonNull AppCompatTextView topHoursTxt, @NonNull AppCompatTextView topMinuteTxt,
      @NonNull AppCompatTextView topSecondTxt) {
    this.rootView = rootView;
    this.belowDaysTxt = belowDaysTxt;
    this.belowHoursTxt = belowHoursTxt;
    this.belowMinuteTxt = belowMinuteTxt;
    this.belowSecondTxt = belowSecondTxt;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.daysLbl = daysLbl;
    this.daysTxt = daysTxt;
    this.hoursLayout = hoursLayout;
    this.hoursTxt = hoursTxt;
    this.liveClassStartTv = liveClassStartTv;
    this.minuteLayout = minuteLayout;
    this.minuteTxt = minuteTxt;
    this.secondLayout = secondLayout;
    this.secondTxt = secondTxt;
    this.topDaysTxt = topDaysTxt;
    this.topHoursTxt = topHoursTxt;
    this.topMinuteTxt = topMinuteTxt;
    this.topSecondTxt = topSecondTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attachment, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView, so the inflater's
    // return value is always this layout's root.
    View root = inflater.inflate(R.layout.view_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step below sets id, looks it up and breaks on null. The order decides which id is
    // reported when several are missing: if colon2 and top_second_txt are both absent, the message
    // names colon2.
    missingId: {
      id = R.id.below_days_txt;
      AppCompatTextView belowDaysTxt = ViewBindings.findChildViewById(rootView, id);
      if (belowDaysTxt == null) {
        break missingId;
      }

      id = R.id.below_hours_txt;
      AppCompatTextView belowHoursTxt = ViewBindings.findChildViewById(rootView, id);
      if (belowHoursTxt == null) {
        break missingId;
      }

      id = R.id.below_minute_txt;
      AppCompatTextView belowMinuteTxt = ViewBindings.findChildViewById(rootView, id);
      if (belowMinuteTxt == null) {
        break missingId;
      }

      id = R.id.below_second_txt;
      AppCompatTextView belowSecondTxt = ViewBindings.findChildViewById(rootView, id);
      if (belowSecondTxt == null) {
        break missingId;
      }

      id = R.id.colon1;
      AppCompatTextView colon1 = ViewBindings.findChildViewById(rootView, id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon2;
      AppCompatTextView colon2 = ViewBindings.findChildViewById(rootView, id);
      if (colon2 == null) {
        break missingId;
      }

      id = R.id.days_lbl;
      AppCompatTextView daysLbl = ViewBindings.findChildViewById(rootView, id);
      if (daysLbl == null) {
        break missingId;
      }

      id = R.id.days_txt;
      AppCompatTextView daysTxt = ViewBindings.findChildViewById(rootView, id);
      if (daysTxt == null) {
        break missingId;
      }

      // The nested containers are looked up from the root too, not from each other. A text view
      // placed inside hours_layout is still found, as long as it stays somewhere under the root.
      id = R.id.hours_layout;
      RelativeLayout hoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursLayout == null) {
        break missingId;
      }

      id = R.id.hours_txt;
      AppCompatTextView hoursTxt = ViewBindings.findChildViewById(rootView, id);
      if (hoursTxt == null) {
        break missingId;
      }

      id = R.id.live_class_start_tv;
      AppCompatTextView liveClassStartTv = ViewBindings.findChildViewById(rootView, id);
      if (liveClassStartTv == null) {
        break missingId;
      }

      id = R.id.minute_layout;
      RelativeLayout minuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (minuteLayout == null) {
        break missingId;
      }

      id = R.id.minute_txt;
      AppCompatTextView minuteTxt = ViewBindings.findChildViewById(rootView, id);
      if (minuteTxt == null) {
        break missingId;
      }

      id = R.id.second_layout;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.second_txt;
      AppCompatTextView secondTxt = ViewBindings.findChildViewById(rootView, id);
      if (secondTxt == null) {
        break missingId;
      }

      id = R.id.top_days_txt;
      AppCompatTextView topDaysTxt = ViewBindings.findChildViewById(rootView, id);
      if (topDaysTxt == null) {
        break missingId;
      }

      id = R.id.top_hours_txt;
      AppCompatTextView topHoursTxt = ViewBindings.findChildViewById(rootView, id);
      if (topHoursTxt == null) {
        break missingId;
      }

      id = R.id.top_minute_txt;
      AppCompatTextView topMinuteTxt = ViewBindings.findChildViewById(rootView, id);
      if (topMinuteTxt == null) {
        break missingId;
      }

      id = R.id.top_second_txt;
      AppCompatTextView topSecondTxt = ViewBindings.findChildViewById(rootView, id);
      if (topSecondTxt == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if the
      // root is of another type.
      return new ViewTextviewBinding((RelativeLayout) rootView, belowDaysTxt, belowHoursTxt,
          belowMinuteTxt, belowSecondTxt, colon1, colon2, daysLbl, daysTxt, hoursLayout, hoursTxt,
          liveClassStartTv, minuteLayout, minuteTxt, secondLayout, secondTxt, topDaysTxt,
          topHoursTxt, topMinuteTxt, topSecondTxt);
    }
    // getResourceName gives the package-qualified name of the failing id, so the message shows the
    // name used in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception marks a view the layout lacks. It propagates out of bind and out of both
    // inflate overloads, since neither catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

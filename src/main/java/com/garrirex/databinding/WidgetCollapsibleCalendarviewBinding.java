/*
 * Turns the calendar widget layout into an object holding typed references to its nine views, so
 * callers reach the month buttons, title, expand icon, scroll body and the two tables without
 * their own lookups. inflate builds the view tree and passes its root to bind. bind looks up each
 * required child and either builds the holder or throws, naming the first view it could not find.
 * Every reference is fixed at construction and points into the one view tree whose root getRoot
 * returns.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.collapsiblecalendarview.view.ExpandIconView;
import com.garrirex.collapsiblecalendarview.view.LockScrollView;

public final class WidgetCollapsibleCalendarviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNextMonth;

  @NonNull
  public final ImageView btnPrevMonth;

  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final ExpandIconView expandIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LockScrollView scrollViewBody;

  @NonNull
  public final TableLayout tableBody;

  @NonNull
  public final TableLayout tableHead;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private WidgetCollapsibleCalendarviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNextMonth, @NonNull ImageView btnPrevMonth,
      @NonNull LinearLayout clTitle, @NonNull ExpandIconView expandIcon,
      @NonNull ConstraintLayout layoutRoot, @NonNull LockScrollView scrollViewBody,
      @NonNull TableLayout tableBody, @NonNull TableLayout tableHead, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNextMonth = btnNextMonth;
    this.btnPrevMonth = btnPrevMonth;
    this.clTitle = clTitle;
    this.expandIcon = expandIcon;
    this.layoutRoot = layoutRoot;
    this.scrollViewBody = scrollViewBody;
    this.tableBody = tableBody;
    this.tableHead = tableHead;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCollapsibleCalendarviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCollapsibleCalendarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but the inflater never
    // attaches, so the returned view is the layout root rather than the parent. When
    // attachToParent is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_collapsible_calendarview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCollapsibleCalendarviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the id of the lookup that failed.
    missingId: {
      id = R.id.btn_next_month;
      ImageView btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btn_prev_month;
      ImageView btnPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevMonth == null) {
        break missingId;
      }

      id = R.id.cl_title;
      LinearLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ExpandIconView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      // The root is not looked up, because the child search covers only views below the root. It
      // is cast instead, so layoutRoot and rootView are the same object, and a root of another
      // type fails here with ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.scroll_view_body;
      LockScrollView scrollViewBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewBody == null) {
        break missingId;
      }

      id = R.id.table_body;
      TableLayout tableBody = ViewBindings.findChildViewById(rootView, id);
      if (tableBody == null) {
        break missingId;
      }

      id = R.id.table_head;
      TableLayout tableHead = ViewBindings.findChildViewById(rootView, id);
      if (tableHead == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new WidgetCollapsibleCalendarviewBinding((ConstraintLayout) rootView, btnNextMonth,
          btnPrevMonth, clTitle, expandIcon, layoutRoot, scrollViewBody, tableBody, tableHead,
          txtTitle);
    }
    // For example, if btn_next_month is found but btn_prev_month is absent, id was last set to
    // R.id.btn_prev_month, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

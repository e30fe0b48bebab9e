/*
 * Inflates or wraps activity_watch_history and gives typed access to its list and its empty-state
 * row and text. Both inflate overloads pass the new root to bind, which looks up no_items_ll,
 * no_items_tv and rv_course_list in that order. It builds the binding only when all three exist;
 * otherwise it throws with the resource name of the first one missing. The list and the
 * empty-state views are all required, so the layout must contain both even though only one is
 * meant to show.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/**
 * Binds activity_watch_history: the history list and the empty-state row shown when it is empty.
 */
public final class ActivityWatchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout noItemsLl;

  @NonNull
  public final AppCompatTextView noItemsTv;

  @NonNull
  public final RecyclerView rvCourseList;

  private ActivityWatchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout noItemsLl, @NonNull AppCompatTextView noItemsTv,
      @NonNull RecyclerView rvCourseList) {
    this.rootView = rootView;
    this.noItemsLl = noItemsLl;
    this.noItemsTv = noItemsTv;
    this.rvCourseList = rvCourseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply the root's layout params; the add below
    // happens only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_watch_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it on the missing view for
    // the message below.
    missingId: {
      id = R.id.no_items_ll;
      LinearLayout noItemsLl = ViewBindings.findChildViewById(rootView, id);
      if (noItemsLl == null) {
        break missingId;
      }

      id = R.id.no_items_tv;
      AppCompatTextView noItemsTv = ViewBindings.findChildViewById(rootView, id);
      if (noItemsTv == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new ActivityWatchHistoryBinding((ConstraintLayout) rootView, noItemsLl, noItemsTv,
          rvCourseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

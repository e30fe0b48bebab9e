/*
 * Holds typed references to the three child views of the courses fragment layout (two
 * RecyclerViews and a no-courses text) under a ConstraintLayout root. Callers either call inflate,
 * which then calls bind, or pass an already inflated root to bind. bind looks up each view by id
 * and throws if any is absent, so a returned binding always has every field set.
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

public final class FragmentCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final RecyclerView rvTabsData;

  @NonNull
  public final AppCompatTextView tvNoCourses;

  private FragmentCoursesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTabs,
      @NonNull RecyclerView rvTabsData, @NonNull AppCompatTextView tvNoCourses) {
    this.rootView = rootView;
    this.rvTabs = rvTabs;
    this.rvTabsData = rvTabsData;
    this.tvNoCourses = tvNoCourses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout parameters. Attaching
    // is done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For example,
    // if rvTabs is found but rvTabsData is not, the message reports rvTabsData's resource name.
    missingId: {
      id = R.id.rvTabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.rvTabsData;
      RecyclerView rvTabsData = ViewBindings.findChildViewById(rootView, id);
      if (rvTabsData == null) {
        break missingId;
      }

      id = R.id.tvNoCourses;
      AppCompatTextView tvNoCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCourses == null) {
        break missingId;
      }

      return new FragmentCoursesBinding((ConstraintLayout) rootView, rvTabs, rvTabsData,
          tvNoCourses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

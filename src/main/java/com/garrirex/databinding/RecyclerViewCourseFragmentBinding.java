/*
 * Binds the recycler_view_course_fragment layout, rooted at a LinearLayout, holding a RecyclerView
 * and an included view wrapped in its own LayoutShimmerHomeBinding. inflate builds the tree and
 * calls bind. bind finds the RecyclerView, then the included view, passes that view to
 * LayoutShimmerHomeBinding.bind, and only then casts the root.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class RecyclerViewCourseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentCoursesRv;

  /**
   * Nested binding, not a view; it is built by LayoutShimmerHomeBinding.bind from the view with id
   * include_shimmer.
   */
  @NonNull
  public final LayoutShimmerHomeBinding includeShimmer;

  private RecyclerViewCourseFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentCoursesRv, @NonNull LayoutShimmerHomeBinding includeShimmer) {
    this.rootView = rootView;
    this.fragmentCoursesRv = fragmentCoursesRv;
    this.includeShimmer = includeShimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_course_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewCourseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order: a missing RecyclerView stops the block before include_shimmer is
    // tried, and the error names fragment_courses_rv.
    missingId: {
      id = R.id.fragment_courses_rv;
      RecyclerView fragmentCoursesRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCoursesRv == null) {
        break missingId;
      }

      id = R.id.include_shimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Whatever the nested bind throws propagates unchanged, before the root cast below.
      LayoutShimmerHomeBinding binding_includeShimmer = LayoutShimmerHomeBinding.bind(includeShimmer);

      // A root that is not a LinearLayout throws ClassCastException here.
      return new RecyclerViewCourseFragmentBinding((LinearLayout) rootView, fragmentCoursesRv,
          binding_includeShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

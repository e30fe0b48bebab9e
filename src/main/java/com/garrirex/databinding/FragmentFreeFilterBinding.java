/*
 * Binds the free-filter fragment layout: a ConstraintLayout root holding an empty-state row with
 * its text, an included shimmer layout and the rv_pre_recorded_course RecyclerView. inflate
 * produces the view tree and passes it to bind. bind resolves every child by id in a fixed order
 * and stops at the first one that is absent. The included shimmer is wrapped in its own
 * LayoutShimmerHomeBinding, so its inner views are reached through includeShimmer rather than
 * through this class.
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

public final class FragmentFreeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentCourseInfoNoClassLl;

  @NonNull
  public final AppCompatTextView fragmentCourseInfoNoClassTv;

  /**
   * Nested binding for the included layout, built by LayoutShimmerHomeBinding.bind from the view
   * found under include_shimmer.
   */
  @NonNull
  public final LayoutShimmerHomeBinding includeShimmer;

  @NonNull
  public final RecyclerView rvPreRecordedCourse;

  private FragmentFreeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentCourseInfoNoClassLl,
      @NonNull AppCompatTextView fragmentCourseInfoNoClassTv,
      @NonNull LayoutShimmerHomeBinding includeShimmer,
      @NonNull RecyclerView rvPreRecordedCourse) {
    this.rootView = rootView;
    this.fragmentCourseInfoNoClassLl = fragmentCourseInfoNoClassLl;
    this.fragmentCourseInfoNoClassTv = fragmentCourseInfoNoClassTv;
    this.includeShimmer = includeShimmer;
    this.rvPreRecordedCourse = rvPreRecordedCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters. A true attachToParent
    // then adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_free_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_course_info_no_class_ll;
      LinearLayout fragmentCourseInfoNoClassLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCourseInfoNoClassLl == null) {
        break missingId;
      }

      id = R.id.fragment_course_info_no_class_tv;
      AppCompatTextView fragmentCourseInfoNoClassTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCourseInfoNoClassTv == null) {
        break missingId;
      }

      id = R.id.include_shimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped. Because of the lookup order, if
      // both include_shimmer and rv_pre_recorded_course are missing, the error names
      // include_shimmer.
      LayoutShimmerHomeBinding binding_includeShimmer = LayoutShimmerHomeBinding.bind(includeShimmer);

      id = R.id.rv_pre_recorded_course;
      RecyclerView rvPreRecordedCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvPreRecordedCourse == null) {
        break missingId;
      }

      return new FragmentFreeFilterBinding((ConstraintLayout) rootView,
          fragmentCourseInfoNoClassLl, fragmentCourseInfoNoClassTv, binding_includeShimmer,
          rvPreRecordedCourse);
    }
    // Reached only through a break. getResourceName turns the saved integer id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the R.layout.fragment_pre_recorded layout, which has a ConstraintLayout root, to three
 * required child views. inflate builds the tree and passes its root to bind. bind finds
 * fragment_course_info_no_class_ll, fragment_course_info_no_class_tv and rv_pre_recorded_course in
 * that order, and builds an instance only when all three exist. The fields are final and set once,
 * and getRoot returns the root they came from.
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

public final class FragmentPreRecordedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentCourseInfoNoClassLl;

  @NonNull
  public final AppCompatTextView fragmentCourseInfoNoClassTv;

  @NonNull
  public final RecyclerView rvPreRecordedCourse;

  /**
   * The parameter order must match the call in bind. Each parameter has a different view type
   * here, so a mismatch would fail to compile.
   */
  private FragmentPreRecordedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentCourseInfoNoClassLl,
      @NonNull AppCompatTextView fragmentCourseInfoNoClassTv,
      @NonNull RecyclerView rvPreRecordedCourse) {
    this.rootView = rootView;
    this.fragmentCourseInfoNoClassLl = fragmentCourseInfoNoClassLl;
    this.fragmentCourseInfoNoClassTv = fragmentCourseInfoNoClassTv;
    this.rvPreRecordedCourse = rvPreRecordedCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreRecordedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. Inflating
   * with false keeps the returned view the layout root, which bind expects.
   */
  @NonNull
  public static FragmentPreRecordedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pre_recorded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreRecordedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Worked case: if only rv_pre_recorded_course is missing, the first two lookups succeed and
    // the third leaves the block. id then names rv_pre_recorded_course in the exception.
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

      id = R.id.rv_pre_recorded_course;
      RecyclerView rvPreRecordedCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvPreRecordedCourse == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The cast requires a ConstraintLayout
      // root.
      return new FragmentPreRecordedBinding((ConstraintLayout) rootView,
          fragmentCourseInfoNoClassLl, fragmentCourseInfoNoClassTv, rvPreRecordedCourse);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

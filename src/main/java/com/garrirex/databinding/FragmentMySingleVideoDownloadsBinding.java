/*
 * Binds the R.layout.fragment_my_single_video_downloads layout, which has a ConstraintLayout root,
 * to three required child views. inflate creates the tree and hands its root to bind. bind looks
 * up fragment_course_info_no_class_ll, noclass_content_tv and rv_course_list in that order and
 * throws on the first one that is absent. The private constructor stores the results in final
 * fields, and getRoot returns the root.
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

public final class FragmentMySingleVideoDownloadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three ids bound here are the same as the first three used by FragmentMyEbookBinding, so a
   * view tree that has all three can be bound by this class.
   */
  @NonNull
  public final LinearLayout fragmentCourseInfoNoClassLl;

  @NonNull
  public final AppCompatTextView noclassContentTv;

  @NonNull
  public final RecyclerView rvCourseList;

  private FragmentMySingleVideoDownloadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentCourseInfoNoClassLl,
      @NonNull AppCompatTextView noclassContentTv, @NonNull RecyclerView rvCourseList) {
    this.rootView = rootView;
    this.fragmentCourseInfoNoClassLl = fragmentCourseInfoNoClassLl;
    this.noclassContentTv = noclassContentTv;
    this.rvCourseList = rvCourseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySingleVideoDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflating with false and then calling
   * addView makes inflate return this layout's root, which is what bind must receive.
   */
  @NonNull
  public static FragmentMySingleVideoDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_single_video_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySingleVideoDownloadsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Worked case: if noclass_content_tv is absent but rv_course_list is present, the lookups stop
    // at noclass_content_tv. That is the id reported, and rv_course_list is never looked up.
    missingId: {
      id = R.id.fragment_course_info_no_class_ll;
      LinearLayout fragmentCourseInfoNoClassLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCourseInfoNoClassLl == null) {
        break missingId;
      }

      id = R.id.noclass_content_tv;
      AppCompatTextView noclassContentTv = ViewBindings.findChildViewById(rootView, id);
      if (noclassContentTv == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type fails with
      // ClassCastException.
      return new FragmentMySingleVideoDownloadsBinding((ConstraintLayout) rootView,
          fragmentCourseInfoNoClassLl, noclassContentTv, rvCourseList);
    }
    // Converts the failing int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

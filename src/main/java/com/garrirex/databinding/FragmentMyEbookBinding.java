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
 * Views of the fragment_my_ebook layout, with a ConstraintLayout root. All three are required, and
 * they use the same id names as FragmentMySingleVideoDownloadsBinding.
 */
public final class FragmentMyEbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentCourseInfoNoClassLl;

  @NonNull
  public final AppCompatTextView noclassContentTv;

  @NonNull
  public final RecyclerView rvCourseList;

  private FragmentMyEbookBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMyEbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind receives the layout's own root. Parent only supplies layout
   * params and must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentMyEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_ebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first id not found is named in the thrown
   * NullPointerException. A root other than a ConstraintLayout fails the cast with a
   * ClassCastException.
   */
  @NonNull
  public static FragmentMyEbookBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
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

      // Reached only when all three views were found.
      return new FragmentMyEbookBinding((ConstraintLayout) rootView, fragmentCourseInfoNoClassLl,
          noclassContentTv, rvCourseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to five child views of the fragment_upcoming_class layout under a
 * RelativeLayout root, following the inflate-then-bind path. Four of its ids are the same
 * constants that FragmentTodayClassBinding checks. Only the text view differs: noclass_content_tv
 * here against tvContentNoClass there. bind throws on the first missing id, so a returned instance
 * always has every field set.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;

@SuppressWarnings("ALL")
public final class FragmentUpcomingClassBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView findCourseTv;

  @NonNull
  public final LottieAnimationView imgPlay;

  @NonNull
  public final LinearLayout llNoClass;

  /**
   * Bound from the id noclass_content_tv, the one lookup that separates this binding from the
   * today-class one.
   */
  @NonNull
  public final AppCompatTextView noclassContentTv;

  @NonNull
  public final RecyclerView rvCourseList;

  private FragmentUpcomingClassBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView findCourseTv, @NonNull LottieAnimationView imgPlay,
      @NonNull LinearLayout llNoClass, @NonNull AppCompatTextView noclassContentTv,
      @NonNull RecyclerView rvCourseList) {
    this.rootView = rootView;
    this.findCourseTv = findCourseTv;
    this.imgPlay = imgPlay;
    this.llNoClass = llNoClass;
    this.noclassContentTv = noclassContentTv;
    this.rvCourseList = rvCourseList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off inside inflate. If requested, it is done afterwards, so the root
    // passed to bind is the layout's RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_upcoming_class, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingClassBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run find_course_tv, imgPlay, llNoClass, noclass_content_tv, rv_course_list. A
    // missing noclass_content_tv leaves id at R.id.noclass_content_tv, and rv_course_list is never
    // searched.
    missingId: {
      id = R.id.find_course_tv;
      AppCompatTextView findCourseTv = ViewBindings.findChildViewById(rootView, id);
      if (findCourseTv == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      LottieAnimationView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.llNoClass;
      LinearLayout llNoClass = ViewBindings.findChildViewById(rootView, id);
      if (llNoClass == null) {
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

      // The root cast happens only after all five children were found.
      return new FragmentUpcomingClassBinding((RelativeLayout) rootView, findCourseTv, imgPlay,
          llNoClass, noclassContentTv, rvCourseList);
    }
    // Only a break reaches this point, with id still holding the constant whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

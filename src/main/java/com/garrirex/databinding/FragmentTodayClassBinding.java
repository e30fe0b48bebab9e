/*
 * Gives typed access to five child views of the fragment_today_class layout under a RelativeLayout
 * root: a RecyclerView, a LinearLayout, a LottieAnimationView and two text views. inflate builds
 * the tree and hands it to bind. bind checks each id in a fixed order and throws on the first one
 * missing, so a returned binding always has every field set.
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
public final class FragmentTodayClassBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, which fails with a
   * ClassCastException on any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView findCourseTv;

  /**
   * bind only locates this view and does not start or configure any animation.
   */
  @NonNull
  public final LottieAnimationView imgPlay;

  @NonNull
  public final LinearLayout llNoClass;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final AppCompatTextView tvContentNoClass;

  private FragmentTodayClassBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView findCourseTv, @NonNull LottieAnimationView imgPlay,
      @NonNull LinearLayout llNoClass, @NonNull RecyclerView rvCourseList,
      @NonNull AppCompatTextView tvContentNoClass) {
    this.rootView = rootView;
    this.findCourseTv = findCourseTv;
    this.imgPlay = imgPlay;
    this.llNoClass = llNoClass;
    this.rvCourseList = rvCourseList;
    this.tvContentNoClass = tvContentNoClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off even when a parent is given. The parent still shapes the root's
    // layout parameters, and bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_today_class, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayClassBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The ids checked here are find_course_tv, imgPlay, llNoClass, rv_course_list and
    // tvContentNoClass, in that order. If llNoClass is missing, the block exits with id set to
    // R.id.llNoClass, and the last two are never looked up.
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

      // The snake-case id rv_course_list is bound to the field rvCourseList.
      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tvContentNoClass;
      AppCompatTextView tvContentNoClass = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNoClass == null) {
        break missingId;
      }

      return new FragmentTodayClassBinding((RelativeLayout) rootView, findCourseTv, imgPlay,
          llNoClass, rvCourseList, tvContentNoClass);
    }
    // The integer id left by the break is converted to its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the live_course_item_fragment layout's views to typed final fields, so callers can reach
 * them without repeated lookups. Either inflate overload reads the layout and passes its root to
 * bind. bind looks up eight required children by id and then builds the holder through the private
 * constructor. If any child is absent, bind throws and returns nothing, so a caller never receives
 * a partly filled binding. Every field is set once in the constructor and never changes
 * afterwards.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

public final class LiveCourseItemFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the type to ConstraintLayout. bind
   * casts the root to that class, so a layout whose root is another class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView imgPlay;

  @NonNull
  public final LinearLayout llNoClass;

  @NonNull
  public final LinearLayout rlSpinner;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final LinearProgressIndicator rvIndicator;

  @NonNull
  public final AppCompatTextView tvFilterText;

  @NonNull
  public final AppCompatTextView tvMessage;

  private LiveCourseItemFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LottieAnimationView imgPlay, @NonNull LinearLayout llNoClass,
      @NonNull LinearLayout rlSpinner, @NonNull RecyclerView rvCourseList,
      @NonNull LinearProgressIndicator rvIndicator, @NonNull AppCompatTextView tvFilterText,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgPlay = imgPlay;
    this.llNoClass = llNoClass;
    this.rlSpinner = rlSpinner;
    this.rvCourseList = rvCourseList;
    this.rvIndicator = rvIndicator;
    this.tvFilterText = tvFilterText;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCourseItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout params and stays detached; the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCourseItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because the inflater then returns the layout's own root
    // instead of the parent, and bind needs that root. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.live_course_item_fragment, parent, false);
    // Attaching is done by hand after inflation. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCourseItemFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and the first null leaves the block with that id still in id. If
    // both imgPlay and tvMessage were absent, only imgPlay would be reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.rlSpinner;
      LinearLayout rlSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinner == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      LinearProgressIndicator rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.tvFilterText;
      AppCompatTextView tvFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new LiveCourseItemFragmentBinding((ConstraintLayout) rootView, divider, imgPlay,
          llNoClass, rlSpinner, rvCourseList, rvIndicator, tvFilterText, tvMessage);
    }
    // Turns the numeric id into its full resource name, ending for example in id/rv_course_list,
    // so the message names the view as written in the layout XML rather than as a number. An id
    // that cannot be resolved throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

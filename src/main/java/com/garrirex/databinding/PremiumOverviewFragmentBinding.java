/*
 * Binds the premium_overview_fragment layout, a NestedScrollView root, to twelve child views: four
 * recycler views, five text views, an image view, a constraint layout and a plain View. Either
 * inflate overload creates the view tree and forwards its root to bind. bind looks each child up
 * by id in a fixed order and stops at the first null result with a NullPointerException that names
 * the missing id. Only after all twelve lookups succeed does it cast the root and call the private
 * constructor.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/**
 * A view binding for the layout named  premium_overview_fragment
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class PremiumOverviewFragmentBinding implements ViewBinding {
  /**
   * The scroll container itself; it is reachable only through getRoot, since no public field
   * exposes it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clTeacherLayout;

  @NonNull
  public final RecyclerView featuresListRv;

  @NonNull
  public final AppCompatTextView featuresTv;

  @NonNull
  public final AppCompatImageView imgLectureProfile;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView rvCourseInfo;

  @NonNull
  public final RecyclerView rvSimilarCourse;

  @NonNull
  public final RecyclerView rvTeachers;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLectureBio;

  @NonNull
  public final AppCompatTextView tvLectureProfileName;

  @NonNull
  public final AppCompatTextView tvReadMore;

  /**
   * Only bind calls this, after every child has been found, so each public field is set to a
   * non-null view.
   */
  private PremiumOverviewFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clTeacherLayout, @NonNull RecyclerView featuresListRv,
      @NonNull AppCompatTextView featuresTv, @NonNull AppCompatImageView imgLectureProfile,
      @NonNull View lineView, @NonNull RecyclerView rvCourseInfo,
      @NonNull RecyclerView rvSimilarCourse, @NonNull RecyclerView rvTeachers,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvLectureBio,
      @NonNull AppCompatTextView tvLectureProfileName, @NonNull AppCompatTextView tvReadMore) {
    this.rootView = rootView;
    this.clTeacherLayout = clTeacherLayout;
    this.featuresListRv = featuresListRv;
    this.featuresTv = featuresTv;
    this.imgLectureProfile = imgLectureProfile;
    this.lineView = lineView;
    this.rvCourseInfo = rvCourseInfo;
    this.rvSimilarCourse = rvSimilarCourse;
    this.rvTeachers = rvTeachers;
    this.tvDescription = tvDescription;
    this.tvLectureBio = tvLectureBio;
    this.tvLectureProfileName = tvLectureProfileName;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root's layout params are not derived from any
   * container.
   */
  @NonNull
  public static PremiumOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the parent
    // type while still returning the NestedScrollView root; the addView below attaches it only on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.premium_overview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumOverviewFragmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the throw after the block reports the id that was being
    // searched when a lookup failed.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw; a complete run
    // returns from inside it.
    missingId: {
      id = R.id.clTeacherLayout;
      // Lookups search below the root, so a child is found at any depth; a null result means the
      // id is absent from the inflated tree.
      ConstraintLayout clTeacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTeacherLayout == null) {
        break missingId;
      }

      id = R.id.features_list_rv;
      RecyclerView featuresListRv = ViewBindings.findChildViewById(rootView, id);
      if (featuresListRv == null) {
        break missingId;
      }

      id = R.id.features_tv;
      AppCompatTextView featuresTv = ViewBindings.findChildViewById(rootView, id);
      if (featuresTv == null) {
        break missingId;
      }

      id = R.id.imgLectureProfile;
      AppCompatImageView imgLectureProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgLectureProfile == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class carrying this id is accepted without a cast
      // failure.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rvCourseInfo;
      RecyclerView rvCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseInfo == null) {
        break missingId;
      }

      id = R.id.rvSimilarCourse;
      RecyclerView rvSimilarCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarCourse == null) {
        break missingId;
      }

      id = R.id.rvTeachers;
      RecyclerView rvTeachers = ViewBindings.findChildViewById(rootView, id);
      if (rvTeachers == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLectureBio;
      AppCompatTextView tvLectureBio = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureBio == null) {
        break missingId;
      }

      id = R.id.tvLectureProfileName;
      AppCompatTextView tvLectureProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureProfileName == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      AppCompatTextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only here, after all lookups; a root of another type
      // throws a ClassCastException instead of the missing-id error.
      return new PremiumOverviewFragmentBinding((NestedScrollView) rootView, clTeacherLayout,
          featuresListRv, featuresTv, imgLectureProfile, lineView, rvCourseInfo, rvSimilarCourse,
          rvTeachers, tvDescription, tvLectureBio, tvLectureProfileName, tvReadMore);
    }
    // The numeric id is turned back into its resource name, so the message identifies the view by
    // the name used in the layout rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

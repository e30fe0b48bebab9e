/*
 * Binds the live course filter layout: its ConstraintLayout root, a divider, a
 * FragmentContainerView and a subject RecyclerView. Either inflate method produces a view tree and
 * passes it to bind. bind resolves the three children by id and returns a holder only when every
 * one is found; otherwise it throws with the missing id's name.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ActivityLiveCourseFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final RecyclerView rvSubjects;

  private ActivityLiveCourseFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull FragmentContainerView fragment, @NonNull RecyclerView rvSubjects) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.fragment = fragment;
    this.rvSubjects = rvSubjects;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCourseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCourseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here. The view joins the parent only through the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_course_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCourseFilterBinding bind(@NonNull View rootView) {
    int id;
    // The search order is divider, fragment, rvSubjects. id is set before each search, so the
    // first failure is the one reported.
    missingId: {
      // container is the root cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.rvSubjects;
      RecyclerView rvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (rvSubjects == null) {
        break missingId;
      }

      return new ActivityLiveCourseFilterBinding((ConstraintLayout) rootView, container, divider,
          fragment, rvSubjects);
    }
    // Reached only by a break above. A missing view is signalled by a thrown NullPointerException,
    // never by a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

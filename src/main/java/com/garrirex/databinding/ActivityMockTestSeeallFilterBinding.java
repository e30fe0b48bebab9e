/*
 * Binds the mock-test see-all filter layout: inflate builds the layout, and bind checks its five
 * looked-up children before building the instance. The root view itself fills the container field,
 * so container and getRoot return the same ConstraintLayout. A missing child stops bind with a
 * NullPointerException that names the first absent id.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

public final class ActivityMockTestSeeallFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; it is the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout noItemsLl;

  @NonNull
  public final AppCompatTextView noItemsTv;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvQuiz;

  @NonNull
  public final RecyclerView rvSubjects;

  private ActivityMockTestSeeallFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout noItemsLl,
      @NonNull AppCompatTextView noItemsTv, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView rvQuiz, @NonNull RecyclerView rvSubjects) {
    this.rootView = rootView;
    this.container = container;
    this.noItemsLl = noItemsLl;
    this.noItemsTv = noItemsTv;
    this.progressBar = progressBar;
    this.rvQuiz = rvQuiz;
    this.rvSubjects = rvSubjects;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockTestSeeallFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockTestSeeallFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mock_test_seeall_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockTestSeeallFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This cast runs before any id check, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.no_items_ll;
      LinearLayout noItemsLl = ViewBindings.findChildViewById(rootView, id);
      if (noItemsLl == null) {
        break missingId;
      }

      id = R.id.no_items_tv;
      AppCompatTextView noItemsTv = ViewBindings.findChildViewById(rootView, id);
      if (noItemsTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvQuiz;
      RecyclerView rvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rvQuiz == null) {
        break missingId;
      }

      id = R.id.rvSubjects;
      RecyclerView rvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (rvSubjects == null) {
        break missingId;
      }

      return new ActivityMockTestSeeallFilterBinding((ConstraintLayout) rootView, container,
          noItemsLl, noItemsTv, progressBar, rvQuiz, rvSubjects);
    }
    // Only the first missing id in lookup order, from no_items_ll through rvSubjects, appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the mock_test_activity layout, whose root is a DrawerLayout, in typed final
 * fields so callers skip repeated lookups. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor. bind looks up each required child by ID and hands the
 * results to the constructor. If any child is absent, it throws a NullPointerException naming that
 * ID, so a partly filled binding is never returned. The nested mock test view is exposed through
 * its own LayoutMocktestViewBinding rather than as a bare View.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.garrirex.R;

public final class MockTestActivityBinding implements ViewBinding {
  /**
   * getRoot returns this root; it is the same object stored in activityMockTestDrawerDrawerLayout,
   * because bind uses the root view for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout activityMockTestDrawerDrawerLayout;

  @NonNull
  public final LinearLayout activityMockTestDrawerInfoFirstLl;

  @NonNull
  public final RecyclerView activityMockTestDrawerQuestions;

  @NonNull
  public final LinearLayout activityMockTestDrawerSecondInfoLl;

  @NonNull
  public final Spinner activityMockTestDrawerSubjectSpinner;

  @NonNull
  public final AppCompatTextView activityMockTestDrawerSubjectSpinnerTv;

  @NonNull
  public final NavigationView activityStartTestQuestionNavView;

  @NonNull
  public final AppCompatImageView closeDrawerImageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerViewOne;

  /**
   * Holds the binding of the included layout rather than the View itself, so that layout's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutMocktestViewBinding mockTestView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field receives a non-null
   * view.
   */
  private MockTestActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout activityMockTestDrawerDrawerLayout,
      @NonNull LinearLayout activityMockTestDrawerInfoFirstLl,
      @NonNull RecyclerView activityMockTestDrawerQuestions,
      @NonNull LinearLayout activityMockTestDrawerSecondInfoLl,
      @NonNull Spinner activityMockTestDrawerSubjectSpinner,
      @NonNull AppCompatTextView activityMockTestDrawerSubjectSpinnerTv,
      @NonNull NavigationView activityStartTestQuestionNavView,
      @NonNull AppCompatImageView closeDrawerImageView, @NonNull View dividerView,
      @NonNull View dividerViewOne, @NonNull LayoutMocktestViewBinding mockTestView) {
    this.rootView = rootView;
    this.activityMockTestDrawerDrawerLayout = activityMockTestDrawerDrawerLayout;
    this.activityMockTestDrawerInfoFirstLl = activityMockTestDrawerInfoFirstLl;
    this.activityMockTestDrawerQuestions = activityMockTestDrawerQuestions;
    this.activityMockTestDrawerSecondInfoLl = activityMockTestDrawerSecondInfoLl;
    this.activityMockTestDrawerSubjectSpinner = activityMockTestDrawerSubjectSpinner;
    this.activityMockTestDrawerSubjectSpinnerTv = activityMockTestDrawerSubjectSpinnerTv;
    this.activityStartTestQuestionNavView = activityStartTestQuestionNavView;
    this.closeDrawerImageView = closeDrawerImageView;
    this.dividerView = dividerView;
    this.dividerViewOne = dividerViewOne;
    this.mockTestView = mockTestView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, and that
    // root is what bind needs; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.mock_test_activity, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockTestActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still holding the ID of the lookup that failed.
    missingId: {
      // The cast throws ClassCastException if the layout root is not a DrawerLayout; no lookup is
      // needed because the root is this view itself.
      DrawerLayout activityMockTestDrawerDrawerLayout = (DrawerLayout) rootView;

      // Each lookup sets id before searching, so a failed check can report which view was missing;
      // lookups run in this fixed order and stop at the first absent view.
      id = R.id.activity_mock_test_drawer_info_first_ll;
      LinearLayout activityMockTestDrawerInfoFirstLl = ViewBindings.findChildViewById(rootView, id);
      if (activityMockTestDrawerInfoFirstLl == null) {
        break missingId;
      }

      id = R.id.activity_mock_test_drawer_questions;
      RecyclerView activityMockTestDrawerQuestions = ViewBindings.findChildViewById(rootView, id);
      if (activityMockTestDrawerQuestions == null) {
        break missingId;
      }

      id = R.id.activity_mock_test_drawer_second_info_ll;
      LinearLayout activityMockTestDrawerSecondInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (activityMockTestDrawerSecondInfoLl == null) {
        break missingId;
      }

      id = R.id.activity_mock_test_drawer_subject_spinner;
      Spinner activityMockTestDrawerSubjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (activityMockTestDrawerSubjectSpinner == null) {
        break missingId;
      }

      id = R.id.activity_mock_test_drawer_subject_spinner_tv;
      AppCompatTextView activityMockTestDrawerSubjectSpinnerTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMockTestDrawerSubjectSpinnerTv == null) {
        break missingId;
      }

      id = R.id.activity_start_test_question_nav_view;
      NavigationView activityStartTestQuestionNavView = ViewBindings.findChildViewById(rootView, id);
      if (activityStartTestQuestionNavView == null) {
        break missingId;
      }

      id = R.id.close_drawer_imageView;
      AppCompatImageView closeDrawerImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawerImageView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.divider_view_one;
      View dividerViewOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewOne == null) {
        break missingId;
      }

      id = R.id.mockTestView;
      // Fetched as a plain View because the binding for its layout is built from it on the next
      // step.
      View mockTestView = ViewBindings.findChildViewById(rootView, id);
      if (mockTestView == null) {
        break missingId;
      }
      // This bind has no try block, so any exception thrown by LayoutMocktestViewBinding.bind
      // leaves this method as it is.
      LayoutMocktestViewBinding binding_mockTestView = LayoutMocktestViewBinding.bind(mockTestView);

      // The root is passed twice, once as the binding root and once as the drawer field.
      return new MockTestActivityBinding((DrawerLayout) rootView,
          activityMockTestDrawerDrawerLayout, activityMockTestDrawerInfoFirstLl,
          activityMockTestDrawerQuestions, activityMockTestDrawerSecondInfoLl,
          activityMockTestDrawerSubjectSpinner, activityMockTestDrawerSubjectSpinnerTv,
          activityStartTestQuestionNavView, closeDrawerImageView, dividerView, dividerViewOne,
          binding_mockTestView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in something like id/divider_view when dividerView was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing null was dereferenced; callers that
    // catch by type get this exception for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

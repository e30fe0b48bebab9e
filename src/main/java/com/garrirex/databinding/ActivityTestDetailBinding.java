/*
 * Holds typed references to the views of the activity_test_detail layout, whose root is a
 * ScrollView. Either inflate overload builds the view tree and hands its root to bind, which looks
 * up each required child by id in a fixed order; the private constructor only stores what bind
 * found. A lookup that finds nothing stops the sequence and throws with the resource name of that
 * id, so a binding that is returned has every field non-null. The parent field is the root itself,
 * not a child found by id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/**
 * Only bind creates instances, since the constructor is private, so each public field refers to
 * the root or to a view found beneath it.
 */
public final class ActivityTestDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; it is the same object as parent.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final AppCompatTextView headingOne;

  @NonNull
  public final AppCompatTextView headingTwo;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgEnd;

  @NonNull
  public final AppCompatImageView imgTutorial;

  @NonNull
  public final AppCompatImageView imgTutorialTop;

  @NonNull
  public final ConstraintLayout mainCl;

  /**
   * Not looked up by id: bind fills it with the root cast to ScrollView, so this field and getRoot
   * return one view.
   */
  @NonNull
  public final ScrollView parent;

  @NonNull
  public final ConstraintLayout previousTestListCl;

  @NonNull
  public final RecyclerView previousTestListRv;

  @NonNull
  public final AppCompatTextView previousTestSeriesHeading;

  @NonNull
  public final AppCompatTextView previousTestSeriesHeadingSeeAll;

  @NonNull
  public final ConstraintLayout testListCl;

  @NonNull
  public final RecyclerView testListRv;

  @NonNull
  public final AppCompatTextView testSeriesHeading;

  @NonNull
  public final AppCompatTextView testSeriesHeadingSeeall;

  @NonNull
  public final AppCompatTextView testTeacherName;

  @NonNull
  public final AppCompatTextView toolbarHeading;

  /**
   * Stores views that bind has already found and checked for null; it does no lookups or checks of
   * its own.
   */
  private ActivityTestDetailBinding(@NonNull ScrollView rootView, @NonNull View divider,
      @NonNull View dividerTwo, @NonNull AppCompatTextView headingOne,
      @NonNull AppCompatTextView headingTwo, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgEnd, @NonNull AppCompatImageView imgTutorial,
      @NonNull AppCompatImageView imgTutorialTop, @NonNull ConstraintLayout mainCl,
      @NonNull ScrollView parent, @NonNull ConstraintLayout previousTestListCl,
      @NonNull RecyclerView previousTestListRv, @NonNull AppCompatTextView previousTestSeriesHeading,
      @NonNull AppCompatTextView previousTestSeriesHeadingSeeAll,
      @NonNull ConstraintLayout testListCl, @NonNull RecyclerView testListRv,
      @NonNull AppCompatTextView testSeriesHeading,
      @NonNull AppCompatTextView testSeriesHeadingSeeall,
      @NonNull AppCompatTextView testTeacherName, @NonNull AppCompatTextView toolbarHeading) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerTwo = dividerTwo;
    this.headingOne = headingOne;
    this.headingTwo = headingTwo;
    this.imgBack = imgBack;
    this.imgEnd = imgEnd;
    this.imgTutorial = imgTutorial;
    this.imgTutorialTop = imgTutorialTop;
    this.mainCl = mainCl;
    this.parent = parent;
    this.previousTestListCl = previousTestListCl;
    this.previousTestListRv = previousTestListRv;
    this.previousTestSeriesHeading = previousTestSeriesHeading;
    this.previousTestSeriesHeadingSeeAll = previousTestSeriesHeadingSeeAll;
    this.testListCl = testListCl;
    this.testListRv = testListRv;
    this.testSeriesHeading = testSeriesHeading;
    this.testSeriesHeadingSeeall = testSeriesHeadingSeeall;
    this.testTeacherName = testTeacherName;
    this.toolbarHeading = toolbarHeading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container and no attaching, so the root gets no layout params from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params for the
    // root; attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.activity_test_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; the
    // root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants; the
   * result is cast to the local's declared type at the assignment, so a view of an incompatible
   * class under a listed id throws ClassCastException instead of the NullPointerException below.
   */
  @NonNull
  public static ActivityTestDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this fixed order and id is set before each one, so when several views are
    // absent the first in this list is reported; for example, with both heading_two and
    // toolbar_heading missing, the message names heading_two and toolbar_heading is never
    // searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.heading_one;
      AppCompatTextView headingOne = ViewBindings.findChildViewById(rootView, id);
      if (headingOne == null) {
        break missingId;
      }

      id = R.id.heading_two;
      AppCompatTextView headingTwo = ViewBindings.findChildViewById(rootView, id);
      if (headingTwo == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgEnd;
      AppCompatImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.img_tutorial;
      AppCompatImageView imgTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.id.img_tutorial_top;
      AppCompatImageView imgTutorialTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorialTop == null) {
        break missingId;
      }

      id = R.id.main_cl;
      ConstraintLayout mainCl = ViewBindings.findChildViewById(rootView, id);
      if (mainCl == null) {
        break missingId;
      }

      // The root is cast directly; a root that is not a ScrollView throws ClassCastException here,
      // after the nine lookups above have succeeded.
      ScrollView parent = (ScrollView) rootView;

      id = R.id.previous_test_list_cl;
      ConstraintLayout previousTestListCl = ViewBindings.findChildViewById(rootView, id);
      if (previousTestListCl == null) {
        break missingId;
      }

      id = R.id.previous_test_list_rv;
      RecyclerView previousTestListRv = ViewBindings.findChildViewById(rootView, id);
      if (previousTestListRv == null) {
        break missingId;
      }

      id = R.id.previous_test_series_heading;
      AppCompatTextView previousTestSeriesHeading = ViewBindings.findChildViewById(rootView, id);
      if (previousTestSeriesHeading == null) {
        break missingId;
      }

      id = R.id.previous_test_series_heading_see_all;
      AppCompatTextView previousTestSeriesHeadingSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (previousTestSeriesHeadingSeeAll == null) {
        break missingId;
      }

      id = R.id.test_list_cl;
      ConstraintLayout testListCl = ViewBindings.findChildViewById(rootView, id);
      if (testListCl == null) {
        break missingId;
      }

      id = R.id.test_list_rv;
      RecyclerView testListRv = ViewBindings.findChildViewById(rootView, id);
      if (testListRv == null) {
        break missingId;
      }

      id = R.id.test_series_heading;
      AppCompatTextView testSeriesHeading = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesHeading == null) {
        break missingId;
      }

      id = R.id.test_series_heading_seeall;
      AppCompatTextView testSeriesHeadingSeeall = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesHeadingSeeall == null) {
        break missingId;
      }

      id = R.id.test_teacher_name;
      AppCompatTextView testTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (testTeacherName == null) {
        break missingId;
      }

      id = R.id.toolbar_heading;
      AppCompatTextView toolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeading == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is passed both as rootView and,
      // through parent, as a separate field.
      return new ActivityTestDetailBinding((ScrollView) rootView, divider, dividerTwo, headingOne,
          headingTwo, imgBack, imgEnd, imgTutorial, imgTutorialTop, mainCl, parent,
          previousTestListCl, previousTestListRv, previousTestSeriesHeading,
          previousTestSeriesHeadingSeeAll, testListCl, testListRv, testSeriesHeading,
          testSeriesHeadingSeeall, testTeacherName, toolbarHeading);
    }
    // Turns the numeric id left by the last assignment into its full resource name for the
    // message; getResourceName throws Resources.NotFoundException if the id is not in the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code catching by type must catch that
    // class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

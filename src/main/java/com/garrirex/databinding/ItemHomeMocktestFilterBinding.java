/*
 * Wraps the item_home_mocktest_filter layout, whose root is a RelativeLayout, in an object with
 * one final field per required child view. inflate creates the view tree and can attach it to a
 * parent, then calls bind. bind finds each child by id in a fixed order and throws as soon as one
 * is absent, so a half-filled binding is never returned. Unlike the card-rooted items, the root
 * has no field of its own and is reached only through getRoot.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemHomeMocktestFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgEnroll;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final LinearLayout itemFreeCourseListTagsLinearLayout;

  @NonNull
  public final View itemLeftView;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvEnrollName;

  @NonNull
  public final AppCompatTextView tvTagOne;

  @NonNull
  public final AppCompatTextView tvTagTwo;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why all fields can be
   * declared non-null.
   */
  private ItemHomeMocktestFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgEnroll, @NonNull CardView itemCardView,
      @NonNull LinearLayout itemFreeCourseListTagsLinearLayout, @NonNull View itemLeftView,
      @NonNull AppCompatTextView tvCourseName, @NonNull AppCompatTextView tvEnrollName,
      @NonNull AppCompatTextView tvTagOne, @NonNull AppCompatTextView tvTagTwo) {
    this.rootView = rootView;
    this.imgEnroll = imgEnroll;
    this.itemCardView = itemCardView;
    this.itemFreeCourseListTagsLinearLayout = itemFreeCourseListTagsLinearLayout;
    this.itemLeftView = itemLeftView;
    this.tvCourseName = tvCourseName;
    this.tvEnrollName = tvEnrollName;
    this.tvTagOne = tvTagOne;
    this.tvTagTwo = tvTagTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMocktestFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMocktestFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout root and not the parent;
    // when attachToParent is true it is added explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_mocktest_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMocktestFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each step writes id before searching, so a break leaves id naming the child that failed.
      // findChildViewById searches the root's descendants, not the root itself.
      id = R.id.imgEnroll;
      AppCompatImageView imgEnroll = ViewBindings.findChildViewById(rootView, id);
      if (imgEnroll == null) {
        break missingId;
      }

      id = R.id.itemCardView;
      CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      // The first missing view in this sequence is the one reported. For example, if only the tag
      // layout and tvTagTwo were absent, the message would name the tag layout.
      id = R.id.item_free_course_list_tags_linear_layout;
      LinearLayout itemFreeCourseListTagsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFreeCourseListTagsLinearLayout == null) {
        break missingId;
      }

      id = R.id.itemLeftView;
      View itemLeftView = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftView == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvEnrollName;
      AppCompatTextView tvEnrollName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollName == null) {
        break missingId;
      }

      id = R.id.tvTagOne;
      AppCompatTextView tvTagOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOne == null) {
        break missingId;
      }

      id = R.id.tvTagTwo;
      AppCompatTextView tvTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTwo == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass, so a root of the wrong type shows up
      // as a ClassCastException only once every child has been found.
      return new ItemHomeMocktestFilterBinding((RelativeLayout) rootView, imgEnroll, itemCardView,
          itemFreeCourseListTagsLinearLayout, itemLeftView, tvCourseName, tvEnrollName, tvTagOne,
          tvTagTwo);
    }
    // Turns the saved numeric id into a readable resource name and reports it in a
    // NullPointerException, so the caller sees which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

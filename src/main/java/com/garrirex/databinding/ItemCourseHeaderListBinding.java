/*
 * Binds the item_course_header_list layout, rooted in a RelativeLayout, to six typed child views.
 * Either inflate overload builds the tree and passes the root to bind. bind looks up each child by
 * id, stops at the first absent one and throws with that id's name, and otherwise calls the
 * private constructor. getRoot returns the root that was bound. rvMain is resolved by id like the
 * other children rather than being cast from the root.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemCourseHeaderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView customerGluIv;

  @NonNull
  public final RecyclerView itemSubjectListRecyclerView;

  @NonNull
  public final AppCompatImageView itemSubjectListRightArrow;

  @NonNull
  public final AppCompatImageView itemSubjectListSeeAllTvBold;

  @NonNull
  public final AppCompatTextView itemSubjectListTextViewSemiBold;

  @NonNull
  public final RelativeLayout rvMain;

  /**
   * Private, so every instance comes from bind with all six references already checked for null.
   */
  private ItemCourseHeaderListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView customerGluIv,
      @NonNull RecyclerView itemSubjectListRecyclerView,
      @NonNull AppCompatImageView itemSubjectListRightArrow,
      @NonNull AppCompatImageView itemSubjectListSeeAllTvBold,
      @NonNull AppCompatTextView itemSubjectListTextViewSemiBold,
      @NonNull RelativeLayout rvMain) {
    this.rootView = rootView;
    this.customerGluIv = customerGluIv;
    this.itemSubjectListRecyclerView = itemSubjectListRecyclerView;
    this.itemSubjectListRightArrow = itemSubjectListRightArrow;
    this.itemSubjectListSeeAllTvBold = itemSubjectListSeeAllTvBold;
    this.itemSubjectListTextViewSemiBold = itemSubjectListTextViewSemiBold;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then calls addView only on request. That call requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseHeaderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Several ids use underscores, such as item_subject_list_recycler_view, and are stored in
    // camel-case fields such as itemSubjectListRecyclerView. id is set before each lookup, so a
    // break reports whichever child was missing first.
    missingId: {
      id = R.id.customerGluIv;
      AppCompatImageView customerGluIv = ViewBindings.findChildViewById(rootView, id);
      if (customerGluIv == null) {
        break missingId;
      }

      id = R.id.item_subject_list_recycler_view;
      RecyclerView itemSubjectListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectListRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_subject_list_right_arrow;
      AppCompatImageView itemSubjectListRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectListRightArrow == null) {
        break missingId;
      }

      id = R.id.item_subject_list_see_all_tvBold;
      AppCompatImageView itemSubjectListSeeAllTvBold = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectListSeeAllTvBold == null) {
        break missingId;
      }

      id = R.id.item_subject_list_text_view_semi_bold;
      AppCompatTextView itemSubjectListTextViewSemiBold = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectListTextViewSemiBold == null) {
        break missingId;
      }

      id = R.id.rvMain;
      // Found by id among the root's views like every other child, so a layout without this id
      // fails here even though the root itself exists.
      RelativeLayout rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemCourseHeaderListBinding((RelativeLayout) rootView, customerGluIv,
          itemSubjectListRecyclerView, itemSubjectListRightArrow, itemSubjectListSeeAllTvBold,
          itemSubjectListTextViewSemiBold, rvMain);
    }
    // The resource name of the missing id becomes part of the thrown NullPointerException's
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

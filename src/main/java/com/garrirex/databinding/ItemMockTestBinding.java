/*
 * Wraps the item_mock_test layout as typed fields: a card, three tag labels inside a LinearLayout,
 * course-name, read-status and watch-now labels, and a background view. The inflate overloads
 * create the tree and pass its root to bind. bind looks up all nine children in a fixed order,
 * stops at the first one absent and throws with that view's resource name. No field refers to the
 * root, which is reachable only through getRoot.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemMockTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMockTest;

  @NonNull
  public final AppCompatTextView itemTag1;

  @NonNull
  public final AppCompatTextView itemTag2;

  @NonNull
  public final AppCompatTextView itemTag3;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvReadStatus;

  @NonNull
  public final AppCompatTextView tvWatchNow;

  /**
   * Declared as a plain View, so any view class with the view_bg ID satisfies bind.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ItemMockTestBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvMockTest,
      @NonNull AppCompatTextView itemTag1, @NonNull AppCompatTextView itemTag2,
      @NonNull AppCompatTextView itemTag3, @NonNull LinearLayout tagLl,
      @NonNull AppCompatTextView tvCourseName, @NonNull AppCompatTextView tvReadStatus,
      @NonNull AppCompatTextView tvWatchNow, @NonNull View viewBg) {
    this.rootView = rootView;
    this.cvMockTest = cvMockTest;
    this.itemTag1 = itemTag1;
    this.itemTag2 = itemTag2;
    this.itemTag3 = itemTag3;
    this.tagLl = tagLl;
    this.tvCourseName = tvCourseName;
    this.tvReadStatus = tvReadStatus;
    this.tvWatchNow = tvWatchNow;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMockTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent and no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; passing false makes inflate return the item root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.item_mock_test, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMockTestBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the throw after the block reports the most recent lookup,
    // the one that failed.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this order
      // is named; if cv_mock_test is absent, it is reported even when others are absent too.
      id = R.id.cv_mock_test;
      CardView cvMockTest = ViewBindings.findChildViewById(rootView, id);
      if (cvMockTest == null) {
        break missingId;
      }

      id = R.id.item_tag1;
      AppCompatTextView itemTag1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTag1 == null) {
        break missingId;
      }

      id = R.id.item_tag2;
      AppCompatTextView itemTag2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTag2 == null) {
        break missingId;
      }

      id = R.id.item_tag3;
      AppCompatTextView itemTag3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTag3 == null) {
        break missingId;
      }

      id = R.id.tag_ll;
      // The lookup result is assigned without a checked type, so a view of another class under
      // tag_ll fails with ClassCastException rather than the missing-ID error.
      LinearLayout tagLl = ViewBindings.findChildViewById(rootView, id);
      if (tagLl == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      AppCompatTextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_watch_now;
      AppCompatTextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast here still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemMockTestBinding((ConstraintLayout) rootView, cvMockTest, itemTag1, itemTag2,
          itemTag3, tagLl, tvCourseName, tvReadStatus, tvWatchNow, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore receive either a complete binding or an exception, never a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

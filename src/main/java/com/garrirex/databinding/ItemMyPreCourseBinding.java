/*
 * Gives typed access to the views of the item_my_pre_course layout. The inflate overloads build
 * the view tree from the layout resource and hand its root to bind. bind resolves ten required
 * descendants by id, reuses the root for parentCv, and constructs the binding only when all are
 * found. Otherwise it throws and names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemMyPreCourseBinding implements ViewBinding {
  /**
   * The same instance as parentCv, since bind passes the one cast root view into both constructor
   * slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bannerCv;

  @NonNull
  public final AppCompatImageView bannerImageView;

  @NonNull
  public final AppCompatTextView courseNameTv;

  @NonNull
  public final LinearLayout itemFreeCourseListTagsLinearLayout;

  /**
   * Looked up like the other children, so this RelativeLayout must exist in the inflated tree even
   * when it is hidden. Otherwise bind fails.
   */
  @NonNull
  public final RelativeLayout lockRl;

  @NonNull
  public final ConstraintLayout parentCv;

  @NonNull
  public final AppCompatTextView tagOneTv;

  @NonNull
  public final AppCompatTextView tagThreeTv;

  @NonNull
  public final AppCompatTextView tagTwoTv;

  @NonNull
  public final AppCompatTextView teacherNameTv;

  @NonNull
  public final View viewLine;

  private ItemMyPreCourseBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bannerCv,
      @NonNull AppCompatImageView bannerImageView, @NonNull AppCompatTextView courseNameTv,
      @NonNull LinearLayout itemFreeCourseListTagsLinearLayout, @NonNull RelativeLayout lockRl,
      @NonNull ConstraintLayout parentCv, @NonNull AppCompatTextView tagOneTv,
      @NonNull AppCompatTextView tagThreeTv, @NonNull AppCompatTextView tagTwoTv,
      @NonNull AppCompatTextView teacherNameTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bannerCv = bannerCv;
    this.bannerImageView = bannerImageView;
    this.courseNameTv = courseNameTv;
    this.itemFreeCourseListTagsLinearLayout = itemFreeCourseListTagsLinearLayout;
    this.lockRl = lockRl;
    this.parentCv = parentCv;
    this.tagOneTv = tagOneTv;
    this.tagThreeTv = tagThreeTv;
    this.tagTwoTv = tagTwoTv;
    this.teacherNameTv = teacherNameTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPreCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPreCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment happens separately below, so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_my_pre_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPreCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labelled block lets any failed lookup skip straight to the error path with id still set
    // to the id that failed.
    missingId: {
      // A view found by id must also match the declared type. For instance, if banner_cv were not
      // a CardView, the assignment would throw ClassCastException rather than the missing-view
      // error.
      id = R.id.banner_cv;
      CardView bannerCv = ViewBindings.findChildViewById(rootView, id);
      if (bannerCv == null) {
        break missingId;
      }

      id = R.id.banner_image_view;
      AppCompatImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.course_name_tv;
      AppCompatTextView courseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (courseNameTv == null) {
        break missingId;
      }

      id = R.id.item_free_course_list_tags_linear_layout;
      LinearLayout itemFreeCourseListTagsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFreeCourseListTagsLinearLayout == null) {
        break missingId;
      }

      id = R.id.lock_rl;
      RelativeLayout lockRl = ViewBindings.findChildViewById(rootView, id);
      if (lockRl == null) {
        break missingId;
      }

      // The root is cast instead of searched for because findChildViewById inspects only
      // descendants. This step cannot break out, so its position among the checks does not change
      // which id gets reported.
      ConstraintLayout parentCv = (ConstraintLayout) rootView;

      id = R.id.tag_one_tv;
      AppCompatTextView tagOneTv = ViewBindings.findChildViewById(rootView, id);
      if (tagOneTv == null) {
        break missingId;
      }

      id = R.id.tag_three_tv;
      AppCompatTextView tagThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (tagThreeTv == null) {
        break missingId;
      }

      id = R.id.tag_two_tv;
      AppCompatTextView tagTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTwoTv == null) {
        break missingId;
      }

      id = R.id.teacher_name_tv;
      AppCompatTextView teacherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every field of the new binding is
      // non-null, matching the NonNull annotations.
      return new ItemMyPreCourseBinding((ConstraintLayout) rootView, bannerCv, bannerImageView,
          courseNameTv, itemFreeCourseListTagsLinearLayout, lockRl, parentCv, tagOneTv,
          tagThreeTv, tagTwoTv, teacherNameTv, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message. With both
    // tag_one_tv and view_line absent, tag_one_tv is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

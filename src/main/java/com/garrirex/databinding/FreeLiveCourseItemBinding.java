/*
 * Gives typed access to the views of the free_live_course_item layout, whose root is a CardView.
 * It exposes seven children and the root itself, the root as parentCardView. inflate builds the
 * tree and passes it to bind, which can also wrap a tree the caller already holds. bind looks each
 * child up in a fixed order and throws, naming the first missing id, before any instance exists.
 * Every field of a returned binding is non-null and final.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

@SuppressWarnings("ALL")
public final class FreeLiveCourseItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to CardView, so a different root type raises a
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView bannerImageView;

  @NonNull
  public final AppCompatTextView courseNameTv;

  @NonNull
  public final AppCompatImageView imgLock;

  /**
   * Same object as rootView, because bind takes it from the root instead of searching the
   * children.
   */
  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final AppCompatTextView startTimeTv;

  @NonNull
  public final AppCompatTextView teacherNameTv;

  @NonNull
  public final AppCompatTextView tvEnrolled;

  @NonNull
  public final AppCompatTextView tvLanguage;

  /**
   * Private, so instances come only from bind after all seven lookups succeeded.
   */
  private FreeLiveCourseItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView bannerImageView, @NonNull AppCompatTextView courseNameTv,
      @NonNull AppCompatImageView imgLock, @NonNull CardView parentCardView,
      @NonNull AppCompatTextView startTimeTv, @NonNull AppCompatTextView teacherNameTv,
      @NonNull AppCompatTextView tvEnrolled, @NonNull AppCompatTextView tvLanguage) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.courseNameTv = courseNameTv;
    this.imgLock = imgLock;
    this.parentCardView = parentCardView;
    this.startTimeTv = startTimeTv;
    this.teacherNameTv = teacherNameTv;
    this.tvEnrolled = tvEnrolled;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is passed, it still lets the inflater
    // create matching layout parameters for the CardView.
    View root = inflater.inflate(R.layout.free_live_course_item, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so a missing child throws while the root is already
      // inside parent. A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeLiveCourseItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run banner_image_view, course_name_tv, imgLock, start_time_tv, teacher_name_tv,
    // tvEnrolled, tvLanguage. For example, if imgLock is missing, the block exits with id at
    // R.id.imgLock, and the last four ids are never searched.
    missingId: {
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

      id = R.id.imgLock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // Taken from the root between checks, so it never changes id and cannot trigger the
      // missing-view path.
      CardView parentCardView = (CardView) rootView;

      id = R.id.start_time_tv;
      AppCompatTextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.teacher_name_tv;
      AppCompatTextView teacherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTv == null) {
        break missingId;
      }

      id = R.id.tvEnrolled;
      AppCompatTextView tvEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrolled == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new FreeLiveCourseItemBinding((CardView) rootView, bannerImageView, courseNameTv,
          imgLock, parentCardView, startTimeTv, teacherNameTv, tvEnrolled, tvLanguage);
    }
    // getResourceName turns the leftover id into a package:type/entry name. It throws
    // Resources.NotFoundException if the id is not among these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

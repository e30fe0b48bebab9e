/*
 * Wraps the views of the item_my_single_vide_downloads layout in typed public fields. inflate
 * builds the view tree and delegates to bind. bind walks a fixed list of required ids, stops at
 * the first one that is absent, and either returns a fully populated binding or throws with that
 * id's resource name. The root doubles as the parent field.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemMySingleVideDownloadsBinding implements ViewBinding {
  /**
   * Shares its object with the public parent field, because bind passes the cast root twice to the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatImageView deleteVideo;

  @NonNull
  public final AppCompatImageView ivBanner;

  /**
   * Despite its name, this is the binding's own root view, not the container optionally passed to
   * inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * Declared as a plain TextView, so the layout may use any TextView subclass for percentage
   * without breaking the cast in bind.
   */
  @NonNull
  public final TextView percentage;

  @NonNull
  public final AppCompatTextView tvCourse;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  private ItemMySingleVideDownloadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull AppCompatImageView deleteVideo,
      @NonNull AppCompatImageView ivBanner, @NonNull ConstraintLayout parent,
      @NonNull TextView percentage, @NonNull AppCompatTextView tvCourse,
      @NonNull AppCompatTextView tvCourseName, @NonNull AppCompatTextView tvSubject,
      @NonNull AppCompatTextView tvTeacherName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.deleteVideo = deleteVideo;
    this.ivBanner = ivBanner;
    this.parent = parent;
    this.percentage = percentage;
    this.tvCourse = tvCourse;
    this.tvCourseName = tvCourseName;
    this.tvSubject = tvSubject;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySingleVideDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySingleVideDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned root is always the inflated item itself. A
    // true attachToParent with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.item_my_single_vide_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySingleVideDownloadsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each step records its id before the search so the error path can name exactly the view
      // that was not found.
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.deleteVideo;
      AppCompatImageView deleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideo == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root cannot come from findChildViewById, which searches only children. A root that is
      // not a ConstraintLayout makes this cast throw ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.tv_course;
      AppCompatTextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      AppCompatTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every field passed here is non-null.
      return new ItemMySingleVideDownloadsBinding((ConstraintLayout) rootView, cardView2,
          deleteVideo, ivBanner, parent, percentage, tvCourse, tvCourseName, tvSubject,
          tvTeacherName, tvTime);
    }
    // Reports only the first missing view in check order. If deleteVideo and tvTime are both
    // absent, the message names deleteVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

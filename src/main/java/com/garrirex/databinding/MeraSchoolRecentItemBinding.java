/*
 * Binds the mera_school_recent_item layout, whose root is a CardView, to ten public final view
 * fields. inflate reads the layout and passes its root to bind. bind checks nine children by id in
 * order and stops with an exception at the first one that is missing. cardView2 is the root itself
 * rather than a looked-up child, so cardView2, rootView and getRoot() are the same object.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class MeraSchoolRecentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView ivBanner;

  /**
   * Typed as the platform ProgressBar, so any ProgressBar subclass under progress_bar is accepted.
   * A view of another class throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvCourseName;

  /**
   * Looked up by the id tvDateTime, whereas the batch card binds its field of the same name from
   * tv_date_time. The ids differ per layout even where the field names match.
   */
  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvTeacherName;

  private MeraSchoolRecentItemBinding(@NonNull CardView rootView, @NonNull CardView cardView2,
      @NonNull AppCompatImageView imgPlay, @NonNull AppCompatImageView ivBanner,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvChapterName,
      @NonNull AppCompatTextView tvCourseName, @NonNull AppCompatTextView tvDateTime,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvSubject,
      @NonNull AppCompatTextView tvTeacherName) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.imgPlay = imgPlay;
    this.ivBanner = ivBanner;
    this.progressBar = progressBar;
    this.tvChapterName = tvChapterName;
    this.tvCourseName = tvCourseName;
    this.tvDateTime = tvDateTime;
    this.tvDuration = tvDuration;
    this.tvSubject = tvSubject;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeraSchoolRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeraSchoolRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, which is the view bind must cast and search.
    View root = inflater.inflate(R.layout.mera_school_recent_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeraSchoolRecentItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is assigned before every break, so the code after the block always has the failing id.
    // The cast below comes before any lookup.
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any child is checked.
      CardView cardView2 = (CardView) rootView;

      id = R.id.imgPlay;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      AppCompatTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root fills both the rootView and
      // cardView2 arguments.
      return new MeraSchoolRecentItemBinding((CardView) rootView, cardView2, imgPlay, ivBanner,
          progressBar, tvChapterName, tvCourseName, tvDateTime, tvDuration, tvSubject,
          tvTeacherName);
    }
    // Only a failed lookup gets here. id holds that lookup's id, for example the one for
    // tv_teacher_name if only that view was absent, and it becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

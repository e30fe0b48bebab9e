/*
 * Binds the item_course_details_ciriculum layout, whose root is a ConstraintLayout, to six typed
 * child references, one of them a nested RecyclerView. inflate builds the view tree, optionally
 * attaches it, and then delegates to bind. bind looks up each child by id in field order and
 * constructs the binding only if all six are present. A missing child stops the lookup there and
 * raises an exception carrying that id's resource name.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemCourseDetailsCiriculumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgArrow;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvChapterChild;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final View viewChapterGroup;

  private ItemCourseDetailsCiriculumBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView imgArrow,
      @NonNull RecyclerView rvChapterChild, @NonNull AppCompatTextView tvChapterName,
      @NonNull AppCompatTextView tvDuration, @NonNull View viewChapterGroup) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgArrow = imgArrow;
    this.rvChapterChild = rvChapterChild;
    this.tvChapterName = tvChapterName;
    this.tvDuration = tvDuration;
    this.viewChapterGroup = viewChapterGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailsCiriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailsCiriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately keeps the parent's layout parameters on the
    // root, and bind then runs on the same view either way. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_details_ciriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailsCiriculumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the child that was not found.
    // For example, a layout lacking tvDuration fails only after divider, imgArrow, rvChapterChild
    // and tvChapterName have all been found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.rvChapterChild;
      RecyclerView rvChapterChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChapterChild == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.viewChapterGroup;
      View viewChapterGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewChapterGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ItemCourseDetailsCiriculumBinding((ConstraintLayout) rootView, divider, imgArrow,
          rvChapterChild, tvChapterName, tvDuration, viewChapterGroup);
    }
    // getResourceName turns the failing id into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

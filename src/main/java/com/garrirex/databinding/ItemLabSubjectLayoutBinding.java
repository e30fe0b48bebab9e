/*
 * Binds the item_lab_subject_layout layout to typed references: its root ConstraintLayout and six
 * views found beneath it. Callers either use inflate, which creates the view tree and then
 * delegates to bind, or call bind directly on a root that was already inflated. bind looks up each
 * required id in a fixed order and stops at the first one absent. It throws in that case, so a
 * constructed instance never holds a null reference.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrirex.R;

public final class ItemLabSubjectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgContent;

  @NonNull
  public final AppCompatImageView nextBtn;

  /**
   * This is the same object as rootView, not a child. bind obtains it by casting the root.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvSubjectName;

  @NonNull
  public final AppCompatTextView tvTeacherName;

  @NonNull
  public final AppCompatTextView tvTotalVideos;

  /**
   * Typed only as View, so any widget-specific call needs a cast at the call site.
   */
  @NonNull
  public final View view2;

  private ItemLabSubjectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgContent, @NonNull AppCompatImageView nextBtn,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvSubjectName,
      @NonNull AppCompatTextView tvTeacherName, @NonNull AppCompatTextView tvTotalVideos,
      @NonNull View view2) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.nextBtn = nextBtn;
    this.parent = parent;
    this.tvSubjectName = tvSubjectName;
    this.tvTeacherName = tvTeacherName;
    this.tvTotalVideos = tvTotalVideos;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // parent without adding the view yet. addView attaches it only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lab_subject_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabSubjectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Each lookup stores its id in id before the
    // null check, so breaking out leaves id naming the first missing view; for example, an absent
    // tvTeacherName stops the checks before tvTotalVideos.
    missingId: {
      id = R.id.imgContent;
      ShapeableImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a ConstraintLayout throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvSubjectName;
      AppCompatTextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      AppCompatTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTotalVideos;
      AppCompatTextView tvTotalVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVideos == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemLabSubjectLayoutBinding((ConstraintLayout) rootView, imgContent, nextBtn,
          parent, tvSubjectName, tvTeacherName, tvTotalVideos, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

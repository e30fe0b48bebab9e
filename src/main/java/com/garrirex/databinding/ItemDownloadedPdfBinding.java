/*
 * Gives typed access to the views of the item_downloaded_pdf layout through one bind step shared
 * by both inflate overloads. Its two ConstraintLayout fields are different views. parentCv is the
 * root itself, taken by a cast. clParent is a descendant found by its id. bind checks fifteen
 * required children in declaration order, and the first id it cannot find aborts binding with a
 * NullPointerException naming that id. imgIcon is typed as a check box, so callers get
 * checked-state methods on it rather than image methods.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/**
 * Every public field is final and non-null once built. A change to the layout's ids or view types
 * requires matching changes to the fields, the constructor and bind.
 */
public final class ItemDownloadedPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteIV;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView heading1;

  @NonNull
  public final AppCompatTextView heading2;

  @NonNull
  public final AppCompatTextView heading3;

  @NonNull
  public final AppCompatImageView imglogo;

  /**
   * The same object as the root, so getRoot() and parentCv are interchangeable.
   */
  @NonNull
  public final ConstraintLayout parentCv;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * A child of the root found by id, not the root itself, despite its name.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgChapter;

  /**
   * Declared as AppCompatCheckBox, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatCheckBox imgIcon;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvPdfName;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Parameter order must match the argument order in bind, because several neighbouring parameters
   * share a type and a swap would still compile.
   */
  private ItemDownloadedPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteIV, @NonNull View divider,
      @NonNull AppCompatTextView heading1, @NonNull AppCompatTextView heading2,
      @NonNull AppCompatTextView heading3, @NonNull AppCompatImageView imglogo,
      @NonNull ConstraintLayout parentCv, @NonNull AppCompatTextView tvTime, @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView imgChapter, @NonNull AppCompatCheckBox imgIcon, @NonNull AppCompatTextView tvChapterName, @NonNull AppCompatTextView tvCourseName, @NonNull AppCompatTextView tvPdfName, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.deleteIV = deleteIV;
    this.divider = divider;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.heading3 = heading3;
    this.imglogo = imglogo;
    this.parentCv = parentCv;
    this.tvTime = tvTime;
    this.clParent = clParent;
    this.imgChapter = imgChapter;
    this.imgIcon = imgIcon;
    this.tvChapterName = tvChapterName;
    this.tvCourseName = tvCourseName;
    this.tvPdfName = tvPdfName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadedPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadedPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching is left to the explicit addView
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_downloaded_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadedPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the throw after this block. Since id is set before each lookup,
    // the error always names the view that was not found.
    missingId: {
      id = R.id.deleteIV;
      AppCompatImageView deleteIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.heading1;
      AppCompatTextView heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.heading2;
      AppCompatTextView heading2 = ViewBindings.findChildViewById(rootView, id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.heading3;
      AppCompatTextView heading3 = ViewBindings.findChildViewById(rootView, id);
      if (heading3 == null) {
        break missingId;
      }

      id = R.id.imglogo;
      AppCompatImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      // A cast rather than a lookup, because findChildViewById never matches the root itself. A
      // root of another type raises ClassCastException here, but only after the six lookups above
      // have succeeded.
      ConstraintLayout parentCv = (ConstraintLayout) rootView;

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Matched among descendants only, so the root's own id never satisfies this lookup.
      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.imgChapter;
      AppCompatImageView imgChapter = ViewBindings.findChildViewById(rootView, id);
      if (imgChapter == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatCheckBox imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvPdfName;
      AppCompatTextView tvPdfName = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as parentCv, so both fields refer to
      // the same view.
      return new ItemDownloadedPdfBinding((ConstraintLayout) rootView, deleteIV, divider, heading1,
          heading2, heading3, imglogo, parentCv, tvTime, clParent, imgChapter, imgIcon, tvChapterName, tvCourseName, tvPdfName, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no partly bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

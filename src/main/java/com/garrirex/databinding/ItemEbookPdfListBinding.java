/*
 * Gives typed access to the eleven required children of the item_ebook_pdf_list layout, whose root
 * is a ConstraintLayout. Inflation returns the layout root, and bind then checks the children in
 * declaration order. The first id it cannot find aborts binding with a NullPointerException. Two
 * further ConstraintLayouts, itemCourseDetailsChapterListConstraintLayout and ll, are descendants
 * found by id. Unlike some sibling bindings, no field here refers to the root itself, which is
 * reachable only through getRoot.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/**
 * Every public field is final and set once in the constructor. Each one is non-null, because bind
 * calls the constructor only after all lookups succeed.
 */
public final class ItemEbookPdfListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatImageView itemCourseDetailsChapterContentImageView;

  @NonNull
  public final AppCompatImageView itemCourseDetailsChapterDownloadImageView;

  @NonNull
  public final AppCompatTextView itemCourseDetailsChapterDownloadPercentageTextView;

  @NonNull
  public final RelativeLayout itemCourseDetailsChapterDownloadRelativeLayout;

  /**
   * Found below the root by id, so it is a different object from the root.
   */
  @NonNull
  public final ConstraintLayout itemCourseDetailsChapterListConstraintLayout;

  @NonNull
  public final AppCompatTextView itemCourseDetailsChapterNameTextView;

  /**
   * Typed as the platform ProgressBar, not an AppCompat widget, so the view with this id must be a
   * ProgressBar or a subclass.
   */
  @NonNull
  public final ProgressBar itemCourseDetailsChapterProgressBarDownload;

  /**
   * Another ConstraintLayout found by id below the root, distinct from both the root and the
   * chapter-list layout.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final AppCompatTextView pdfPage;

  @NonNull
  public final AppCompatTextView pdfSize;

  /**
   * Argument order must match the call in bind. Several parameters share a type, such as the two
   * image views and the three text views, so a swap would compile and bind the wrong view.
   */
  private ItemEbookPdfListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull AppCompatImageView itemCourseDetailsChapterContentImageView,
      @NonNull AppCompatImageView itemCourseDetailsChapterDownloadImageView,
      @NonNull AppCompatTextView itemCourseDetailsChapterDownloadPercentageTextView,
      @NonNull RelativeLayout itemCourseDetailsChapterDownloadRelativeLayout,
      @NonNull ConstraintLayout itemCourseDetailsChapterListConstraintLayout,
      @NonNull AppCompatTextView itemCourseDetailsChapterNameTextView,
      @NonNull ProgressBar itemCourseDetailsChapterProgressBarDownload,
      @NonNull ConstraintLayout ll, @NonNull AppCompatTextView pdfPage,
      @NonNull AppCompatTextView pdfSize) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.itemCourseDetailsChapterContentImageView = itemCourseDetailsChapterContentImageView;
    this.itemCourseDetailsChapterDownloadImageView = itemCourseDetailsChapterDownloadImageView;
    this.itemCourseDetailsChapterDownloadPercentageTextView = itemCourseDetailsChapterDownloadPercentageTextView;
    this.itemCourseDetailsChapterDownloadRelativeLayout = itemCourseDetailsChapterDownloadRelativeLayout;
    this.itemCourseDetailsChapterListConstraintLayout = itemCourseDetailsChapterListConstraintLayout;
    this.itemCourseDetailsChapterNameTextView = itemCourseDetailsChapterNameTextView;
    this.itemCourseDetailsChapterProgressBarDownload = itemCourseDetailsChapterProgressBarDownload;
    this.ll = ll;
    this.pdfPage = pdfPage;
    this.pdfSize = pdfSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEbookPdfListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbookPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params. The explicit addView below attaches it, and only
    // when asked, with a non-null parent.
    View root = inflater.inflate(R.layout.item_ebook_pdf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbookPdfListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so at the break it names the view that failed. For
    // example, if divider1 through the chapter-name text view are found but the progress bar is
    // not, id equals R.id.item_course_details_chapter_progress_bar_download and the message names
    // it.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.item_course_details_chapter_content_image_view;
      AppCompatImageView itemCourseDetailsChapterContentImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailsChapterContentImageView == null) {
        break missingId;
      }

      id = R.id.item_course_details_chapter_download_image_view;
      AppCompatImageView itemCourseDetailsChapterDownloadImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailsChapterDownloadImageView == null) {
        break missingId;
      }

      id = R.id.item_course_details_chapter_download_percentage_text_view;
      AppCompatTextView itemCourseDetailsChapterDownloadPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailsChapterDownloadPercentageTextView == null) {
        break missingId;
      }

      id = R.id.item_course_details_chapter_download_relative_layout;
      RelativeLayout itemCourseDetailsChapterDownloadRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailsChapterDownloadRelativeLayout == null) {
        break missingId;
      }

      id = R.id.item_course_details_chapter_list_constraint_layout;
      ConstraintLayout itemCourseDetailsChapterListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailsChapterListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.item_course_details_chapter_name_text_view;
      AppCompatTextView itemCourseDetailsChapterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailsChapterNameTextView == null) {
        break missingId;
      }

      id = R.id.item_course_details_chapter_progress_bar_download;
      ProgressBar itemCourseDetailsChapterProgressBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailsChapterProgressBarDownload == null) {
        break missingId;
      }

      // Matched only among descendants, never the root itself.
      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.pdf_page;
      AppCompatTextView pdfPage = ViewBindings.findChildViewById(rootView, id);
      if (pdfPage == null) {
        break missingId;
      }

      id = R.id.pdf_size;
      AppCompatTextView pdfSize = ViewBindings.findChildViewById(rootView, id);
      if (pdfSize == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups succeed, so a missing child is
      // reported before any ClassCastException from a wrong root type.
      return new ItemEbookPdfListBinding((ConstraintLayout) rootView, divider1,
          itemCourseDetailsChapterContentImageView, itemCourseDetailsChapterDownloadImageView,
          itemCourseDetailsChapterDownloadPercentageTextView,
          itemCourseDetailsChapterDownloadRelativeLayout, itemCourseDetailsChapterListConstraintLayout,
          itemCourseDetailsChapterNameTextView, itemCourseDetailsChapterProgressBarDownload, ll,
          pdfPage, pdfSize);
    }
    // The message carries the full resource name of the first missing view, for example
    // "com.garrirex:id/pdf_size".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a partly bound instance is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

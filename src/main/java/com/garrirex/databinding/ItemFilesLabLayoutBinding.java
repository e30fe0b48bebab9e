/*
 * Holds typed references to the views of the item_files_lab_layout layout, including btnDownload,
 * which is typed CustomDownloadProgressLab. inflate builds the tree and hands it to bind. bind
 * resolves seven children by ID in a fixed order and throws a NullPointerException naming the
 * first one missing. The root ConstraintLayout is kept both as rootView and as parent, and nothing
 * is reassigned after construction.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrirex.R;
import com.garrirex.customwidget.CustomDownloadProgressLab;

public final class ItemFilesLabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomDownloadProgressLab btnDownload;

  @NonNull
  public final ConstraintLayout downloadRl;

  @NonNull
  public final ShapeableImageView imgContent;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root instead of searching
   * by ID.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvChapter;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvSubjectTeacherName;

  private ItemFilesLabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomDownloadProgressLab btnDownload, @NonNull ConstraintLayout downloadRl,
      @NonNull ShapeableImageView imgContent, @NonNull ConstraintLayout parent,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvChapter,
      @NonNull AppCompatTextView tvChapterName, @NonNull AppCompatTextView tvSubjectTeacherName) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.downloadRl = downloadRl;
    this.imgContent = imgContent;
    this.parent = parent;
    this.progressBar = progressBar;
    this.tvChapter = tvChapter;
    this.tvChapterName = tvChapterName;
    this.tvSubjectTeacherName = tvSubjectTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilesLabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and its XML layout_ attributes give no layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilesLabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root, not parent, so bind always receives the
    // item's own tree; attaching is done by hand and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_files_lab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilesLabLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.btnDownload;
      // The variable's type drives the cast inside the generic lookup, so a view with this ID that
      // is not a CustomDownloadProgressLab throws ClassCastException rather than being skipped.
      CustomDownloadProgressLab btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.download_rl;
      ConstraintLayout downloadRl = ViewBindings.findChildViewById(rootView, id);
      if (downloadRl == null) {
        break missingId;
      }

      id = R.id.imgContent;
      ShapeableImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      // Taken by casting the root, which findChildViewById never returns; a root of another class
      // throws ClassCastException here, after the three lookups above pass.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvChapter;
      AppCompatTextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvSubjectTeacherName;
      AppCompatTextView tvSubjectTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTeacherName == null) {
        break missingId;
      }

      // Reached only when all seven looked-up views are non-null, which is what lets every field
      // be marked @NonNull.
      return new ItemFilesLabLayoutBinding((ConstraintLayout) rootView, btnDownload, downloadRl,
          imgContent, parent, progressBar, tvChapter, tvChapterName, tvSubjectTeacherName);
    }
    // The message gives the full resource name of the first missing view, for example one ending
    // in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

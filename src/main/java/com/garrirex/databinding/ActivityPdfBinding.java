/*
 * Binds the views of the activity_pdf layout to final fields. A binding comes either from inflate,
 * which inflates the layout and can attach it to a parent, or from bind on an existing root. bind
 * looks up six children in order and throws a NullPointerException naming the first missing id.
 * One field, pdfViewerRootView, is the root itself rather than a child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.garrirex.R;

/**
 * Exposes one public field per bound view, and only bind creates instances because the constructor
 * is private.
 */
public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView pdfTitle;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar pdfViewerCircularProgressBarProgressBar;

  @NonNull
  public final AppCompatImageView pdfViewerImageViewBack;

  @NonNull
  public final ConstraintLayout pdfViewerRootView;

  @NonNull
  public final AppCompatTextView pdfViewerTextViewPageNumber;

  @NonNull
  public final AppCompatImageView sharePdf;

  private ActivityPdfBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView pdfTitle,
      @NonNull PDFView pdfView, @NonNull ProgressBar pdfViewerCircularProgressBarProgressBar,
      @NonNull AppCompatImageView pdfViewerImageViewBack,
      @NonNull ConstraintLayout pdfViewerRootView,
      @NonNull AppCompatTextView pdfViewerTextViewPageNumber, @NonNull AppCompatImageView sharePdf) {
    this.rootView = rootView;
    this.pdfTitle = pdfTitle;
    this.pdfView = pdfView;
    this.pdfViewerCircularProgressBarProgressBar = pdfViewerCircularProgressBarProgressBar;
    this.pdfViewerImageViewBack = pdfViewerImageViewBack;
    this.pdfViewerRootView = pdfViewerRootView;
    this.pdfViewerTextViewPageNumber = pdfViewerTextViewPageNumber;
    this.sharePdf = sharePdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens next. If attachToParent
    // is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pdfTitle;
      AppCompatTextView pdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (pdfTitle == null) {
        break missingId;
      }

      // PDFView comes from the imported PDF viewer library. The assignment casts the found view,
      // so the layout must use that class or a subclass under this id.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.pdfViewerCircularProgressBarProgressBar;
      ProgressBar pdfViewerCircularProgressBarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerCircularProgressBarProgressBar == null) {
        break missingId;
      }

      id = R.id.pdfViewerImageViewBack;
      AppCompatImageView pdfViewerImageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerImageViewBack == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so pdfViewerRootView and getRoot() are the same
      // object. A root of another class fails here with ClassCastException before the remaining
      // lookups run.
      ConstraintLayout pdfViewerRootView = (ConstraintLayout) rootView;

      id = R.id.pdfViewerTextViewPageNumber;
      AppCompatTextView pdfViewerTextViewPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerTextViewPageNumber == null) {
        break missingId;
      }

      id = R.id.share_pdf;
      AppCompatImageView sharePdf = ViewBindings.findChildViewById(rootView, id);
      if (sharePdf == null) {
        break missingId;
      }

      // Both the first and the sixth arguments are the root, one for each of the two root fields.
      return new ActivityPdfBinding((ConstraintLayout) rootView, pdfTitle, pdfView,
          pdfViewerCircularProgressBarProgressBar, pdfViewerImageViewBack, pdfViewerRootView,
          pdfViewerTextViewPageNumber, sharePdf);
    }
    // Reached only by a break, with id holding the first missing id in lookup order, whose
    // resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the PDF preview layout: a PDFView and two text views under a ConstraintLayout root.
 * inflate creates R.layout.fragment_pdf_preview and passes the root to bind. bind finds the three
 * children by id in order and casts the root only when it constructs the binding. The first
 * missing child aborts binding with a NullPointerException naming its id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.garrirex.R;

/** A view binding class for the layout file fragment_pdf_preview.xml. */
public final class FragmentPdfPreviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; no public field refers to the root.
   */
  @NonNull private final ConstraintLayout rootView;

  /** View pointer for the pdfviewer. */
  @NonNull public final PDFView pdfView;

  /** View pointer for the textview. */
  @NonNull public final AppCompatTextView rearrangePages;

  /** View pointer for the textview. */
  @NonNull public final AppCompatTextView uploadTestSheet;

  private FragmentPdfPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfView,
      @NonNull AppCompatTextView rearrangePages, @NonNull AppCompatTextView uploadTestSheet) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.rearrangePages = rearrangePages;
    this.uploadTestSheet = uploadTestSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; attachment goes through addView, so bind
   * always gets the layout root.
   */
  @NonNull
  public static FragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pdf_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run as pdfView, rearrange_pages, upload_test_sheet. Example: if only upload_test_sheet
   * is missing, the two earlier lookups succeed and the exception names the third.
   */
  @NonNull
  public static FragmentPdfPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.rearrange_pages;
      AppCompatTextView rearrangePages = ViewBindings.findChildViewById(rootView, id);
      if (rearrangePages == null) {
        break missingId;
      }

      id = R.id.upload_test_sheet;
      AppCompatTextView uploadTestSheet = ViewBindings.findChildViewById(rootView, id);
      if (uploadTestSheet == null) {
        break missingId;
      }

      // The cast happens only here, after all three lookups. A root that holds every child but is
      // not a ConstraintLayout therefore fails with ClassCastException, not the missing-view
      // error.
      return new FragmentPdfPreviewBinding((ConstraintLayout) rootView, pdfView, rearrangePages,
          uploadTestSheet);
    }
    // E.g. "com.garrirex:id/pdfView" when the PDF view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

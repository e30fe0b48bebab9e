/*
 * Binds the views of the activity_pdf_chat layout into one object with a typed, final field per
 * view, so callers need no lookups of their own. Both inflate overloads end in bind, which
 * searches the inflated tree for ten ids in a fixed order and calls the private constructor only
 * after every one is found. A missing id ends in a NullPointerException naming that id, so an
 * instance never holds a null field. The top view must be a ConstraintLayout, because bind casts
 * it to one.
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

public final class ActivityPdfChatBinding implements ViewBinding {
  /**
   * Private, and getRoot is its only accessor; it is already typed as ConstraintLayout by the cast
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, set once in the constructor, and was checked against null in bind
   * before the constructor ran.
   */
  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout share;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityPdfChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDownload, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgShare, @NonNull PDFView pdfView,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout share,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvProgress,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clDownload = clDownload;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.pdfView = pdfView;
    this.progress = progress;
    this.share = share;
    this.toolbar = toolbar;
    this.tvProgress = tvProgress;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, because with true LayoutInflater would return the
    // parent, and bind needs the layout's own root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_pdf_chat, parent, false);
    // A null parent with attachToParent true throws at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // Lookups run in the order written, so only the first absent id is reported: if imgBack and
    // tvTitle are both missing, the search stops at imgBack and tvTitle is never checked.
    missingId: {
      id = R.id.clDownload;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.share;
      ConstraintLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPdfChatBinding((ConstraintLayout) rootView, clDownload, imgBack, imgShare,
          pdfView, progress, share, toolbar, tvProgress, tvShare, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

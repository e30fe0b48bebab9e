/*
 * Wraps the live course PDF item layout, exposing sixteen views as fields, of which parentCl is
 * the root itself. inflate builds the tree from R.layout.item_live_course_pdf and passes it to
 * bind. bind fetches each child by id in a fixed order, then either constructs the binding or
 * throws naming the first id that is absent.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemLiveCoursePdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnOpen;

  @NonNull
  public final AppCompatImageView downloadIv;

  @NonNull
  public final AppCompatTextView downloadPercentTv;

  /**
   * Unlike the other children, this is a RelativeLayout, so the layout's download_rl view must be
   * of that type or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout downloadRl;

  @NonNull
  public final AppCompatImageView imgChapter;

  @NonNull
  public final AppCompatImageView ivPdfOpen;

  @NonNull
  public final AppCompatImageView lockIV;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by searching.
   */
  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvPdfName;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView btnDownload;

  @NonNull
  public final AppCompatTextView tvStartQuiz;

  @NonNull
  public final AppCompatTextView tvContainPoll;

  /**
   * Private so that instances only come from bind. The argument order must match the call at the
   * end of bind, because many neighbouring parameters share a type and the compiler would not
   * catch a swap.
   */
  private ItemLiveCoursePdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOpen, @NonNull AppCompatImageView downloadIv,
      @NonNull AppCompatTextView downloadPercentTv, @NonNull RelativeLayout downloadRl,
      @NonNull AppCompatImageView imgChapter, @NonNull AppCompatImageView ivPdfOpen,
      @NonNull AppCompatImageView lockIV, @NonNull ConstraintLayout parentCl,
      @NonNull AppCompatTextView tvChapterName, @NonNull AppCompatTextView tvDownload,
      @NonNull AppCompatTextView tvPdfName, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView btnDownload, @NonNull AppCompatTextView tvStartQuiz, @NonNull AppCompatTextView tvContainPoll) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.downloadIv = downloadIv;
    this.downloadPercentTv = downloadPercentTv;
    this.downloadRl = downloadRl;
    this.imgChapter = imgChapter;
    this.ivPdfOpen = ivPdfOpen;
    this.lockIV = lockIV;
    this.parentCl = parentCl;
    this.tvChapterName = tvChapterName;
    this.tvDownload = tvDownload;
    this.tvPdfName = tvPdfName;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.btnDownload = btnDownload;
    this.tvStartQuiz = tvStartQuiz;
    this.tvContainPoll = tvContainPoll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCoursePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCoursePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. With attachToParent true, addView attaches
    // the row, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_live_course_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCoursePdfBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order written, and each miss breaks out with id still set. If both
    // tvTime and tvStartQuiz are absent, the message names tvTime's id, since that check runs
    // first.
    missingId: {
      id = R.id.btnOpen;
      AppCompatTextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      // Several ids differ in form from their fields: download_iv, download_percent_tv,
      // download_rl and tv_Tag feed downloadIv, downloadPercentTv, downloadRl and tvTag.
      id = R.id.download_iv;
      AppCompatImageView downloadIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadIv == null) {
        break missingId;
      }

      id = R.id.download_percent_tv;
      AppCompatTextView downloadPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercentTv == null) {
        break missingId;
      }

      id = R.id.download_rl;
      RelativeLayout downloadRl = ViewBindings.findChildViewById(rootView, id);
      if (downloadRl == null) {
        break missingId;
      }

      id = R.id.imgChapter;
      AppCompatImageView imgChapter = ViewBindings.findChildViewById(rootView, id);
      if (imgChapter == null) {
        break missingId;
      }

      id = R.id.ivPdfOpen;
      AppCompatImageView ivPdfOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfOpen == null) {
        break missingId;
      }

      id = R.id.lockIV;
      AppCompatImageView lockIV = ViewBindings.findChildViewById(rootView, id);
      if (lockIV == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first seven lookups have passed.
      ConstraintLayout parentCl = (ConstraintLayout) rootView;

      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvPdfName;
      AppCompatTextView tvPdfName = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfName == null) {
        break missingId;
      }

      id = R.id.tv_Tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      AppCompatTextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.tvStartQuiz;
      AppCompatTextView tvStartQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvStartQuiz == null) {
        break missingId;
      }

      id = R.id.tvContainPoll;
      AppCompatTextView tvContainPoll = ViewBindings.findChildViewById(rootView, id);
      if (tvContainPoll == null) {
        break missingId;
      }

      // The same root view goes in twice, once as the binding's root and once as parentCl.
      return new ItemLiveCoursePdfBinding((ConstraintLayout) rootView, btnOpen, downloadIv,
          downloadPercentTv, downloadRl, imgChapter, ivPdfOpen, lockIV, parentCl, tvChapterName,
          tvDownload, tvPdfName, tvTag, tvTime, btnDownload, tvStartQuiz, tvContainPoll);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws its
    // own exception if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

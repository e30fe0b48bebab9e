/*
 * Binds the no-internet layout: a title, a subtitle, an image view and a download text inside a
 * ConstraintLayout root, which is also exposed as secondCl. inflate creates the tree, and bind
 * resolves the four children in order, throwing a NullPointerException that names the first id it
 * cannot find.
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

import com.garrirex.R;

public final class NewNointernetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after the Subtitle_tv id looked up in bind; callers must use this exact capitalised
   * name.
   */
  @NonNull
  public final AppCompatTextView SubtitleTv;

  @NonNull
  public final AppCompatImageView imageSwitcher;

  @NonNull
  public final ConstraintLayout secondCl;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tvDownload;

  private NewNointernetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView SubtitleTv, @NonNull AppCompatImageView imageSwitcher,
      @NonNull ConstraintLayout secondCl, @NonNull AppCompatTextView titleTv,
      @NonNull AppCompatTextView tvDownload) {
    this.rootView = rootView;
    this.SubtitleTv = SubtitleTv;
    this.imageSwitcher = imageSwitcher;
    this.secondCl = secondCl;
    this.titleTv = titleTv;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewNointernetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewNointernetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_nointernet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNointernetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Subtitle_tv is checked first, so when several views are missing, the message names this id
      // before any other.
      id = R.id.Subtitle_tv;
      AppCompatTextView SubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (SubtitleTv == null) {
        break missingId;
      }

      id = R.id.imageSwitcher;
      AppCompatImageView imageSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitcher == null) {
        break missingId;
      }

      // secondCl is the root cast to ConstraintLayout, not a child found by id, so it is the same
      // object getRoot() returns. A separate secondCl child in the layout would not be bound here.
      ConstraintLayout secondCl = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      return new NewNointernetLayoutBinding((ConstraintLayout) rootView, SubtitleTv, imageSwitcher,
          secondCl, titleTv, tvDownload);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

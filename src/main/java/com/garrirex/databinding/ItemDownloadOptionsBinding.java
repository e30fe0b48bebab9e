/*
 * Gives typed access to the three required children of the item_download_options layout. Inflation
 * and bind follow the same path as the other bindings here: inflate builds the tree, and bind
 * looks up each id and fails on the first one missing.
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

public final class ItemDownloadOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final AppCompatTextView tvItemOption;

  @NonNull
  public final View view;

  private ItemDownloadOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDownload, @NonNull AppCompatTextView tvItemOption,
      @NonNull View view) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.tvItemOption = tvItemOption;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params. Attaching happens below, and only when requested, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_download_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being tried when a lookup fails, so the message below names that
    // exact view.
    missingId: {
      id = R.id.imgDownload;
      AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.tvItemOption;
      AppCompatTextView tvItemOption = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOption == null) {
        break missingId;
      }

      // Typed as a plain View, so any widget class with this id satisfies the lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemDownloadOptionsBinding((ConstraintLayout) rootView, imgDownload, tvItemOption,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the numeric id into its resource name for the message, for example
    // "com.garrirex:id/tvItemOption" if that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

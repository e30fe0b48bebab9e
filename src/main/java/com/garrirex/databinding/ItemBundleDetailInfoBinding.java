/*
 * Binds a relative-layout item made of one image view and one text view. The single-argument
 * inflate delegates with no parent; the three-argument one inflates, optionally attaches and then
 * calls bind. bind must find both children before the private constructor stores them in final
 * fields. Callers keep the returned object and read its public fields instead of searching the
 * tree again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemBundleDetailInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemBundleDetailInfoImageView;

  @NonNull
  public final AppCompatTextView itemBundleDetailInfoTextView;

  private ItemBundleDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemBundleDetailInfoImageView,
      @NonNull AppCompatTextView itemBundleDetailInfoTextView) {
    this.rootView = rootView;
    this.itemBundleDetailInfoImageView = itemBundleDetailInfoImageView;
    this.itemBundleDetailInfoTextView = itemBundleDetailInfoTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBundleDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBundleDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bundle_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBundleDetailInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup searches below the root; a view found under this id but of another class fails
      // the assignment with ClassCastException rather than being reported as missing.
      id = R.id.item_bundle_detail_info_image_view;
      AppCompatImageView itemBundleDetailInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemBundleDetailInfoImageView == null) {
        break missingId;
      }

      id = R.id.item_bundle_detail_info_text_view;
      // Only reached once the image view was found, so if both children are absent the error names
      // the image view's id.
      AppCompatTextView itemBundleDetailInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemBundleDetailInfoTextView == null) {
        break missingId;
      }

      // The root cast is unchecked until here: a root that is not a RelativeLayout throws
      // ClassCastException only after both children are found.
      return new ItemBundleDetailInfoBinding((RelativeLayout) rootView,
          itemBundleDetailInfoImageView, itemBundleDetailInfoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

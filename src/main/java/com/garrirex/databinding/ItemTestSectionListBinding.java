/*
 * Binds a tree inflated from R.layout.item_test_section_list, rooted at a RelativeLayout, to
 * fields for a RecyclerView, a text view and an image view. Both inflate overloads end in bind.
 * bind fills the fields by id lookup in a fixed order and stops at the first missing child,
 * throwing with that child's resource name. The root is kept twice, as rootView for getRoot and as
 * parent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemTestSectionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final AppCompatTextView sectionNameTv;

  @NonNull
  public final AppCompatImageView seeAllTv;

  private ItemTestSectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemRv, @NonNull RelativeLayout parent,
      @NonNull AppCompatTextView sectionNameTv, @NonNull AppCompatImageView seeAllTv) {
    this.rootView = rootView;
    this.itemRv = itemRv;
    this.parent = parent;
    this.sectionNameTv = sectionNameTv;
    this.seeAllTv = seeAllTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test_section_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestSectionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_rv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, since findChildViewById searches only below the root.
      // This runs only after item_rv was found, and a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.section_name_tv;
      AppCompatTextView sectionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionNameTv == null) {
        break missingId;
      }

      id = R.id.see_all_tv;
      // Declared as AppCompatImageView. Because findChildViewById is generic, a view with this id
      // of another class fails with ClassCastException at this assignment rather than at the null
      // check.
      AppCompatImageView seeAllTv = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTv == null) {
        break missingId;
      }

      return new ItemTestSectionListBinding((RelativeLayout) rootView, itemRv, parent, sectionNameTv,
          seeAllTv);
    }
    // Reached only after a break. id still holds the lookup that failed, for example
    // "com.garrirex:id/see_all_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

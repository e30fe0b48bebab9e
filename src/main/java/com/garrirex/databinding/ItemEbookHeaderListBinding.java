/*
 * Gives typed access to the three required children of the item_ebook_header_list layout, whose
 * root is a RelativeLayout rather than a ConstraintLayout. Both inflate overloads end in bind,
 * which looks up each child by id below the root. bind fails with a NullPointerException naming
 * the first id not found.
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

/**
 * Instances exist only after all three lookups in bind succeed, so the public fields are never
 * null.
 */
public final class ItemEbookHeaderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemSubjectListRecyclerView;

  @NonNull
  public final AppCompatImageView itemSubjectListSeeAllTvBold;

  @NonNull
  public final AppCompatTextView itemSubjectListTextViewSemiBold;

  private ItemEbookHeaderListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemSubjectListRecyclerView,
      @NonNull AppCompatImageView itemSubjectListSeeAllTvBold,
      @NonNull AppCompatTextView itemSubjectListTextViewSemiBold) {
    this.rootView = rootView;
    this.itemSubjectListRecyclerView = itemSubjectListRecyclerView;
    this.itemSubjectListSeeAllTvBold = itemSubjectListSeeAllTvBold;
    this.itemSubjectListTextViewSemiBold = itemSubjectListTextViewSemiBold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEbookHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbookHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. Attaching happens
    // only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ebook_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbookHeaderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block to the throw below, with id still holding the id
    // that failed.
    missingId: {
      id = R.id.item_subject_list_recycler_view;
      RecyclerView itemSubjectListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectListRecyclerView == null) {
        break missingId;
      }

      // Typed as AppCompatImageView even though its id mentions text, so the view with this id
      // must be an image view or a subclass of one.
      id = R.id.item_subject_list_see_all_tvBold;
      AppCompatImageView itemSubjectListSeeAllTvBold = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectListSeeAllTvBold == null) {
        break missingId;
      }

      id = R.id.item_subject_list_text_view_semi_bold;
      AppCompatTextView itemSubjectListTextViewSemiBold = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectListTextViewSemiBold == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemEbookHeaderListBinding((RelativeLayout) rootView, itemSubjectListRecyclerView,
          itemSubjectListSeeAllTvBold, itemSubjectListTextViewSemiBold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the failed id into its full resource name for the message, for example
    // "com.garrirex:id/item_subject_list_recycler_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

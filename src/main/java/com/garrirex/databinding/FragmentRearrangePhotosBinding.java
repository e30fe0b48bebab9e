/*
 * Binds the rearrange-photos layout, whose root is a FrameLayout, to a text view and a
 * RecyclerView. inflate creates R.layout.fragment_rearrange_photos and passes the root to bind.
 * bind casts the root first, then looks up the two children by id. The root is kept both as the
 * private root and as the public field parent. A missing child raises a NullPointerException
 * naming its id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/** A view binding class for the layout file fragment_rearrange_photos.xml. */
public final class FragmentRearrangePhotosBinding implements ViewBinding {
  /**
   * Same FrameLayout as parent; getRoot returns this type, not a ConstraintLayout.
   */
  @NonNull private final FrameLayout rootView;

  /**
   * The layout root itself, obtained in bind by cast rather than by lookup.
   */
  @NonNull public final FrameLayout parent;

  /** View pointer for the textview. */
  @NonNull public final AppCompatTextView previewBtn;

  /** A recycler view. */
  @NonNull public final RecyclerView recyclerView;

  private FragmentRearrangePhotosBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout parent, @NonNull AppCompatTextView previewBtn,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.parent = parent;
    this.previewBtn = previewBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRearrangePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; it is dereferenced only in that case.
   */
  @NonNull
  public static FragmentRearrangePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rearrange_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRearrangePhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when both children exist.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.preview_btn;
      AppCompatTextView previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      // If preview_btn was found but this lookup fails, id holds R.id.recyclerView for the
      // message.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentRearrangePhotosBinding((FrameLayout) rootView, parent, previewBtn,
          recyclerView);
    }
    // E.g. "com.garrirex:id/preview_btn" when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

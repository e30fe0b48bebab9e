/*
 * Wraps the item_free_videos_header_list layout, a RelativeLayout root holding a nested
 * RecyclerView, an image view and a subject text view. An inflate overload inflates the layout and
 * hands the root to bind. bind looks up the three children by ID. It either returns a fully
 * populated instance or throws a NullPointerException naming the first ID it could not find.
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

public final class ItemFreeVideosHeaderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvChild;

  /**
   * Despite its name this field is an AppCompatImageView, so only image-view calls apply to it.
   */
  @NonNull
  public final AppCompatImageView tvSeeAll;

  @NonNull
  public final AppCompatTextView tvSubjectName;

  private ItemFreeVideosHeaderListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvChild, @NonNull AppCompatImageView tvSeeAll,
      @NonNull AppCompatTextView tvSubjectName) {
    this.rootView = rootView;
    this.rvChild = rvChild;
    this.tvSeeAll = tvSeeAll;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeVideosHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, and its root's layout_* attributes are ignored because there is no
    // parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeVideosHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so the view passed to bind is the inflated root and not
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_free_videos_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeVideosHeaderListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so a layout missing both rvChild and tvSubjectName reports rvChild.
      id = R.id.rvChild;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      AppCompatImageView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      AppCompatTextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a view whose root is not a
      // RelativeLayout.
      return new ItemFreeVideosHeaderListBinding((RelativeLayout) rootView, rvChild, tvSeeAll,
          tvSubjectName);
    }
    // id still holds the ID whose lookup returned null, and the resource name is resolved from
    // rootView's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a tree inflated from R.layout.item_stats_list, whose root is a CardView, to typed fields
 * for its heading, subheading and image. The inflate overloads create the tree and hand its root
 * to bind. bind can also take a root inflated some other way. Lookups run in field order and stop
 * at the first missing child, which is then named in the thrown exception, so a returned binding
 * has every field set.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemStatsListBinding implements ViewBinding {
  /**
   * Same CardView as itemStreamListConstraintLayout, since bind fills both from one cast of the
   * root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView headingTv;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CardView itemStreamListConstraintLayout;

  @NonNull
  public final AppCompatTextView subheadingTv;

  private ItemStatsListBinding(@NonNull CardView rootView, @NonNull AppCompatTextView headingTv,
      @NonNull AppCompatImageView imageView, @NonNull CardView itemStreamListConstraintLayout,
      @NonNull AppCompatTextView subheadingTv) {
    this.rootView = rootView;
    this.headingTv = headingTv;
    this.imageView = imageView;
    this.itemStreamListConstraintLayout = itemStreamListConstraintLayout;
    this.subheadingTv = subheadingTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root. Passing
    // parent only supplies matching layout params.
    View root = inflater.inflate(R.layout.item_stats_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.heading_tv;
      AppCompatTextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself rather than a child, because findChildViewById skips the view it starts
      // from. The cast throws ClassCastException if the root is not a CardView, and it runs only
      // after heading_tv and image_view were both found.
      CardView itemStreamListConstraintLayout = (CardView) rootView;

      id = R.id.subheading_tv;
      AppCompatTextView subheadingTv = ViewBindings.findChildViewById(rootView, id);
      if (subheadingTv == null) {
        break missingId;
      }

      return new ItemStatsListBinding((CardView) rootView, headingTv, imageView,
          itemStreamListConstraintLayout, subheadingTv);
    }
    // Reached only through a break. getResourceName turns the id into a form such as
    // "com.garrirex:id/subheading_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

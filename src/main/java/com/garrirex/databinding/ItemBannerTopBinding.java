/*
 * Holds typed references into a card-rooted banner layout. inflate creates the views without
 * attaching them, optionally adds the root to the given parent, then calls bind. bind finds the
 * one required image child, reuses the root as the parent field and builds the immutable binding.
 * A missing child ends in a NullPointerException naming its id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemBannerTopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgParent;

  /**
   * Not a child: bind sets it to the root card, so this field and getRoot() return the same view.
   */
  @NonNull
  public final CardView parent;

  private ItemBannerTopBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgParent,
      @NonNull CardView parent) {
    this.rootView = rootView;
    this.imgParent = imgParent;
    this.parent = parent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent, while attaching stays under the caller's flag; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_banner_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgParent;
      AppCompatImageView imgParent = ViewBindings.findChildViewById(rootView, id);
      if (imgParent == null) {
        break missingId;
      }

      CardView parent = (CardView) rootView;

      return new ItemBannerTopBinding((CardView) rootView, imgParent, parent);
    }
    // Turns the last id tried into a readable name, such as "com.garrirex:id/imgParent", for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

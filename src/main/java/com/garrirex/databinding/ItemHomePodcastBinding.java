/*
 * Binds the item_home_podcast layout: a ConstraintLayout root holding an image and a text view.
 * inflate builds the tree and passes it to bind, which checks both children and throws with the
 * missing id if either is absent. The parent field is the root itself, not a separate child.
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

public final class ItemHomePodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPodcast;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvPodcast;

  private ItemHomePodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPodcast, @NonNull ConstraintLayout parent,
      @NonNull AppCompatTextView tvPodcast) {
    this.rootView = rootView;
    this.imgPodcast = imgPodcast;
    this.parent = parent;
    this.tvPodcast = tvPodcast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this item's root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePodcastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Setting id first means a break reports this exact view.
      id = R.id.imgPodcast;
      AppCompatImageView imgPodcast = ViewBindings.findChildViewById(rootView, id);
      if (imgPodcast == null) {
        break missingId;
      }

      // This cast comes after the imgPodcast check, so a root missing that image reports the
      // missing id even if the root is not a ConstraintLayout. The cast fails only once the image
      // is found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvPodcast;
      AppCompatTextView tvPodcast = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcast == null) {
        break missingId;
      }

      return new ItemHomePodcastBinding((ConstraintLayout) rootView, imgPodcast, parent, tvPodcast);
    }
    // Reached only after a break; the resource name of the saved id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

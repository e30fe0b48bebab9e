/*
 * Wraps the story_item_layout view tree: a ConstraintLayout root holding a CircularStatusView, an
 * image container, a user image and a username label. inflate builds the layout and passes its
 * root to bind. bind resolves all four children by id before it calls the private constructor, so
 * a finished binding never holds a null reference.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.util.CircularStatusView;

public final class StoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This custom view is found like the platform widgets; if the view under its id has another
   * type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularStatusView circularStatusView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final AppCompatTextView username;

  private StoryItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularStatusView circularStatusView, @NonNull RelativeLayout imageLayout,
      @NonNull AppCompatImageView imgUser, @NonNull AppCompatTextView username) {
    this.rootView = rootView;
    this.circularStatusView = circularStatusView;
    this.imageLayout = imageLayout;
    this.imgUser = imgUser;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item's own root. Attaching is left to addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.story_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The four lookups run in order, and the block is left at the first null. For instance, a
    // missing image_layout leaves id at R.id.image_layout, so imgUser and username are not
    // searched and the error names image_layout.
    missingId: {
      id = R.id.circular_status_view;
      CircularStatusView circularStatusView = ViewBindings.findChildViewById(rootView, id);
      if (circularStatusView == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imgUser;
      AppCompatImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.username;
      AppCompatTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new StoryItemLayoutBinding((ConstraintLayout) rootView, circularStatusView,
          imageLayout, imgUser, username);
    }
    // getResourceName gives the package:type/entry name, so the message points at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

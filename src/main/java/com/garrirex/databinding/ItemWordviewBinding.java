/*
 * Binds the word view item: a RelativeLayout root that holds a GameWordView child. Both inflate
 * paths end in bind, which casts the root, looks up gamewordview by id, and only then builds the
 * holder.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.game.puzzel.GameWordView;

public final class ItemWordviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerWordview;

  @NonNull
  public final GameWordView gamewordview;

  private ItemWordviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerWordview, @NonNull GameWordView gamewordview) {
    this.rootView = rootView;
    this.containerWordview = containerWordview;
    this.gamewordview = gamewordview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the item root itself reaches bind. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_wordview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout containerWordview = (RelativeLayout) rootView;

    // containerWordview is the root itself, cast before the labelled block. A root of another type
    // therefore fails with ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.gamewordview;
      GameWordView gamewordview = ViewBindings.findChildViewById(rootView, id);
      if (gamewordview == null) {
        break missingId;
      }

      return new ItemWordviewBinding((RelativeLayout) rootView, containerWordview, gamewordview);
    }
    // gamewordview is the only id looked up, so this message can only name R.id.gamewordview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

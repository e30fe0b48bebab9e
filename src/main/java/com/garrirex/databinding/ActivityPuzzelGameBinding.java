/*
 * Binds the three views of the activity_puzzel_game layout: a LinearLayout, a GamePadView and a
 * TextView. Both inflate overloads hand the inflated root to bind, which finds the ids in turn. It
 * builds the binding only when all three exist, and otherwise throws a NullPointerException that
 * names the first absent id. The root must be a ConstraintLayout because bind casts it.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.game.puzzel.GamePadView;

public final class ActivityPuzzelGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerWordview;

  @NonNull
  public final GamePadView padview;

  @NonNull
  public final TextView txtSelectedLetters;

  private ActivityPuzzelGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerWordview, @NonNull GamePadView padview,
      @NonNull TextView txtSelectedLetters) {
    this.rootView = rootView;
    this.containerWordview = containerWordview;
    this.padview = padview;
    this.txtSelectedLetters = txtSelectedLetters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzelGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzelGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so bind receives the layout root; the addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_puzzel_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzelGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // Example: with container_wordview present and padview missing, id holds padview's id when the
    // block is left, and txt_selected_letters is never looked up.
    missingId: {
      id = R.id.container_wordview;
      LinearLayout containerWordview = ViewBindings.findChildViewById(rootView, id);
      if (containerWordview == null) {
        break missingId;
      }

      id = R.id.padview;
      GamePadView padview = ViewBindings.findChildViewById(rootView, id);
      if (padview == null) {
        break missingId;
      }

      id = R.id.txt_selected_letters;
      TextView txtSelectedLetters = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedLetters == null) {
        break missingId;
      }

      return new ActivityPuzzelGameBinding((ConstraintLayout) rootView, containerWordview, padview,
          txtSelectedLetters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

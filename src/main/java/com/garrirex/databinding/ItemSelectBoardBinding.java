/*
 * Wraps an inflated board-selection row rooted at a ConstraintLayout, exposing a board icon, a
 * selection icon and a board-name text, with the root also stored as clParent. inflate loads
 * R.layout.item_select_board and hands it to bind. bind casts the root and then requires each of
 * the three children by id.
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

public final class ItemSelectBoardBinding implements ViewBinding {
  /**
   * Same object as clParent; both come from the one view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgBoardIcon;

  @NonNull
  public final AppCompatImageView imgSelectionIcon;

  @NonNull
  public final AppCompatTextView tvBoardName;

  private ItemSelectBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView imgBoardIcon,
      @NonNull AppCompatImageView imgSelectionIcon, @NonNull AppCompatTextView tvBoardName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgBoardIcon = imgBoardIcon;
    this.imgSelectionIcon = imgSelectionIcon;
    this.tvBoardName = tvBoardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params, and it must be non-null when attachToParent is true because
   * addView is called on it.
   */
  @NonNull
  public static ItemSelectBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // From here each id is stored before its lookup, so if imgBoardIcon resolves but
      // imgSelectionIcon does not, id is R.id.imgSelectionIcon when the block is left.
      id = R.id.imgBoardIcon;
      AppCompatImageView imgBoardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBoardIcon == null) {
        break missingId;
      }

      id = R.id.imgSelectionIcon;
      AppCompatImageView imgSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionIcon == null) {
        break missingId;
      }

      id = R.id.tvBoardName;
      AppCompatTextView tvBoardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardName == null) {
        break missingId;
      }

      return new ItemSelectBoardBinding((ConstraintLayout) rootView, clParent, imgBoardIcon,
          imgSelectionIcon, tvBoardName);
    }
    // Reached only after a break, so id is always one of the three child ids; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_old_select_board layout: a ConstraintLayout root holding two image views and one
 * text view. The inflate overloads build the view tree and call bind, which finds each child by id
 * in a fixed order. It either builds the binding from the found views or throws a
 * NullPointerException that names the first id it could not find.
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

public final class ItemOldSelectBoardBinding implements ViewBinding {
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

  private ItemOldSelectBoardBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOldSelectBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldSelectBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns the item view itself; attaching, if
    // wanted, is done by addView just below.
    View root = inflater.inflate(R.layout.item_old_select_board, parent, false);
    // parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldSelectBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clParent is the root, cast rather than looked up, so it and getRoot return the same
      // object.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // id is updated before each lookup, so after a break it holds the failing id. For example,
      // if tvBoardName is absent, the message names tvBoardName.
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

      // Reached only when all three lookups succeeded.
      return new ItemOldSelectBoardBinding((ConstraintLayout) rootView, clParent, imgBoardIcon,
          imgSelectionIcon, tvBoardName);
    }
    // Produces a readable name such as "com.garrirex:id/tvBoardName" for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

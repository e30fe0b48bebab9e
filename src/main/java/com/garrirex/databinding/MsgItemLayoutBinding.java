/*
 * Binds the msg_item_layout tree, whose ConstraintLayout root is exposed twice, as the root and as
 * itemRecieve, alongside an AppCompatImageView and an AppCompatTextView found by id. The inflate
 * overloads expand the layout and forward its root to bind. bind looks up imgUser and then
 * tvMessage among the root's descendants and throws NullPointerException naming the first one
 * absent. It never looks up itemRecieve; it casts the root instead.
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

public final class MsgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final ConstraintLayout itemRecieve;

  @NonNull
  public final AppCompatTextView tvMessage;

  private MsgItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgUser, @NonNull ConstraintLayout itemRecieve,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.itemRecieve = itemRecieve;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgUser;
      AppCompatImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      // Cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException after imgUser has been found.
      ConstraintLayout itemRecieve = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new MsgItemLayoutBinding((ConstraintLayout) rootView, imgUser, itemRecieve,
          tvMessage);
    }
    // If both views are missing, id still holds R.id.imgUser, so only com.garrirex:id/imgUser
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

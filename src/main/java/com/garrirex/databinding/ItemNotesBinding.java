/*
 * Binds item_notes: its root ConstraintLayout holds two text views named as actions, a media3
 * PlayerView, and two more text views, each exposed as a typed field. inflate builds the tree and
 * calls bind. bind checks ids in order and throws, naming the first absent one. Nothing in this
 * class attaches a player to styledPlayer; it only exposes the view.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the IV suffix this is an AppCompatTextView, as is editIV, so image calls such as
   * setImageResource are unavailable.
   */
  @NonNull
  public final AppCompatTextView deleteIV;

  @NonNull
  public final AppCompatTextView editIV;

  /**
   * Same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * A media3 PlayerView found by lookup like the other children, so a layout without it fails in
   * bind.
   */
  @NonNull
  public final PlayerView styledPlayer;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemNotesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView deleteIV,
      @NonNull AppCompatTextView editIV, @NonNull ConstraintLayout parent,
      @NonNull PlayerView styledPlayer, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.deleteIV = deleteIV;
    this.editIV = editIV;
    this.parent = parent;
    this.styledPlayer = styledPlayer;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params. addView performs the attach and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves the first missing view's id. For
    // example, a missing editIV is reported even if tvTime is also absent.
    missingId: {
      id = R.id.deleteIV;
      AppCompatTextView deleteIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.editIV;
      AppCompatTextView editIV = ViewBindings.findChildViewById(rootView, id);
      if (editIV == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after
      // deleteIV and editIV were found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.styledPlayer;
      PlayerView styledPlayer = ViewBindings.findChildViewById(rootView, id);
      if (styledPlayer == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemNotesBinding((ConstraintLayout) rootView, deleteIV, editIV, parent,
          styledPlayer, tvMessage, tvTime);
    }
    // Converts the id to its resource name so the exception states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the item_notfication_list layout as typed fields. inflate builds the view
 * tree and passes its root to bind. bind casts the root for clParent, then requires three children
 * by id before constructing the binding, and throws with the first missing id's resource name
 * otherwise.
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

public final class ItemNotficationListBinding implements ViewBinding {
  /**
   * Holds the same object as clParent, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatTextView tvNotificationTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemNotficationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView imgNotification,
      @NonNull AppCompatTextView tvNotificationTitle, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgNotification = imgNotification;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotficationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root gets no parent-derived layout params and stays detached from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotficationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the item root. The manual addView afterwards
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_notfication_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotficationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast instead of searched for, because findChildViewById checks only
      // descendants. A root that is not a ConstraintLayout throws ClassCastException before any id
      // lookup runs.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.imgNotification;
      AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      AppCompatTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemNotficationListBinding((ConstraintLayout) rootView, clParent,
          imgNotification, tvNotificationTitle, tvTime);
    }
    // id still holds the lookup that failed. With both imgNotification and tvTime missing, the
    // message names imgNotification, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

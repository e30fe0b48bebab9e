/*
 * Binds the item_payment_popular_method layout: a ConstraintLayout root with an icon and two text
 * views. Both inflate overloads go through bind. bind finds the three children by id in order,
 * then builds the binding, or throws a NullPointerException naming the first missing id.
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

public final class ItemPaymentPopularMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvMethodHeading;

  @NonNull
  public final AppCompatTextView tvMethodSubHeading;

  private ItemPaymentPopularMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView tvMethodHeading, @NonNull AppCompatTextView tvMethodSubHeading) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgIcon = imgIcon;
    this.tvMethodHeading = tvMethodHeading;
    this.tvMethodSubHeading = tvMethodSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentPopularMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentPopularMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but attach is false so the item view itself is
    // returned and passed to bind.
    View root = inflater.inflate(R.layout.item_payment_popular_method, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentPopularMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is used as clParent by a cast, with no lookup; a root of another type throws
      // ClassCastException.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so the failure path below knows which one was
      // missing.
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvMethodHeading;
      AppCompatTextView tvMethodHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodHeading == null) {
        break missingId;
      }

      id = R.id.tvMethodSubHeading;
      AppCompatTextView tvMethodSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodSubHeading == null) {
        break missingId;
      }

      // Reached only when imgIcon, tvMethodHeading and tvMethodSubHeading were all found.
      return new ItemPaymentPopularMethodBinding((ConstraintLayout) rootView, clParent, imgIcon,
          tvMethodHeading, tvMethodSubHeading);
    }
    // Gives the full resource name, e.g. "com.garrirex:id/imgIcon", instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

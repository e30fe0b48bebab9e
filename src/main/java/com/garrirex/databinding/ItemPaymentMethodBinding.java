/*
 * Binds the item_payment_method layout: a ConstraintLayout root with a divider, two images and two
 * text views. inflate builds the view tree and calls bind, which looks up each child by id in
 * order. It then returns a binding over them or throws a NullPointerException that names the first
 * missing id. The fields point at the views of the inflated tree, and the binding keeps no other
 * state.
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

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Typed as plain View, so any kind of view carrying the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatTextView tvMethodHeading;

  @NonNull
  public final AppCompatTextView tvMethodSubHeading;

  /**
   * Called only from bind after each view has been checked. imgIcon and imgNext share a type, as
   * do the two text views, so swapping either pair in the call would compile but mix them up.
   */
  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull View divider,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgNext,
      @NonNull AppCompatTextView tvMethodHeading, @NonNull AppCompatTextView tvMethodSubHeading) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.imgNext = imgNext;
    this.tvMethodHeading = tvMethodHeading;
    this.tvMethodSubHeading = tvMethodSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the item view itself comes back, and layout params still come from
    // parent.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is itself clParent, so it is cast instead of looked up.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Setting id before the lookup lets the exception below report this id if the view is
      // absent.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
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

      // Reached only when all five lookups succeeded.
      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, clParent, divider, imgIcon,
          imgNext, tvMethodHeading, tvMethodSubHeading);
    }
    // Resolves the id to a name such as "com.garrirex:id/divider" so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

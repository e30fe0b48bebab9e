/*
 * Gives typed access to the four child views of the bank wallet item layout. Callers either
 * inflate the layout through inflate, which always ends in bind, or pass an existing view to bind.
 * bind looks each child up by id and builds the object only when all are found; otherwise it
 * throws with the name of the first missing id.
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

public final class LayoutBankWalletItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView tvBankWallet;

  /**
   * Private, so instances come only from bind after every view has been checked non-null.
   */
  private LayoutBankWalletItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvMain, @NonNull View divider,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatTextView tvBankWallet) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.divider = divider;
    this.imgLogo = imgLogo;
    this.tvBankWallet = tvBankWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters and attaching is done separately.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bank_wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankWalletItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.cvMain;
      ConstraintLayout cvMain = ViewBindings.findChildViewById(rootView, R.id.cvMain);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, R.id.imgLogo);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tvBankWallet;
      AppCompatTextView tvBankWallet = ViewBindings.findChildViewById(rootView, R.id.tvBankWallet);
      if (tvBankWallet == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutBankWalletItemBinding((ConstraintLayout) rootView, cvMain, divider, imgLogo,
          tvBankWallet);
    }
    // getResourceName returns the package:type/entry form, for example a name ending in
    // ":id/divider" when the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

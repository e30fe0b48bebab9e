/*
 * Inflates a ConstraintLayout-rooted dialog containing a close image, a RecyclerView and a title,
 * and exposes them plus the root as public final fields. bind looks up the three children in
 * order, throws naming the first absent id, and otherwise returns a binding. Both inflate
 * overloads end in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class DialogBankWalletSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCancel;

  /**
   * Refers to the same object as rootView, so llMain and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final RecyclerView rvBankWallets;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogBankWalletSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCancel, @NonNull ConstraintLayout llMain,
      @NonNull RecyclerView rvBankWallets, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.llMain = llMain;
    this.rvBankWallets = rvBankWallets;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankWalletSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with attachToRoot false so the returned view is the layout root that bind
   * expects; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogBankWalletSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bank_wallet_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankWalletSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If rvBankWallets is absent, imgCancel is found, llMain is taken from the root, id becomes
    // R.id.rvBankWallets, and tvTitle is not searched.
    missingId: {
      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by lookup, because llMain is the root itself and
      // findChildViewById searches only below it; no id is assigned for this step.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.rvBankWallets;
      RecyclerView rvBankWallets = ViewBindings.findChildViewById(rootView, id);
      if (rvBankWallets == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts need a ConstraintLayout root.
      return new DialogBankWalletSelectionBinding((ConstraintLayout) rootView, imgCancel, llMain,
          rvBankWallets, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.fragment_bank_wallet_selection: a ConstraintLayout root with a cancel image, a
 * RecyclerView and a title text. inflate builds the tree and passes it to bind, which resolves the
 * three ids in order and throws a NullPointerException naming the first one not found.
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

/**
 * Fields are final and non-null. The RecyclerView is only located here, so its adapter and layout
 * manager come from whoever holds the binding.
 */
public final class FragmentBankWalletSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final RecyclerView rvBankWallets;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentBankWalletSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCancel, @NonNull RecyclerView rvBankWallets,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.rvBankWallets = rvBankWallets;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankWalletSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankWalletSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. With attachToParent true, addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bank_wallet_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks imgCancel, then rvBankWallets, then tvTitle. If both the list and the title are
   * missing, only rvBankWallets is reported.
   */
  @NonNull
  public static FragmentBankWalletSelectionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all lookups have passed.
      return new FragmentBankWalletSelectionBinding((ConstraintLayout) rootView, imgCancel,
          rvBankWallets, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

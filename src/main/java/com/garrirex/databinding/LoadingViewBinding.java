/*
 * Binds the loading view layout, which holds a circular progress bar and a quote area made of an
 * image view and a text view inside a ConstraintLayout root. inflate creates the tree, and bind
 * checks the children by id in order, throwing at the first one that is missing.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar circularLoader;

  @NonNull
  public final AppCompatImageView commaIv;

  @NonNull
  public final ConstraintLayout quoteCl;

  @NonNull
  public final AppCompatTextView quoteTv;

  private LoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar circularLoader, @NonNull AppCompatImageView commaIv,
      @NonNull ConstraintLayout quoteCl, @NonNull AppCompatTextView quoteTv) {
    this.rootView = rootView;
    this.circularLoader = circularLoader;
    this.commaIv = commaIv;
    this.quoteCl = quoteCl;
    this.quoteTv = quoteTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is left to the check below.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If both the loader and the quote text were absent, only the
      // loader's id would appear in the exception.
      id = R.id.circular_loader;
      ProgressBar circularLoader = ViewBindings.findChildViewById(rootView, id);
      if (circularLoader == null) {
        break missingId;
      }

      id = R.id.comma_iv;
      AppCompatImageView commaIv = ViewBindings.findChildViewById(rootView, id);
      if (commaIv == null) {
        break missingId;
      }

      // quoteCl is the root view itself rather than a looked-up child, because the child search
      // never matches the root. quoteCl and getRoot() therefore refer to the same layout.
      ConstraintLayout quoteCl = (ConstraintLayout) rootView;

      id = R.id.quote_tv;
      AppCompatTextView quoteTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteTv == null) {
        break missingId;
      }

      return new LoadingViewBinding((ConstraintLayout) rootView, circularLoader, commaIv, quoteCl,
          quoteTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

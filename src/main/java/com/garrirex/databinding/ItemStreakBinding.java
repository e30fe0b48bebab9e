/*
 * Binds item_streak, a LinearLayout root holding a progress bar and a day label. The inflate
 * overloads build the tree and pass it to bind, which casts the root, looks up both children by id
 * and stores them; the root is kept both as rootView and as parentCl. An absent child ends binding
 * with a NullPointerException naming its id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemStreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentCl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDay;

  private ItemStreakBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentCl,
      @NonNull ProgressBar progressBar, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.parentCl = parentCl;
    this.progressBar = progressBar;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before id is first set; this is allowed because only a break reaches the
      // code that reads id, and each break follows an assignment. A non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout parentCl = (LinearLayout) rootView;

      // progress_bar is checked first, so a layout lacking both children reports progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // rootView and parentCl are passed as the same object.
      return new ItemStreakBinding((LinearLayout) rootView, parentCl, progressBar, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

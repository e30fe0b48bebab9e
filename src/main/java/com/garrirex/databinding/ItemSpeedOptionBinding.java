/*
 * Binds the item_speed_option layout, a ConstraintLayout root holding one CheckedTextView with id
 * tv_options. The inflate overloads build the tree and pass it to bind, which finds that view once
 * and stores it with the root.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemSpeedOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView tvOptions;

  private ItemSpeedOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView tvOptions) {
    this.rootView = rootView;
    this.tvOptions = tvOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_speed_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ItemOptionLandscapeBinding uses the same tv_options id but expects an AppCompatTextView;
      // here the view must be a CheckedTextView, or the assignment below throws
      // ClassCastException.
      id = R.id.tv_options;
      CheckedTextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        // Leaves the block with id still set, so the error path can name tv_options.
        break missingId;
      }

      return new ItemSpeedOptionBinding((ConstraintLayout) rootView, tvOptions);
    }
    // getResourceName gives the id's package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_option_landscape layout, a ConstraintLayout root holding one text view with id
 * tv_options. The inflate overloads build the tree and always pass it to bind, which finds the
 * text view once and stores it with the root in final fields.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemOptionLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvOptions;

  private ItemOptionLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvOptions) {
    this.rootView = rootView;
    this.tvOptions = tvOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below only when attachToParent
    // is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.item_option_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below, with id still
    // holding the view being searched for; a successful bind returns from inside the block.
    missingId: {
      id = R.id.tv_options;
      // findChildViewById searches only below rootView, so tv_options must be a descendant, not
      // the root itself.
      AppCompatTextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      return new ItemOptionLandscapeBinding((ConstraintLayout) rootView, tvOptions);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

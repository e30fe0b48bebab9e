/*
 * Binds the item_gender layout, which has one looked-up child, gender_option, while the root
 * itself fills both rootView and parent. inflate builds the tree and passes it to bind, which
 * throws a NullPointerException naming gender_option if that view is absent.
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

public final class ItemGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView genderOption;

  @NonNull
  public final ConstraintLayout parent;

  private ItemGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView genderOption, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.genderOption = genderOption;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; if attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.gender_option;
      AppCompatTextView genderOption = ViewBindings.findChildViewById(rootView, id);
      if (genderOption == null) {
        break missingId;
      }

      // Taken from the root by cast, because findChildViewById does not match the root itself; a
      // root of another class throws ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new ItemGenderBinding((ConstraintLayout) rootView, genderOption, parent);
    }
    // Reachable only when gender_option is missing, so the name always ends in id/gender_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

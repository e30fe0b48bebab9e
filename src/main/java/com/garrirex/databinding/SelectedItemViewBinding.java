/*
 * Binds the selected_item_view layout, a LinearLayout root holding an image view and a text view.
 * inflate always ends in bind. bind finds both children by id, casts the root and constructs the
 * binding. If either child is missing, it throws a NullPointerException naming that child's id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class SelectedItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView chkSelectedItem;

  /**
   * This is the same object as rootView. bind casts the root to get it and does not search for it.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private. bind creates instances only after both lookups succeed, so every field is non-null.
   */
  private SelectedItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView chkSelectedItem, @NonNull LinearLayout llView,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.chkSelectedItem = chkSelectedItem;
    this.llView = llView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. parent, if given, only determines layout params, and the add
    // happens below. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.selected_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break names the first absent view. For example, if
    // chkSelectedItem is missing, txtTitle is never searched.
    missingId: {
      id = R.id.chkSelectedItem;
      AppCompatImageView chkSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (chkSelectedItem == null) {
        break missingId;
      }

      // This cast sits between the lookups and leaves id alone. A root that is not a LinearLayout
      // throws ClassCastException, not the missing-id exception.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and llView point to one
      // LinearLayout.
      return new SelectedItemViewBinding((LinearLayout) rootView, chkSelectedItem, llView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

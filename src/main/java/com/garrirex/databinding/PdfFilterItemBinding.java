/*
 * Binds pdf_filter_item, whose ConstraintLayout root is exposed as both the root and clParent,
 * with imgSelectionIcon and tvBoardName found among its descendants. The inflate overloads expand
 * the layout and pass the root to bind. bind casts the root first, then looks up the two ids in
 * order, throwing NullPointerException with the first missing id's resource name.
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

public final class PdfFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgSelectionIcon;

  @NonNull
  public final AppCompatTextView tvBoardName;

  private PdfFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView imgSelectionIcon,
      @NonNull AppCompatTextView tvBoardName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgSelectionIcon = imgSelectionIcon;
    this.tvBoardName = tvBoardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return is the item root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.pdf_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfFilterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before id is first assigned, so a wrong root type throws
      // ClassCastException, and every break below comes after id holds a lookup's id.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.imgSelectionIcon;
      AppCompatImageView imgSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionIcon == null) {
        break missingId;
      }

      id = R.id.tvBoardName;
      AppCompatTextView tvBoardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardName == null) {
        break missingId;
      }

      return new PdfFilterItemBinding((ConstraintLayout) rootView, clParent, imgSelectionIcon,
          tvBoardName);
    }
    // E.g. with imgSelectionIcon absent, the message ends com.garrirex:id/imgSelectionIcon even if
    // tvBoardName is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

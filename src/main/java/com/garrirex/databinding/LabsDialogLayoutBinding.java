/*
 * Binds the labs dialog layout: a ConstraintLayout root, also exposed as parent, holding tvTitle,
 * tvMessage, btnNegative and btnPositive. The inflate methods delegate to bind. bind finds the
 * four text views by id and refuses to build the holder if any is absent. Every public field is
 * therefore non-null, and this class attaches no listeners or text to them.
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

public final class LabsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatTextView btnPositive;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, reachable only from bind once every view has been found; it only stores the
   * references.
   */
  private LabsDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNegative, @NonNull AppCompatTextView btnPositive,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.parent = parent;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the dialog root gets no parent layout params, and the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false, so bind receives the dialog root
    // rather than parent. A true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.labs_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabsDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned just before its lookup, so on a break id still holds the view that was
    // absent. If btnNegative is missing, binding stops there and btnPositive, tvMessage and
    // tvTitle are never searched.
    missingId: {
      id = R.id.btnNegative;
      AppCompatTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      AppCompatTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // parent is rootView itself, cast rather than found, so it cannot be missing. A root of
      // another type throws ClassCastException before tvMessage is looked up.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LabsDialogLayoutBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          parent, tvMessage, tvTitle);
    }
    // Reports only the first missing id, by resource name, and leaves nothing half-built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

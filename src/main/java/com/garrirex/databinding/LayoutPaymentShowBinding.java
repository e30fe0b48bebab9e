/*
 * Binds the payment show layout: a FrameLayout root holding tvMain, tvSub, btnDismiss and btnNext.
 * Unlike the ConstraintLayout bindings, no public field aliases the root, so it is reached only
 * through getRoot. Both inflate methods end in bind. bind finds the four children in order and
 * throws on the first absent one.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class LayoutPaymentShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnDismiss;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView tvMain;

  @NonNull
  public final AppCompatTextView tvSub;

  /**
   * Private and called only by bind, after all four lookups have returned views.
   */
  private LayoutPaymentShowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnDismiss, @NonNull AppCompatTextView btnNext,
      @NonNull AppCompatTextView tvMain, @NonNull AppCompatTextView tvSub) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnNext = btnNext;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater returns the item root itself for bind. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_payment_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, a break leaves it on the missing view. For
    // example, if btn_dismiss is absent, the message names it and btn_next, tvMain and tvSub are
    // never searched.
    missingId: {
      id = R.id.btn_dismiss;
      AppCompatTextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tvMain;
      AppCompatTextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvSub;
      AppCompatTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups. A root of another type
      // therefore passes every id check and then fails with ClassCastException.
      return new LayoutPaymentShowBinding((FrameLayout) rootView, btnDismiss, btnNext, tvMain,
          tvSub);
    }
    // Only the first missing id appears in the message, and no instance is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

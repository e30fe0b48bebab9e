/*
 * Binds the animated view layout: a ConstraintLayout root, exposed both by getRoot and as
 * parentCustomView, holding the tvMain and tvSub texts and the btnDismissNew and btnNextNew views.
 * Inflating and binding an existing view both end in bind. bind looks up the four children in that
 * order and throws on the first absent one, so a built instance has every field non-null.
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

public final class LayoutAnimatedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDismissNew;

  @NonNull
  public final AppCompatTextView btnNextNew;

  @NonNull
  public final ConstraintLayout parentCustomView;

  @NonNull
  public final AppCompatTextView tvMain;

  @NonNull
  public final AppCompatTextView tvSub;

  /**
   * Private, so only bind creates instances, after all lookups have succeeded.
   */
  private LayoutAnimatedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDismissNew, @NonNull AppCompatTextView btnNextNew,
      @NonNull ConstraintLayout parentCustomView, @NonNull AppCompatTextView tvMain,
      @NonNull AppCompatTextView tvSub) {
    this.rootView = rootView;
    this.btnDismissNew = btnDismissNew;
    this.btnNextNew = btnNextNew;
    this.parentCustomView = parentCustomView;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimatedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimatedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the item root rather than parent is returned to bind. The
    // manual addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_animated_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimatedViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it identifies the missing view. For
    // example, a layout lacking btn_next_new stops there and reports that id, without searching
    // tvMain or tvSub.
    missingId: {
      id = R.id.btn_dismiss_new;
      AppCompatTextView btnDismissNew = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissNew == null) {
        break missingId;
      }

      id = R.id.btn_next_new;
      AppCompatTextView btnNextNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNextNew == null) {
        break missingId;
      }

      // parentCustomView is the root itself, not a child lookup, so it never triggers the
      // missing-id path. A root that is not a ConstraintLayout throws ClassCastException at this
      // point.
      ConstraintLayout parentCustomView = (ConstraintLayout) rootView;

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

      return new LayoutAnimatedViewBinding((ConstraintLayout) rootView, btnDismissNew, btnNextNew,
          parentCustomView, tvMain, tvSub);
    }
    // getResourceName turns the numeric ID into a name such as com.garrirex:id/tvSub for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout without one of these ids cannot produce a binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

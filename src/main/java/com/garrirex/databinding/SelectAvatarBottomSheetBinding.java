/*
 * Binds the select_avatar_bottom_sheet layout, a ConstraintLayout root with three required
 * children: a plain View, a RecyclerView and a text view. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds each child by id in order and builds the object through
 * the private constructor. A missing child ends in a NullPointerException that names its id, so
 * fields of a returned binding are never null.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class SelectAvatarBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as plain View, so the view with id iv_topbar can be any class, and callers
   * get only View methods.
   */
  @NonNull
  public final View ivTopbar;

  @NonNull
  public final RecyclerView rvAvatars;

  @NonNull
  public final AppCompatTextView txtchoosefromgalley;

  /**
   * Private. bind is the only caller, and it calls this only once all three lookups have found
   * their views.
   */
  private SelectAvatarBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View ivTopbar,
      @NonNull RecyclerView rvAvatars, @NonNull AppCompatTextView txtchoosefromgalley) {
    this.rootView = rootView;
    this.ivTopbar = ivTopbar;
    this.rvAvatars = rvAvatars;
    this.txtchoosefromgalley = txtchoosefromgalley;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAvatarBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAvatarBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout params, and attaching is done
    // below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.select_avatar_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAvatarBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves the id of the first missing child. For
    // example, if rvAvatars is absent, txtchoosefromgalley is never looked up and the message
    // names rvAvatars.
    missingId: {
      id = R.id.iv_topbar;
      View ivTopbar = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbar == null) {
        break missingId;
      }

      id = R.id.rvAvatars;
      RecyclerView rvAvatars = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatars == null) {
        break missingId;
      }

      id = R.id.txtchoosefromgalley;
      AppCompatTextView txtchoosefromgalley = ViewBindings.findChildViewById(rootView, id);
      if (txtchoosefromgalley == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. That failure is
      // separate from the missing-id path.
      return new SelectAvatarBottomSheetBinding((ConstraintLayout) rootView, ivTopbar, rvAvatars,
          txtchoosefromgalley);
    }
    // This is reached only by a break. getResourceName turns id into a package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_grp_member_layout layout. inflate builds the
 * tree and passes it to bind. bind looks up seven children by ID in a fixed order and throws a
 * NullPointerException naming the first one absent. The root ConstraintLayout is stored as both
 * rootView and parent, and every field is set once in the private constructor.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrirex.R;

public final class ItemGrpMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the framework CheckBox, so any CheckBox subclass with this ID is accepted.
   */
  @NonNull
  public final CheckBox checkBoxUserSelect;

  @NonNull
  public final View circle;

  @NonNull
  public final ConstraintLayout grpAdmin;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final View selectedView;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  @NonNull
  public final ShapeableImageView userImg;

  @NonNull
  public final AppCompatTextView userName;

  private ItemGrpMemberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxUserSelect, @NonNull View circle,
      @NonNull ConstraintLayout grpAdmin, @NonNull ConstraintLayout parent,
      @NonNull View selectedView, @NonNull AppCompatTextView tvSubHeading,
      @NonNull ShapeableImageView userImg, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.checkBoxUserSelect = checkBoxUserSelect;
    this.circle = circle;
    this.grpAdmin = grpAdmin;
    this.parent = parent;
    this.selectedView = selectedView;
    this.tvSubHeading = tvSubHeading;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrpMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and its XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrpMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root rather than parent; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_grp_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrpMemberLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // Order matters for the error: if several views are absent, the one checked first, here
      // checkBox_user_select, is named.
      id = R.id.checkBox_user_select;
      CheckBox checkBoxUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxUserSelect == null) {
        break missingId;
      }

      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.grp_admin;
      ConstraintLayout grpAdmin = ViewBindings.findChildViewById(rootView, id);
      if (grpAdmin == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is cast instead; a
      // root that is not a ConstraintLayout throws ClassCastException once the three lookups above
      // pass.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading;
      AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.user_img;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ItemGrpMemberLayoutBinding((ConstraintLayout) rootView, checkBoxUserSelect,
          circle, grpAdmin, parent, selectedView, tvSubHeading, userImg, userName);
    }
    // Builds the full resource name of the missing ID, for example one ending in id/user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

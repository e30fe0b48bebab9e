/*
 * Binds an item_add_member_layout tree: a ConstraintLayout root with five required children and a
 * parent field that is the root itself. Callers inflate through either inflate overload or call
 * bind on an existing root. bind checks circle, selectedView, tv_heading, tv_sub_heading and
 * user_img in that order. It throws at the first one that is absent, so a returned binding has
 * every view set.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.garrirex.R;

public final class ItemAddMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circle;

  /**
   * Assigned from the root cast in bind; parent and getRoot() refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final View selectedView;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  /**
   * Bound from R.id.user_img, and must be a ShapeableImageView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView userImg;

  /**
   * Private; bind supplies every argument, and only after each lookup returned non-null.
   */
  private ItemAddMemberLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View circle,
      @NonNull ConstraintLayout parent, @NonNull View selectedView,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvSubHeading,
      @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.circle = circle;
    this.parent = parent;
    this.selectedView = selectedView;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, which leaves the root detached and without container-based LayoutParams.
   */
  @NonNull
  public static ItemAddMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only informs the root's LayoutParams; the later
    // addView attaches it and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id, and ClassCastException when rootView is
   * not a ConstraintLayout or a found view has the wrong type.
   */
  @NonNull
  public static ItemAddMemberLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // id is set just before each lookup, so on a break it is the id of the view that came back
    // null.
    missingId: {
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      // Cast right after circle is found, so a root of another type fails before selectedView is
      // even looked up.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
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

      // Only reached once all five children were found; rootView is cast again here and is the
      // same object as parent.
      return new ItemAddMemberLayoutBinding((ConstraintLayout) rootView, circle, parent,
          selectedView, tvHeading, tvSubHeading, userImg);
    }
    // The numeric id is converted to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the winner item layout, so callers reach them without
 * repeated lookups. A caller gets an instance in one of two ways: from inflate, which creates the
 * layout and then hands it to bind, or from bind on a view created elsewhere. bind resolves each
 * child by id and passes the results to the private constructor. All fields are final and are set
 * only once.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class LayoutItemWinnerBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the given view to ConstraintLayout, so a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imgBackGround;

  @NonNull
  public final AppCompatImageView imgWinner;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final AppCompatTextView tvBoard;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRank;

  /**
   * Private, so an instance can only come from bind, which has already rejected every null child.
   */
  private LayoutItemWinnerBinding(@NonNull ConstraintLayout rootView, @NonNull View imgBackGround,
      @NonNull AppCompatImageView imgWinner, @NonNull LinearLayout llLayout,
      @NonNull CardView parentCardView, @NonNull AppCompatTextView tvBoard,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRank) {
    this.rootView = rootView;
    this.imgBackGround = imgBackGround;
    this.imgWinner = imgWinner;
    this.llLayout = llLayout;
    this.parentCardView = parentCardView;
    this.tvBoard = tvBoard;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached binding: with no parent, the root gets no layout parameters, and the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutItemWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, while parent still supplies layout
    // parameters. With true, LayoutInflater would return the parent instead, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.layout_item_winner, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWinnerBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first one missing is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.imgBackGround;
      View imgBackGround = ViewBindings.findChildViewById(rootView, id);
      if (imgBackGround == null) {
        break missingId;
      }

      id = R.id.imgWinner;
      AppCompatImageView imgWinner = ViewBindings.findChildViewById(rootView, id);
      if (imgWinner == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.parentCardView;
      CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
      if (parentCardView == null) {
        break missingId;
      }

      id = R.id.tvBoard;
      AppCompatTextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new LayoutItemWinnerBinding((ConstraintLayout) rootView, imgBackGround, imgWinner,
          llLayout, parentCardView, tvBoard, tvName, tvRank);
    }
    // getResourceName gives a name in package:type/entry form. For example, if tvName is absent,
    // the message ends with id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the five radio buttons and the text view inside the speed_popup
 * layout, which has a RelativeLayout root. Both inflate overloads create the layout and pass its
 * root to bind, which finds each child by id and builds the holder through the private
 * constructor. bind also accepts a root that was inflated elsewhere.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class SpeedPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton oneAndHalfX;

  @NonNull
  public final RadioButton oneAndQuaterX;

  @NonNull
  public final RadioButton oneAndThreeQuaterX;

  @NonNull
  public final RadioButton oneX;

  @NonNull
  public final TextView speed;

  @NonNull
  public final RadioButton twoX;

  private SpeedPopupBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton oneAndHalfX,
      @NonNull RadioButton oneAndQuaterX, @NonNull RadioButton oneAndThreeQuaterX,
      @NonNull RadioButton oneX, @NonNull TextView speed, @NonNull RadioButton twoX) {
    this.rootView = rootView;
    this.oneAndHalfX = oneAndHalfX;
    this.oneAndQuaterX = oneAndQuaterX;
    this.oneAndThreeQuaterX = oneAndThreeQuaterX;
    this.oneX = oneX;
    this.speed = speed;
    this.twoX = twoX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, and bind
    // needs that root; parent only supplies layout params here. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.speed_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if oneX is absent, the
    // three earlier buttons are found, id still holds R.id.oneX when control leaves the block, and
    // speed and twoX are never searched.
    missingId: {
      id = R.id.oneAndHalfX;
      RadioButton oneAndHalfX = ViewBindings.findChildViewById(rootView, id);
      if (oneAndHalfX == null) {
        break missingId;
      }

      id = R.id.oneAndQuaterX;
      RadioButton oneAndQuaterX = ViewBindings.findChildViewById(rootView, id);
      if (oneAndQuaterX == null) {
        break missingId;
      }

      id = R.id.oneAndThreeQuaterX;
      RadioButton oneAndThreeQuaterX = ViewBindings.findChildViewById(rootView, id);
      if (oneAndThreeQuaterX == null) {
        break missingId;
      }

      id = R.id.oneX;
      RadioButton oneX = ViewBindings.findChildViewById(rootView, id);
      if (oneX == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.twoX;
      RadioButton twoX = ViewBindings.findChildViewById(rootView, id);
      if (twoX == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new SpeedPopupBinding((RelativeLayout) rootView, oneAndHalfX, oneAndQuaterX,
          oneAndThreeQuaterX, oneX, speed, twoX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

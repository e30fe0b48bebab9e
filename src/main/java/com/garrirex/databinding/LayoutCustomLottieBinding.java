/*
 * Binds the layout holding a Lottie animation view and a message text; getRoot is the only access
 * to the root. bind looks up swipeLottie and then tvMessage, and throws NullPointerException
 * naming the first missing id. inflate always routes through bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;

public final class LayoutCustomLottieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView swipeLottie;

  @NonNull
  public final AppCompatTextView tvMessage;

  private LayoutCustomLottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView swipeLottie, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.swipeLottie = swipeLottie;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLottieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress, so a break reports swipeLottie if it is missing, and
      // reports tvMessage only when swipeLottie was found.
      id = R.id.swipeLottie;
      LottieAnimationView swipeLottie = ViewBindings.findChildViewById(rootView, R.id.swipeLottie);
      if (swipeLottie == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutCustomLottieBinding((ConstraintLayout) rootView, swipeLottie, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

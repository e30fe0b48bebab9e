/*
 * Binds the profile balloon layout, whose root FrameLayout is exposed as balloon, together with an
 * arrow image, a card, a text view, a wrapper frame and a submit button. bind casts the root, then
 * looks up the five children in a fixed order and throws NullPointerException with the name of the
 * first one it cannot find. inflate creates the view unattached, optionally adds it to the parent,
 * and then binds it.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.customwidget.ShowCase.radius.RadiusLayout;
import com.garrirex.customwidget.ShowCase.vectortext.VectorTextView;

public final class LayoutCustomProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final FrameLayout balloon;

  @NonNull
  public final AppCompatImageView balloonArrow;

  @NonNull
  public final RadiusLayout balloonCard;

  @NonNull
  public final VectorTextView balloonText;

  @NonNull
  public final FrameLayout balloonWrapper;

  @NonNull
  public final Button btnSubmit;

  /**
   * Private, so only bind creates instances, after all five lookups succeeded.
   */
  private LayoutCustomProfileBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout balloon,
      @NonNull AppCompatImageView balloonArrow, @NonNull RadiusLayout balloonCard,
      @NonNull VectorTextView balloonText, @NonNull FrameLayout balloonWrapper,
      @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.balloon = balloon;
    this.balloonArrow = balloonArrow;
    this.balloonCard = balloonCard;
    this.balloonText = balloonText;
    this.balloonWrapper = balloonWrapper;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast, since findChildViewById only searches below the root. A root
      // that is not a FrameLayout throws ClassCastException before any lookup.
      FrameLayout balloon = (FrameLayout) rootView;

      // Lookups run in a fixed order, so with both balloon_card and btnSubmit absent the message
      // names balloon_card.
      id = R.id.balloon_arrow;
      AppCompatImageView balloonArrow = ViewBindings.findChildViewById(rootView, R.id.balloon_arrow);
      if (balloonArrow == null) {
        break missingId;
      }

      id = R.id.balloon_card;
      RadiusLayout balloonCard = ViewBindings.findChildViewById(rootView, R.id.balloon_card);
      if (balloonCard == null) {
        break missingId;
      }

      id = R.id.balloon_text;
      VectorTextView balloonText = ViewBindings.findChildViewById(rootView, R.id.balloon_text);
      if (balloonText == null) {
        break missingId;
      }

      id = R.id.balloon_wrapper;
      FrameLayout balloonWrapper = ViewBindings.findChildViewById(rootView, R.id.balloon_wrapper);
      if (balloonWrapper == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      // Arguments map by position to the constructor's parameters. Swapping two of the same type,
      // such as balloon and balloonWrapper, would still compile but bind the wrong views.
      return new LayoutCustomProfileBinding((FrameLayout) rootView, balloon, balloonArrow,
          balloonCard, balloonText, balloonWrapper, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

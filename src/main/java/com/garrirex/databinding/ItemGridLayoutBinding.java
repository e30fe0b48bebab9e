/*
 * Binds the item_grid_layout layout, whose ConstraintLayout root is exposed a second time as
 * clParent. Alongside it are four CardViews, two image views, two text views and a Lottie
 * animation view. inflate routes through bind, which casts the root for clParent and then finds
 * the nine children by ID in a fixed order. The first ID that cannot be found aborts the block and
 * becomes the message of a NullPointerException. Otherwise all ten references go to the private
 * constructor.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;

public final class ItemGridLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either reference act on one
   * view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgSelectionIcon;

  @NonNull
  public final AppCompatImageView imgSelectionIconTwo;

  @NonNull
  public final CardView llOne;

  @NonNull
  public final CardView llTwo;

  @NonNull
  public final LottieAnimationView lottieLiveOne;

  @NonNull
  public final CardView one;

  @NonNull
  public final AppCompatTextView tvStreamName;

  @NonNull
  public final AppCompatTextView tvStreamNameTwo;

  @NonNull
  public final CardView two;

  /**
   * Takes rootView and clParent separately, although bind passes the same view for both.
   */
  private ItemGridLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView imgSelectionIcon,
      @NonNull AppCompatImageView imgSelectionIconTwo, @NonNull CardView llOne,
      @NonNull CardView llTwo, @NonNull LottieAnimationView lottieLiveOne, @NonNull CardView one,
      @NonNull AppCompatTextView tvStreamName, @NonNull AppCompatTextView tvStreamNameTwo,
      @NonNull CardView two) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgSelectionIcon = imgSelectionIcon;
    this.imgSelectionIconTwo = imgSelectionIconTwo;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.lottieLiveOne = lottieLiveOne;
    this.one = one;
    this.tvStreamName = tvStreamName;
    this.tvStreamNameTwo = tvStreamNameTwo;
    this.two = two;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and its layout_* attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the layout root; a null
    // parent with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.item_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup and sets no ID. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is searched, instead of the NullPointerException
      // below.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.imgSelectionIcon;
      AppCompatImageView imgSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionIcon == null) {
        break missingId;
      }

      id = R.id.imgSelectionIconTwo;
      AppCompatImageView imgSelectionIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionIconTwo == null) {
        break missingId;
      }

      id = R.id.llOne;
      CardView llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llTwo;
      CardView llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // If the view with this ID is not a LottieAnimationView, the assignment throws
      // ClassCastException rather than producing null.
      id = R.id.lottie_live_one;
      LottieAnimationView lottieLiveOne = ViewBindings.findChildViewById(rootView, id);
      if (lottieLiveOne == null) {
        break missingId;
      }

      id = R.id.one;
      CardView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.tvStreamName;
      AppCompatTextView tvStreamName = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamName == null) {
        break missingId;
      }

      id = R.id.tvStreamNameTwo;
      AppCompatTextView tvStreamNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamNameTwo == null) {
        break missingId;
      }

      id = R.id.two;
      CardView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      return new ItemGridLayoutBinding((ConstraintLayout) rootView, clParent, imgSelectionIcon,
          imgSelectionIconTwo, llOne, llTwo, lottieLiveOne, one, tvStreamName, tvStreamNameTwo,
          two);
    }
    // id holds the ID of the lookup that broke out, for example R.id.llTwo when llOne was found
    // and llTwo was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

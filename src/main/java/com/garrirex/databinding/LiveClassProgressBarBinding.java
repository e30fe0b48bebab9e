/*
 * Binds the live_class_progress_bar layout: a ConstraintLayout root with a plain view, a
 * RippleBackground, an image and two text views. bind looks those five children up in order, takes
 * the root itself as progressBar partway through, and constructs the binding only once every
 * lookup has succeeded. A missing child gives a NullPointerException with its resource name, and a
 * root of another type gives a ClassCastException.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skyfishjy.library.RippleBackground;
import com.garrirex.R;

public final class LiveClassProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circle;

  /**
   * Holds the RippleBackground from the com.skyfishjy library. The binding only stores it and
   * starts no animation.
   */
  @NonNull
  public final RippleBackground content;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * An alias of rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final AppCompatTextView tvTeacherName;

  @NonNull
  public final AppCompatTextView tvTxt;

  private LiveClassProgressBarBinding(@NonNull ConstraintLayout rootView, @NonNull View circle,
      @NonNull RippleBackground content, @NonNull AppCompatImageView logo,
      @NonNull ConstraintLayout progressBar, @NonNull AppCompatTextView tvTeacherName,
      @NonNull AppCompatTextView tvTxt) {
    this.rootView = rootView;
    this.circle = circle;
    this.content = content;
    this.logo = logo;
    this.progressBar = progressBar;
    this.tvTeacherName = tvTeacherName;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveClassProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveClassProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_class_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveClassProgressBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.content;
      // findChildViewById is generic, so the variable's type sets the result type. A view with
      // this id of another class fails at this assignment with a ClassCastException.
      RippleBackground content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // This cast sits between the lookups. If circle, content or logo is missing, it never runs.
      // If those three exist and the root is not a ConstraintLayout, a ClassCastException is
      // thrown before tvTeacherName and tvTxt are checked.
      ConstraintLayout progressBar = (ConstraintLayout) rootView;

      id = R.id.tvTeacherName;
      AppCompatTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTxt;
      AppCompatTextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      return new LiveClassProgressBarBinding((ConstraintLayout) rootView, circle, content, logo,
          progressBar, tvTeacherName, tvTxt);
    }
    // Reached only by a break. id still holds the last value assigned, so the message names the
    // first view found missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

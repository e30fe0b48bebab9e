/*
 * Gives typed access to the views of the live poll layout: an image, three text views, and the
 * root exposed a second time as parent. inflate builds the layout and hands it to bind, which
 * resolves the children by id and passes them to the private constructor. bind can also wrap a
 * view that was inflated elsewhere.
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

import com.garrirex.R;

public final class LayoutLivepollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSlide;

  /**
   * The same object as rootView under another name. bind takes it from the root itself rather than
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvScoreText;

  private LayoutLivepollBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSlide, @NonNull ConstraintLayout parent,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvScoreText) {
    this.rootView = rootView;
    this.imgSlide = imgSlide;
    this.parent = parent;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
    this.tvScoreText = tvScoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivepollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivepollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root; parent only provides layout
    // parameters here. Attaching, if requested, happens in the next step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_livepoll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivepollBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first one missing is reported by its resource name.
    int id;
    // Only the four looked-up children can trigger the break. When one does, id still names that
    // child for the message below.
    missingId: {
      id = R.id.imgSlide;
      AppCompatImageView imgSlide = ViewBindings.findChildViewById(rootView, id);
      if (imgSlide == null) {
        break missingId;
      }

      // No lookup or null check is needed, since the root is always at hand. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreText;
      AppCompatTextView tvScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreText == null) {
        break missingId;
      }

      return new LayoutLivepollBinding((ConstraintLayout) rootView, imgSlide, parent, tvResult,
          tvScore, tvScoreText);
    }
    // For example, with tvScore missing, the thrown NullPointerException message ends with
    // id/tvScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

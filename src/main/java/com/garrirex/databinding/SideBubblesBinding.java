/*
 * Wraps the side_bubbles layout so callers reach its views through typed fields rather than id
 * lookups. Both inflate overloads load the layout and pass the root to bind, which can also be
 * called directly on a view inflated elsewhere. bind finds the two required children and then
 * builds the holder. The root must be a RelativeLayout that contains a ConstraintLayout and a
 * SideBubblesButton under the expected ids.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.customwidget.slidebubbles.SideBubblesButton;

public final class SideBubblesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout sbClRoot;

  @NonNull
  public final SideBubblesButton sbSbb;

  private SideBubblesBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout sbClRoot,
      @NonNull SideBubblesButton sbSbb) {
    this.rootView = rootView;
    this.sbClRoot = sbClRoot;
    this.sbSbb = sbSbb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideBubblesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent; parent, if
    // given, only supplies layout params. Attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.side_bubbles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideBubblesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sb_clRoot;
      ConstraintLayout sbClRoot = ViewBindings.findChildViewById(rootView, id);
      if (sbClRoot == null) {
        break missingId;
      }

      id = R.id.sb_sbb;
      SideBubblesButton sbSbb = ViewBindings.findChildViewById(rootView, id);
      if (sbSbb == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new SideBubblesBinding((RelativeLayout) rootView, sbClRoot, sbSbb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

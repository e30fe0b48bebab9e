/*
 * Binds the fancy_showcase_view_layout_title layout, a RelativeLayout root holding one TextView.
 * The root doubles as fcsvTitleContainer. bind finds the TextView by id and throws a
 * NullPointerException with its resource name if it is absent.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class FancyShowcaseViewLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout fcsvTitleContainer;

  @NonNull
  public final TextView fscvTitle;

  private FancyShowcaseViewLayoutTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fcsvTitleContainer, @NonNull TextView fscvTitle) {
    this.rootView = rootView;
    this.fcsvTitleContainer = fcsvTitleContainer;
    this.fscvTitle = fscvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyShowcaseViewLayoutTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyShowcaseViewLayoutTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, and it must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fancy_showcase_view_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyShowcaseViewLayoutTitleBinding bind(@NonNull View rootView) {
    // The root cast comes first, so a root that is not a RelativeLayout fails with
    // ClassCastException even before the title is looked up.
    RelativeLayout fcsvTitleContainer = (RelativeLayout) rootView;

    int id = R.id.fscv_title;
    // A view with this id that is not a TextView fails the cast with ClassCastException rather
    // than being reported as missing.
    TextView fscvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (fscvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FancyShowcaseViewLayoutTitleBinding((RelativeLayout) rootView, fcsvTitleContainer,
        fscvTitle);
  }
}

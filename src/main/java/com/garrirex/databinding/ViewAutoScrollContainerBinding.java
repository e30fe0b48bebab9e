/*
 * Binds the view_auto_scroll_container resource, a FrameLayout with a LinearLayout for slider dots
 * and a RecyclerView. inflate builds the tree and calls bind. bind looks up llSliderDots, then
 * rvAutoScroll, and throws a NullPointerException with the missing id's resource name if either is
 * absent. Otherwise it returns a binding whose two fields and root are fixed for its lifetime.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ViewAutoScrollContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the container is bound; dot views inside it have no fields, so callers add or read them
   * through this LinearLayout.
   */
  @NonNull
  public final LinearLayout llSliderDots;

  @NonNull
  public final RecyclerView rvAutoScroll;

  private ViewAutoScrollContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llSliderDots, @NonNull RecyclerView rvAutoScroll) {
    this.rootView = rootView;
    this.llSliderDots = llSliderDots;
    this.rvAutoScroll = rvAutoScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoScrollContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoScrollContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_auto_scroll_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoScrollContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.llSliderDots;
      LinearLayout llSliderDots = ViewBindings.findChildViewById(rootView, id);
      if (llSliderDots == null) {
        break missingId;
      }

      id = R.id.rvAutoScroll;
      RecyclerView rvAutoScroll = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoScroll == null) {
        break missingId;
      }

      // No field besides getRoot exposes the root here, so the FrameLayout is reached only through
      // that method.
      return new ViewAutoScrollContainerBinding((FrameLayout) rootView, llSliderDots, rvAutoScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

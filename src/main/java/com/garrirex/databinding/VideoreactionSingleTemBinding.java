/*
 * Holds the single text view of the reaction item layout. inflate creates the tree, and bind
 * verifies that the reactionIcon child exists before the binding is built.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class VideoreactionSingleTemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reactionIcon;

  /**
   * Only bind calls this, so reactionIcon is known to be non-null here.
   */
  private VideoreactionSingleTemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reactionIcon) {
    this.rootView = rootView;
    this.reactionIcon = reactionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoreactionSingleTemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoreactionSingleTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.videoreaction_single_tem, parent, false);
    // With attachToParent true, the root is added as the parent's last child; a null parent is
    // accepted only when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoreactionSingleTemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reactionIcon;
      TextView reactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (reactionIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException here instead of returning.
      return new VideoreactionSingleTemBinding((ConstraintLayout) rootView, reactionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

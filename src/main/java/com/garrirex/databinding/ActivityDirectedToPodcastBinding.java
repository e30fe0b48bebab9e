/*
 * Binds the activity_directed_to_podcast layout: a ConstraintLayout root with a single required
 * RecyclerView. Both inflate overloads end in bind, which returns the binding when that list is
 * found and otherwise throws a NullPointerException naming its resource ID.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ActivityDirectedToPodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDirectedPodcastList;

  private ActivityDirectedToPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDirectedPodcastList) {
    this.rootView = rootView;
    this.rvDirectedPodcastList = rvDirectedPodcastList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectedToPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectedToPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; parent, when given, only supplies
    // layout parameters unless attachToParent asks for the view to be added by hand.
    View root = inflater.inflate(R.layout.activity_directed_to_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectedToPodcastBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.rvDirectedPodcastList;
      RecyclerView rvDirectedPodcastList = ViewBindings.findChildViewById(rootView, id);
      if (rvDirectedPodcastList == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a layout missing the list reports the
      // missing ID even if its root is of another type.
      return new ActivityDirectedToPodcastBinding((ConstraintLayout) rootView,
          rvDirectedPodcastList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the labs more-video layout, a ConstraintLayout root holding one RecyclerView. Callers
 * either inflate the layout resource, which passes its root to bind, or call bind on an existing
 * root. bind finds the list by id and builds the holder, or throws with the id's resource name.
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

public final class FragmentLabsMoreVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMoreVideos;

  private FragmentLabsMoreVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMoreVideos) {
    this.rootView = rootView;
    this.rvMoreVideos = rvMoreVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabsMoreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabsMoreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root for bind; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_labs_more_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabsMoreVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.rv_more_videos;
      RecyclerView rvMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreVideos == null) {
        break missingId;
      }

      // The root is cast only after the list was found, so a missing list is reported first.
      return new FragmentLabsMoreVideoBinding((ConstraintLayout) rootView, rvMoreVideos);
    }
    // The one lookup failed, so the message names rv_more_videos in the form
    // package:id/rv_more_videos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

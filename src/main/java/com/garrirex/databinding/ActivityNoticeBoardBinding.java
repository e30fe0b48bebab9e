/*
 * Binds the notice-board layout to a LinearProgressIndicator and a RecyclerView under a
 * ConstraintLayout root. inflate creates the tree, optionally attaches it, and passes its root to
 * bind. bind builds a binding only after both lookups succeed. Otherwise it throws with the
 * resource name of the missing id.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

public final class ActivityNoticeBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator rvIndicator;

  @NonNull
  public final RecyclerView rvNoticeBoard;

  private ActivityNoticeBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator rvIndicator, @NonNull RecyclerView rvNoticeBoard) {
    this.rootView = rootView;
    this.rvIndicator = rvIndicator;
    this.rvNoticeBoard = rvNoticeBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView does the attaching, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_notice_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBoardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // rv_indicator is checked before rvNoticeBoard. If both are missing, the error names
    // rv_indicator.
    missingId: {
      id = R.id.rv_indicator;
      LinearProgressIndicator rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.rvNoticeBoard;
      RecyclerView rvNoticeBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeBoard == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new ActivityNoticeBoardBinding((ConstraintLayout) rootView, rvIndicator, rvNoticeBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the comment_doubt_fragment layout: a ConstraintLayout root with seven required children,
 * including an edit text, a RecyclerView and a LinearProgressIndicator. inflate builds the tree
 * and hands its root to bind. bind looks up the children by id in a fixed order. It throws
 * NullPointerException naming the first one absent; otherwise it returns an object whose public
 * fields point at those views.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

public final class CommentDoubtFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout askDoubtRL;

  @NonNull
  public final EditText askQuestionET;

  @NonNull
  public final View border;

  @NonNull
  public final AppCompatImageView cameraIV;

  /**
   * The matching layout id is doubts_rv; bind links the two, so renaming the id in the layout also
   * requires changing its lookup.
   */
  @NonNull
  public final RecyclerView doubtsRv;

  @NonNull
  public final LinearProgressIndicator rvIndicator;

  @NonNull
  public final AppCompatImageView sendDoubt;

  private CommentDoubtFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout askDoubtRL, @NonNull EditText askQuestionET, @NonNull View border,
      @NonNull AppCompatImageView cameraIV, @NonNull RecyclerView doubtsRv,
      @NonNull LinearProgressIndicator rvIndicator, @NonNull AppCompatImageView sendDoubt) {
    this.rootView = rootView;
    this.askDoubtRL = askDoubtRL;
    this.askQuestionET = askQuestionET;
    this.border = border;
    this.cameraIV = cameraIV;
    this.doubtsRv = doubtsRv;
    this.rvIndicator = rvIndicator;
    this.sendDoubt = sendDoubt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDoubtFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDoubtFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a given parent still provides layout parameters; attaching, if
    // requested, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_doubt_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDoubtFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in declaration order and stop at the first null; the id assigned just before the
    // break is the one reported below.
    missingId: {
      id = R.id.askDoubtRL;
      RelativeLayout askDoubtRL = ViewBindings.findChildViewById(rootView, id);
      if (askDoubtRL == null) {
        break missingId;
      }

      id = R.id.askQuestionET;
      EditText askQuestionET = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionET == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.cameraIV;
      AppCompatImageView cameraIV = ViewBindings.findChildViewById(rootView, id);
      if (cameraIV == null) {
        break missingId;
      }

      id = R.id.doubts_rv;
      // The lookup result is cast to RecyclerView, so a view of another type under this id causes
      // ClassCastException rather than the missing-view error.
      RecyclerView doubtsRv = ViewBindings.findChildViewById(rootView, id);
      if (doubtsRv == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      LinearProgressIndicator rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.sendDoubt;
      AppCompatImageView sendDoubt = ViewBindings.findChildViewById(rootView, id);
      if (sendDoubt == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new CommentDoubtFragmentBinding((ConstraintLayout) rootView, askDoubtRL, askQuestionET,
          border, cameraIV, doubtsRv, rvIndicator, sendDoubt);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the seven required child views of the comments_lab_fragment layout as final fields on
 * one object, among them a RecyclerView, an edit text, a progress indicator and a
 * MovableFloatingActionButton. Callers either inflate the layout through the overloads or pass an
 * existing root to bind, and both routes end in bind. bind checks each id in a fixed order, stops
 * at the first absent view and throws a NullPointerException naming it, so a returned binding has
 * every field set. getRoot returns the ConstraintLayout the children were found under.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;
import com.garrirex.customwidget.MovableFloatingActionButton;

public final class CommentsLabFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout askDoubtRL;

  @NonNull
  public final AppCompatEditText askQuestionET;

  @NonNull
  public final View border;

  @NonNull
  public final RecyclerView labCommentRv;

  @NonNull
  public final MovableFloatingActionButton moveFab;

  @NonNull
  public final LinearProgressIndicator rvIndicator;

  @NonNull
  public final AppCompatImageView sendComment;

  private CommentsLabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout askDoubtRL, @NonNull AppCompatEditText askQuestionET,
      @NonNull View border, @NonNull RecyclerView labCommentRv,
      @NonNull MovableFloatingActionButton moveFab,
      @NonNull LinearProgressIndicator rvIndicator,
      @NonNull AppCompatImageView sendComment) {
    this.rootView = rootView;
    this.askDoubtRL = askDoubtRL;
    this.askQuestionET = askQuestionET;
    this.border = border;
    this.labCommentRv = labCommentRv;
    this.moveFab = moveFab;
    this.rvIndicator = rvIndicator;
    this.sendComment = sendComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsLabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created without a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsLabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so parent must be non-null
    // whenever it is true.
    View root = inflater.inflate(R.layout.comments_lab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsLabFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.askDoubtRL;
      // Each lookup is typed by the variable it is assigned to; a view found with this id but of a
      // different class throws ClassCastException here instead of reaching the missing-id message.
      ConstraintLayout askDoubtRL = ViewBindings.findChildViewById(rootView, id);
      if (askDoubtRL == null) {
        break missingId;
      }

      id = R.id.askQuestionET;
      AppCompatEditText askQuestionET = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionET == null) {
        break missingId;
      }

      id = R.id.border;
      // border is held as a plain View, so a view of any class with this id satisfies the lookup.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.lab_comment_rv;
      RecyclerView labCommentRv = ViewBindings.findChildViewById(rootView, id);
      if (labCommentRv == null) {
        break missingId;
      }

      id = R.id.moveFab;
      MovableFloatingActionButton moveFab = ViewBindings.findChildViewById(rootView, id);
      if (moveFab == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      LinearProgressIndicator rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.sendComment;
      AppCompatImageView sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast still requires the layout's
      // top element to be a ConstraintLayout.
      return new CommentsLabFragmentBinding((ConstraintLayout) rootView, askDoubtRL, askQuestionET,
          border, labCommentRv, moveFab, rvIndicator, sendComment);
    }
    // id still names the lookup that failed; for example, if lab_comment_rv is absent, the first
    // three lookups succeeded, the three later views were never searched for, and the message
    // names lab_comment_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

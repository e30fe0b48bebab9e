/*
 * Gives typed access to the views of the quiz cancel layout so callers avoid repeated id lookups.
 * The inflate overloads build the tree from R.layout.fragment_quiz_cancel and pass its root to
 * bind. Bind finds five children by id, casts the root to a CoordinatorLayout and fills the
 * private constructor. Bind can also be called directly on a root inflated elsewhere, and the
 * final fields tie each instance to one view tree.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class FragmentQuizCancelBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot for the host to display or attach.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final AppCompatTextView fragmentQuizExitHeaderTextViewBold;

  @NonNull
  public final AppCompatImageView fragmentQuizExitImageView;

  @NonNull
  public final AppCompatImageView ivtopbar;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentQuizCancelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnExit,
      @NonNull AppCompatTextView fragmentQuizExitHeaderTextViewBold,
      @NonNull AppCompatImageView fragmentQuizExitImageView,
      @NonNull AppCompatImageView ivtopbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.fragmentQuizExitHeaderTextViewBold = fragmentQuizExitHeaderTextViewBold;
    this.fragmentQuizExitImageView = fragmentQuizExitImageView;
    this.ivtopbar = ivtopbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the root.
   */
  @NonNull
  public static FragmentQuizCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself and still uses
    // parent to build layout params; with true it would return parent, which bind would then
    // search and cast.
    View root = inflater.inflate(R.layout.fragment_quiz_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the failed lookup; if btnExit is absent, btnCancel has already been found and
    // the message names R.id.btnExit.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnExit;
      AppCompatButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_exit_header_text_view_bold;
      AppCompatTextView fragmentQuizExitHeaderTextViewBold = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizExitHeaderTextViewBold == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_exit_image_view;
      AppCompatImageView fragmentQuizExitImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizExitImageView == null) {
        break missingId;
      }

      id = R.id.ivtopbar;
      AppCompatImageView ivtopbar = ViewBindings.findChildViewById(rootView, id);
      if (ivtopbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout, even when
      // all five children were found.
      return new FragmentQuizCancelBinding((CoordinatorLayout) rootView, btnCancel, btnExit,
          fragmentQuizExitHeaderTextViewBold, fragmentQuizExitImageView, ivtopbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

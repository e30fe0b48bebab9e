/*
 * Binds the live course docs layout: a CoordinatorLayout root holding a bold header text, the
 * iv_topbar image and the pdfRv RecyclerView. inflate creates the tree and forwards the root to
 * bind. bind looks up the header, the image and the list by id, in that order, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class FragmentLivecourseDocsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentQuizConfirmHeaderTextViewBold;

  @NonNull
  public final AppCompatImageView ivTopbar;

  @NonNull
  public final RecyclerView pdfRv;

  private FragmentLivecourseDocsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView fragmentQuizConfirmHeaderTextViewBold,
      @NonNull AppCompatImageView ivTopbar, @NonNull RecyclerView pdfRv) {
    this.rootView = rootView;
    this.fragmentQuizConfirmHeaderTextViewBold = fragmentQuizConfirmHeaderTextViewBold;
    this.ivTopbar = ivTopbar;
    this.pdfRv = pdfRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivecourseDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivecourseDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to inflate only for layout parameters. With attachToParent true the
    // view is added afterwards, so a null parent must be paired with false, as the one-argument
    // overload does.
    View root = inflater.inflate(R.layout.fragment_livecourse_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivecourseDocsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves it pointing at the missing view. If
    // only pdfRv is absent, the header and image lookups succeed and the message carries pdfRv's
    // resource name.
    missingId: {
      id = R.id.fragment_quiz_confirm_header_text_view_bold;
      AppCompatTextView fragmentQuizConfirmHeaderTextViewBold = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizConfirmHeaderTextViewBold == null) {
        break missingId;
      }

      id = R.id.iv_topbar;
      AppCompatImageView ivTopbar = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbar == null) {
        break missingId;
      }

      id = R.id.pdfRv;
      RecyclerView pdfRv = ViewBindings.findChildViewById(rootView, id);
      if (pdfRv == null) {
        break missingId;
      }

      // Requires the layout root to be a CoordinatorLayout; otherwise the cast throws.
      return new FragmentLivecourseDocsBinding((CoordinatorLayout) rootView,
          fragmentQuizConfirmHeaderTextViewBold, ivTopbar, pdfRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the four views of the quiz confirm layout, one of them a
 * CustomKathexView from the app's widget package. Both inflate overloads build the tree from
 * R.layout.fragment_quiz_confirm and hand its root to bind. Bind looks up each child in a fixed
 * order and builds the object only when all four are present, casting the root to
 * ConstraintLayout.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.customwidget.CustomKathexView;

public final class FragmentQuizConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final CustomKathexView fragmentQuizConfirmStreamKathex;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Private, so only bind creates instances, and only after each argument has been found.
   */
  private FragmentQuizConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull CustomKathexView fragmentQuizConfirmStreamKathex,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.fragmentQuizConfirmStreamKathex = fragmentQuizConfirmStreamKathex;
    this.imgClose = imgClose;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no parent-derived layout params and attaches
    // nothing; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, so bind searches
    // the right tree; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_quiz_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Lookups run btnLayout, then the stream view, then imgClose, then tvSubmit, and the first
    // null breaks out of this block. Only the earliest missing id is reported, so a tree lacking
    // both imgClose and tvSubmit produces a message naming imgClose.
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_confirm_stream_kathex;
      CustomKathexView fragmentQuizConfirmStreamKathex = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizConfirmStreamKathex == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a ConstraintLayout.
      return new FragmentQuizConfirmBinding((ConstraintLayout) rootView, btnLayout,
          fragmentQuizConfirmStreamKathex, imgClose, tvSubmit);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

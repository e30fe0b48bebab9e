package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/**
 * Binding for mcq_layout. parentMcqSow is the root itself, not a separate child view.
 */
public final class McqLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aTV;

  @NonNull
  public final AppCompatTextView bTV;

  @NonNull
  public final AppCompatTextView cTV;

  @NonNull
  public final AppCompatTextView dTV;

  @NonNull
  public final ConstraintLayout parentMcqSow;

  private McqLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView aTV,
      @NonNull AppCompatTextView bTV, @NonNull AppCompatTextView cTV,
      @NonNull AppCompatTextView dTV, @NonNull ConstraintLayout parentMcqSow) {
    this.rootView = rootView;
    this.aTV = aTV;
    this.bTV = bTV;
    this.cTV = cTV;
    this.dTV = dTV;
    this.parentMcqSow = parentMcqSow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent builds layout params only. Attaching separately keeps bind working on the
    // inflated root instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.mcq_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McqLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The lookup order aTV, bTV, cTV, dTV decides which id is reported when several are missing.
    missingId: {
      id = R.id.aTV;
      AppCompatTextView aTV = ViewBindings.findChildViewById(rootView, id);
      if (aTV == null) {
        break missingId;
      }

      id = R.id.bTV;
      AppCompatTextView bTV = ViewBindings.findChildViewById(rootView, id);
      if (bTV == null) {
        break missingId;
      }

      id = R.id.cTV;
      AppCompatTextView cTV = ViewBindings.findChildViewById(rootView, id);
      if (cTV == null) {
        break missingId;
      }

      id = R.id.dTV;
      AppCompatTextView dTV = ViewBindings.findChildViewById(rootView, id);
      if (dTV == null) {
        break missingId;
      }

      // This cast comes after the four lookups. A missing option view is therefore reported before
      // a non-ConstraintLayout root is detected.
      ConstraintLayout parentMcqSow = (ConstraintLayout) rootView;

      return new McqLayoutBinding((ConstraintLayout) rootView, aTV, bTV, cTV, dTV, parentMcqSow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

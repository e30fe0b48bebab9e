/*
 * Exposes the lab fragment layout's subject list and its heading and subheading texts, under a
 * ConstraintLayout root. inflate creates the layout and delegates to bind. bind resolves the three
 * children by id in order and either returns a fully populated binding or throws for the first
 * absent one.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class FragmentLabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLabSubjects;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  private FragmentLabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLabSubjects, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvSubHeading) {
    this.rootView = rootView;
    this.rvLabSubjects = rvLabSubjects;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here, so the parent, when given, only provides layout parameters. Adding
    // to the parent happens next and requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a shared failure exit. Each failed lookup breaks out with id still
    // holding the id it tried; for example, a missing tvHeading leaves id equal to R.id.tvHeading.
    missingId: {
      id = R.id.rvLabSubjects;
      RecyclerView rvLabSubjects = ViewBindings.findChildViewById(rootView, id);
      if (rvLabSubjects == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // Casting assumes the root of fragment_lab is a ConstraintLayout.
      return new FragmentLabBinding((ConstraintLayout) rootView, rvLabSubjects, tvHeading,
          tvSubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the gallery screen layout: a ConstraintLayout root with a toolbar, back image, selection
 * text, done button, a photo RecyclerView and a container FrameLayout. inflate builds the views
 * from the layout resource and passes the root to bind. bind finds each child by id and returns a
 * holder whose final fields all reference live views, or throws naming the first missing id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final AppCompatTextView doneBtn;

  @NonNull
  public final AppCompatTextView imageSelection;

  @NonNull
  public final AppCompatImageView navigateUp;

  @NonNull
  public final RecyclerView pagerPhotos;

  /**
   * The root itself, named parent here; bind assigns it by cast, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerView, @NonNull AppCompatTextView doneBtn,
      @NonNull AppCompatTextView imageSelection,
      @NonNull AppCompatImageView navigateUp, @NonNull RecyclerView pagerPhotos,
      @NonNull ConstraintLayout parent, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.doneBtn = doneBtn;
    this.imageSelection = imageSelection;
    this.navigateUp = navigateUp;
    this.pagerPhotos = pagerPhotos;
    this.parent = parent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root for bind; a non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    // Requires parent to be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.container_view;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      AppCompatTextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.imageSelection;
      AppCompatTextView imageSelection = ViewBindings.findChildViewById(rootView, id);
      if (imageSelection == null) {
        break missingId;
      }

      id = R.id.navigate_up;
      AppCompatImageView navigateUp = ViewBindings.findChildViewById(rootView, id);
      if (navigateUp == null) {
        break missingId;
      }

      id = R.id.pagerPhotos;
      RecyclerView pagerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (pagerPhotos == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after the five earlier lookups have
      // succeeded.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six id lookups found their views.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, containerView, doneBtn,
          imageSelection, navigateUp, pagerPhotos, parent, toolbar);
    }
    // id names the failed lookup. For a missing toolbar, the five earlier lookups passed and the
    // message ends with a name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the R.layout.fragment_preview layout, whose root view is itself a RecyclerView. inflate
 * builds the view and passes it to bind, which casts and wraps it without any child lookups.
 * pagerPhotos and getRoot therefore return the same object.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrirex.R;

public final class FragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView pagerPhotos;

  private FragmentPreviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView pagerPhotos) {
    this.rootView = rootView;
    this.pagerPhotos = pagerPhotos;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // Checked by hand because no lookup would otherwise fail on a null root. The message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself. A root of any other type fails here with ClassCastException.
    RecyclerView pagerPhotos = (RecyclerView) rootView;

    return new FragmentPreviewBinding((RecyclerView) rootView, pagerPhotos);
  }
}

/*
 * Binds the R.layout.fragment_moctest_content layout, whose root is itself a RecyclerView with no
 * child lookups. inflate builds the view and passes it to bind, which wraps it.
 * fragmentMocktestContentRecyclerView and getRoot both return that same RecyclerView object.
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

public final class FragmentMoctestContentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fragmentMocktestContentRecyclerView;

  private FragmentMoctestContentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentMocktestContentRecyclerView) {
    this.rootView = rootView;
    this.fragmentMocktestContentRecyclerView = fragmentMocktestContentRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoctestContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoctestContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_moctest_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoctestContentBinding bind(@NonNull View rootView) {
    // Checked by hand because no findChildViewById call runs here that would otherwise fail on a
    // null root. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so no lookup is needed. A root of any other type fails here
    // with ClassCastException.
    RecyclerView fragmentMocktestContentRecyclerView = (RecyclerView) rootView;

    return new FragmentMoctestContentBinding((RecyclerView) rootView,
        fragmentMocktestContentRecyclerView);
  }
}

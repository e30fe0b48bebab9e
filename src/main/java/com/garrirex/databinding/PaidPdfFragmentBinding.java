/*
 * Binds paid_pdf_fragment, whose root is a RecyclerView that doubles as rvCourses, so no child
 * views are looked up. The inflate overloads expand the layout and pass its root to bind, which
 * throws on null and then casts.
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

public final class PaidPdfFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCourses;

  private PaidPdfFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvCourses) {
    this.rootView = rootView;
    this.rvCourses = rvCourses;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidPdfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidPdfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paid_pdf_fragment, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidPdfFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a RecyclerView throws ClassCastException here; rvCourses and rootView end
    // up as one object.
    RecyclerView rvCourses = (RecyclerView) rootView;

    return new PaidPdfFragmentBinding((RecyclerView) rootView, rvCourses);
  }
}

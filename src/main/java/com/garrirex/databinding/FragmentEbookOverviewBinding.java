/*
 * Wraps the ebook overview layout, whose RelativeLayout root must contain one RecyclerView, and
 * exposes both as typed fields. inflate builds the layout and hands it to bind. bind resolves the
 * list by id and throws a NullPointerException naming the id if it is not there.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class FragmentEbookOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentEbookOverviewRv;

  private FragmentEbookOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentEbookOverviewRv) {
    this.rootView = rootView;
    this.fragmentEbookOverviewRv = fragmentEbookOverviewRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEbookOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbookOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. A true attachToParent adds the view
    // afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ebook_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbookOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_ebook_overview_rv;
      RecyclerView fragmentEbookOverviewRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEbookOverviewRv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root view type raises a
      // ClassCastException here.
      return new FragmentEbookOverviewBinding((RelativeLayout) rootView, fragmentEbookOverviewRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mock test filter layout: a ConstraintLayout root with a course RecyclerView, an
 * included shimmer layout, and an empty-state LinearLayout with its text. inflate builds the tree
 * without attaching it, adds it to the parent if asked, and passes it to bind. bind resolves each
 * child by id in declaration order. A binding is returned only when all four children are found;
 * otherwise a NullPointerException names the first missing id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class FragmentMockTestFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentCoursesRv;

  /**
   * Wraps the include_shimmer view in its own binding, so the shimmer's inner views are reached
   * through this field.
   */
  @NonNull
  public final LayoutShimmerHomeBinding includeShimmer;

  @NonNull
  public final LinearLayout noItemsLl;

  @NonNull
  public final AppCompatTextView noItemsTv;

  private FragmentMockTestFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentCoursesRv, @NonNull LayoutShimmerHomeBinding includeShimmer,
      @NonNull LinearLayout noItemsLl, @NonNull AppCompatTextView noItemsTv) {
    this.rootView = rootView;
    this.fragmentCoursesRv = fragmentCoursesRv;
    this.includeShimmer = includeShimmer;
    this.noItemsLl = noItemsLl;
    this.noItemsTv = noItemsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMockTestFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMockTestFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching. A true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_mock_test_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMockTestFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_courses_rv;
      RecyclerView fragmentCoursesRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCoursesRv == null) {
        break missingId;
      }

      id = R.id.include_shimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Wrapped right after it is found, so the nested binding exists before no_items_ll and
      // no_items_tv are looked up.
      LayoutShimmerHomeBinding binding_includeShimmer = LayoutShimmerHomeBinding.bind(includeShimmer);

      id = R.id.no_items_ll;
      LinearLayout noItemsLl = ViewBindings.findChildViewById(rootView, id);
      if (noItemsLl == null) {
        break missingId;
      }

      id = R.id.no_items_tv;
      AppCompatTextView noItemsTv = ViewBindings.findChildViewById(rootView, id);
      if (noItemsTv == null) {
        break missingId;
      }

      return new FragmentMockTestFilterBinding((ConstraintLayout) rootView, fragmentCoursesRv,
          binding_includeShimmer, noItemsLl, noItemsTv);
    }
    // id still holds the last id tried. For example, if fragment_courses_rv and include_shimmer
    // resolve but no_items_ll does not, the message names no_items_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

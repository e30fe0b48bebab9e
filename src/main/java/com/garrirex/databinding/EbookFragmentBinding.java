/*
 * Binds the e-book fragment layout, rooted at a ConstraintLayout, to final typed references for
 * its scroll container, lists, header views and an included placeholder section. Each inflate
 * method hands the new view to bind, which resolves each child by ID in order. For the included
 * section, bind wraps the found view in a nested LayoutShimmerHomeBinding instead of storing the
 * raw view. If any lookup returns null, bind throws a NullPointerException naming that ID, and no
 * instance is built.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class EbookFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView ebookFragmentNestedScrollview;

  @NonNull
  public final RecyclerView fragmentCoursesRv;

  /**
   * Typed as a binding rather than a View, so the included section's views are reached through
   * this object.
   */
  @NonNull
  public final LayoutShimmerHomeBinding includeShimmer;

  @NonNull
  public final RecyclerView recentEbooksRv;

  @NonNull
  public final AppCompatTextView recentEbooksTv;

  @NonNull
  public final AppCompatImageView recentSeeAllTextView;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final RelativeLayout sectionHeaderRk;

  private EbookFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView ebookFragmentNestedScrollview,
      @NonNull RecyclerView fragmentCoursesRv, @NonNull LayoutShimmerHomeBinding includeShimmer,
      @NonNull RecyclerView recentEbooksRv, @NonNull AppCompatTextView recentEbooksTv,
      @NonNull AppCompatImageView recentSeeAllTextView, @NonNull RecyclerView rvTabs,
      @NonNull RelativeLayout sectionHeaderRk) {
    this.rootView = rootView;
    this.ebookFragmentNestedScrollview = ebookFragmentNestedScrollview;
    this.fragmentCoursesRv = fragmentCoursesRv;
    this.includeShimmer = includeShimmer;
    this.recentEbooksRv = recentEbooksRv;
    this.recentEbooksTv = recentEbooksTv;
    this.recentSeeAllTextView = recentSeeAllTextView;
    this.rvTabs = rvTabs;
    this.sectionHeaderRk = sectionHeaderRk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs. A non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.ebook_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups search beneath the root. A view found with a different class than declared throws
      // ClassCastException on assignment.
      id = R.id.ebook_fragment_nested_scrollview;
      NestedScrollView ebookFragmentNestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (ebookFragmentNestedScrollview == null) {
        break missingId;
      }

      id = R.id.fragment_courses_rv;
      RecyclerView fragmentCoursesRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCoursesRv == null) {
        break missingId;
      }

      id = R.id.include_shimmer;
      // Kept as a plain View because it is only handed to the nested bind. The null check reports
      // a missing include_shimmer here, before the nested bind runs.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Runs before recent_ebooks_rv and the later IDs are checked, so any exception from the
      // nested bind leaves this method before those lookups.
      LayoutShimmerHomeBinding binding_includeShimmer = LayoutShimmerHomeBinding.bind(includeShimmer);

      id = R.id.recent_ebooks_rv;
      RecyclerView recentEbooksRv = ViewBindings.findChildViewById(rootView, id);
      if (recentEbooksRv == null) {
        break missingId;
      }

      id = R.id.recent_ebooks_tv;
      AppCompatTextView recentEbooksTv = ViewBindings.findChildViewById(rootView, id);
      if (recentEbooksTv == null) {
        break missingId;
      }

      id = R.id.recent_see_all_text_view;
      AppCompatImageView recentSeeAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentSeeAllTextView == null) {
        break missingId;
      }

      id = R.id.rvTabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.section_header_rk;
      RelativeLayout sectionHeaderRk = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderRk == null) {
        break missingId;
      }

      // Receives the nested binding, not the included view, matching the type of the
      // includeShimmer field.
      return new EbookFragmentBinding((ConstraintLayout) rootView, ebookFragmentNestedScrollview,
          fragmentCoursesRv, binding_includeShimmer, recentEbooksRv, recentEbooksTv,
          recentSeeAllTextView, rvTabs, sectionHeaderRk);
    }
    // id still holds the ID whose lookup broke out of the block, so the message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_downloads layout, exposing its ConstraintLayout root and seven views found
 * beneath it as typed final fields: a FragmentContainerView, a CustomToolbar, two text views and
 * three LinearLayouts. Both inflate overloads end in bind, which checks each view in declaration
 * order. bind builds the object only once all seven are present, and otherwise throws naming the
 * first absent id.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.util.CustomToolbar;

public final class ActivityDownloadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final AppCompatTextView pdfCount;

  @NonNull
  public final LinearLayout pdfDownloads;

  @NonNull
  public final LinearLayout replaceContainer;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView videoCount;

  @NonNull
  public final LinearLayout videoDownloads;

  /**
   * Reachable only through bind, which guarantees that none of these arguments is null.
   */
  private ActivityDownloadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull AppCompatTextView pdfCount,
      @NonNull LinearLayout pdfDownloads, @NonNull LinearLayout replaceContainer,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView videoCount,
      @NonNull LinearLayout videoDownloads) {
    this.rootView = rootView;
    this.container = container;
    this.pdfCount = pdfCount;
    this.pdfDownloads = pdfDownloads;
    this.replaceContainer = replaceContainer;
    this.toolbar = toolbar;
    this.videoCount = videoCount;
    this.videoDownloads = videoDownloads;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. false keeps the returned
    // view as the layout's own root, and attachment happens by hand below.
    View root = inflater.inflate(R.layout.activity_downloads, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A missing view breaks out of this block to the throw, and full success returns from within
    // it, so the two paths never overlap.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pdf_count;
      AppCompatTextView pdfCount = ViewBindings.findChildViewById(rootView, id);
      if (pdfCount == null) {
        break missingId;
      }

      id = R.id.pdfDownloads;
      LinearLayout pdfDownloads = ViewBindings.findChildViewById(rootView, id);
      if (pdfDownloads == null) {
        break missingId;
      }

      id = R.id.replace_container;
      LinearLayout replaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (replaceContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup is generic, so the view found is cast to CustomToolbar by this assignment. A
      // view of a different class under this id would throw ClassCastException.
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_count;
      AppCompatTextView videoCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCount == null) {
        break missingId;
      }

      id = R.id.videoDownloads;
      LinearLayout videoDownloads = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloads == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityDownloadsBinding((ConstraintLayout) rootView, container, pdfCount,
          pdfDownloads, replaceContainer, toolbar, videoCount, videoDownloads);
    }
    // id is the first lookup that returned null. For example, it is R.id.toolbar when the four
    // views before it were found, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

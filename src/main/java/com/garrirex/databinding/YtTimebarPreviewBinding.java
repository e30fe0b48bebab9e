/*
 * Binds the time bar preview layout, a LinearLayout root, exposing textContainer, the thumbnail
 * image and thumbnailContainer, plus the root again as rootLayout. inflate creates the tree and
 * bind resolves the three children in order. bind then either builds the holder or throws, naming
 * the first absent child.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class YtTimebarPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final FrameLayout thumbnailContainer;

  private YtTimebarPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout textContainer,
      @NonNull AppCompatImageView thumbnail, @NonNull FrameLayout thumbnailContainer) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.textContainer = textContainer;
    this.thumbnail = thumbnail;
    this.thumbnailContainer = thumbnailContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YtTimebarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YtTimebarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the preview layout itself. addView then attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.yt_timebar_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YtTimebarPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than searched, since the child lookup only covers views below it.
      // This step cannot break out, so id is first set by the text_container lookup, and a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_container;
      FrameLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      return new YtTimebarPreviewBinding((LinearLayout) rootView, rootLayout, textContainer,
          thumbnail, thumbnailContainer);
    }
    // getResourceName turns the numeric id into its package-qualified name, for example one ending
    // in id/thumbnail when the thumbnail lookup failed. That name is appended to the message of
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

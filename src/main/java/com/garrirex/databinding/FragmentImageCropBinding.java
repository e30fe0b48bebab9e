/*
 * Binds the image crop and send screen: a FrameLayout root containing a close image, heading, crop
 * and preview buttons, a ViewPager2, an image RecyclerView, a message EditText, a send image and a
 * ConstraintLayout found by id. Views come either from inflate, which builds the layout resource
 * and delegates to bind, or from bind on an existing root. bind looks up every child id, then
 * builds the holder through the private constructor. It throws with the resource name of the first
 * id it cannot find.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garrirex.R;

/**
 * Only bind creates instances, and only after all nine lookups succeed.
 */
public final class FragmentImageCropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final AppCompatTextView cropBtn;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final AppCompatTextView previewBtn;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final AppCompatImageView sendChat;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentImageCropBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView closeIV, @NonNull AppCompatTextView cropBtn,
      @NonNull EditText edtMessage, @NonNull ConstraintLayout parentView,
      @NonNull AppCompatTextView previewBtn, @NonNull RecyclerView rvImage,
      @NonNull AppCompatImageView sendChat, @NonNull AppCompatTextView tvHeading,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.cropBtn = cropBtn;
    this.edtMessage = edtMessage;
    this.parentView = parentView;
    this.previewBtn = previewBtn;
    this.rvImage = rvImage;
    this.sendChat = sendChat;
    this.tvHeading = tvHeading;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the views without a container or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own FrameLayout root,
    // which the cast in bind relies on; parent only informs the layout params.
    View root = inflater.inflate(R.layout.fragment_image_crop, parent, false);
    // parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageCropBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.crop_btn;
      AppCompatTextView cropBtn = ViewBindings.findChildViewById(rootView, id);
      if (cropBtn == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.parent_view;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.preview_btn;
      AppCompatTextView previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.sendChat;
      AppCompatImageView sendChat = ViewBindings.findChildViewById(rootView, id);
      if (sendChat == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all lookups, so a missing child is reported before a
      // wrong root type would surface as ClassCastException.
      return new FragmentImageCropBinding((FrameLayout) rootView, closeIV, cropBtn, edtMessage,
          parentView, previewBtn, rvImage, sendChat, tvHeading, viewPager);
    }
    // For example, if viewPager is the only absent view, eight lookups pass, id remains
    // R.id.viewPager, and the thrown message ends with a name of the form package:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

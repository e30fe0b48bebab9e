/*
 * Wraps the item_mocktest_detail_content_list layout as typed fields: a card, an image, and
 * PDF-count, preview-name and start-test labels. The inflate overloads build the tree and pass its
 * root to bind. bind checks each child in turn and throws with the resource name of the first one
 * absent. clParent is the root itself, so clParent and getRoot return the same object.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemMocktestDetailContentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgCard;

  @NonNull
  public final AppCompatTextView tvPdfCount;

  @NonNull
  public final AppCompatTextView tvPreviewName;

  @NonNull
  public final AppCompatTextView tvStartTest;

  private ItemMocktestDetailContentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clParent,
      @NonNull AppCompatImageView imgCard, @NonNull AppCompatTextView tvPdfCount,
      @NonNull AppCompatTextView tvPreviewName, @NonNull AppCompatTextView tvStartTest) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clParent = clParent;
    this.imgCard = imgCard;
    this.tvPdfCount = tvPdfCount;
    this.tvPreviewName = tvPreviewName;
    this.tvStartTest = tvStartTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMocktestDetailContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMocktestDetailContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root for bind; attaching is handled on the
    // next lines.
    View root = inflater.inflate(R.layout.item_mocktest_detail_content_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMocktestDetailContentListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that the error after the block can name the view that
    // failed.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This cast comes after the cardView lookup, so a missing cardView is reported before a
      // wrong root type can surface as ClassCastException.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.imgCard;
      AppCompatImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.tvPdfCount;
      AppCompatTextView tvPdfCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfCount == null) {
        break missingId;
      }

      id = R.id.tvPreviewName;
      AppCompatTextView tvPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewName == null) {
        break missingId;
      }

      id = R.id.tvStartTest;
      AppCompatTextView tvStartTest = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTest == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as the binding root and once as
      // clParent.
      return new ItemMocktestDetailContentListBinding((ConstraintLayout) rootView, cardView,
          clParent, imgCard, tvPdfCount, tvPreviewName, tvStartTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tvStartTest is absent, the message ends with a name of the form
    // package:id/tvStartTest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to thirteen child views of the fragment_stories layout under a
 * ConstraintLayout root. Among them are a media3 PlayerView, a MultiProgressBar from the app's
 * custom widget package, and three fields typed only as View. inflate builds the tree and passes
 * it to bind, and bind can also wrap an existing tree. bind searches for each child in field order
 * and throws, naming the first id it cannot find. Every field of a constructed instance is
 * therefore non-null and fixed.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.customwidget.statusProgressBar.MultiProgressBar;

@SuppressWarnings("ALL")
public final class FragmentStoriesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so any other root type
   * raises a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBuyNowtv;

  /**
   * The field is camel case, but bind looks it up by the id btn_continue. bind is the only place
   * that ties the two together.
   */
  @NonNull
  public final CardView btnContinue;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed only as View, so any kind of view carrying this id satisfies bind. The same holds for
   * skip and view.
   */
  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  /**
   * bind only checks that a view with this id exists and can be assigned to this type.
   */
  @NonNull
  public final MultiProgressBar stories;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViews;

  /**
   * bind finds this view but gives it no player, so whoever holds the binding must set up
   * playback.
   */
  @NonNull
  public final PlayerView video;

  @NonNull
  public final View view;

  /**
   * Private, so instances exist only after bind has found all thirteen children.
   */
  private FragmentStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBuyNowtv, @NonNull CardView btnContinue, @NonNull ImageView image,
      @NonNull ImageView imgUser, @NonNull ProgressBar progressBar, @NonNull View reverse,
      @NonNull View skip, @NonNull MultiProgressBar stories, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull TextView tvViews, @NonNull PlayerView video,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnBuyNowtv = btnBuyNowtv;
    this.btnContinue = btnContinue;
    this.image = image;
    this.imgUser = imgUser;
    this.progressBar = progressBar;
    this.reverse = reverse;
    this.skip = skip;
    this.stories = stories;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvViews = tvViews;
    this.video = video;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. A non-null parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_stories, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a child is missing the exception is thrown while
      // the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoriesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Thirteen lookups run in field order. For example, with btn_continue absent, id equals
    // R.id.btn_continue when the block is left, and image and every later id are never searched.
    missingId: {
      id = R.id.btnBuyNowtv;
      AppCompatTextView btnBuyNowtv = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNowtv == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      CardView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stories;
      MultiProgressBar stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.video;
      PlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.view;
      // Last check, so reaching the return means all thirteen children were non-null.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout raises
      // ClassCastException only after all children were found.
      return new FragmentStoriesBinding((ConstraintLayout) rootView, btnBuyNowtv, btnContinue,
          image, imgUser, progressBar, reverse, skip, stories, tvTime, tvUserName, tvViews, video,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the resource name, so the failure
    // names the view and not just a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

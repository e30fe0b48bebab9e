/*
 * Binds a home_timer_view tree whose root is a CardView, exposing fourteen public final fields.
 * Days, hours, minutes and seconds each get a RollingTextView and a bottom AppCompatTextView, plus
 * three separator text views, a BoxView and an inner ConstraintLayout. Both inflate methods build
 * the tree and delegate to bind. bind fetches thirteen children by id, stops at the first that is
 * null, and otherwise constructs the binding. parentTimer is not looked up; it is the root
 * CardView cast once more.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.customwidget.BoxView;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class HomeTimerViewBinding implements ViewBinding {
  /**
   * The root is a CardView, not a ConstraintLayout, so getRoot returns CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BoxView boxView;

  @NonNull
  public final AppCompatTextView daysBottomTv;

  /**
   * The value view for days, typed as RollingTextView; hoursTv, minTv and secTv follow the same
   * pattern.
   */
  @NonNull
  public final RollingTextView daysTv;

  @NonNull
  public final AppCompatTextView hoursBottomTv;

  @NonNull
  public final RollingTextView hoursTv;

  @NonNull
  public final AppCompatTextView minBottomTv;

  @NonNull
  public final RollingTextView minTv;

  /**
   * Bound from R.id.minutes_sperator; the spelling matches the id.
   */
  @NonNull
  public final AppCompatTextView minutesSperator;

  /**
   * Same object as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final CardView parentTimer;

  @NonNull
  public final AppCompatTextView secBottomTv;

  @NonNull
  public final RollingTextView secTv;

  @NonNull
  public final AppCompatTextView secondsSperator;

  @NonNull
  public final AppCompatTextView timerSperator;

  /**
   * A ConstraintLayout found as a descendant by R.id.upcomingLiveClassTimer, so it sits inside the
   * CardView root.
   */
  @NonNull
  public final ConstraintLayout upcomingLiveClassTimer;

  /**
   * Only bind calls this, and only after every view argument has been found.
   */
  private HomeTimerViewBinding(@NonNull CardView rootView, @NonNull BoxView boxView,
      @NonNull AppCompatTextView daysBottomTv, @NonNull RollingTextView daysTv,
      @NonNull AppCompatTextView hoursBottomTv, @NonNull RollingTextView hoursTv,
      @NonNull AppCompatTextView minBottomTv, @NonNull RollingTextView minTv,
      @NonNull AppCompatTextView minutesSperator, @NonNull CardView parentTimer,
      @NonNull AppCompatTextView secBottomTv, @NonNull RollingTextView secTv,
      @NonNull AppCompatTextView secondsSperator, @NonNull AppCompatTextView timerSperator,
      @NonNull ConstraintLayout upcomingLiveClassTimer) {
    this.rootView = rootView;
    this.boxView = boxView;
    this.daysBottomTv = daysBottomTv;
    this.daysTv = daysTv;
    this.hoursBottomTv = hoursBottomTv;
    this.hoursTv = hoursTv;
    this.minBottomTv = minBottomTv;
    this.minTv = minTv;
    this.minutesSperator = minutesSperator;
    this.parentTimer = parentTimer;
    this.secBottomTv = secBottomTv;
    this.secTv = secTv;
    this.secondsSperator = secondsSperator;
    this.timerSperator = timerSperator;
    this.upcomingLiveClassTimer = upcomingLiveClassTimer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the CardView's layout_ attributes get no container to apply
   * to and the root stays detached.
   */
  @NonNull
  public static HomeTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here; attaching is a separate
    // addView, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.home_timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id, or ClassCastException if rootView is not
   * a CardView or a found view does not match its field's type.
   */
  @NonNull
  public static HomeTimerViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Lookups run in this fixed order and id tracks the current one, so if secTv and boxView are
    // both missing, boxView is named because it comes first.
    missingId: {
      id = R.id.boxView;
      // findChildViewById searches below rootView only; a root carrying R.id.boxView would not
      // satisfy this lookup.
      BoxView boxView = ViewBindings.findChildViewById(rootView, id);
      if (boxView == null) {
        break missingId;
      }

      id = R.id.daysBottomTv;
      AppCompatTextView daysBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (daysBottomTv == null) {
        break missingId;
      }

      id = R.id.daysTv;
      RollingTextView daysTv = ViewBindings.findChildViewById(rootView, id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.hoursBottomTv;
      AppCompatTextView hoursBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursBottomTv == null) {
        break missingId;
      }

      id = R.id.hoursTv;
      RollingTextView hoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.minBottomTv;
      AppCompatTextView minBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (minBottomTv == null) {
        break missingId;
      }

      id = R.id.minTv;
      RollingTextView minTv = ViewBindings.findChildViewById(rootView, id);
      if (minTv == null) {
        break missingId;
      }

      id = R.id.minutes_sperator;
      AppCompatTextView minutesSperator = ViewBindings.findChildViewById(rootView, id);
      if (minutesSperator == null) {
        break missingId;
      }

      // The CardView cast falls between lookups: after boxView through minutesSperator are found,
      // and before secBottomTv is looked up.
      CardView parentTimer = (CardView) rootView;

      id = R.id.secBottomTv;
      AppCompatTextView secBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (secBottomTv == null) {
        break missingId;
      }

      id = R.id.secTv;
      RollingTextView secTv = ViewBindings.findChildViewById(rootView, id);
      if (secTv == null) {
        break missingId;
      }

      id = R.id.seconds_sperator;
      AppCompatTextView secondsSperator = ViewBindings.findChildViewById(rootView, id);
      if (secondsSperator == null) {
        break missingId;
      }

      id = R.id.timer_sperator;
      AppCompatTextView timerSperator = ViewBindings.findChildViewById(rootView, id);
      if (timerSperator == null) {
        break missingId;
      }

      id = R.id.upcomingLiveClassTimer;
      ConstraintLayout upcomingLiveClassTimer = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLiveClassTimer == null) {
        break missingId;
      }

      // All thirteen lookups passed; rootView is cast again for the root argument and equals
      // parentTimer.
      return new HomeTimerViewBinding((CardView) rootView, boxView, daysBottomTv, daysTv,
          hoursBottomTv, hoursTv, minBottomTv, minTv, minutesSperator, parentTimer, secBottomTv,
          secTv, secondsSperator, timerSperator, upcomingLiveClassTimer);
    }
    // The int id is turned into its full package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

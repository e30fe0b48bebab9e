/*
 * Declares the data binding type for the activity_card_game layout: twelve public view fields
 * filled in by a subclass's constructor, plus static factories. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads that take one.
 * Those overloads call ViewDataBinding.inflateInternal with this layout's id, or the inherited
 * three-argument bind. The result is cast to this abstract type, so callers see only these fields
 * and ViewDataBinding's methods.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

public abstract class ActivityCardGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deckRecycler;

  @NonNull
  public final ConstraintLayout endingLayout;

  @NonNull
  public final LottieAnimationView gameLottie;

  @NonNull
  public final LottieAnimationView gameLottieOver;

  @NonNull
  public final AppCompatImageView ivSound;

  @NonNull
  public final Button playagainButton;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView stepCounterText;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final TextView tvMaxPoint;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTime;

  /**
   * Protected so only a subclass can construct it. _localFieldCount goes straight to
   * ViewDataBinding; ActivityCardGameBindingImpl passes 0 because it observes nothing.
   */
  protected ActivityCardGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deckRecycler, ConstraintLayout endingLayout, LottieAnimationView gameLottie,
      LottieAnimationView gameLottieOver, AppCompatImageView ivSound, Button playagainButton,
      LinearProgressIndicator progressBar, TextView stepCounterText, TextView timerTextView,
      TextView tvMaxPoint, TextView tvPoint, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deckRecycler = deckRecycler;
    this.endingLayout = endingLayout;
    this.gameLottie = gameLottie;
    this.gameLottieOver = gameLottieOver;
    this.ivSound = ivSound;
    this.playagainButton = playagainButton;
    this.progressBar = progressBar;
    this.stepCounterText = stepCounterText;
    this.timerTextView = timerTextView;
    this.tvMaxPoint = tvMaxPoint;
    this.tvPoint = tvPoint;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityCardGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same behavior as the four-argument overload, using the default component instead of a
    // caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, attachToRoot is handed through unchanged, so
    // inflateInternal itself handles attaching to root.
    return ViewDataBinding.<ActivityCardGameBinding>inflateInternal(inflater, R.layout.activity_card_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved here; the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the returned binding's root is detached.
    return ViewDataBinding.<ActivityCardGameBinding>inflateInternal(inflater, R.layout.activity_card_game, null, false, component);
  }

  public static ActivityCardGameBinding bind(@NonNull View view) {
    // Resolves the default component first so both bind overloads share one path into
    // ViewDataBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first and the layout id last. The cast narrows its
    // ViewDataBinding result to this type.
    return (ActivityCardGameBinding)bind(component, view, R.layout.activity_card_game);
  }
}

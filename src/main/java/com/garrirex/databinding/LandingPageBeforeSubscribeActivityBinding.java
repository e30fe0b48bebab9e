/*
 * Declares the typed handle for the landing_page_before_subscribe_activity layout: a root
 * LinearLayoutCompat that contains an included landing page view with its own binding, plus a
 * LandingViewModel variable. A subclass supplies setViewModel and the rebinding logic. This type
 * offers the static inflate and bind entry points, which route through ViewDataBinding using the
 * default binding component unless one is passed in.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrirex.R;
import com.garrirex.landingsubscribe.LandingViewModel;

public abstract class LandingPageBeforeSubscribeActivityBinding extends ViewDataBinding {
  /**
   * This is the binding of the included layout; the concrete subclass forwards the view model and
   * the lifecycle owner to it.
   */
  @NonNull
  public final LandingPageBeforeSubscribeViewBinding includeMain;

  @NonNull
  public final LinearLayoutCompat landingPageBeforeSubscribeActivityDrawerLayout;

  /**
   * Only the subclass's setViewModel writes this field, and it stays null until a model is set.
   */
  @Bindable
  protected LandingViewModel mViewModel;

  protected LandingPageBeforeSubscribeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LandingPageBeforeSubscribeViewBinding includeMain,
      LinearLayoutCompat landingPageBeforeSubscribeActivityDrawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMain = includeMain;
    this.landingPageBeforeSubscribeActivityDrawerLayout = landingPageBeforeSubscribeActivityDrawerLayout;
  }

  public abstract void setViewModel(@Nullable LandingViewModel viewModel);

  @Nullable
  public LandingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LandingPageBeforeSubscribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingPageBeforeSubscribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LandingPageBeforeSubscribeActivityBinding>inflateInternal(inflater, R.layout.landing_page_before_subscribe_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LandingPageBeforeSubscribeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This produces an unparented tree, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingPageBeforeSubscribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LandingPageBeforeSubscribeActivityBinding>inflateInternal(inflater, R.layout.landing_page_before_subscribe_activity, null, false, component);
  }

  public static LandingPageBeforeSubscribeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingPageBeforeSubscribeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type; view should be the root of this layout.
    return (LandingPageBeforeSubscribeActivityBinding)bind(component, view, R.layout.landing_page_before_subscribe_activity);
  }
}

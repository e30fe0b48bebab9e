/*
 * Abstract data-binding class for home_before_subscribe_fragment. It holds typed references to the
 * layout's views and a bindable LandingViewModel variable. The static inflate and bind methods go
 * through ViewDataBinding, which creates the concrete subclass for this layout id. That subclass
 * supplies setViewModel and the binding logic. Overloads without a component argument pass the
 * default component from DataBindingUtil.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;
import com.garrirex.landingsubscribe.LandingViewModel;

public abstract class HomeBeforeSubscribeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator circularLoader;

  @NonNull
  public final AppCompatImageView commaIv;

  @NonNull
  public final RecyclerView fragmentCoursesRv;

  /**
   * The implementation fills this from bindings[0], the layout's root.
   */
  @NonNull
  public final ConstraintLayout parentViewLL;

  @NonNull
  public final ConstraintLayout quoteCl;

  @NonNull
  public final AppCompatTextView quoteTv;

  @NonNull
  public final LinearProgressIndicator rvIndicator;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected LandingViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks; the
   * implementation passes 0.
   */
  protected HomeBeforeSubscribeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressIndicator circularLoader,
      AppCompatImageView commaIv, RecyclerView fragmentCoursesRv,
      ConstraintLayout parentViewLL, ConstraintLayout quoteCl, AppCompatTextView quoteTv,
      LinearProgressIndicator rvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularLoader = circularLoader;
    this.commaIv = commaIv;
    this.fragmentCoursesRv = fragmentCoursesRv;
    this.parentViewLL = parentViewLL;
    this.quoteCl = quoteCl;
    this.quoteTv = quoteTv;
    this.rvIndicator = rvIndicator;
  }

  /**
   * Implemented by the concrete subclass; a setVariable call with the matching id is forwarded
   * here.
   */
  public abstract void setViewModel(@Nullable LandingViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if nothing has been set.
   */
  @Nullable
  public LandingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeBeforeSubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBeforeSubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to create; the type argument fixes the
    // result type.
    return ViewDataBinding.<HomeBeforeSubscribeFragmentBinding>inflateInternal(inflater, R.layout.home_before_subscribe_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBeforeSubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without being attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBeforeSubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeBeforeSubscribeFragmentBinding>inflateInternal(inflater, R.layout.home_before_subscribe_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it delegates with the default component.
   */
  public static HomeBeforeSubscribeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBeforeSubscribeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from home_before_subscribe_fragment, so the binding
    // returned for it is this type.
    return (HomeBeforeSubscribeFragmentBinding)bind(component, view, R.layout.home_before_subscribe_fragment);
  }
}

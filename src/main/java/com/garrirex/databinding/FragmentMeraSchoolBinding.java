/*
 * Declares the data-binding base for the mera school fragment layout. It holds typed references to
 * a circular loader, a comma image, a course list, the root and quote ConstraintLayouts, a quote
 * text and a linear progress indicator, plus a LandingViewModel variable. Views are supplied by a
 * subclass constructor, and bindings are created through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_mera_school. The non-deprecated inflate and bind
 * overloads forward to deprecated ones, passing DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMeraSchoolBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator circularLoader;

  @NonNull
  public final AppCompatImageView commaIv;

  @NonNull
  public final RecyclerView fragmentCoursesRv;

  @NonNull
  public final ConstraintLayout parentViewLL;

  @NonNull
  public final ConstraintLayout quoteCl;

  @NonNull
  public final AppCompatTextView quoteTv;

  @NonNull
  public final LinearProgressIndicator rvIndicator;

  @Bindable
  protected LandingViewModel mViewModel;

  protected FragmentMeraSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator circularLoader, AppCompatImageView commaIv,
      RecyclerView fragmentCoursesRv, ConstraintLayout parentViewLL, ConstraintLayout quoteCl,
      AppCompatTextView quoteTv, LinearProgressIndicator rvIndicator) {
    // _localFieldCount goes straight to ViewDataBinding. The subclass in this package passes 0,
    // and its onFieldChange always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.circularLoader = circularLoader;
    this.commaIv = commaIv;
    this.fragmentCoursesRv = fragmentCoursesRv;
    this.parentViewLL = parentViewLL;
    this.quoteCl = quoteCl;
    this.quoteTv = quoteTv;
    this.rvIndicator = rvIndicator;
  }

  public abstract void setViewModel(@Nullable LandingViewModel viewModel);

  @Nullable
  public LandingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeraSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeraSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null. attachToRoot is passed to inflateInternal unchanged, so
    // the attach decision is left to the library rather than handled here.
    return ViewDataBinding.<FragmentMeraSchoolBinding>inflateInternal(inflater, R.layout.fragment_mera_school, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeraSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeraSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeraSchoolBinding>inflateInternal(inflater, R.layout.fragment_mera_school, null, false, component);
  }

  public static FragmentMeraSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeraSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The plain ViewDataBinding result is cast to this type, relying on the layout id argument to
    // select the matching binding.
    return (FragmentMeraSchoolBinding)bind(component, view, R.layout.fragment_mera_school);
  }
}

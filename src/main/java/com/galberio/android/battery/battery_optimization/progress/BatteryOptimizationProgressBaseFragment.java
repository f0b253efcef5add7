/*
 * Gives the battery-optimization progress fragment a context wrapper and one-time injection. The
 * first onAttach call, through either overload, creates the wrapper and reads the get-context fix
 * flag, then casts generatedComponent() to the generated injector and calls inject(). getContext
 * returns that wrapper, and onGetLayoutInflater clones the parent inflater onto a fresh wrapper so
 * views inflated here use it too.
 */
package com.galberio.android.battery.battery_optimization.progress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseBindingFragment;
import app.base2.BaseViewModel;

import utils.AppUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import kotlin.reflect.KClass;

import fragment.FragmentContextUtil;

/**
 * Hilt base of {@link BatteryOptimizationProgressFragment}: wraps the fragment context and injects once on attach.
 */
public abstract class BatteryOptimizationProgressBaseFragment<VM extends BaseViewModel>
        extends BaseBindingFragment<VM> {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Flipped before inject() is called, so any later onAttach skips the injector.
   */
  public boolean injected = false;

  public BatteryOptimizationProgressBaseFragment(
      KClass<VM> viewModelClass) {
    super(viewModelClass);
  }

  // Creates the context wrapper once, from the fragment's base context.
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only alongside the first wrapper creation, so the flag reflects the context seen at
      // that moment.
      disableGetContextFix = FragmentContextUtil.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void injectOnce() {
    if (!injected) {
      injected = true;
      final BatteryOptimizationProgressFragment_GeneratedInjector injector = (BatteryOptimizationProgressFragment_GeneratedInjector) this.generatedComponent();
      final BatteryOptimizationProgressFragment fragment = (BatteryOptimizationProgressFragment) this;
      injector.inject();
    }
  }

  @Override
  public final Context getContext() {
    // Only a null base context with the fix still enabled yields null; every other case returns
    // the lazily created wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflaterOverride = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's own context is wrapped, not the stored contextWrapper, so each call builds a
    // new wrapper around the parent inflater.
    return layoutInflaterOverride.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOverride, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    AppUtils.checkState(
            contextWrapper == null
                    || f_2.c(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }
}

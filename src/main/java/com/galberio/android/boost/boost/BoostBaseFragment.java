/*
 * Prepares the boost fragment for injection by wrapping its context and running the generated
 * injector exactly once per instance. Either onAttach overload calls initContextWrapper and then
 * injectOnce; both return early on later calls because of the contextWrapper null check and the
 * injected flag. getContext and the layout inflater expose wrapped contexts rather than the host's
 * base context.
 */
package com.galberio.android.boost.boost;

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
 * Hilt base of {@link BoostFragment}: wraps the fragment context and injects once on attach.
 */
public abstract class BoostBaseFragment<VM extends BaseViewModel>
        extends BaseBindingFragment<VM> {
  public ContextWrapper contextWrapper;

  /**
   * Consulted by getContext when the base context is null: false makes it return null, true lets
   * it return the wrapper.
   */
  public boolean disableGetContextFix;

  public boolean injected = false;

  public BoostBaseFragment(
      KClass<VM> viewModelClass) {
    super(viewModelClass);
  }

  // Creates the context wrapper once, from the fragment's base context.
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentContextUtil.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void injectOnce() {
    if (!injected) {
      injected = true;
      // generatedComponent() is cast to the injector type for BoostFragment; the cast fails with
      // ClassCastException if the component is of another type.
      final BoostFragment_GeneratedInjector boostCallback = (BoostFragment_GeneratedInjector) this.generatedComponent();
      final BoostFragment fragment = (BoostFragment) this;
      boostCallback.inject();
    }
  }

  @Override
  public final Context getContext() {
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
    return layoutInflaterOverride.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOverride, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check runs before initContextWrapper, so on the first attach contextWrapper is null and
    // it always passes; it can only fail on a later attach whose activity differs.
    AppUtils.checkState(
            contextWrapper == null
                    || f_2.c(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }
}

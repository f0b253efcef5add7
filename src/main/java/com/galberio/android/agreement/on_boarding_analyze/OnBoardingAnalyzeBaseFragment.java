/*
 * Sets up a fragment base for dependency injection: on attach it builds one context wrapper from
 * the fragment's own context, records whether the get-context fix is disabled, and then calls
 * onEvent() on the generated component once. getContext and onGetLayoutInflater both hand out
 * wrapped contexts instead of the raw one, so callers and inflated views see the wrapper. The
 * contextWrapper and injected fields act as one-shot guards, so both onAttach overloads can run
 * without repeating the work.
 */
package com.galberio.android.agreement.on_boarding_analyze;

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
 * Hilt base of {@link OnBoardingAnalyzeFragment}: wraps the fragment context and injects once on attach.
 */
public abstract class OnBoardingAnalyzeBaseFragment<VM extends BaseViewModel>
        extends BaseBindingFragment<VM> {
  /**
   * Null until initContextWrapper first runs; nothing shown resets it, so later calls reuse the
   * same wrapper.
   */
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public OnBoardingAnalyzeBaseFragment(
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
      final OnBoardingAnalyzeBaseFragment_GeneratedInjector injector = (OnBoardingAnalyzeBaseFragment_GeneratedInjector) this.generatedComponent();
      final OnBoardingAnalyzeFragment fragment = (OnBoardingAnalyzeFragment) this;
      injector.onEvent();
    }
  }

  @Override
  public final Context getContext() {
    // Example: before attach, super.getContext() is null and disableGetContextFix is still false,
    // so null is returned instead of building a wrapper.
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
    // Passes when no wrapper exists yet, or when f_2.c on the existing wrapper returns this same
    // activity; a reattach to another activity makes the condition false.
    AppUtils.checkState(
            contextWrapper == null
                    || f_2.c(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }
}

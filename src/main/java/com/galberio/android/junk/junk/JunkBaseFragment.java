/*
 * Attaches the junk fragment to its generated component: the first attach wraps the fragment's
 * context, stores the get-context fix flag and runs inject() on the JunkFragment_GeneratedInjector
 * cast of generatedComponent(). Later attaches find contextWrapper set and injected true, so they
 * repeat neither step. Wrapped contexts are what getContext and onGetLayoutInflater return.
 */
package com.galberio.android.junk.junk;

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
 * Hilt base of {@link JunkFragment}: wraps the fragment context and injects once on attach.
 */
public abstract class JunkBaseFragment<VM extends BaseViewModel>
        extends BaseBindingFragment<VM> {
  /**
   * Shared by getContext and onAttach; once set it stays for the life of the instance, which is
   * why a second attach to another activity is rejected.
   */
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public JunkBaseFragment(
      KClass<VM> viewModelClass) {
    super(viewModelClass);
  }

  // Creates the context wrapper once, from the fragment's base context.
  public final void initContextWrapper() {
    // Both values are taken from super.getContext(), the unwrapped base context, since calling
    // this class's getContext here would recurse back into this method.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentContextUtil.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void injectOnce() {
    if (!injected) {
      injected = true;
      final JunkFragment_GeneratedInjector junkListener = (JunkFragment_GeneratedInjector) this.generatedComponent();
      final JunkFragment fragment = (JunkFragment) this;
      junkListener.inject();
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
    // The superclass runs first, then the wrapper, then injection, so the wrapper exists by the
    // time the injector is called.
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
    AppUtils.checkState(
            contextWrapper == null
                    || f_2.c(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }
}

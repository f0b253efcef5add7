/*
 * Home screen fragment base that lazily wraps the fragment context and, on the first attach, casts
 * its generated component to Refreshable and calls refresh(). Both onAttach overloads share the
 * same guarded sequence, wrapper first and component call second, and the injected flag keeps that
 * call to one per instance. getContext and onGetLayoutInflater return wrapped contexts instead of
 * the raw host context.
 */
package com.galberio.android.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.base2.BaseMainFragment;
import app.home.internal.Refreshable;

import utils.AppUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import fragment.FragmentContextUtil;

/**
 * Hilt base of {@link HomeFragment}: wraps the fragment context and injects once on attach.
 */
public abstract class HomeBaseFragment extends BaseMainFragment {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public boolean injected = false;

  /**
   * Unlike the other bases it takes no view-model class, since BaseMainFragment is built with no
   * arguments.
   */
  public HomeBaseFragment() {
    super();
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
      final Refreshable refreshable = (Refreshable) this.generatedComponent();
      final HomeFragment fragment = (HomeFragment) this;
      refreshable.refresh();
    }
  }

  @Override
  public final Context getContext() {
    // A null base context with the fix enabled means the fragment is not attached, so null is
    // returned rather than creating a wrapper around nothing.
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
    // Cloning keeps the parent inflater's settings while swapping in a wrapper made from it, so
    // views inflated by this fragment get the wrapped context.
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

/*
 * Keeps the AppComponent behind an ApplicationComponentManager, whose supplier creates it around
 * this application. On the first onCreate it injects the AbApplication instance before the
 * superclass onCreate runs.
 */
package app.di2;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.galberio.android.main.AbApplication;

import app.util.supplier.Supplier;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Base application that builds the application component and injects it once on creation.
 */
public abstract class BaseApplication extends Application implements Supplier {
    /**
     * Set before injecting, so a repeated onCreate call skips injection.
     */
    public boolean injected = false;

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                      @Override
                      public Object get() {
                          return new AppComponent(new dh.a_2(BaseApplication.this));
                      }
                    });

    @Override
    public final Object get() {
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // The casts require the component to implement ApplicationInjector and this object to be
        // an AbApplication; otherwise onCreate throws ClassCastException.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) get()).inject(((AbApplication) this));
        }
        super.onCreate();
    }
}

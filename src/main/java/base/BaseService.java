package base;

import android.app.Service;

import androidx.annotation.CallSuper;

import app.service.MainServiceInjector;
import com.galberio.android.main.component.service.MainService;
import com.onesignal.l1_2;
import dagger.hilt.android.internal.managers.g_2;

/**
 * Injects the service from a service component built on creation.
 */
public abstract class BaseService extends Service {
    public boolean injected = false;

    @Override
    @CallSuper
    public void onCreate() {
        if (!injected) {
            injected = true;
            MainServiceInjector injector = ((g_2.a_2) l1_2.i(this)).serviceComponentBuilder().build();
            injector.inject((MainService) this);
        }
        super.onCreate();
    }
}

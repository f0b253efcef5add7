// Stand-in for Lingver's activity callbacks (not served here): each created activity gets the
// stored locale.
package tg;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class b_2 implements Application.ActivityLifecycleCallbacks {
    public final a_2 a;

    public b_2(a_2 manager) {
        this.a = manager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        a_2.b(activity, a.a.getLocale());
    }

    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}

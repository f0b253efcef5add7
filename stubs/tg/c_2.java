// Stand-in for Lingver's application callbacks (not served here): a configuration change (which
// resets the locale) gets the stored locale applied again.
package tg;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

public final class c_2 implements ComponentCallbacks {
    public final Context a;
    public final a_2 b;

    public c_2(Context context, a_2 manager) {
        this.a = context;
        this.b = manager;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        a_2.b(a, b.a.getLocale());
    }

    @Override
    public void onLowMemory() {}
}

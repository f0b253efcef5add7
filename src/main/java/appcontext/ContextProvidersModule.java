package appcontext;

import android.content.Context;

/**
 * Gives the graph's bindings the context held by the application context module.
 */
public final class ContextProvidersModule {
    private ContextProvidersModule() {
    }

    public static Context provideContext(dh.a_2 module) {
        return module.a;
    }
}

// Stand-in for Hilt's obfuscated ServiceComponentManager.
package dagger.hilt.android.internal.managers;

import app.di2.ServiceComponentBuilder;

public final class g_2 {
    private g_2() {
    }

    /** ServiceComponentBuilderEntryPoint. */
    public interface a_2 {
        ServiceComponentBuilder serviceComponentBuilder();
    }
}

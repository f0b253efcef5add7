// Stand-in for Hilt's obfuscated ActivityRetainedComponentManager.
package dagger.hilt.android.internal.managers;

import app.di2.ActivityRetainedComponentBuilder;

public final class c_2 {
    private c_2() {
    }

    /** ActivityRetainedComponentBuilderEntryPoint. */
    public interface a_2 {
        ActivityRetainedComponentBuilder retainedComponentBuilder();
    }

    /** ActivityRetainedLifecycleEntryPoint. */
    public interface c_3 {
        yg.a_2 b();
    }
}

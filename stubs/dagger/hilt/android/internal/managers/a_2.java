// Stand-in for Hilt's obfuscated ActivityComponentManager.
package dagger.hilt.android.internal.managers;

import app.di2.ActivityComponentBuilder;

public final class a_2 {
    private a_2() {
    }

    /** ActivityComponentBuilderEntryPoint. */
    public interface a_3 {
        ActivityComponentBuilder a();
    }
}

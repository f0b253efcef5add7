// Stand-in for Hilt's obfuscated FragmentComponentManager: hands on to the real one.
package dagger.hilt.android.internal.managers;

import android.content.Context;

import app.di2.ViewModelComponentBuilder;

public final class f_2 {
    private f_2() {
    }

    /** The activity a (wrapped) context belongs to. */
    public static Context c(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    /** FragmentComponentBuilderEntryPoint. */
    public interface a_2 {
        ViewModelComponentBuilder d();
    }
}

// Stands in for the shrinker's API-level helper class androidx.core.content.pm.e (only the member callers use here).
package androidx.core.content.pm;

import android.content.pm.ShortcutManager;

public final class e {
    /** Whether the launcher supports pinning a shortcut (API 26). */
    public static boolean f(ShortcutManager manager) {
        return manager.isRequestPinShortcutSupported();
    }
}

// Stands in for the shrinker's API-level helper class androidx.core.app.s (only the member callers use here).
package androidx.core.app;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class s_2 {
    /** Asks the launcher to pin the shortcut (API 26), with no callback. */
    public static boolean g(ShortcutManager manager, ShortcutInfo shortcut) {
        return manager.requestPinShortcut(shortcut, null);
    }
}

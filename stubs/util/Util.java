// Stand-in for a renamed ExoPlayer class (util.Util, not served here): only what the tree calls, from its callers.
package util;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}

// Stand-in for a renamed ExoPlayer class (v8.f0_2, the SDK-level utility, not served here): only what the tree calls, from its callers.
package v8;

import android.os.Build;

public final class f0_2 {
    public static final int a = Build.VERSION.SDK_INT;
}

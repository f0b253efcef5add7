// Stand-in for Hilt's obfuscated ApplicationContextModule: holds the context the graph's bindings read.
package dh;

import android.content.Context;

public final class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }
}

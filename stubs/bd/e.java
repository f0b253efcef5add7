// Stand-in for the obfuscated remote-config file storage (Firebase Remote Config is not served here): a is the
// context, b the name of the app file the values are written to.
package bd;

import android.content.Context;

public final class e {
    public final Context a;
    public final String b;

    public e(Context context, String fileName) {
        this.a = context;
        this.b = fileName;
    }
}

// Stand-in for an obfuscated holder je.e (its library is not served): a is the context the user-agent supplier
// reads the WebView's default user agent with.
package je;

import android.content.Context;

public class e {
    public final Context a;

    public e(Context context) {
        this.a = context;
    }
}

/*
 * Process-wide singleton holding one mutable Context field, initially null.
 */
package omid.session;

import android.content.Context;

public final class ContextHolder {
    public static ContextHolder instance = new ContextHolder();
    public Context context;
}

/*
 * Wraps a Context; when flags is 1 the context is null-checked first, and otherwise it is stored
 * without a check.
 */
package appupdate;

import android.content.Context;

import checks.NullChecks;

public final class ContextHolder {

    public ContextHolder(Context context, int flags) {
        if (flags == 1) {
            NullChecks.checkNotNullParameter(context, "context");
            this.context = context;
        } else {
            this.context = context;
        }
    }

    public final Context context;
}

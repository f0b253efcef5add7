// Stand-in for the Smaato SDK's Intents (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.util;

import android.content.Context;
import android.content.Intent;

public final class Intents {
    /** Starts the activity the intent names. */
    public static void a(Context context, Intent intent) {
        context.startActivity(intent);
    }
}

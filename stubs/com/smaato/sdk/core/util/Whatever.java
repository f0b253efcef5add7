// Stand-in for the Smaato SDK's Whatever (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.util;

public class Whatever {
    public static com.smaato.sdk.core.util.Whatever INSTANCE = new Whatever();
}

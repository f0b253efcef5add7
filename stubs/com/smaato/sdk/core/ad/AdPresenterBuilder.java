// Stand-in for the Smaato SDK's AdPresenterBuilder (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ad;

public interface AdPresenterBuilder {
    public static interface Listener {
    }
}

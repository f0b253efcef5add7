// Stand-in for the Smaato SDK's AdLoaderException (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ad;

public class AdLoaderException {
    public <T> T getErrorType() { return null; }
}

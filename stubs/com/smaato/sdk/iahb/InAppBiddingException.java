// Stand-in for the Smaato SDK's InAppBiddingException (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.iahb;

public class InAppBiddingException extends Exception {
    public enum InApBiddingError { INTERNAL_ERROR }

    public final InApBiddingError error;

    public InAppBiddingException(InApBiddingError error, Throwable cause) {
        super(cause);
        this.error = error;
    }
}

// Stand-in for the Smaato SDK's InAppBiddingException (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.iahb;

public class InAppBiddingException {
}

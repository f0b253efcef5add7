// Stand-in for the Smaato SDK's network Call (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.network;

public interface Call {
}

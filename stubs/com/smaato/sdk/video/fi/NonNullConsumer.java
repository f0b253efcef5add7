// Stand-in for the Smaato SDK's NonNullConsumer (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.fi;

public interface NonNullConsumer {
    void accept(Object a0);
}

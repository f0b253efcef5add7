// Stand-in for the Smaato SDK's network call h_2 (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.network;

import java.io.IOException;

public class h_2 implements Call {
    public Response call() throws IOException {
        throw new IOException("No network layer in this stand-in");
    }
}

// Stand-in for the Smaato SDK's Request (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.network;

public class Request {
    public interface Body {
        void writeTo(java.io.OutputStream outputStream) throws java.io.IOException;
    }
}

// Stand-in for the Smaato SDK's CsmAdPresenterBuilder (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.csm;

public class CsmAdPresenterBuilder {
    public static class PassbackUrlRequestListener {
        public void onCallPassbackUrl(Object a0) { }
    }
}

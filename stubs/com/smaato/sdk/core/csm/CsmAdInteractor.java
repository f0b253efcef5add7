// Stand-in for the Smaato SDK's CsmAdInteractor (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.csm;

public class CsmAdInteractor extends com.smaato.sdk.core.ad.AdInteractor {
    public com.smaato.sdk.core.csm.CsmAdObject getAdObject() { return (com.smaato.sdk.core.csm.CsmAdObject) adObject; }
    public static interface Callback {
        void onImpressionTriggered();
    }
}

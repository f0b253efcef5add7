// Stand-in for the Smaato SDK's RichMediaAdInteractor (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdInteractor extends com.smaato.sdk.core.ad.AdInteractor {
    public com.smaato.sdk.core.violationreporter.AdQualityViolationReporter f;
    public Object i;
    public com.smaato.sdk.richmedia.ad.RichMediaAdObject j;
    public Object g;
    public void f(com.smaato.sdk.core.ad.AdStateMachine.State a0) { }
    public void onEvent(com.smaato.sdk.core.ad.AdStateMachine.Event a0) { }
    public void removeStateListener(com.smaato.sdk.core.util.StateMachine.Listener a0) { }
    public static interface Callback {
        void onImpressionTriggered();
    }
}

// Stand-in for the Smaato SDK's RewardedCsmAdPresenterImpl (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdPresenterImpl extends com.smaato.sdk.core.ad.BaseAdPresenter implements com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter {
    public static void h(com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl a0, com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter.Listener a1) { }
    public static void g(com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl a0, com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter.Listener a1) { }
    public static void c(com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl a0, com.smaato.sdk.core.csm.CsmAdInteractor a1, com.smaato.sdk.core.log.Logger a2, com.smaato.sdk.core.ad.AdStateMachine.State a3, com.smaato.sdk.core.ad.AdStateMachine.State a4, com.smaato.sdk.core.util.Metadata a5) { }
    public static void a(com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl a0) { }
    public static void b(com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl a0, com.smaato.sdk.core.ad.AdInteractor a1) { }
    public static void f(com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl a0, android.content.Context a1, java.util.Map a2, java.util.Map a3) { }
}

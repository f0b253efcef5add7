// Stand-in for the Smaato SDK's RewardedCsmAdPresenter (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.rewarded.csm;

public interface RewardedCsmAdPresenter extends com.smaato.sdk.core.ad.RewardedAdPresenter, com.smaato.sdk.core.csm.CsmAdPresenter {
    public static interface Listener extends com.smaato.sdk.core.csm.CsmAdPresenter.Listener {
        public default void onTTLExpired(com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter a0) { }
    }
}

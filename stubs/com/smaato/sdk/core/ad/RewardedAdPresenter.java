// Stand-in for the Smaato SDK's RewardedAdPresenter (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ad;

public interface RewardedAdPresenter extends com.smaato.sdk.core.ad.AdPresenter {
    public default void onCloseClicked() { }
    public default void release() { }
}

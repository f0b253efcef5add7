// Stand-in for the Smaato SDK's EventListener (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.rewarded;

public interface EventListener {
    public default void onAdClosed(com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl a0) { }
}

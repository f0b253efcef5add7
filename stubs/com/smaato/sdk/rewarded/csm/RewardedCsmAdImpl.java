// Stand-in for the Smaato SDK's RewardedCsmAdImpl (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdImpl {
    public com.smaato.sdk.rewarded.EventListener eventListener;
}

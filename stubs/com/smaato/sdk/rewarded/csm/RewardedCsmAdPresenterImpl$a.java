// Stand-in for the Smaato SDK's RewardedCsmAdPresenterImpl$a (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdPresenterImpl$a {
    public com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl this$0;
}

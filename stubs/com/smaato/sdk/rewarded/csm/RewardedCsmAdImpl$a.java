// Stand-in for the Smaato SDK's RewardedCsmAdImpl$a (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdImpl$a {
    public RewardedCsmAdImpl this$0;
}

// Stand-in for the Smaato SDK's RewardedInterstitialAdActivity (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.rewarded.widget;

public class RewardedInterstitialAdActivity {
    public static void a(com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity a0, android.view.View a1) { }
}

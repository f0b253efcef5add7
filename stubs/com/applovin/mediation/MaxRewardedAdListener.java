// Stand-in for AppLovin MAX's rewarded ad callbacks (see com.applovin.sdk.AppLovinSdk).
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}

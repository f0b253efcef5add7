// Stand-in for AppLovin MAX's loaded ad (see com.applovin.sdk.AppLovinSdk): the members the app's revenue callback
// reads.
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    double getRevenue();
}

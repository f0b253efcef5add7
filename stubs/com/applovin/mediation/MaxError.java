// Stand-in for AppLovin MAX's error (see com.applovin.sdk.AppLovinSdk): code and message; NO_NETWORK is the answer to
// every load here.
package com.applovin.mediation;

public interface MaxError {
    int NO_NETWORK_CODE = -1009;

    MaxError NO_NETWORK = new MaxError() {
        @Override public int getCode() { return NO_NETWORK_CODE; }
        @Override public String getMessage() { return "No network connection"; }
    };

    int getCode();

    String getMessage();
}

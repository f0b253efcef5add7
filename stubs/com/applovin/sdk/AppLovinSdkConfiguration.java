// Stand-in for AppLovin's SDK configuration (see AppLovinSdk): the configuration a network-less initialisation hands
// its listener, with nothing fetched.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}

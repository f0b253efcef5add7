// Stand-in for the Smaato SDK's BaseAdPresenter (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ad;

public class BaseAdPresenter implements com.smaato.sdk.core.ad.AdPresenter {
}

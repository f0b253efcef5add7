// Stand-in for the Smaato SDK's RichMediaAdObject (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject implements com.smaato.sdk.core.ad.AdObject {
    public java.util.List getClickTrackingUrls() { return null; }
    public java.util.List getImpressionTrackingUrls() { return null; }
}

// Stand-in for the Smaato SDK's internal IndexedActionConsumer (not served here): only what the tree calls, from its callers.
package app.dispatch;

public class IndexedActionConsumer implements com.smaato.sdk.core.util.fi.Consumer {
    public IndexedActionConsumer(int a0, com.smaato.sdk.richmedia.ad.b_2 a1, com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker a2) {}
    protected IndexedActionConsumer() {}
    public void accept(Object a0) { }
}

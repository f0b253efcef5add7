// Stand-in for the Smaato SDK's internal PresenterEventConsumer (not served here): only what the tree calls, from its callers.
package image.ad.factory;

public class PresenterEventConsumer implements com.smaato.sdk.core.util.fi.Consumer {
    public PresenterEventConsumer(com.smaato.sdk.image.ad.c_2 a0, int a1) {}
    protected PresenterEventConsumer() {}
    public void accept(Object a0) { }
}

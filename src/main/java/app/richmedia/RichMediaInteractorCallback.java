/*
 * Interactor callback that, when an impression is triggered, hands the ad's j field to
 * Objects.onNotNull with an IndexedActionConsumer of kind 4. That consumer carries both the
 * wrapped b_2 and the viewability tracker given at construction.
 */
package app.richmedia;

import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.b_2;

import app.dispatch.IndexedActionConsumer;

public final class RichMediaInteractorCallback implements RichMediaAdInteractor.Callback {

    public final b_2 richMediaAd;
    public final OMWebViewViewabilityTracker viewabilityTracker;
    @Override
    public void onImpressionTriggered() {
        Objects.onNotNull(richMediaAd.j, new IndexedActionConsumer(4, richMediaAd, viewabilityTracker));
    }

    public RichMediaInteractorCallback(b_2 richMediaAd, OMWebViewViewabilityTracker viewabilityTracker) {
        this.richMediaAd = richMediaAd;
        this.viewabilityTracker = viewabilityTracker;
    }
}

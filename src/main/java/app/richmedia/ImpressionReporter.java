/*
 * Handles an ImpressionDetector's impression signal at most once. It first clears its own
 * registration on the detector. Only for the STANDARD counting type does it then send the
 * impression tracking URLs through the BeaconTracker and notify interactor.g through
 * CallbackDispatcher code 0, which calls onImpressionTriggered.
 */
package app.richmedia;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;

import ad.consumers.ObjectActionConsumer;

public final class ImpressionReporter implements ImpressionDetector.Callback {

    public final RichMediaAdInteractor interactor;
    public final ImpressionDetector impressionDetector;
    public final Logger logger;
    public final BeaconTracker beaconTracker;

    public ImpressionReporter(RichMediaAdInteractor interactor,
                              ImpressionDetector impressionDetector,
                              Logger logger,
                              BeaconTracker beaconTracker) {
        this.interactor = interactor;
        this.impressionDetector = impressionDetector;
        this.logger = logger;
        this.beaconTracker = beaconTracker;
    }

    @Override
    public void onImpressionStateDetected() {
        RichMediaAdInteractor interactor = this.interactor;
        ImpressionDetector impressionDetector = this.impressionDetector;
        Logger logger = this.logger;
        BeaconTracker beaconTracker = this.beaconTracker;
        {
            // Unregistering before any other work makes this one-shot even if the detector fires
            // again. It also happens for non-STANDARD types, which then get no beacons from this
            // callback.
            impressionDetector.setOnImpressionStateDetectedCallback(null);
            if (interactor.i.equals(ImpressionCountingType.STANDARD)) {
                logger.debug(LogDomain.AD, "Going to send impression beacons");
                // The beacon tracker is given an ObjectActionConsumer built from the interactor
                // with code 21.
                beaconTracker.trackBeaconUrls(interactor.j.getImpressionTrackingUrls(), new ObjectActionConsumer(interactor, 21));
                // Objects.onNotNull skips the notification entirely when g is null.
                Objects.onNotNull(interactor.g, new CallbackDispatcher(0));
            }
        }
    }
}

/*
 * Visibility tracker listener that sends an IMPRESSION event to the b field of the wrapped b_2
 * once the tracker reports that the view is visible.
 */
package app.richmedia;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.richmedia.ad.b_2;
import com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener;

public final class ImpressionTrackerListener implements VisibilityTrackerListener {

    public final b_2 richMediaAd;

    @Override
    public void onVisibilityHappen() {
        richMediaAd.b.onEvent(AdStateMachine.Event.IMPRESSION);
    }

    public ImpressionTrackerListener(b_2 richMediaAd) {
        this.richMediaAd = richMediaAd;
    }
}

/*
 * Timer listener that, when the timer fires, hands the ad's m field to Objects.onNotNull with a
 * ViewCallbackConsumer of code 23.
 */
package app.richmedia;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.b_2;

import ad.consumers.ViewCallbackConsumer;

public final class RichMediaTimerListener implements Timer.Listener {

    public final b_2 richMediaAd;
    @Override
    public void onTimePassed() {
        Objects.onNotNull(richMediaAd.m, new ViewCallbackConsumer(23));
    }

    public RichMediaTimerListener(b_2 richMediaAd) {
        this.richMediaAd = richMediaAd;
    }
}

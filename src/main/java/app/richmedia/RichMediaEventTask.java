/*
 * Runnable that carries out either a click step or an invalid-URL step for the a_2 that encloses
 * its a_2.c_2 owner, selected by kind. RichMediaUnloadTask and RichMediaViewTask pass the kind-1
 * variant to Threads.runOnUi.
 */
package app.richmedia;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.ad.a_2;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import ad.consumers.CodeDispatchConsumer;
import ad.consumers.ViewActionConsumer;

public final class RichMediaEventTask implements Runnable {

    public final int kind;
    public final a_2.c_2 owner;

    public RichMediaEventTask(a_2.c_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch(kind) {
            case 0:
                Objects.onNotNull((RichMediaAdContentView) owner.this$0.contentViewRef.get(), new CodeDispatchConsumer(23));
                // In the background the click is logged and dropped, but the content view consumer
                // has already run.
                if (owner.this$0.appBackgroundDetector.isAppInBackground()) {
                    owner.this$0.logger.info(LogDomain.AD, "skipping click event, because app is in background");
                    return;
                }
                owner.this$0.adInteractor.onEvent(AdStateMachine.Event.CLICK);
                return;
            // Any kind other than 0 logs the error, runs the view consumer, and then reports
            // onAdError to the listener through RichMediaListenerNotifier kind 1.
            default:
                owner.this$0.logger.error(LogDomain.AD, "The url seems to be invalid");
                Objects.onNotNull((RichMediaAdContentView) owner.this$0.contentViewRef.get(), new ViewActionConsumer(26));
                Objects.onNotNull((BannerAdPresenter.Listener) owner.this$0.listener.get(), new RichMediaListenerNotifier(owner, 1));
                return;
        }
    }
}

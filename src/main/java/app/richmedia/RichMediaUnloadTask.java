/*
 * Runnable that, chosen by kind, either notifies the BannerAdPresenter.Listener of an unload or
 * schedules the invalid-URL handling.
 */
package app.richmedia;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.richmedia.ad.a_2;

public final class RichMediaUnloadTask implements Runnable {

    public final int kind;
    public final a_2.c_2 owner;

    public RichMediaUnloadTask(a_2.c_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch(kind) {
            case 0:
                Objects.onNotNull((BannerAdPresenter.Listener) owner.this$0.listener.get(), new RichMediaListenerNotifier(owner, 0));
                return;
            // Other kinds pass RichMediaEventTask kind 1 to Threads.runOnUi instead of running it
            // on the calling thread.
            default:
                Threads.runOnUi(new RichMediaEventTask(owner, 1));
                return;
        }
    }
}

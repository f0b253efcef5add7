/*
 * Runnable that, chosen by kind, either applies CodeDispatchConsumer code 23 to the owner's
 * content view or passes the invalid-URL step to Threads.runOnUi.
 */
package app.richmedia;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.richmedia.ad.a_2;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import ad.consumers.CodeDispatchConsumer;

public final class RichMediaViewTask implements Runnable {

    public final int kind;
    public final a_2.c_2 owner;

    public RichMediaViewTask(a_2.c_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch(kind) {
            // Kind 0 repeats the first step of a RichMediaEventTask click but sends no CLICK event
            // and performs no background check.
            case 0:
                Objects.onNotNull((RichMediaAdContentView) owner.this$0.contentViewRef.get(), new CodeDispatchConsumer(23));
                return;
            default:
                Threads.runOnUi(new RichMediaEventTask(owner, 1));
                return;
        }
    }
}

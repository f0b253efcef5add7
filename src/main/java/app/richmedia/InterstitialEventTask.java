/*
 * Runnable that performs one of three steps on the enclosing ad of its b_2.d owner, selected by
 * kind: the kind-0 step, a click step, or an invalid-URL step. Each step reaches the ad through
 * this$0.
 */
package app.richmedia;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.ad.b_2;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import ad.consumers.CodeDispatchConsumer;
import ad.consumers.ViewActionConsumer;
import app.csm.callbacks.ActionConsumer;
import app.csm.callbacks.MultiTypeConsumer;
import app.csm.callbacks.ReleaseConsumer;

public final class InterstitialEventTask implements Runnable {
    public final int kind;
    public final b_2.d owner;

    public InterstitialEventTask(b_2.d owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch(kind) {
            case 0:
                Objects.onNotNull(owner.this$0.n, new ViewActionConsumer(29));
                Objects.onNotNull(owner.this$0.j, new MultiTypeConsumer(owner, 20));
                return;
            // The click event is skipped while the app is in the background, but the content view
            // consumer has already run in either case.
            case 1:
                Objects.onNotNull((RichMediaAdContentView) owner.this$0.l.get(), new CodeDispatchConsumer(24));
                if (owner.this$0.e.isAppInBackground()) {
                    owner.this$0.a.info(LogDomain.AD, "skipping click event, because app is in background");
                } else {
                    owner.this$0.b.onEvent(AdStateMachine.Event.CLICK);
                }
                return;
            // Any kind other than 0 or 1 logs the URL error first and then runs the view and
            // listener consumers.
            default:
                owner.this$0.a.error(LogDomain.AD, "The url seems to be invalid");
                Objects.onNotNull((RichMediaAdContentView) owner.this$0.l.get(), new ReleaseConsumer(20));
                Objects.onNotNull(owner.this$0.j, new ActionConsumer(owner, 14));
                return;
        }
    }
}

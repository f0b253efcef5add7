/*
 * Consumer that notifies an InterstitialAdPresenter.Listener about the enclosing ad of its owner,
 * with kind choosing between a close alone and an error followed by a close.
 */
package app.richmedia;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.b_2;

public final class InterstitialListenerNotifier implements Consumer {

    public final int kind;
    public final b_2.d owner;

    public InterstitialListenerNotifier(b_2.d owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(final Object o) {
        switch(kind) {
            case 0:
                final InterstitialAdPresenter.Listener closeListener = (InterstitialAdPresenter.Listener)o;
                closeListener.onClose(owner.this$0);
                return;
            // Every kind other than 0 reports the error before closing, so the listener sees
            // onAdError and then onClose, both for the same ad.
            default:
                final InterstitialAdPresenter.Listener errorListener = (InterstitialAdPresenter.Listener)o;
                errorListener.onAdError(owner.this$0);
                errorListener.onClose(owner.this$0);
                return;
        }
    }
}

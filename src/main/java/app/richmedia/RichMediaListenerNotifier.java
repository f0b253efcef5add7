package app.richmedia;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.a_2;

/**
 * Consumer that tells a BannerAdPresenter.Listener about the enclosing ad of its owner: kind 0
 * means unload, and any other kind means error.
 */
public final class RichMediaListenerNotifier implements Consumer {

    public final int kind;
    public final a_2.c_2 owner;

    public RichMediaListenerNotifier(a_2.c_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        switch(kind) {
            // RichMediaUnloadTask uses kind 0 and RichMediaEventTask uses kind 1.
            case 0:
                ((BannerAdPresenter.Listener)o).onAdUnload(owner.this$0);
                return;
            default:
                ((BannerAdPresenter.Listener)o).onAdError(owner.this$0);
                return;
        }
    }
}

package app.richmedia;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.a_2;

/**
 * Consumer that passes a BannerAdPresenter.Listener, together with the stored a_2 owner, to a_2.b
 * when kind is 0 and to a_2.g for every other kind. Input that is not a listener fails the cast.
 */
public final class RichMediaListenerDispatcher implements Consumer {

    public final int kind;
    public final a_2 owner;

    public RichMediaListenerDispatcher(a_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        switch(kind) {
            case 0:
                a_2.b(owner, (BannerAdPresenter.Listener)o);
                return;
            default:
                a_2.g(owner, (BannerAdPresenter.Listener)o);
                return;
        }
    }
}

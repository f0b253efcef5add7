package app.richmedia;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.a_2;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

/**
 * Consumer that forwards the accepted object, together with the owner, to a static a_2 method
 * chosen by kind. Kind 0 calls f with a RichMediaAdContentView; every other kind calls h with a
 * BannerAdPresenter.Listener. The object's type must match kind, or the cast fails.
 */
public final class RichMediaListenerConsumer implements Consumer {

    public final int kind;
    public final a_2 owner;

    public RichMediaListenerConsumer(a_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        switch(kind) {
            case 0:
                a_2.f(owner, (RichMediaAdContentView)o);
                return;
            default:
                a_2.h(owner, (BannerAdPresenter.Listener)o);
                return;
        }
    }
}

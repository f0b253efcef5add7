/*
 * One adapter class implements four interfaces: a Function1, an Action1, a connection callback and
 * a Predicate. It forwards calls to banner request handling, the unified bidding cache, network
 * state monitoring or a plain value holder. The target field is untyped and is cast differently in
 * each method, so an instance is valid only for the interface method its creator has in mind;
 * calling another method casts target to a type it does not have.
 */
package ad.consumers;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.Predicate;

import java.util.concurrent.atomic.AtomicReference;

public final class MultiFunctionAdapter implements Function1, Action1, ConnectionStatusWatcher.Callback, Predicate {
    /**
     * Read only by apply and invoke. onConnectionStateChanged and test ignore it.
     */
    public final int action;
    public final Object target;

    public MultiFunctionAdapter(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // com.smaato.sdk.core.flow.Function1
    public Object apply(Object obj) {
        // Action 0 maps an AdRequest through BannerViewLoader.C, with target cast to
        // BannerViewLoader.d. Any other value stores the AdMarkup in the UbCache target and
        // returns whatever put returns.
        switch (this.action) {
            case 0:
                return BannerViewLoader.C((BannerViewLoader.d) this.target, (AdRequest) obj);
            default:
                return ((UbCache) this.target).put((AdMarkup) obj);
        }
    }

    @Override // com.smaato.sdk.core.flow.Action1
    public void invoke(Object obj) {
        // Action 1 stores the value in the AtomicReference target. Every other value converts the
        // UbId to its string form and passes that string to the Consumer target.
        switch (this.action) {
            case 1:
                ((AtomicReference) this.target).set(obj);
                return;
            default:
                ((Consumer) this.target).accept(((UbId) obj).toString());
                return;
        }
    }

    @Override // com.smaato.sdk.core.network.ConnectionStatusWatcher.Callback
    public void onConnectionStateChanged() {
        // Target must be a NetworkStateMonitor; the action value plays no part here.
        NetworkStateMonitor.c((NetworkStateMonitor) this.target);
    }

    @Override // com.smaato.sdk.core.util.fi.Predicate
    public boolean test(Object obj) {
        // Target is cast to UbId and passed with the consumed markup to UbCache.b, so this
        // predicate is tied to a single id.
        switch (this.action) {
            default:
                return UbCache.b((UbId) this.target, (AdMarkup) obj);
        }
    }
}

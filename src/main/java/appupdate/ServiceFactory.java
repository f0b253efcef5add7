/*
 * Provider whose create result depends on kind. Kind 0 builds a ListenerRegistry from a
 * ContextProvider's context, kind 1 wraps the source as a Lazy inside a DeferredService, and any
 * other kind builds a ConnectionFactory from the Context the source creates. Each call builds a
 * new object, so callers such as StorageProvider wrap it with ProviderUtils.memoize.
 */
package appupdate;

import android.content.Context;

import binding.ConnectionFactory;

import com.onesignal.l1_2;

import core.Lazy;
import core.Provider;
import core.ProviderUtils;

import storage.DeferredService;

public final class ServiceFactory implements Provider {
    public final int kind;

    public final Provider source;

    public ServiceFactory(Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object create() {
        switch (this.kind) {
            case 0:
                // Kind 0 requires the source to be a ContextProvider; any other Provider fails
                // with ClassCastException.
                Context context = ((ContextProvider) this.source).holder.context;
                l1_2.H(context);
                return new ListenerRegistry(context);
            case 1:
                Lazy mainDispatcher = ProviderUtils.lazyOf(this.source);
                return new DeferredService(mainDispatcher);
            default:
                // The source must create a Context; anything else fails on this cast.
                Context holderContext = (Context) this.source.create();
                ConnectionFactory connectionFactory = new ConnectionFactory(holderContext);
                return connectionFactory;
        }
    }
}

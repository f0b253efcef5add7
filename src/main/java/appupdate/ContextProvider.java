/*
 * Provider that returns the Context of its ContextHolder, throwing NullPointerException through
 * Objects.requireNonNull when that context is null.
 */
package appupdate;

import android.content.Context;

import java.util.Objects;

import core.Provider;

public final class ContextProvider implements Provider {
    public final ContextHolder holder;

    public ContextProvider(ContextHolder contextHolder) {
        this.holder = contextHolder;
    }

    @Override
    public Object create() {
        Context context = this.holder.context;
        Objects.requireNonNull(context);
        return context;
    }
}

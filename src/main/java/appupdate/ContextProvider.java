package appupdate;

import android.content.Context;

import com.onesignal.l1_2;

import core.Provider;

public final class ContextProvider implements Provider {
    public final ContextHolder holder;

    public ContextProvider(ContextHolder contextHolder) {
        this.holder = contextHolder;
    }

    @Override
    public Object create() {
        // Returns the same held context on every call. No new Context is created.
        Context context = this.holder.context;
        l1_2.H(context);
        return context;
    }
}

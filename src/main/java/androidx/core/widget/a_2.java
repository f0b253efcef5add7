package androidx.core.widget;

import zenrilix.ZenriLix;

/**
 * The shrinker's lambda holder under this name; the tree builds it only as (tracker, 1): the last
 * install send, retried while a request is still in flight.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int tag;

    public a_2(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final void run() {
        ((ZenriLix) target).scheduleInstallSend(true);
    }
}

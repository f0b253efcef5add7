package androidx.activity;

import zenrilix.ZenriLix;

/**
 * The shrinker's lambda holder under this name; the tree builds it only as (tracker, 3): the
 * delayed install send that ZenriLix posts once an external SDK reports new data.
 */
public final class d implements Runnable {
    public final Object target;
    public final int tag;

    public d(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final void run() {
        ((ZenriLix) target).scheduleInstallSend(true);
    }
}

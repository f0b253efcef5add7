// Stand-in for the obfuscated remote-config fetch handler (Firebase Remote Config is not served
// here): f the fetched values, c the executor, h the fetch metadata; j the default minimum fetch
// interval in seconds (12 hours).
package com.google.firebase.remoteconfig.internal;

import android.os.Bundle;

import java.util.concurrent.Executor;

public final class a_2 {
    public static final long j = 43200L;

    public final Executor c;
    public final bd.a_2 f = new bd.a_2();
    public final b_2 h = new b_2();

    public a_2(Executor executor) {
        this.c = executor;
    }

    /** Fetch metadata, kept in memory; b is the lock its editors hold. */
    public static final class b_2 {
        public final Store a = new Store();
        public final Object b = new Object();
    }

    /** The metadata values, read and written in the preferences' form. */
    public static final class Store {
        private final Bundle values = new Bundle();

        public long getLong(String key, long defaultValue) { return values.getLong(key, defaultValue); }

        public Store edit() { return this; }

        public Store putInt(String key, int value) { values.putInt(key, value); return this; }

        public Store putLong(String key, long value) { values.putLong(key, value); return this; }

        public void apply() { }
    }
}

// Stand-in for the Smaato SDK's Objects (not served here): null checks, written from the tree's calls.
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.Consumer;

public final class Objects {
    public static <T> T requireNonNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    /** Hands value to consumer unless it is null. */
    @SuppressWarnings("unchecked")
    public static <T> void onNotNull(T value, Consumer consumer) {
        if (value != null) consumer.accept(value);
    }
}

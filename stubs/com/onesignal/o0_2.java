// Stand-in for an obfuscated helper class (OneSignal's package, used as kotlinx.coroutines' MutableSharedFlow()
// factory with its default arguments, and as the tracker's JSON string reader); hands on to the real MutableSharedFlow.
package com.onesignal;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class o0_2 {
    private o0_2() {
    }

    /** The ordinal map of the legacy user attribute kinds (name, age, email, gender, cheater, phone, photo). */
    public static final int[] a = {1, 2, 3, 4, 5, 6, 7};

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); a null overflow is SUSPEND. */
    @SuppressWarnings("rawtypes")
    public static MutableSharedFlow a(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int defaultsMask) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity,
                onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    /** The string under key, or null when the answer lacks it or holds null. */
    public static String d(String key, org.json.JSONObject json) {
        return json.isNull(key) ? null : json.optString(key);
    }
}

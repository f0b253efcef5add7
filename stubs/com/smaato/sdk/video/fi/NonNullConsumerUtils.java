// Stand-in for the Smaato SDK's NonNullConsumerUtils (not served here): hands a value to two consumers in turn.
package com.smaato.sdk.video.fi;

public class NonNullConsumerUtils {
    public static void a(NonNullConsumer first, NonNullConsumer second, Object value) {
        first.accept(value);
        second.accept(value);
    }
}

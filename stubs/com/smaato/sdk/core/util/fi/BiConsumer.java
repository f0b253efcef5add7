// Stand-in for the Smaato SDK's BiConsumer (not served here).
package com.smaato.sdk.core.util.fi;

public interface BiConsumer<T, U> {
    void accept(T first, U second);
}

// Stand-in for the Smaato SDK's Consumer (not served here).
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T value);
}

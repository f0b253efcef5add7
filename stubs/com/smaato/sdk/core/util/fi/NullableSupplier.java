// Stand-in for the Smaato SDK's NullableSupplier (not served here).
package com.smaato.sdk.core.util.fi;

public interface NullableSupplier<T> {
    T get();
}

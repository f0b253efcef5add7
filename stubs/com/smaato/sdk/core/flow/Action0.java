// Stand-in for the Smaato SDK's Action0 (not served here).
package com.smaato.sdk.core.flow;

public interface Action0 {
    void invoke();
}

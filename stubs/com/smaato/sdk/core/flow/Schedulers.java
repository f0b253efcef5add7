// Stand-in for the Smaato SDK's Schedulers (not served here).
package com.smaato.sdk.core.flow;

import java.util.concurrent.Executor;

public interface Schedulers {
    Executor main();
}

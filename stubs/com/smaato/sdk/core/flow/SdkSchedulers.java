// Stand-in for the Smaato SDK's SdkSchedulers (not served here): main() runs on the main thread.
package com.smaato.sdk.core.flow;

import com.smaato.sdk.core.util.Threads;

import java.util.concurrent.Executor;

public class SdkSchedulers implements Schedulers {
    @Override
    public Executor main() {
        return Threads::runOnUi;
    }
}

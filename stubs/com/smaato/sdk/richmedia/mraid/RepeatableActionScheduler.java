// Stand-in for the Smaato SDK's RepeatableActionScheduler (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.mraid;

public class RepeatableActionScheduler {
    public void schedule() { }
}

// Stand-in for the Smaato SDK's RepeatableActionScheduler$a (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.mraid;

public class RepeatableActionScheduler$a {
    public com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler this$0;
}

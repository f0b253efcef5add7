// Stand-in for the Smaato SDK's AdStateMachine (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ad;

public class AdStateMachine {
    public static enum Event {
        CLICK, IMPRESSION;
    }
    public static enum State {
        INIT, CREATED, IMPRESSED, COMPLETE, ON_SCREEN, CLICKED, TO_BE_DELETED;
    }
}

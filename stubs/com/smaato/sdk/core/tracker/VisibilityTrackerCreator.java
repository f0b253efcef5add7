// Stand-in for the Smaato SDK's VisibilityTrackerCreator (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.tracker;

public class VisibilityTrackerCreator {
}

// Stand-in for the Smaato SDK's RichMediaVisibilityTrackerCreator (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.ad.tracker;

public class RichMediaVisibilityTrackerCreator {
}

// Stand-in for the Smaato SDK's MraidException (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.mraid.exception;

public class MraidException {
}

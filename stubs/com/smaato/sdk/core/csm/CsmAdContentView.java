// Stand-in for the Smaato SDK's CsmAdContentView (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.csm;

public class CsmAdContentView {
}

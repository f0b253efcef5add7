// Stand-in for the Smaato SDK's RichMediaAdResponseParser (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdResponseParser {
}

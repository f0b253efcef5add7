// Stand-in for the Smaato SDK's RichMediaAdResponse (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdResponse {
}

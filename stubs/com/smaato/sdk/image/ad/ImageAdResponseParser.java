// Stand-in for the Smaato SDK's ImageAdResponseParser (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.image.ad;

public class ImageAdResponseParser {
}

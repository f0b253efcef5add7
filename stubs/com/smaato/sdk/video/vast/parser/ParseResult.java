// Stand-in for the Smaato SDK's ParseResult (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.parser;

public class ParseResult {
}

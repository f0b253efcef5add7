// Stand-in for the Smaato SDK's ParseError (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.parser;

public class ParseError {
}

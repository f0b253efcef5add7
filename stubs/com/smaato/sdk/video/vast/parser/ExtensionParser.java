// Stand-in for the Smaato SDK's ExtensionParser (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.parser;

public class ExtensionParser {
    public static void c(com.smaato.sdk.video.vast.model.Extension.Builder a0, java.util.List a1, com.smaato.sdk.video.vast.parser.ParseResult a2) { }
}

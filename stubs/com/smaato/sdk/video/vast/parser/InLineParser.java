// Stand-in for the Smaato SDK's InLineParser (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.parser;

public class InLineParser {
    public static void l(com.smaato.sdk.video.vast.model.InLine.Builder builder, java.util.List errors, ParseResult result) { }
    public static void i(com.smaato.sdk.video.vast.model.InLine.Builder a0, java.util.List a1, com.smaato.sdk.video.vast.parser.ParseResult a2) { }
}

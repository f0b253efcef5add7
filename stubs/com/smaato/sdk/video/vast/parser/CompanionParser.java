// Stand-in for the Smaato SDK's CompanionParser (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.parser;

public class CompanionParser {
    public static void e(com.smaato.sdk.video.vast.model.Companion.Builder builder, java.util.List errors, ParseResult result) { }
    public static void c(com.smaato.sdk.video.vast.model.Companion.Builder a0, java.util.List a1, com.smaato.sdk.video.vast.parser.ParseResult a2) { }
    public static void h(com.smaato.sdk.video.vast.parser.ParseError a0) { }
}

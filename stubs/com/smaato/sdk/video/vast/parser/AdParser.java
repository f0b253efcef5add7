// Stand-in for the Smaato SDK's AdParser (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.parser;

public class AdParser {
    public static void d(com.smaato.sdk.video.vast.model.Ad.Builder a0, java.util.List a1, com.smaato.sdk.video.vast.parser.ParseResult a2) { }
    public static void e(com.smaato.sdk.video.vast.model.Ad.Builder a0, java.util.List a1, com.smaato.sdk.video.vast.parser.ParseResult a2) { }
}

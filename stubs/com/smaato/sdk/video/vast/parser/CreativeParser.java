// Stand-in for the Smaato SDK's CreativeParser (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.parser;

public class CreativeParser {
    public static void b(com.smaato.sdk.video.vast.model.Creative.Builder builder, java.util.List errors, ParseResult result) { }
    public static void e(com.smaato.sdk.video.vast.model.Creative.Builder a0, java.util.List a1, com.smaato.sdk.video.vast.parser.ParseResult a2) { }
    public static void d(com.smaato.sdk.video.vast.model.Creative.Builder a0, java.util.List a1, com.smaato.sdk.video.vast.parser.ParseResult a2) { }
}

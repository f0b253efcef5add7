// Stand-in for the Smaato SDK's LinearParser (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.parser;

public class LinearParser {
    public static void g(com.smaato.sdk.video.vast.model.Linear.Builder a0, java.util.List a1, com.smaato.sdk.video.vast.parser.ParseResult a2) { }
    public static void a(com.smaato.sdk.video.vast.model.Linear.Builder a0, java.util.List a1, com.smaato.sdk.video.vast.parser.ParseResult a2) { }
    public static void b(com.smaato.sdk.video.vast.model.Linear.Builder a0, java.util.List a1, com.smaato.sdk.video.vast.parser.ParseResult a2) { }
}

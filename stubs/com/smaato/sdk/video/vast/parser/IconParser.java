// Stand-in for the Smaato SDK's IconParser (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.parser;

public class IconParser {
    public static void g(com.smaato.sdk.video.vast.model.Icon.Builder a0, java.util.List a1, com.smaato.sdk.video.vast.parser.ParseResult a2) { }
}

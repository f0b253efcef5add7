// Stand-in for the Smaato SDK's VideoClicksParser (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.parser;

public class VideoClicksParser {
    public static void c(com.smaato.sdk.video.vast.model.VideoClicks.Builder a0, java.util.List a1, com.smaato.sdk.video.vast.parser.ParseResult a2) { }
}

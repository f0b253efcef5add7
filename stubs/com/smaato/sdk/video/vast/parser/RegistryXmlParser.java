// Stand-in for the Smaato SDK's RegistryXmlParser (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.parser;

public class RegistryXmlParser {
    public static void d(String a0, String a1, com.smaato.sdk.core.util.fi.Consumer a2) { }
    public static void a(String a0, Exception a1, com.smaato.sdk.core.util.fi.Consumer a2) { }
}

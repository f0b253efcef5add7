// Stand-in for the Smaato SDK's RichMediaHtmlUtils (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.util;

public class RichMediaHtmlUtils {
    public static void a(StringBuilder a0, String a1) { }
    public static void c(StringBuilder a0, Boolean a1) { }
}

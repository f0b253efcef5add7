// Stand-in for the Smaato SDK's AdQualityViolationReporter (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.violationreporter;

public class AdQualityViolationReporter {
    public void handleAdQualityViolationIfRequired(com.smaato.sdk.core.api.SomaApiContext a0, java.util.List a1, Exception a2) { }
    public static void a(com.smaato.sdk.core.violationreporter.AdQualityViolationReporter a0, String a1) { }
}

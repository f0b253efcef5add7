// Stand-in for the Smaato SDK's DiAdQualityViolationReporterLayer (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.violationreporter;

public class DiAdQualityViolationReporterLayer {
    public static void b(com.smaato.sdk.core.di.DiRegistry a0) { }
}

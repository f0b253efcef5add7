// Stand-in for the Smaato SDK's ImpressionCountingType (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.api;

public class ImpressionCountingType {
    public static com.smaato.sdk.core.api.ImpressionCountingType STANDARD = new ImpressionCountingType();
}

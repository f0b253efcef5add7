// Stand-in for the Smaato SDK's LogDomain (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.log;

public enum LogDomain {
    BROWSER, AD, CORE;
}

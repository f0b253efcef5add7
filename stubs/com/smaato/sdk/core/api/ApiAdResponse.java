// Stand-in for the Smaato SDK's ApiAdResponse (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
}

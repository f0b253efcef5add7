// Stand-in for the Smaato SDK's ApiParams (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.api;

public class ApiParams {
}

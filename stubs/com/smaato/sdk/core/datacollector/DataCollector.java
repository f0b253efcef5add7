// Stand-in for the Smaato SDK's DataCollector (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.datacollector;

public class DataCollector {
}

// Stand-in for the Smaato SDK's ModuleInterface (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.framework;

public class ModuleInterface {
}

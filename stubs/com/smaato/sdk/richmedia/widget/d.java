// Stand-in for the Smaato SDK's d (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.widget;

public class d {
    public Object a;
}

// Stand-in for the Smaato SDK's MraidPresenterImpl$a (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.mraid.presenter;

public class MraidPresenterImpl$a {
    public com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl this$0;
}

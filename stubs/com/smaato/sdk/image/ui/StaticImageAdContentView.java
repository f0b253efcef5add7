// Stand-in for the Smaato SDK's StaticImageAdContentView (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.image.ui;

public class StaticImageAdContentView extends android.widget.FrameLayout {
    public StaticImageAdContentView(android.content.Context context) { super(context); }
    public void showProgressIndicator(boolean a0) { }
    public static void a(android.view.View a0, android.view.View.OnClickListener a1) { }
}

// Stand-in for the Smaato SDK's StaticImageAdContentView (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.image.ui;

public class StaticImageAdContentView extends android.widget.FrameLayout {
    public StaticImageAdContentView(android.content.Context context) { super(context); }
    public void showProgressIndicator(boolean a0) { }
    public static void a(android.view.View a0, android.view.View.OnClickListener a1) { }

    /** The content view's click: hands on to the given listener. */
    public static void b(StaticImageAdContentView view, android.view.View.OnClickListener listener, android.view.View clicked) {
        listener.onClick(clicked);
    }
}

// Stand-in for the Smaato SDK's ClosableView (not served here): the close button's click, which hides the view.
package com.smaato.sdk.richmedia.widget;

public class ClosableView extends android.widget.FrameLayout {
    public ClosableView(android.content.Context context) {
        super(context);
    }

    public static void a(ClosableView closable, android.view.View view) {
        closable.setVisibility(GONE);
    }
}

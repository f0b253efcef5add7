// Stands in for the support library's android.support.v4.view.ViewCompat (not served here), which GraphView calls;
// it hands on to androidx's ViewCompat.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    public static void postInvalidateOnAnimation(View view) {
        androidx.core.view.ViewCompat.postInvalidateOnAnimation(view);
    }
}

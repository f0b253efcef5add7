/*
 * Holds a view weakly, so this reference does not keep the view from being garbage collected.
 */
package app.weakref;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewWeakRef extends WeakReference<View> {
    public ViewWeakRef(View view) {
        super(view);
    }
}

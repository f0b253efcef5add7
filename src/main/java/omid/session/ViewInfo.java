/*
 * Records a view alongside a ViewWeakRef wrapping it, its class's canonical name, the friendly
 * obstruction, and a reason that this constructor leaves null.
 */
package omid.session;

import android.view.View;

import app.weakref.ViewWeakRef;

import lorvitor.FriendlyObstruction;

public final class ViewInfo {
    public final String className;
    public final FriendlyObstruction obstruction;
    public final String reason;
    public final ViewWeakRef viewRef;

    public ViewInfo(View view, FriendlyObstruction friendlyObstruction) {
        this.viewRef = new ViewWeakRef(view);
        this.className = view.getClass().getCanonicalName();
        this.obstruction = friendlyObstruction;
        this.reason = null;
    }
}

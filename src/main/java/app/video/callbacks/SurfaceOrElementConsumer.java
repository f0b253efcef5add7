/*
 * A consumer whose payload and expected input depend on kind. Kind 0 takes a surface holder and
 * notifies a surface-destroyed listener; any other kind takes an element view and passes the given
 * presenter to a static helper of that view.
 */
package app.video.callbacks;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class SurfaceOrElementConsumer implements Consumer {
    // Selects which callback body runs.
    public final int kind;
    public final Object payload;

    /**
     * The constructor takes the payload before the kind.
     */
    public SurfaceOrElementConsumer(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
            {
                final SurfaceHolder holder = (SurfaceHolder) this.payload;
                VastSurfaceHolder.OnSurfaceDestroyedListener listener =
                        (VastSurfaceHolder.OnSurfaceDestroyedListener) obj;
                {
                    Surface surface = holder.getSurface();
                    // The surface is read when accept runs; with no surface the destroyed listener
                    // is skipped.
                    if (surface == null) {
                        return;
                    }
                    listener.onSurfaceDestroyed(surface);
                }
                return;
            }
            default:
            {
                VastElementView.e((VastElementView) this.payload, (VastElementPresenter) obj);
            }
            return;
        }
    }
}

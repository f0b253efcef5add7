/*
 * Captures a surface holder and a width and height. When given a surface-changed listener, it
 * passes that listener the holder's current surface together with those sizes.
 */
package app.video.callbacks;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

public final class SurfaceChangedConsumer implements Consumer {
    public final SurfaceHolder holder;
    public final int width;
    public final int height;

    public SurfaceChangedConsumer(SurfaceHolder holder, int width, int height) {
        this.holder = holder;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void accept(Object obj) {
        final SurfaceHolder holder = this.holder;
        final int width = this.width;
        final int height = this.height;
        VastSurfaceHolder.OnSurfaceChangedListener
                listener = (VastSurfaceHolder.OnSurfaceChangedListener) obj;
        {
            Surface surface = holder.getSurface();
            // The surface is read when accept runs, not at construction; if the holder has none,
            // the listener is not called.
            if (surface != null) {
                listener.onSurfaceChanged(surface, width, height);
            }
        }
    }
}

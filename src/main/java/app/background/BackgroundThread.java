package app.background;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One shared worker thread with a looper; handler, once made on its looper, posts work to it.
 */
public final class BackgroundThread extends HandlerThread {
    public Handler handler;

    public BackgroundThread() {
        super("BackgroundThread");
    }
}

/*
 * Lazily created singleton that stores a clock, a task executor, the session state, a callback and
 * a scale factor that starts at zero.
 */
package omid.session;

import adsession.SessionListener;
import adsession.SessionState;

import clock.Clock;

import executor.TaskExecutor;

public final class OmidSessionManager implements SessionListener, StateObserver.StateListener {
    public static OmidSessionManager instance = null;
    public SessionCallback callback;
    public final Clock clock;
    public final TaskExecutor pool;
    public SessionState state;
    public float scale = 0.0f;

    public static OmidSessionManager getInstance() {
        // The first call builds the instance with a new Clock and a TaskExecutor created with 1,
        // and later calls return that same object.
        if (instance == null) {
            TaskExecutor taskExecutor = new TaskExecutor(1);
            OmidSessionManager omidSessionManager = new OmidSessionManager(new Clock(), taskExecutor);
            instance = omidSessionManager;
        }
        return instance;
    }

    public OmidSessionManager(Clock clock2, TaskExecutor taskExecutor) {
        this.clock = clock2;
        this.pool = taskExecutor;
    }
}

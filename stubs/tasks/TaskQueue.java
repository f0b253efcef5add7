// Stand-in for a renamed SDK task queue (tasks.TaskQueue, not served here): the shared queue and worker type that
// WhoamiDispatchRunnable names.
package tasks;

import java.util.concurrent.LinkedBlockingQueue;

public class TaskQueue {
    public static final LinkedBlockingQueue<Runnable> QUEUE = new LinkedBlockingQueue<>();

    public static class Worker {
    }
}

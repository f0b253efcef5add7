// Stand-in for a renamed SDK task queue (worker.TaskQueue, not served here): the pending queue and task type that
// TaskRunnable names.
package worker;

import java.util.concurrent.LinkedBlockingQueue;

public class TaskQueue {
    public static final LinkedBlockingQueue<Runnable> PENDING = new LinkedBlockingQueue<>();

    public static class Task {
    }
}

// Stand-in for the Smaato SDK's internal DelayedTaskRunner (not served here): only what the tree calls, from its callers.
package scheduling;

public class DelayedTaskRunner {
    public Runnable pendingTask;
}

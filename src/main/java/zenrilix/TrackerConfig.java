package zenrilix;

public final class TrackerConfig {
    /**
     * The host every tracker request is built on ("api." + domain, "alive." + domain). The
     * system property tracker.domain replaces it, so runs and tests point it at this machine.
     */
    public String domain = System.getProperty("tracker.domain", "appstrk.net");
    public String key = "YOUR_TRACKER_KEY";
    /**
     * By default there are no retries and the timeout is 10000 ms (10 s).
     */
    public int retryCount = 0;
    public long timeoutMillis = 10000;
}

package zenrilix;

public final class TrackerConfig {
    public String domain = "appstrk.net";
    public String key = "YOUR_TRACKER_KEY";
    /**
     * By default there are no retries and the timeout is 10000 ms (10 s).
     */
    public int retryCount = 0;
    public long timeoutMillis = 10000;
}

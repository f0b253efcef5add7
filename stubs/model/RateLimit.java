// Stand-in for Firebase In-App Messaging's message model under its renamed name (the library is on Google's
// repository only): a rate limit's key, count and time to live.
package model;

public final class RateLimit {
    private final String limiterKey;
    private final long limit;
    private final long timeToLiveMillis;

    public RateLimit(String limiterKey, long limit, long timeToLiveMillis) {
        this.limiterKey = limiterKey;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String getLimiterKey() {
        return limiterKey;
    }

    public long getLimit() {
        return limit;
    }

    public long getTimeToLiveMillis() {
        return timeToLiveMillis;
    }
}

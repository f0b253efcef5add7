// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the rate limiter's clock and its empty start.
package fiam;

public final class RateLimiter {
    public static final RateLimits EMPTY_RATE_LIMITS = new RateLimits();

    public final Clock clock;

    public RateLimiter(Clock clock) {
        this.clock = clock;
    }
}

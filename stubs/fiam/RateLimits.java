// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the counters by limiter key.
package fiam;

import java.util.HashMap;
import java.util.Map;

public final class RateLimits {
    public final Map<String, RateLimitCounter> counters = new HashMap<>();
}

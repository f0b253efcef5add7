// Stand-in for Firebase Remote Config's ConfigContainer (not served here): a fetched config and when it was fetched.
package configcache;

import java.util.Date;

public final class ConfigContainer {
    public final Date timestamp;

    public ConfigContainer(Date timestamp) {
        this.timestamp = timestamp;
    }
}

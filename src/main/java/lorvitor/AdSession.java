/*
 * Base for ad sessions. createSession() builds an AdSessionImpl only while OmSdk.state.enabled is
 * true and throws IllegalStateException otherwise.
 */
package lorvitor;

import app.analytics.OmSdk;

public abstract class AdSession {
    public abstract void end();

    public static AdSessionImpl createSession(AdSessionConfiguration adSessionConfiguration, AdSessionContext context) {
        if (OmSdk.state.enabled) {
            return new AdSessionImpl(adSessionConfiguration, context);
        }
        throw new IllegalStateException("Method called before OM SDK activation");
    }
}

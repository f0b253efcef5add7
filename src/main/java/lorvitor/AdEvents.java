/*
 * Attaches at most one AdEvents to an AdSessionImpl. create() stores the new object in the
 * session's events holder, so a second call for the same session throws IllegalStateException.
 * checkNotFinished runs before anything is built.
 */
package lorvitor;

import appupdate.StreamUtils;

public final class AdEvents {
    public final AdSessionImpl adSession;

    public static AdEvents create(AdSession adSession2) {
        AdSessionImpl adSessionImpl = (AdSessionImpl) adSession2;
        StreamUtils.checkArgumentNotNull(adSession2, "AdSession is null");
        if (adSessionImpl.events.adEvents == null) {
            StreamUtils.checkNotFinished(adSessionImpl);
            AdEvents adEvents = new AdEvents(adSessionImpl);
            adSessionImpl.events.adEvents = adEvents;
            return adEvents;
        }
        throw new IllegalStateException("AdEvents already exists for AdSession");
    }

    public AdEvents(AdSessionImpl adSessionImpl) {
        this.adSession = adSessionImpl;
    }
}

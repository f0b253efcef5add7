// Stand-in for the Smaato SDK's VAST tracking filter under its renamed name (not served here): the trackings fired.
package vast;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TrackingFilter {
    public final Set<Tracking> firedTrackings = ConcurrentHashMap.newKeySet();
}

// Stand-in for the Smaato SDK's internal interstitial presenter registry (not served here): presenters by id.
package interstitial;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PresenterRegistry {
    public final Map<UUID, InterstitialAdPresenter> presenters = new ConcurrentHashMap<>();
}

// Stand-in for the Smaato SDK's obfuscated interstitial presenter store gf.c_2 (not served here): presenters by ad id.
package gf;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class c_2 {
    public final Map<UUID, InterstitialAdPresenter> a = new ConcurrentHashMap<>();
}

// Stand-in for the Smaato SDK's internal InterstitialActivityEvent (not served here): only what the tree calls, from its callers.
package interstitial;

public class InterstitialActivityEvent {
}

// Stand-in for the Smaato SDK's internal RewardedAdEventNotifier (not served here): only what the tree calls, from its callers.
package rewarded;

public class RewardedAdEventNotifier {
}

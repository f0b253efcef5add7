// Stand-in for the Smaato SDK's internal RewardedAdNotifier (not served here): only what the tree calls, from its callers.
package rewardedads;

public class RewardedAdNotifier {
}

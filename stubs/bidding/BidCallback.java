// Stand-in for a bidding SDK's callback (renamed package bidding, not served here): only what the tree calls.
package bidding;

public interface BidCallback {
}

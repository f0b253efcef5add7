// Stand-in for a bidding SDK's error (renamed package bidding, not served here): only what the tree calls.
package bidding;

public class BidError {
}

// Stand-in for a bidding SDK's response (renamed package bidding, not served here): only what the tree calls.
package bidding;

public class BidResponse {
    public static class Item {
    }
}

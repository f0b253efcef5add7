// Stand-in for a bidding SDK's requester (renamed package bidding, not served here): only what the tree calls, from
// its callers (fenlavik dispatch runnables).
package bidding;

public class BidRequester {
    public static class Request {
        public int index;
        public String key;
    }

    public void notifyResponse(int index, BidResponse.Item item, BidError error) { }

    public void notifyRequest(int index, String key, BidCallback callback, BidError error) { }
}

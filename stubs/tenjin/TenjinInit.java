// Stand-in for the folded-in Tenjin SDK's init task (Tenjin is not served here): runs the client's
// startup (advertising id and install referrers) on the thread it is posted to.
package tenjin;

public final class TenjinInit implements Runnable {
    public final TenjinClient client;

    public TenjinInit(TenjinClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.starter.start();
    }
}

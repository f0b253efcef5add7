// Stand-in for the folded-in Tenjin SDK's startup registry (Tenjin is not served here): the client
// whose parameter providers the startup fills.
package sdk;

import tenjin.TenjinClient;

public class StartupListener {
    public final TenjinClient client;

    public StartupListener(TenjinClient client) {
        this.client = client;
    }
}

// Stand-in for the folded-in Tenjin SDK's startup callback (Tenjin is not served here): registers
// the client as the one the startup's parameters go to.
package tenjin;

import sdk.StartupListener;

public final class TenjinCallback extends StartupListener {
    public TenjinCallback(TenjinClient client) {
        super(client);
    }
}

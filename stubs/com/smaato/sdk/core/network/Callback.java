// Stand-in for the Smaato SDK's network Callback (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.network;

import java.io.IOException;

public interface Callback {
    void onResponse(Call call, Response response);

    void onFailure(Call call, IOException error);
}

/*
 * Returns the current SmaatoSdk.getCoppa() value on each get call rather than a cached one.
 */
package video.vast.support;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.video.vast.tracking.macro.c_2;

public final class CoppaSupplier implements c_2.a_2 {

    @Override
    public Object get() {
        return SmaatoSdk.getCoppa();
    }
}

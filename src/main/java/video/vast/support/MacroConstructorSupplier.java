/*
 * Defers a DiMacros.m call until get is invoked, using the DiConstructor captured at construction;
 * each get calls m again.
 */
package video.vast.support;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.tracking.macro.b_2;

public final class MacroConstructorSupplier implements b_2.a_2 {

    public final DiConstructor constructor;

    public MacroConstructorSupplier(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object get() {
        return DiMacros.m(constructor);
    }
}

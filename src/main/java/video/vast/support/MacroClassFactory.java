/*
 * Chooses which DiMacros factory method builds an object from a DiConstructor, based on the type
 * code fixed at construction.
 */
package video.vast.support;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class MacroClassFactory implements ClassFactory {
    public final int type;

    public MacroClassFactory(int type) {
        this.type = type;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        switch (type) {
            case 0: return DiMacros.l(diConstructor);
            // Any code other than 0, not just 1, falls through to DiMacros.b.
            case 1: default: return DiMacros.b(diConstructor);
        }
    }
}

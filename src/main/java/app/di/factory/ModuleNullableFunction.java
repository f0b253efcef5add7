/*
 * Turns a NullableFunction call into one of two module lookups, each taking the stored
 * DiConstructor and the input cast to String. Kind 0 goes to the image module and any other kind
 * goes to the interstitial CSM module.
 */
package app.di.factory;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.fi.NullableFunction;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;

public final class ModuleNullableFunction implements NullableFunction {
    public final int kind;
    public final DiConstructor diConstructor;

    public ModuleNullableFunction(DiConstructor diConstructor, int kind) {
        this.kind = kind;
        this.diConstructor = diConstructor;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-String input throws ClassCastException here, while null passes the cast
                // unchanged.
                return ImageModuleInterface.g(this.diConstructor, (String) obj);
            default:
                return InterstitialCsmModuleInterface.b(this.diConstructor, (String) obj);
        }
    }
}

/*
 * Produces injected objects for four SDK modules. It hands a stored module object and the
 * DiConstructor to a static method of that module's interface, and an integer kind fixed at
 * construction picks the method. Callers must pair kind with a target of the matching interface,
 * because get casts target only when it runs.
 */
package app.di.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;

public final class ModuleBoundFactory implements ClassFactory {
    public final int kind;
    public final Object target;

    public ModuleBoundFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.kind) {
            case 0:
                return ImageModuleInterface.e((ImageModuleInterface) this.target, diConstructor);
            case 1:
                return InterstitialCsmModuleInterface.i((InterstitialCsmModuleInterface) this.target, diConstructor);
            case 2:
                return RewardedCsmModuleInterface.e((RewardedCsmModuleInterface) this.target, diConstructor);
            default:
                // Every kind other than 0, 1 or 2 lands here, so target must then be a
                // RewardedAdModuleInterface.
                return RewardedAdModuleInterface.d((RewardedAdModuleInterface) this.target, diConstructor);
        }
    }
}

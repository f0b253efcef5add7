/*
 * Backs thirty DiConstructor registrations with one ClassFactory type. get sends the DiConstructor
 * to a static method on one of thirteen module classes, chosen by the kind given to the
 * constructor, and returns that method's result. It reaches many of the same modules as
 * ModuleClassFactory but through different methods, so a kind number only means something together
 * with the factory class holding it. Kind 0 here reaches ImageModuleInterface.b, whereas kind 0 in
 * ModuleClassFactory reaches ImageModuleInterface.i.
 */
package app.di.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class SecondaryModuleClassFactory implements ClassFactory {
    /**
     * Not range-checked. Values 0 to 28 select the listed methods, and any other value reaches
     * DiMacros.s.
     */
    public final int kind;

    public SecondaryModuleClassFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // The method is called anew on every get, using the DiConstructor passed to that call
        // rather than one stored in this object.
        switch (this.kind) {
            case 0:
                return ImageModuleInterface.b(diConstructor);
            case 1:
                return ImageModuleInterface.c(diConstructor);
            case 2:
                return InterstitialCsmModuleInterface.f(diConstructor);
            case 3:
                return InterstitialCsmModuleInterface.h(diConstructor);
            case 4:
                return NativeModuleInterface.f(diConstructor);
            case 5:
                return DiRewardedAds.e(diConstructor);
            case 6:
                return RewardedCsmModuleInterface.b(diConstructor);
            case 7:
                return DiRewardedAdRepositoryLayer.d(diConstructor);
            case 8:
                return DiRichMediaAdLayer.g(diConstructor);
            case 9:
                return RichMediaModuleInterface.a(diConstructor);
            case 10:
                return RichMediaModuleInterface.e(diConstructor);
            case 11:
                return RichMediaLightModuleInterface.e(diConstructor);
            case 12:
                return RichMediaLightModuleInterface.p(diConstructor);
            // Kinds 11 to 13 all target RichMediaLightModuleInterface. Each module occupies one
            // contiguous run of numbers.
            case 13:
                return RichMediaLightModuleInterface.m(diConstructor);
            case 14:
                return DiVideoAdLayer.b(diConstructor);
            case 15:
                return DiVideoAdLayer.a(diConstructor);
            case 16:
                return VideoModuleInterface.t(diConstructor);
            case 17:
                return VideoModuleInterface.K(diConstructor);
            case 18:
                return VideoModuleInterface.T(diConstructor);
            case 19:
                return VideoModuleInterface.l(diConstructor);
            case 20:
                return VideoModuleInterface.d(diConstructor);
            case 21:
                return VideoModuleInterface.E(diConstructor);
            case 22:
                return VideoModuleInterface.p(diConstructor);
            case 23:
                return VideoModuleInterface.k(diConstructor);
            case 24:
                return VideoModuleInterface.b(diConstructor);
            case 25:
                return DiPlayerLayer.y(diConstructor);
            case 26:
                return DiPlayerLayer.h(diConstructor);
            case 27:
                return DiPlayerLayer.q(diConstructor);
            case 28:
                return DiPlayerLayer.C(diConstructor);
            // This is the only branch for the macros module, so it also absorbs every unexpected
            // kind value.
            default:
                return DiMacros.s(diConstructor);
        }
    }
}

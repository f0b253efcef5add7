/*
 * One ClassFactory type backs thirty registrations. get forwards the DiConstructor to a static
 * method on one of twelve module classes and returns that method's result unchanged. kind is never
 * range-checked, so the case numbers are the contract with whoever constructs these factories:
 * renumbering a case changes which object that factory yields.
 */
package app.di.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

// Dispatches to one of the SDK module factory methods, selected by kind.
public final class ModuleClassFactory implements ClassFactory {
    /**
     * Values 0 through 28 each pick one method. Every other value, negative or above 28, falls to
     * DiPlayerLayer.n.
     */
    public final int kind;

    public ModuleClassFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Nothing is cached here, so each get call invokes the selected method again with the
        // DiConstructor it is given.
        switch (this.kind) {
            // Kinds 0 to 2 cover the image module. Below, each module's methods occupy one
            // consecutive run of numbers.
            case 0:
                return ImageModuleInterface.i(diConstructor);
            case 1:
                return ImageModuleInterface.a(diConstructor);
            case 2:
                return ImageModuleInterface.m(diConstructor);
            case 3:
                return DiInterstitial.d(diConstructor);
            case 4:
                return DiInterstitial.a(diConstructor);
            case 5:
                return InterstitialCsmModuleInterface.e(diConstructor);
            case 6:
                return NativeModuleInterface.b(diConstructor);
            case 7:
                return NativeModuleInterface.a(diConstructor);
            case 8:
                return DiRewardedAds.a(diConstructor);
            case 9:
                return RewardedCsmModuleInterface.h(diConstructor);
            case 10:
                return DiRewardedAdRepositoryLayer.e(diConstructor);
            case 11:
                return RichMediaModuleInterface.g(diConstructor);
            case 12:
                return RichMediaLightModuleInterface.i(diConstructor);
            case 13:
                return RichMediaLightModuleInterface.d(diConstructor);
            case 14:
                return DiVideoAdLayer.c(diConstructor);
            case 15:
                return DiVideoAdLayer.e(diConstructor);
            // Kinds 16 to 26, eleven values, all go to VideoModuleInterface.
            case 16:
                return VideoModuleInterface.w(diConstructor);
            case 17:
                return VideoModuleInterface.A(diConstructor);
            case 18:
                return VideoModuleInterface.H(diConstructor);
            case 19:
                return VideoModuleInterface.x(diConstructor);
            case 20:
                return VideoModuleInterface.N(diConstructor);
            case 21:
                return VideoModuleInterface.J(diConstructor);
            case 22:
                return VideoModuleInterface.G(diConstructor);
            case 23:
                return VideoModuleInterface.M(diConstructor);
            case 24:
                return VideoModuleInterface.s(diConstructor);
            case 25:
                return VideoModuleInterface.f(diConstructor);
            case 26:
                return VideoModuleInterface.L(diConstructor);
            // Kinds 27, 28 and the default branch share DiPlayerLayer. An out-of-range kind
            // therefore reaches DiPlayerLayer.n instead of raising an error in this switch.
            case 27:
                return DiPlayerLayer.B(diConstructor);
            case 28:
                return DiPlayerLayer.f(diConstructor);
            default:
                return DiPlayerLayer.n(diConstructor);
        }
    }
}

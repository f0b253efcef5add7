/*
 * Supplies objects to the dependency-injection container. The DiConstructor given to get is
 * forwarded, together with the captured target, to the static factory method selected by kind, and
 * that method's result is returned unchanged. Each kind expects a different target type, which is
 * cast only when get runs.
 */
package app.csm.callbacks;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleLoader;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

/** Creates a module's instance through the factory method chosen by {@code kind}. */
public final class ModuleClassFactory implements ClassFactory {
	public final int kind;
	public final Object target;
	public ModuleClassFactory(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final Object get(DiConstructor diConstructor) {
		// Kinds 0 to 4 have explicit cases. Any other value, negatives included, builds through
		// VideoModuleInterface.C, so target must then be a VideoModuleInterface.
		switch(kind) {
			case 0:return BannerCsmModuleInterface.j((BannerCsmModuleInterface) target, diConstructor);
			case 1:return BannerModuleInterface.d((BannerModuleInterface) target, diConstructor);
			case 2:return CoreModuleLoader.b((AdPresenterNameShaper) target, diConstructor);
			case 3:return InterstitialCsmModuleInterface.c((InterstitialCsmModuleInterface) target, diConstructor);
			case 4:return RichMediaModuleInterface.c((RichMediaModuleInterface) target, diConstructor);
			default:return VideoModuleInterface.C((VideoModuleInterface) target, diConstructor);
		}
	}
}

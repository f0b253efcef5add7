package app.csm.callbacks;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

/** Creates an instance through one of the banner CSM module's factory methods, chosen by {@code kind}. */
public final class BannerCsmClassFactory implements ClassFactory {
	/**
	 * Value 0 selects factory i; every other value, negative ones included, selects h.
	 */
	public final int kind;
	public final BannerCsmModuleInterface bannerCsmModule;
	/**
	 * The module type is fixed by this constructor, so no cast can fail in get.
	 */
	public BannerCsmClassFactory(BannerCsmModuleInterface bannerCsmModule, int kind) {
		this.kind = kind;
		this.bannerCsmModule = bannerCsmModule;
	}
	@Override
	public final Object get(DiConstructor diConstructor) {
		switch(kind) {
			case 0:return BannerCsmModuleInterface.i(bannerCsmModule, diConstructor);
			default:return BannerCsmModuleInterface.h(bannerCsmModule,diConstructor);
		}
	}
}

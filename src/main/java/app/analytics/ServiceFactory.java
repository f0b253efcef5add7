/*
 * Provides a PackManagerComponent from ten injected providers. Each get() call queries every
 * provider except settings and path, which it wraps as LazyValue instances instead. It then builds
 * a new component from the context, listener and those two lazy values. Results are cast to their
 * expected pack types during get(), so a provider returning the wrong type fails there with a
 * ClassCastException.
 */
package app.analytics;

import inject.DelegatingProvider;
import inject.InstanceProvider;
import inject.LazyProviders;
import inject.LazyValue;
import registry.PackRegistry;
import storage.PackStorage;

public final class ServiceFactory implements InstanceProvider {
   public final InstanceProvider contextProvider;
   public final InstanceProvider settingsProvider;
   public final InstanceProvider listenerProvider;
   public final InstanceProvider storageProvider;
   public final InstanceProvider sessionProvider;
   public final InstanceProvider cacheProvider;
   public final InstanceProvider clockProvider;
   public final InstanceProvider pathProvider;
   public final InstanceProvider registryProvider;
   public final InstanceProvider callbackProvider;


   public ServiceFactory(InstanceProvider contextProvider, DelegatingProvider settings, DelegatingProvider listener, InstanceProvider storage, InstanceProvider sessionProvider, InstanceProvider cacheProvider, InstanceProvider clockProvider, InstanceProvider pathProvider, InstanceProvider registryProvider, InstanceProvider callbackProvider) {
      this.contextProvider = contextProvider;
      this.settingsProvider = settings;
      this.listenerProvider = listener;
      this.storageProvider = storage;
      this.sessionProvider = sessionProvider;
      this.cacheProvider = cacheProvider;
      this.clockProvider = clockProvider;
      this.pathProvider = pathProvider;
      this.registryProvider = registryProvider;
      this.callbackProvider = callbackProvider;
   }

   /**
    * Providers are queried in field order, so each call sees their current values, and each call
    * returns a fresh component rather than a cached one.
    */
   @Override
   public final Object get() {
      Object context = this.contextProvider.get();
      // Wrapped so the settings are not resolved while building the component.
      LazyValue settings = LazyProviders.lazy(this.settingsProvider);
      Object listener = this.listenerProvider.get();
      PackStorage storage = (PackStorage)this.storageProvider.get();
      Object session = this.sessionProvider.get();
      Object cache = this.cacheProvider.get();
      Object clock = this.clockProvider.get();
      // The path is likewise wrapped rather than resolved here.
      LazyValue path = LazyProviders.lazy(this.pathProvider);
      PackRegistry registry = (PackRegistry)this.registryProvider.get();
      Object callback = this.callbackProvider.get();
      Object shared = PackManagerComponent.SHARED;
      PackContext packContext = (PackContext)context;
      PackListener packListener = (PackListener)listener;
      PackSessionManager packSessionManager = (PackSessionManager)session;
      PackCache packCache = (PackCache)cache;
      PackClock packClock = (PackClock)clock;
      PackCallback packCallback = (PackCallback)callback;
      return new PackManagerComponent(packContext, settings, packListener, path);
   }
}

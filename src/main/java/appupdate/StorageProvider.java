/*
 * Wires a provider graph around one ContextHolder and uses it to build FileStorage. The first
 * constructor creates a ContextProvider and wraps the path, config, ServiceFactory, parser and
 * lazy providers with ProviderUtils.memoize. The second constructor stores ready-made providers as
 * given. create pulls each dependency, picks a directory under the context's external files dir,
 * and returns a new FileStorage.
 */
package appupdate;

import android.content.Context;

import core.Lazy;
import core.Provider;
import core.ProviderUtils;
import core.ScopedProvider;

import java.io.File;

import provider.WrappingProvider;

import storage.AppContextProvider;
import storage.FileStorage;
import storage.InstallStateParser;
import storage.PathProvider;
import storage.RuntimeConfig;

public final class StorageProvider implements Provider {

    public final Provider lazyProvider;

    public final Provider rootProvider;
    public final Provider contextProvider;

    public final Provider pathProvider;
    public final Provider configProvider;

    public final Provider appContextProvider;

    public final Provider parserProvider;

    public StorageProvider(ContextHolder contextHolder) {
        // rootProvider points at this instance itself.
        this.rootProvider = this;
        Provider contextProvider = new ContextProvider(contextHolder);
        this.contextProvider = contextProvider;
        // Each later factory takes the providers built before it, so this order of construction is
        // required.
        Provider pathProvider = ProviderUtils.memoize(new PathProviderFactory(contextProvider, 0));
        this.pathProvider = pathProvider;
        Provider configProvider = ProviderUtils.memoize(new ConfigFactory(contextProvider, pathProvider, 0));
        this.configProvider = configProvider;
        Provider appContextProvider = ProviderUtils.memoize(new ServiceFactory(contextProvider, 0));
        this.appContextProvider = appContextProvider;
        // The parser depends on the config, ServiceFactory and context providers, so those must
        // exist before this line.
        this.parserProvider = ProviderUtils.memoize(new ParserFactory(configProvider, appContextProvider, contextProvider, 0));
        // The lazy provider wraps the already memoized parser provider.
        this.lazyProvider = ProviderUtils.memoize(new WrappingProvider(this.parserProvider));
    }

    @Override
    public final Object create() {
        Object nameValue = this.contextProvider.create();
        // With the first constructor the context provider returns a Context, so name is null and
        // the storage file is the external files dir itself; a String can only come from a
        // provider given to the second constructor.
        String name = nameValue instanceof String ? (String) nameValue : null;
        Object path = this.pathProvider.create();
        Object config = this.configProvider.create();
        Context context = ((AppContextProvider) this.appContextProvider).getContext();
        Object parser = this.parserProvider.create();
        // FileStorage receives this Lazy view of lazyProvider rather than a value built now.
        Lazy lazy = ProviderUtils.lazyOf(this.lazyProvider);
        Object sharedState = FileStorage.sharedState;
        PathProvider pathSource = (PathProvider) path;
        RuntimeConfig runtimeConfig = (RuntimeConfig) config;
        InstallStateParser installStateParser = (InstallStateParser) parser;
        File file;
        if (name != null) {
            // Context.getExternalFilesDir can return null when shared storage is unavailable; new
            // File with a null parent then resolves the name on its own.
            File externalFilesDir = context.getExternalFilesDir(null);
            file = new File(externalFilesDir, name);
        } else {
            file = context.getExternalFilesDir(null);
        }
        return new FileStorage(file, pathSource, context, installStateParser, lazy);
    }

    /**
     * Stores the given providers as they are, without memoizing or building any of them.
     */
    public StorageProvider(Provider contextProvider, ScopedProvider pathProvider, Provider configProvider, AppContextProvider appContextProvider, Provider parserProvider, Provider lazyProvider, Provider rootProvider) {
        this.contextProvider = contextProvider;
        this.pathProvider = pathProvider;
        this.configProvider = configProvider;
        this.appContextProvider = appContextProvider;
        this.parserProvider = parserProvider;
        this.lazyProvider = lazyProvider;
        this.rootProvider = rootProvider;
    }
}

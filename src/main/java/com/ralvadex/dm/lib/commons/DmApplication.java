package com.ralvadex.dm.lib.commons;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.danikula.videocache.HttpProxyCacheServer;
import com.google.gson.Gson;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.melvitec.sdk.RemotoSdkRx;
import com.ralvadex.dm.lib.FactoryRegistry;
import com.ralvadex.dm.lib.MemberInjectorRegistry;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.ModulesProvider;
import com.ralvadex.dm.lib.commons.sys.IsOnlineManager;
import com.ralvadex.dm.lib.commons.sys.SessionManager;

import javax.inject.Inject;

import timber.log.Timber;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.configuration.Configuration;
import toothpick.registries.FactoryRegistryLocator;
import toothpick.registries.MemberInjectorRegistryLocator;

/**
 * The application: opens the Toothpick root scope (named by this instance) with the application,
 * network and repositories modules, the last built on the SDK that the network module installs.
 */
public class DmApplication extends Application {

    private static DmApplication app;

    @Inject SessionManager sessionManager;
    @Inject Analytics analytics;
    @Inject Gson gson;
    // Injected so that it starts watching the user role and the app state.
    @Inject IsOnlineManager isOnlineManager;

    private ModulesProvider modulesProvider;
    private HttpProxyCacheServer proxy;

    public static DmApplication getApp() {
        return app;
    }

    public static Context getStaticContext() {
        return app.getApplicationContext();
    }

    /**
     * The video proxy, made on first use.
     */
    public static HttpProxyCacheServer getProxy() {
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Timber.plant(new Timber.DebugTree());
        }
        AndroidThreeTen.init(this);
        initDi();
    }

    private void initDi() {
        Toothpick.setConfiguration(Configuration.forProduction().disableReflection());
        FactoryRegistryLocator.setRootRegistry(new FactoryRegistry());
        MemberInjectorRegistryLocator.setRootRegistry(new MemberInjectorRegistry());

        modulesProvider = createModulesProvider();
        Scope scope = Toothpick.openScope(this);
        scope.installModules(modulesProvider.getApplicationModule(this), modulesProvider.getNetworkModule());
        // Getting the SDK runs RemotoRx.install through the network module's provider.
        RemotoSdkRx remotoSdk = scope.getInstance(RemotoSdkRx.class);
        scope.installModules(modulesProvider.getRepositoriesModule(remotoSdk));
        Toothpick.inject(this, scope);
    }

    protected ModulesProvider createModulesProvider() {
        return new ModulesProvider();
    }

    public ModulesProvider getModulesProvider() {
        return modulesProvider;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * Called when the app goes to the background (true) or comes back (false).
     */
    public void setBG(boolean inBackground) {
        sessionManager.setAppInBG(inBackground);
    }
}

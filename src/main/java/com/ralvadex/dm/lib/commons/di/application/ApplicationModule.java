/*
 * Declares the application-wide Toothpick bindings: the application and its qualified context,
 * navigation through one Cicerone router and navigator holder, analytics, feature toggles, app
 * config, encrypted key-value storage, connectivity, maps and geocoding. Providers receive their
 * dependencies through @Inject fields, so storage forms a chain in which Gson and the context
 * produce the encrypted KeyValueStorage, which then backs both LocalInfoStorage and the token
 * storage factory. Map and geocoding implementations are loaded by class name at run time and come
 * out as null when that fails. Their bindings live in overridable methods called at the end of the
 * constructor, so a subclass can replace just those.
 */
package com.ralvadex.dm.lib.commons.di.application;

import android.app.Application;
import android.content.Context;

import com.melvitec.sdk.persistence.StorageFactory;
import com.melvitec.sdk.repo.auth.TokensStorage;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.analytics.AnalyticsComposer;
import com.ralvadex.dm.lib.commons.analytics.AnalyticsFeatureToggle;
import com.ralvadex.dm.lib.commons.analytics.AnalyticsSendersProvider;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.commons.di.BaseModule;
import com.ralvadex.dm.lib.commons.geocoding.GeocoderBuilder;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.map.MapViewBuilder;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.map.MarkerOptionsInterface;
import com.ralvadex.dm.lib.commons.network.AppTokenStorage;
import com.ralvadex.dm.lib.commons.routing.AppBaseNavigatorProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sidebar.SidebarFeatureToggle;
import com.ralvadex.dm.lib.commons.sys.IsOnlineManager;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.StorageManager;
import com.ralvadex.dm.lib.commons.sys.ValuesConverter;
import com.ralvadex.dm.lib.commons.sys.WrapperLocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.io.IOUtils;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.CryptoHelper;
import com.ralvadex.dm.lib.commons.sys.utils.security.AesCipherFactory;
import com.ralvadex.dm.lib.commons.sys.utils.security.AppCipher;
import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Constructor;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;

import timber.log.Timber;

public class ApplicationModule extends BaseModule {

    protected final DmApplication mApplication;
    private final Cicerone<MainRouter> mCicerone;

    public ApplicationModule(DmApplication application) {
        mApplication = application;
        // The router and navigator holder bound below both come from this one Cicerone, so
        // commands sent through the router reach whatever navigator is set on the holder.
        mCicerone = Cicerone.create(new MainRouter());

        // Bound under the ApplicationContext qualifier; the member injectors look it up by that
        // annotation's class name.
        bind(Context.class).withName(ApplicationContext.class).toInstance(application);
        // Only the provider is scoped here, unlike the providesSingletonInScope bindings; its get
        // builds a new wrapper on each call, each over the same scoped KeyValueStorage.
        bind(LocalInfoStorage.class).toProvider(LocalInfoStorageProvider.class).singletonInScope();

        bind(Application.class).toInstance(mApplication);
        bind(DmApplication.class).toInstance(mApplication);

        bind(MainRouter.class).toInstance(mCicerone.getRouter());
        bind(NavigatorHolder.class).toInstance(mCicerone.getNavigatorHolder());
        bind(AppBaseNavigatorProvider.class).singletonInScope();

        // This toggle and the sidebar toggle below are created once when the module is built and
        // handed out as fixed instances.
        bind(AnalyticsFeatureToggle.class).toInstance(new AnalyticsFeatureToggle());
        bind(AnalyticsSendersProvider.class).to(AnalyticsSendersProvider.class).singletonInScope();
        // AnalyticsProvider runs once per scope and reads the sender provider bound just above.
        bind(Analytics.class).toProvider(AnalyticsProvider.class).providesSingletonInScope();

        bind(SidebarFeatureToggle.class).toInstance(new SidebarFeatureToggle());

        bind(ValuesConverter.class).singletonInScope();

        // One AppConfig per scope, read from a raw resource; the map and geocoding providers both
        // depend on it for the access token.
        bind(AppConfig.class).toProvider(AppConfigProvider.class).providesSingletonInScope();
        bind(ResourcesProvider.class).to(ResourcesProviderImp.class).singletonInScope();
        // No scope is given, so lookups are not cached and each one goes through
        // CryptoHelper.newInstance.
        bind(CryptoHelper.class).toProvider(CryptoHelperProvider.class);

        // One StorageFactory per scope, so its lazily created token storage is shared by every
        // user of the factory.
        bind(StorageFactory.class).toProvider(StorageFactoryProvider.class).providesSingletonInScope();
        bind(KeyValueStorage.class).toProvider(StorageProvider.class).providesSingletonInScope();

        bind(IsOnlineManager.class).to(IsOnlineManager.class).singletonInScope();

        // Called last, after all other bindings are declared; a subclass can override these two
        // methods to bind other implementations.
        initMapController();
        initGeocoding();
    }

    protected void initMapController() {
        bind(MapsController.class).toProvider(MapsControllerProvider.class).providesSingletonInScope();
    }

    protected void initGeocoding() {
        bind(GeocodingApi.class).toProvider(GeocodingProvider.class).providesSingletonInScope();
    }

    static class MapsControllerProvider implements Provider<MapsController> {

        @Inject
        AppConfig appConfig;

        @Override
        public MapsController get() {
            return new MapsController() {
                @Override
                public MapViewBuilder getBuilder() {
                    try {
                        // Looked up by name at run time; any failure in lookup, constructor or
                        // instantiation is logged and null is returned, and each call creates a
                        // new builder.
                        Class mapBuilderClass = Class.forName("com.prisator.mapbox.MapboxViewBuilder");
                        Constructor constructor = mapBuilderClass.getConstructor(String.class);
                        return (MapViewBuilder) constructor.newInstance(appConfig.MAPBOX_ACCESS_TOKEN);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                    return null;
                }

                @Override
                public MarkerOptionsInterface createMarkerOptions() {
                    try {
                        Class optionsClass = Class.forName("com.prisator.mapbox.MapboxMarkerOptions");
                        return (MarkerOptionsInterface) optionsClass.newInstance();
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                    return null;
                }
            };
        }
    }

    static class GeocodingProvider implements Provider<GeocodingApi> {
        @Inject
        AppConfig appConfig;
        @Inject
        @ApplicationContext
        Context context;

        @Override
        public GeocodingApi get() {
            try {
                Constructor<GeocoderBuilder> mapboxConstructor =
                        (Constructor<GeocoderBuilder>) Class.forName("com.ralvadex.mapbox.geocoding.MapboxGeocodingBuilder").getConstructor(Context.class, String.class);
                GeocoderBuilder geocodingBuilder = mapboxConstructor.newInstance(context, appConfig.MAPBOX_ACCESS_TOKEN);
                return geocodingBuilder.build();
            } catch (Exception e) {
                Timber.e(e);
            }
            return null;
        }
    }

    public static class LocalInfoStorageProvider implements Provider<LocalInfoStorage> {
        @Inject
        KeyValueStorage storage;

        @Override
        public LocalInfoStorage get() {
            return new WrapperLocalInfoStorage(storage);
        }
    }

    public static class StorageFactoryProvider implements Provider<StorageFactory> {

        @Inject
        KeyValueStorage storage;

        @Override
        public StorageFactory get() {
            return new StorageFactory() {
                AppTokenStorage tokenStorage;

                @Override
                public TokensStorage createTokenStorage() {
                    // The first call creates the token storage over the injected KeyValueStorage,
                    // and later calls on the same factory return that instance.
                    if (tokenStorage == null) {
                        tokenStorage = new AppTokenStorage(storage);
                    }
                    return tokenStorage;
                }
            };
        }
    }

    public static class StorageProvider implements Provider<KeyValueStorage> {
        @Inject
        Gson gson;
        @Inject
        @ApplicationContext
        Context context;

        @Override
        public KeyValueStorage get() {
            // The cipher wraps an AES factory built from the context; both feed the storage
            // manager together with the injected Gson.
            AesCipherFactory aesCipherFactory = new AesCipherFactory(context);
            AppCipher cipher = new AppCipher(aesCipherFactory);
            StorageManager storageManager = new StorageManager(context, cipher, gson);
            // Migration runs before any storage is handed out, so the returned storage sees data
            // in its migrated form.
            storageManager.migrate();
            return storageManager.newKeyValueStorage(KeyValueStorage.StorageType.ENCRYPTED);
        }
    }

    static class CryptoHelperProvider implements Provider<CryptoHelper> {

        @Inject
        CryptoHelperProvider() {
        }

        @Override
        public CryptoHelper get() {
            return CryptoHelper.newInstance();
        }
    }


    static class AppConfigProvider implements Provider<AppConfig> {

        @Inject
        @ApplicationContext
        Context context;

        @Override
        public AppConfig get() {
            try {
                // Parses the whole appconfig raw resource and passes on only its top-level app
                // object. For example, a file whose root holds an object under the key app yields
                // an AppConfig built from that inner object, while a missing app key throws
                // JSONException, which is logged before null is returned.
                return new AppConfig(new JSONObject(IOUtils.toString(context.getResources().openRawResource(R.raw.appconfig))).getJSONObject("app"));
            } catch (JSONException | IOException e) {
                Timber.e(e);
            }
            return null;
        }
    }

    static class AnalyticsProvider implements Provider<Analytics> {

        @Inject
        Application context;
        @Inject
        AnalyticsSendersProvider analyticsSendersProvider;

        @Override
        public Analytics get() {
            // The composer gets the application resources, a fixed true flag and the senders from
            // the singleton AnalyticsSendersProvider.
            return new AnalyticsComposer(context.getResources(), true, analyticsSendersProvider.get());
        }
    }

}

/*
 * Entry activity that hosts the splash screens and decides where the user goes once authentication
 * succeeds. onCreate switches the window to a full-screen layout, installs SplashNavigator, and
 * routes to the splash fragment only on a fresh start. When onSuccessAuth fires, the consents
 * repository is asked whether any consent is still outstanding. nextScreen then opens a push
 * target, the consents screen or the start screen for the user's role. The router and navigator
 * come from the splash module that createModule supplies.
 */
package com.ralvadex.dm.lib.features.splash.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.melvitec.sdk.push.Push;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.config.MenuConfig;
import com.ralvadex.dm.lib.commons.notifications.RouteHandlers;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.utils.SecureUtils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.splash.routing.SplashNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

import static com.ralvadex.dm.lib.features.splash.routing.SplashScreens.BUNDLE_PUSH;
import static com.ralvadex.dm.lib.features.splash.routing.SplashScreens.KEY_SPLASH;
import static com.ralvadex.dm.lib.features.splash.routing.SplashScreens.KEY_UNSUPPORTED_CUSTOMER;

public class SplashActivity extends BaseActivity {

    @Inject
    MainRouter mainRouter;
    @Inject
    SplashNavigator splashNavigator;
    @Inject
    AppConfig appConfig;
    @Inject
    AccessManager accessManager;
    @Inject
    ConsentsRepositoryRx consentRepository;
    @Inject
    RouteHandlers routeHandlers;
    @Inject
    SecureUtils secureUtils;

    @Override
    protected Module createModule() {
        return getModulesProvider().getSplashModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The flags are applied before super.onCreate so that content is laid out behind the
        // status bar. LAYOUT_STABLE keeps the insets fixed when the system bars change visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int flags = getWindow().getDecorView().getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }

        super.onCreate(savedInstanceState);

        setNavigator(splashNavigator);

        // After recreation the restored state already holds the screen, so the splash screen is
        // pushed only on a fresh start.
        if (savedInstanceState == null) {
            mainRouter.replaceScreen(KEY_SPLASH);
        }
    }

    @Override
    protected void checkDeviceRooted() {
        // A failed check replaces the current screen with the unsupported-customer screen. A
        // passing check changes nothing.
        if (!secureUtils.checkSecure(false)) {
            mainRouter.replaceScreen(KEY_UNSUPPORTED_CUSTOMER);
        }
    }

    @Override
    protected void onSuccessAuth() {
        super.onSuccessAuth();
        // A failed consent lookup becomes false, so the user still reaches the app as if every
        // consent had been given. The result is delivered on the main thread because nextScreen
        // uses the router. registerDisposable ties the subscription to the activity.
        registerDisposable(consentRepository.hasNonConsented(true)
                .onErrorReturnItem(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::nextScreen, Timber::e));
    }

    /**
     * Example: with no outstanding consents and a PUSH extra, the push route opens at once and no
     * start screen is computed. With outstanding consents, the consents screen receives the start
     * screen's key and the push (null if there is no extra), so both can still be reached after
     * consenting.
     */
    private void nextScreen(boolean hasNonConsented) {
        if (!hasNonConsented && getIntent().hasExtra(BUNDLE_PUSH)) {
            Push push = (Push) getIntent().getSerializableExtra(BUNDLE_PUSH);
            routeHandlers.handle(push).go(this);
            return;
        }

        // Dealers is the fallback start screen. It is replaced only when a menu config exists and
        // holds a default item for the current user role.
        ScreenStruct startScreen = Screens.DEALERS.createDealers();
        if (appConfig.getMenuConfig() != null) {
            MenuConfig.MenuConfigForUser menuConfigForUser = appConfig.getMenuConfig()
                    .getMenuConfigFor(accessManager.getUserRole());
            if (menuConfigForUser != null && menuConfigForUser.getDefaultItem() != null)
                startScreen = Screens.getStartScreen(menuConfigForUser.getDefaultItem());
        }

        if (hasNonConsented) {
            mainRouter.replaceScreen(Screens.CONSENTS.createConsents(startScreen.screenKey,
                    (Push) getIntent().getSerializableExtra(BUNDLE_PUSH)));
        } else {
            mainRouter.replaceScreen(startScreen);
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing the activity, so the
        // splash flow cannot be backed out of.
        moveTaskToBack(true);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean isSystemActivity() {
        return true;
    }
}

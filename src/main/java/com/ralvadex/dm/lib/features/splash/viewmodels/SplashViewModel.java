/*
 * Runs the startup check for the splash flow and then routes the user. init reads an optional Push
 * from the extras and initializes access to get the user role. It then runs the app-status check
 * together with a role-specific data request. The status decides between the unsupported screen,
 * an optional-update dialog, the expired-version screen or entering the app. goToApp uses the push
 * stored by init, the role and the session state to open the push, ask for the PIN or start the
 * auth flow.
 */
package com.ralvadex.dm.lib.features.splash.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.AppStatusResponse;
import com.melvitec.sdk.model.AppStatusType;
import com.melvitec.sdk.push.Push;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.notifications.RouteHandlers;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.SessionManager;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.sys.TechSupportStore;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import static com.ralvadex.dm.lib.features.splash.routing.SplashScreens.BUNDLE_PUSH;
import static com.ralvadex.dm.lib.features.splash.routing.SplashScreens.KEY_EXPIRED_API_VERSION;
import static com.ralvadex.dm.lib.features.splash.routing.SplashScreens.KEY_UNSUPPORTED_CUSTOMER;

public class SplashViewModel extends BaseViewModel {

    private final AccessManager accessManager;
    private final TechSupportStore techSupportStore;
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    private final ApplicationRepositoryRx applicationRepository;
    private final MainRouter mainRouter;
    private final RouteHandlers routeHandlers;
    private final SessionManager sessionManager;
    /**
     * Null when the splash started without a PUSH extra. It is kept so goToApp can open it after
     * the checks finish.
     */
    @Nullable
    private Push push;

    @Inject
    public SplashViewModel(BaseActivity activity, AccessManager accessManager,
                           TechSupportStore techSupportStore,
                           VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
                           ApplicationRepositoryRx applicationRepository,
                           MainRouter mainRouter,
                           RouteHandlers routeHandlers,
                           SessionManager sessionManager) {
        super(activity, accessManager);
        this.accessManager = accessManager;
        this.techSupportStore = techSupportStore;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
        this.applicationRepository = applicationRepository;
        this.mainRouter = mainRouter;
        this.routeHandlers = routeHandlers;
        this.sessionManager = sessionManager;
    }

    public void init(Bundle extras) {
        // Null extras leave push unchanged, so it stays null on a first call.
        if (extras != null) {
            this.push = (Push) extras.getSerializable(BUNDLE_PUSH);
        }

        // The flag passed to accessManager.init is true only when a push arrived.
        registerDisposable(accessManager.init(this.push != null)
                .flatMap(userRole -> {
                    // Potential and registered users need the app settings for their national
                    // sales company, while users with no role need the list of companies. Each zip
                    // keeps only the status result (a), but a failure of either request fails the
                    // whole Single. Any other role ends in an IllegalStateException that names the
                    // role.
                    if (userRole == UserRole.POTENTIAL_USER || userRole.isRegisteredUser()) {
                        return Single.zip(techSupportStore.checkApp(), applicationRepository.getAppSettings(accessManager.getNationalSalesCompanyId()), (a,b) -> a);
                    } else if (userRole == UserRole.NO_USER) {
                        return Single.zip(techSupportStore.checkApp(), vanillaDictionariesRepository.getNationalSalesCompanies(), (a,b) -> a);
                    } else {
                        return Single.error(new IllegalStateException("SplashViewModel#init" + " userRole=" + userRole));
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<AppStatusResponse>(getBaseActivity(), getAccessManager()) {

                    @Override
                    public void onSuccess(AppStatusResponse appCheckingStatus) {
                        super.onSuccess(appCheckingStatus);
                        if (appCheckingStatus.getStatus() != AppStatusType.ACTUAL) {
                            // ACTUAL enters the app. For any other status, the case is picked from
                            // the status held in techSupportStore, not from the response just
                            // received. A status outside the three cases leaves the splash screen
                            // showing.
                            switch (techSupportStore.getAppCheckingStatus().getStatus()) {
                                case UNSUPPORTED:
                                    showCustomerUnsupported();
                                    break;
                                case UPDATES_AVAILABLE:
                                    // This is the only case that needs the store link, and it is
                                    // taken from the received response.
                                    showOptionalUpdateAvailable(appCheckingStatus.getGooglePlayLink());
                                    break;
                                case UNSUPPORTED_API_VERSION:
                                    showRequiredUpdateAvailable();
                                    break;
                            }
                        } else {
                            goToApp();
                        }
                    }
                }));
    }


    private void showOptionalUpdateAvailable(@NonNull String googlePlayLink) {

        // The dialog cannot be cancelled and does not dismiss itself, so the user must press a
        // button. "Later" (positive) closes it and enters the app. "Update" (negative) opens the
        // store link and leaves the dialog open.
        new BaseDialog.Builder(getContext())
                .cancelable(false)
                .autoDismiss(false)
                .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_big_refresh))
                .background(ContextCompat.getColor(getContext(), R.color.notify_success))
                .title(getString(R.string.app_status_update_available_title))
                .description(getString(R.string.app_status_update_available_desc))
                .positiveText(R.string.app_status_later)
                .positiveCallback((dialog, which) -> {
                    dialog.dismiss();
                    goToApp();
                })
                .negativeText(R.string.app_status_update)
                .negativeCallback((dialog,which) -> Utils.openAppInGooglePlay(getContext(),googlePlayLink))
                .build()
                .show();
    }

    private void showRequiredUpdateAvailable() {
        mainRouter.replaceScreen(KEY_EXPIRED_API_VERSION);
    }

    private void showCustomerUnsupported() {
        mainRouter.replaceScreen(KEY_UNSUPPORTED_CUSTOMER);
    }

    private void goToApp() {
        DmApplication.getApp().setBG(true);
        // A push opens only for a registered user whose session is still live. Example: a
        // registered user with an ended session and a push fails the first test and matches the
        // second, so PIN confirmation runs instead of the push. A potential user also goes to PIN
        // confirmation. Any other role, such as NO_USER, goes to the auth flow.
        if (push != null && accessManager.getUserRole().isRegisteredUser() && !sessionManager.isSessionEnded()) {
            routeHandlers.handle(push).go(getContext());
        } else if (accessManager.getUserRole() == UserRole.POTENTIAL_USER
                || (accessManager.getUserRole().isRegisteredUser() && sessionManager.isSessionEnded())) {
            AuthUtils.startPinConfirmation(getBaseActivity());
        } else {
            // 562 is the request code of the auth flow result
            mainRouter.navigateToWithResult("KEY_AUTH_FLOW", AuthUtils.AUTH_REGISTRATION_REQUEST_CODE);
        }
    }

    public void updateNewVersion() {
        // The link comes from the stored app status. When no status is stored, null is passed on.
        Utils.openAppInGooglePlay(getContext(), techSupportStore.getAppCheckingStatus() != null ? techSupportStore.getAppCheckingStatus().getGooglePlayLink() : null);
    }
}

/*
 * Backs a privacy and security settings screen with three bindable switch states and four boolean
 * subjects that control visibility and enablement. For registered users, load zips the user's
 * settings with the current vehicle, and onUserDataLoaded derives every switch and subject on the
 * main thread; other users only get the local analytics flag, after a short delay. Each toggle in
 * onChecked sends a settings object holding only the changed field through updateSettings. The one
 * exception is data analysis for unregistered users, which sets the local analytics flag instead.
 * dataState moves from LOADING to READY or ERROR, and retry runs load again.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.repo.user.PrivacySecuritySettings;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.user.UserSettings;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.google.android.gms.common.util.CollectionUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PrivacySecuritySettingsViewModel extends BaseSettingViewModel {

    /**
     * Switch states bound to the view, all false until a load succeeds. For unregistered users
     * only dataAnalysis is ever set, from the local analytics flag.
     */
    public final ObservableBoolean dmsIntegration = new ObservableBoolean(false);
    public final ObservableBoolean dataAnalysis = new ObservableBoolean(false);
    public final ObservableBoolean nameSharing = new ObservableBoolean(false);
    /**
     * Each of these subjects starts at false, so subscribers get a value at once; each receives a
     * new value once per successful registered load.
     */
    public BehaviorSubject<Boolean> isProofOfOwnershipEnabled = BehaviorSubject.createDefault(false);
    public BehaviorSubject<Boolean> isNameSharingVisibleSubject = BehaviorSubject.createDefault(false);
    public BehaviorSubject<Boolean> isDmsIntegrationVisibleSubject = BehaviorSubject.createDefault(false);

    private final AccessManager accessManager;
    private final MainRouter mainRouter;
    private final Analytics analytics;
    private final UserRepositoryRx userRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;

    /**
     * Kept private and exposed only through hide() in getIsPromotionChannelsEnabled, so callers
     * can observe it but cannot push values.
     */
    private final BehaviorSubject<Boolean> isPromotionChannelsEnabled = BehaviorSubject.createDefault(false);

    @Inject
    public PrivacySecuritySettingsViewModel(BaseActivity baseActivity,
                                            AccessManager accessManager,
                                            MainRouter mainRouter,
                                            Analytics analytics,
                                            UserRepositoryRx userRepository,
                                            VanillaUserVehiclesRepositoryRx userVehiclesRepository) {
        super(baseActivity, accessManager);
        this.accessManager = accessManager;
        this.mainRouter = mainRouter;
        this.analytics = analytics;
        this.userRepository = userRepository;
        this.userVehiclesRepository = userVehiclesRepository;
    }

    public Observable<Boolean> getIsPromotionChannelsEnabled() {
        return this.isPromotionChannelsEnabled.hide();
    }

    /**
     * LOADING is set first; each path then sets READY on the main thread, and only the registered
     * path can end in ERROR.
     */
    public void load() {
        dataState.set(DataState.LOADING);
        final UserRole userRole = accessManager.getUserRole();
        if (userRole.isRegisteredUser()) {
            // zip emits only when both the settings and the current vehicle arrive; if either
            // fails, onError runs and the screen shows ERROR. UserData::new pairs the two results.
            registerDisposable(Single
                    .zip(userRepository.getSettings(),
                            userVehiclesRepository.getCurrentUserVehicle(),
                            UserData::new)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DefaultDisposableSingleObserver<UserData>(getBaseActivity(), getAccessManager()) {

                        @Override
                        public void onSuccess(UserData userData) {

                            // The base observer's handling runs before the fields are filled and
                            // the state becomes READY.
                            super.onSuccess(userData);
                            onUserDataLoaded(userData);
                            dataState.set(DataState.READY);
                        }

                        @Override
                        public void onError(Throwable e) {

                            super.onError(e);
                            dataState.set(DataState.ERROR);
                        }
                    }));
        } else {
            // No repository call here: a completed Completable is delayed 100 ms on the
            // computation scheduler, then the analytics flag is read and READY is set on the main
            // thread.
            registerDisposable(Completable.complete()
                    .delay(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        dataAnalysis.set(analytics.isEnabled());
                        dataState.set(DataState.READY);
                    }));
        }
    }

    /**
     * Holds the pair produced by the zip in load so onUserDataLoaded gets both at once.
     */
    private static class UserData {

        public final UserSettings userSettings;
        public final Optional<UserVehicle> userVehicleOptional;

        private UserData(UserSettings userSettings, Optional<UserVehicle> userVehicleOptional) {

            this.userSettings = userSettings;
            this.userVehicleOptional = userVehicleOptional;
        }
    }

    /**
     * Runs on the main thread after a successful registered load and sets every switch and subject
     * from the fetched settings and vehicle.
     */
    protected void onUserDataLoaded(UserData userData) {

        final UserRole userRole = accessManager.getUserRole();
        UserSettings settings = userData.userSettings;
        Optional<UserVehicle> userVehicleOptional = userData.userVehicleOptional;

        if (userVehicleOptional.isPresent()) {
            // Name sharing is visible only to a registered user whose current vehicle has GUEST
            // access; with no vehicle it is hidden.
            isNameSharingVisibleSubject.onNext(accessManager.getUserRole().isRegisteredUser() && userVehicleOptional.get().getAccessType() == VehicleAccessType.GUEST);
        } else {
            isNameSharingVisibleSubject.onNext(false);
        }


        // The promotion channels entry is enabled when the settings list at least one
        // communication channel.
        isPromotionChannelsEnabled.onNext(!CollectionUtils.isEmpty(settings.getCommunicationChannels()));


        if (settings.getPrivacySecurity() != null) {
            // Boolean.TRUE.equals treats a null flag as false, and a missing privacy block resets
            // both switches to false.
            dmsIntegration.set(Boolean.TRUE.equals(settings.getPrivacySecurity().isDmsIntegrationEnabled()));
            dataAnalysis.set(Boolean.TRUE.equals(settings.getPrivacySecurity().isDataAnalysisEnabled()));
        } else {
            dmsIntegration.set(false);
            dataAnalysis.set(false);
        }

        // Unlike the two switches above, nameSharing is left unchanged when the privacy block or
        // its flag is null, so it keeps its earlier value.
        if (settings.getPrivacySecurity() != null && settings.getPrivacySecurity().isShareNameWithDeviceOwner() != null) {
            nameSharing.set(Boolean.TRUE.equals(settings.getPrivacySecurity().isShareNameWithDeviceOwner()));
        }

        // Stays false for any role other than the two telematics roles, and when there is no
        // vehicle. Example: TELEMATICS_USER, membership neither ABSENT nor EXPIRED, proof status
        // REQUESTED, MASTER access gives true; the same with GUEST access gives false.
        boolean proofOfOwnershipEnabled = false;
        if (userVehicleOptional.isPresent()) {
            UserVehicle userVehicle = userVehicleOptional.get();
            MembershipState membershipStatus = userVehicle.getMembership().getState();
            final ProofOfOwnershipUserStatus proofOfOwnershipStatus = userVehicle.getProofOfOwnershipStatus();

            boolean isOwner = userVehicle.getAccessType() == VehicleAccessType.MASTER;

            if (userRole == UserRole.TELEMATICS_USER || userRole == UserRole.TELEMATICS_RCC_USER) {
                boolean membershipInvalid = membershipStatus == MembershipState.ABSENT || membershipStatus == MembershipState.EXPIRED;
                boolean pooExpired = proofOfOwnershipStatus == ProofOfOwnershipUserStatus.EXPIRED || proofOfOwnershipStatus == ProofOfOwnershipUserStatus.REQUESTED;
                proofOfOwnershipEnabled = !membershipInvalid && pooExpired && isOwner;
            }

        }
        isProofOfOwnershipEnabled.onNext(proofOfOwnershipEnabled);
        // The DMS integration switch is shown for every role except ANY_USER.
        isDmsIntegrationVisibleSubject.onNext(userRole == UserRole.ANY_USER ? false : true);
    }

    /**
     * Any other id is ignored. The bound switch values are not changed here; only the request is
     * sent.
     */
    public void onChecked(int id, View view, boolean isChecked) {

        // 1 - DMS integration, 2 - data analysis, 3 - name sharing
        if (id == 1) {

            // A fresh settings object with only the DMS flag set, so the update carries just that
            // one field.
            UserSettings userSettings = new UserSettings();
            PrivacySecuritySettings privacySecuritySettings = new PrivacySecuritySettings();
            privacySecuritySettings.setDmsIntegrationEnabled(isChecked);
            userSettings.setPrivacySecurity(privacySecuritySettings);

            registerDisposable(userRepository
                    .updateSettings(userSettings)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager())));

        } else if (id == 2) {

            // For non-registered users the data-analysis switch sets the local analytics flag,
            // which load reads back.
            if (accessManager.getUserRole().isRegisteredUser()) {
                UserSettings userSettings = new UserSettings();
                PrivacySecuritySettings privacySecuritySettings = new PrivacySecuritySettings();
                privacySecuritySettings.setDataAnalysisEnabled(isChecked);
                userSettings.setPrivacySecurity(privacySecuritySettings);

                registerDisposable(userRepository
                        .updateSettings(userSettings)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager())));
            } else {
                analytics.setEnabled(isChecked);
            }

        } else if (id == 3) {
            // Same partial update as for id 1, carrying only the name-sharing flag.
            UserSettings userSettings = new UserSettings();
            PrivacySecuritySettings privacySecuritySettings = new PrivacySecuritySettings();
            privacySecuritySettings.setShareNameWithDeviceOwner(isChecked);
            userSettings.setPrivacySecurity(privacySecuritySettings);

            registerDisposable(userRepository
                    .updateSettings(userSettings)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager())));
        }
    }

    /**
     * Fetches the current vehicle again rather than using the one from load, and navigates to the
     * proof screen only when a vehicle is present.
     */
    public void openProofOfOwner() {
        registerDisposable(userVehiclesRepository.getCurrentUserVehicle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<Optional<UserVehicle>>(getBaseActivity(), getAccessManager()) {

                    @Override
                    public void onSuccess(Optional<UserVehicle> userVehicleOptional) {

                        super.onSuccess(userVehicleOptional);
                        if (userVehicleOptional.isPresent()) {
                            final UserVehicle userVehicle = userVehicleOptional.get();
                            mainRouter.navigateTo(Screens.PROOF_OF_OWNERSHIP.openProofsNotificationScreen(userVehicle));
                        }
                    }
                }));
    }

    /**
     * Reruns the full load, which sets LOADING again and re-fetches everything.
     */
    @Override
    public void retry() {

        load();
    }

    public void onPromotionChannelsClick() {
        mainRouter.navigateTo(Screens.SETTINGS.createPromotionChannels());
    }
}

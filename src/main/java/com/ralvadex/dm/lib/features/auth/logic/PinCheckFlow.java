/*
 * Drives PIN sign-in for a phone number read from local storage, turning each user action into the
 * next screen to show. Entering a PIN fetches a session token, authenticates, logs in as
 * registered, then loads the user and picks either the agreement screen or acceptEula;
 * acceptEula's result depends on the actions stored from the PIN response. The forgot-PIN path
 * runs forgotPin, then submitOtp, optionally submitVin, then submitNewPin, which creates the PIN
 * and reruns submitPin. The OTP token, operation ticket, VIN and PIN response are mutable fields
 * shared between these steps, so each step relies on an earlier step having succeeded on the same
 * instance.
 */
package com.ralvadex.dm.lib.features.auth.logic;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.PinAuthActions;
import com.melvitec.sdk.model.PinAuthResponseSuccess;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserTitle;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.auth.ui.name.UserDataConsumer;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.LogoutConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterConsumer;
import com.ralvadex.dm.lib.features.auth.ui.vin.VinConsumer;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.model.ext.UserExt;

import io.reactivex.Single;

import javax.inject.Inject;

import timber.log.Timber;

public class PinCheckFlow implements Flow, PinEnterConsumer, OtpConsumer,
        PinCreateConsumer, UserDataConsumer, VinConsumer, LogoutConsumer {

    private final AuthRepositoryRx authRepositoryRx;
    private final AccessManager accessManager;
    private final UserRepositoryRx userRepository;
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;

    private final String phone;

    /**
     * Set by forgotPin and resendOtp from the startAuth response, and sent by submitOtp; it stays
     * null if an OTP is submitted before either of those has succeeded.
     */
    private String otpToken;
    /**
     * Filled by submitOtp and consumed by submitNewPin's createPin call; it holds null until an
     * OTP has been accepted.
     */
    private String otpOperationTicket;

    /**
     * Only set by submitVin; it stays null when the OTP response did not ask for a VIN, and
     * createPin then receives null.
     */
    private String vin;

    /**
     * Stored on a successful PIN authentication and read by acceptEula, so acceptEula needs
     * submitPin to have succeeded on this instance first.
     */
    private PinAuthResponseSuccess authByPinResponse;

    private final NscIdProvider nscIdProvider;
    private final LocalInfoStorage localInfoStorage;

    @Inject
    public PinCheckFlow(AuthRepositoryRx authRepositoryRx, AccessManager accessManager,
                        UserRepositoryRx userRepository,
                        VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
                        LocalInfoStorage localInfoStorage, NscIdProvider nscIdProvider) {
        this.authRepositoryRx = authRepositoryRx;
        this.accessManager = accessManager;
        this.userRepository = userRepository;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
        this.localInfoStorage = localInfoStorage;
        // Read once here, so a phone number changed in storage after construction is not seen by
        // this flow.
        this.phone = localInfoStorage.getPhoneNumber();
        this.nscIdProvider = nscIdProvider;

        Timber.d("authRepositoryRx %s", authRepositoryRx);

    }




    @Override
    public Single<ScreenStruct> getStartScreen() {
        String firstName = localInfoStorage.getFirstName();
        // Emits at once without any network call; the stored first name goes to the PIN check
        // screen as is.
        return Single.just(Screens.AUTH.createPinCheckScreen(firstName, true, true));
    }





    @Override
    public Single<ScreenStruct> submitPin(String pin) {
        // The steps run strictly in order: authByPin needs the session token, the response is
        // cached for acceptEula, and ignoreElement with andThen makes the login wait for
        // authentication without passing its result on. Any failure in the chain ends the Single
        // with that error and no screen.
        return authRepositoryRx.getTokenData()
                .flatMap(data -> authRepositoryRx.authByPin(phone, pin, data.sessionToken))
                .doOnSuccess(authByPinResponse -> this.authByPinResponse = authByPinResponse)
                .ignoreElement()
                .andThen(accessManager.loginAsRegistered(null))
                .flatMap(role -> userRepository.getUser())
                .flatMap(user -> {
                    // While the user still has to accept the agreement, the flow stops at the
                    // agreement screen; the no-argument acceptEula then reloads the user and
                    // continues from here.
                    if (UserExt.isAgreementRequired(user)) {
                        return Single.just(Screens.EULA.createEulaAgreement());
                    } else {
                        return acceptEula(user);
                    }
                });
    }

    /**
     * Shows the user data screen when the PIN response asks for any of first name, surname or
     * email, and tells it whether email is requested; otherwise it returns the screen struct that
     * ends the flow.
     */
    public Single<ScreenStruct> acceptEula(User user) {
        PinAuthActions actions = authByPinResponse.getActions();

        if (actions.isSetFirstName() || actions.isSetSurname() || actions.isSetEmail()) {
            return Single.just(
                    Screens.AUTH.createEnterUserDataScreen(user, actions.isSetEmail())
            );
        } else {
            return Single.just(new ScreenStruct("TEMP STRING FOR TERMINATE AUTH FLOWS"));
        }
    }

    /**
     * Entry point after the agreement screen; it fetches the user again because submitPin keeps no
     * reference to it.
     */
    public Single<ScreenStruct> acceptEula() {
        return userRepository.getUser()
                .flatMap(this::acceptEula);
    }

    @Override
    public Single<ScreenStruct> forgotPin() {
        // Starts a fresh OTP authentication; the new token replaces any earlier one, and the retry
        // delay from the response goes to the OTP screen.
        return authRepositoryRx.startAuth(phone, nscIdProvider.getNationalSalesCompanyId())
                .doOnSuccess(response -> this.otpToken = response.getOtpToken())
                .flatMap(response -> Single.just(
                        Screens.AUTH.createOtpScreen(true, response.getRetryAvailableIn(), phone)
                ));
    }

    @Override
    public Single<ScreenStruct> submitNewPin(String pin) {
        // createPin needs the ticket from submitOtp and the optional VIN. Only after it completes
        // is the new PIN used to sign in through submitPin, so the usual post-login routing
        // applies.
        return authRepositoryRx.createPin(phone, otpOperationTicket, pin, vin)
                .andThen(submitPin(pin));
    }

    @Override
    public Single<Integer> resendOtp() {
        // Sends the same request as forgotPin but only returns the retry delay, so the current OTP
        // screen stays. The new token overwrites the old one, and the next submitOtp uses it.
        return authRepositoryRx.startAuth(phone, nscIdProvider.getNationalSalesCompanyId())
                .doOnSuccess(response -> this.otpToken = response.getOtpToken())
                .map(OtpTokenResponse::getRetryAvailableIn);

    }

    @Override
    public Single<ScreenStruct> submitOtp(String otp) {
        // The company's current agreement and privacy policy ids are sent along with the OTP. A
        // missing privacy policy is sent as null, while the agreement is read without a null
        // check.
        return vanillaDictionariesRepository.getNationalSalesCompanyById(nscIdProvider.getNationalSalesCompanyId())
                .flatMap(company -> {
                    String privacyPolicyId = company.getActualPrivacyPolicy() != null
                            ? company.getActualPrivacyPolicy().getId()
                            : null;

                    return authRepositoryRx.authByOtp(phone, otpToken, otp,
                            company.getActualEula().getId(), privacyPolicyId);
                })
                .doOnSuccess(success -> this.otpOperationTicket = success.getOtpOperationTicket())
                .map(success -> {
                    // The response's actions decide whether a VIN must be entered before the PIN
                    // create screen.
                    if (success.getActions().isEvinceVIN()) {
                        return Screens.AUTH.createVinScreen(false);
                    } else {
                        return Screens.AUTH.createPinCreateScreen();
                    }
                });
    }

    @Override
    public Single<ScreenStruct> submitVin(String vin) {
        // Only stores the VIN for submitNewPin; nothing is sent to the server here.
        this.vin = vin;
        return Single.just(Screens.AUTH.createPinCreateScreen());
    }

    @Override
    public Single<ScreenStruct> submitUserData(String name, String lastName, String email,
                                               ImageInfo photo, UserTitle userTitle) {
        return userRepository.getUser()
                .map(user -> {
                    // The fields are set on the object returned by copy(), and that object is what
                    // updateUser receives.
                    user = user.copy();
                    user.setName(name);
                    user.setLastName(lastName);
                    user.setEmail(email);
                    user.setTitle(userTitle);
                    return user;
                })
                .flatMap(this.userRepository::updateUser)
                .flatMap(user -> Single.just(new ScreenStruct("TEMP STRING FOR TERMINATE AUTH FLOWS")));
    }

    @Override
    public void onLogout() {
        // The subscription is not kept. On success the dictionary cache is cleared before the app
        // is restarted; on failure only an error is logged.
        accessManager.logout()
                .subscribe(role -> {
                    vanillaDictionariesRepository.clear();
                    UIUtils.startClearApp(DmApplication.getApp());
                }, throwable -> Timber.e(throwable, "Logout failed"));
    }
}

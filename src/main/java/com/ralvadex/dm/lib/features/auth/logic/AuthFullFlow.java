/*
 * Drives sign-in and sign-up as a chain of steps. Each step consumes one screen's input and
 * returns a Single of the next ScreenStruct to show. Data gathered along the way (company, phone,
 * OTP token, OTP auth response, forgot-PIN flag and VIN) lives in mutable fields, so calls must
 * follow this order: company selection, then phone, then OTP, then an optional VIN, then PIN
 * creation or entry, then optional user data. Finished paths return the same fixed terminal
 * ScreenStruct string that PinChangeFlow returns on completion.
 */
package com.ralvadex.dm.lib.features.auth.logic;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.PinMode;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserActions;
import com.melvitec.sdk.model.UserTitle;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.SessionManager;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.data.AuthRepo;
import com.ralvadex.dm.lib.features.auth.ui.name.UserDataConsumer;
import com.ralvadex.dm.lib.features.auth.ui.nsc.NscConsumer;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpConsumer;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneConsumer;
import com.ralvadex.dm.lib.features.auth.ui.phone.SkipAuthConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterConsumer;
import com.ralvadex.dm.lib.features.auth.ui.vin.VinConsumer;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

public class AuthFullFlow
        implements
        Flow,
        NscConsumer,
        PhoneConsumer,
        SkipAuthConsumer,
        OtpConsumer,
        PinCreateConsumer,
        PinEnterConsumer,
        VinConsumer,
        UserDataConsumer {
    private final AuthRepo authRepo;
    private final SessionManager sessionManager;

    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;

    private final Analytics analytics;

    private final LocalInfoStorage localInfoStorage;

    private final AccessManager accessManager;

    private final AuthRepositoryRx authRepositoryRx;
    private final UserRepositoryRx userRepositoryRx;
    private final ApplicationRepositoryRx appRepository;

    /**
     * Set only by submitNationalSalesCompany. consumeAuthSkip, submitPhone, resendOtp, forgotPin,
     * submitOtp and submitPin all dereference it, so a company must be chosen before any of them
     * is called.
     */
    private NationalSalesCompany company;
    private String phone;
    /**
     * Replaced on every successful startAuth (submitPhone, resendOtp, forgotPin). submitOtp always
     * sends the latest token.
     */
    private String otpToken;
    /**
     * Set by submitOtp. submitNewPin reads its operation ticket, and submitPin reads its session
     * token and its actions.
     */
    private OtpAuthResponseSuccess authByOtpResponse;

    /**
     * submitPhone sets this to false and forgotPin sets it to true. resendOtp leaves it unchanged.
     * submitOtp reads it to choose between re-creating the PIN and checking it.
     */
    private boolean forgotPin;
    /**
     * Stays null unless submitVin ran. It is passed to createPin, which accepts a nullable VIN.
     */
    private String vin;

    @Inject
    public AuthFullFlow(Analytics analytics,
                        AuthRepo authRepo,
                        AccessManager accessManager,
                        ApplicationRepositoryRx appRepository,
                        AuthRepositoryRx authRepositoryRx,
                        SessionManager sessionManager,
                        VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
                        LocalInfoStorage localInfoStorage, UserRepositoryRx userRepositoryRx) {

        this.analytics = analytics;
        this.authRepo = authRepo;
        this.accessManager = accessManager;
        this.appRepository = appRepository;
        this.authRepositoryRx = authRepositoryRx;
        this.sessionManager = sessionManager;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
        this.localInfoStorage = localInfoStorage;
        this.userRepositoryRx = userRepositoryRx;
    }

    @Override
    public Single<ScreenStruct> getStartScreen() {
        return vanillaDictionariesRepository.getNationalSalesCompanies()
                .flatMap(
                        cc -> {
                            // With several companies the picker screen is shown; otherwise the
                            // only one is submitted directly. An empty list makes cc.get(0) throw
                            // inside flatMap, which surfaces as an error of the returned Single.
                            if (cc.size() > 1) return Single.just(Screens.AUTH.createNsc());
                            else return submitNationalSalesCompany(cc.get(0));
                        }
                );
    }

    @Override
    public Single<ScreenStruct> consumeAuthSkip() {
        // Logs out first, then calls loginAsAny with the selected company and discards its value.
        // Only after both succeed is the terminal screen emitted.
        return authRepositoryRx.logout()
                .andThen(accessManager.loginAsAny(company).ignoreElement())
                .andThen(Single.just(new ScreenStruct("TEMP STRING FOR TERMINATE AUTH FLOWS")));
    }

    @Override
    public Single<ScreenStruct> submitNationalSalesCompany(NationalSalesCompany company) {
        // The field and the stored ID are set immediately, before anything is subscribed, so they
        // keep this company even if fetching the settings later fails.
        this.company = company;
        localInfoStorage.setSelectedNationalSalesCompanyId(company.getId());
        // fromAction defers clearing the app repository until subscription, so the clear always
        // runs right before the new company's settings are fetched.
        return Completable.fromAction(appRepository::clear)
                .andThen(appRepository.getAppSettings(company.getId()))
                .doOnSuccess(appInfo -> {
                    // Converts seconds to milliseconds, e.g. 300 becomes 300000. Without PIN
                    // settings the session duration is left as it was.
                    if (appInfo.getPinSettings()!=null)sessionManager.setSessionDuration(appInfo.getPinSettings().getDurationSeconds()*1000);
                })
                .flatMap(appInfo -> {
                    // The next screen is always the phone screen, whatever the settings contain.
                    return Single.just(new ScreenStruct("KEY_PHONE"));

                })

                ;


    }

    @Override
    public Single<ScreenStruct> submitPhone(String phone) {
        // Analytics is logged when this method is called, not when the returned Single is
        // subscribed.
        analytics.log(R.string.PhoneInput_Main_NextButtonPushed);
        this.phone = phone;
        // Starting from a typed phone number resets forgotPin, so the following OTP leads to the
        // ordinary PIN check instead of PIN re-creation.
        return authRepositoryRx.startAuth(phone, this.company.getId())
                .doOnSuccess(otpTokenResponse -> this.otpToken = otpTokenResponse.getOtpToken())
                .doOnSuccess(otpTokenResponse -> this.forgotPin = false)
                .map(otpTokenResponse -> Screens.AUTH.createOtpScreen(false, otpTokenResponse.getRetryAvailableIn(), phone));

    }

    @Override
    public Single<ScreenStruct> submitOtp(String otp) {
        analytics.log(R.string.SignUp_PhoneConfitmation_OTPInput);

        // The privacy policy is optional and sent as a null ID when absent. The actual EULA is
        // dereferenced without a check.
        String privacyPolicyId = company.getActualPrivacyPolicy() != null ? company.getActualPrivacyPolicy().getId() : null;

        return authRepositoryRx.authByOtp(phone, otpToken, otp, company.getActualEula().getId(), privacyPolicyId)
                .doOnSuccess(authByOtpResponse -> this.authByOtpResponse = authByOtpResponse)
                .flatMap(response -> {

                    UserActions actions = response.getActions();
                    // Routing: sign-in with forgotPin goes to the VIN screen if a VIN is demanded,
                    // else to PIN creation. Plain sign-in goes to the PIN check. Sign-up goes to
                    // VIN, else to the halt error, else to PIN creation. Any other mode errors.
                    if (actions.getPinMode() == PinMode.SIGN_IN) {
                        if (forgotPin) {
                            if (response.getActions().isEvinceVIN()) {
                                return Single.just(Screens.AUTH.createVinScreen(true));
                            }
                            return Single.just(Screens.AUTH.createPinCreateScreen());
                        } else
                            return Single.just(Screens.AUTH.createPinCheckScreen(null, true, false));
                    } else if (actions.getPinMode() == PinMode.SIGN_UP) {
                        // The VIN check comes before the halt check, and submitVin goes straight
                        // to PIN creation, so a response demanding both never reaches
                        // HaltRegistrationError.
                        if (response.getActions().isEvinceVIN()) {
                            return Single.just(Screens.AUTH.createVinScreen(false));
                        } else if (actions.isHaltRegistration()){
                            // Halting is reported as an error of the Single for the caller to
                            // handle, not as a screen.
                            return Single.error(new HaltRegistrationError());
                        } else {
                            return Single.just(Screens.AUTH.createPinCreateScreen());
                        }
                    } else {
                        return Single.error(new Error("wrong pinmode "));
                    }
                });


    }

    @Override
    public Single<Integer> resendOtp() {
        analytics.log(R.string.SignUp_PhoneConfitmation_ResendCodeButtonPushed);
        // Requests a new OTP for the same phone and company, replaces the token and returns only
        // the retry delay. The forgot-PIN mode is kept.
        return authRepositoryRx.startAuth(phone, company.getId())
                .doOnSuccess(otpTokenResponse -> this.otpToken = otpTokenResponse.getOtpToken())
                .map(OtpTokenResponse::getRetryAvailableIn);

    }

    @Override
    public Single<ScreenStruct> submitNewPin(String pin) {
        analytics.log(R.string.SignUp_PinCreating_PinInput2);
        // Creates the PIN with the ticket from the OTP step and the optional VIN, then signs in
        // with it through submitPin. That means authByPin and the user data routing run right
        // after creation.
        return authRepositoryRx.createPin(phone, authByOtpResponse.getOtpOperationTicket(), pin, vin)
                .andThen(submitPin(pin));
    }

    @Override
    public Single<ScreenStruct> submitPin(String pin) {
        // Authenticates with the session token from the OTP step, then logs in as registered for
        // the company and loads the user. If any of these three fails, authRepo is cleared. The
        // routing below still uses the actions from the OTP response, not from the PIN response.
        return authRepositoryRx.authByPin(phone, pin, authByOtpResponse.getSessionToken())
                .ignoreElement()
                .andThen(accessManager.loginAsRegistered(company)
                        .flatMap(accessLevel ->
                                userRepositoryRx.getUser()
                        ))
                .doOnError(error -> authRepo.clear())
                .flatMap(user -> {
                    UserActions actions = this.authByOtpResponse.getActions();

                    if (actions.isSetFirstName() || actions.isSetSurname() || actions.isSetEmail()) {
                        // Any missing first name, surname or email leads to the user data screen;
                        // the email flag is passed separately.
                        return Single.just(Screens.AUTH.createEnterUserDataScreen(user, actions.isSetEmail()));
                    } else {
                        return Single.just(new ScreenStruct("TEMP STRING FOR TERMINATE AUTH FLOWS"));
                    }
                });


    }

    @Override
    public Single<ScreenStruct> forgotPin() {
        // Sends a fresh OTP for the stored phone and sets forgotPin, so the next submitOtp routes
        // to PIN re-creation instead of the PIN check.
        return authRepositoryRx.startAuth(phone, company.getId())
                .doOnSuccess(otpTokenResponse -> this.otpToken = otpTokenResponse.getOtpToken())
                .doOnSuccess(otpTokenResponse -> this.forgotPin = true)

                .flatMap(otpTokenResponse -> {
                    return Single.just(Screens.AUTH.createOtpScreen(true, otpTokenResponse.getRetryAvailableIn(), this.phone));
                });
    }

    @Override
    public Single<ScreenStruct> submitVin(String vin) {
        // Only stores the VIN; it reaches the server later through createPin in submitNewPin.
        this.vin = vin;
        return Single.just(Screens.AUTH.createPinCreateScreen());
    }

    @Override
    public Single<ScreenStruct> submitUserData(String firstName, String lastName, String email, ImageInfo image, UserTitle userTitle) {
        return userRepositoryRx.getUser()
                .flatMap(user -> {
                    // Fields are set on a copy of the fetched user, and the copy is what
                    // updateUser sends.
                    User copyUser = user.copy();
                    copyUser.setName(firstName);
                    copyUser.setLastName(lastName);
                    copyUser.setEmail(email);
                    copyUser.setImage(image);
                    copyUser.setTitle(userTitle);
                    return userRepositoryRx.updateUser(copyUser);
                })
                // The PIN screen greets the user by the first name stored here.
                .doOnSuccess(user -> localInfoStorage.setFirstName(user.getName()))
                .flatMap(user -> Single.just(new ScreenStruct("TEMP STRING FOR TERMINATE AUTH FLOWS")));
    }
}

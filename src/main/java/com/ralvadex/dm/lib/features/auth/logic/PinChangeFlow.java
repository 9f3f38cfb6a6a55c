/*
 * Changes the PIN in three screens: a check of the current PIN greeted with the stored first name,
 * creation of the new PIN, and a confirmation that ends with the terminal screen. submitPin
 * authenticates with the stored phone and current session token and keeps the response.
 * submitNewPin then uses that response's operation ticket for changePin, so submitPin must succeed
 * before submitNewPin is called. Forgot-PIN is not supported here.
 */
package com.ralvadex.dm.lib.features.auth.logic;

import com.melvitec.sdk.model.PinAuthResponseSuccess;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterConsumer;

import io.reactivex.Single;

import javax.inject.Inject;

public class PinChangeFlow implements Flow,
        PinEnterConsumer,
        PinCreateConsumer,
        PinChangedConsumer {

    private final AuthRepositoryRx authRepository;
    private final String firstName;
    private final String phone;

    /**
     * Stays null until submitPin succeeds; submitNewPin reads its ticket.
     */
    private PinAuthResponseSuccess pinAuthResponseSuccess;

    @Inject
    public PinChangeFlow(AuthRepositoryRx authRepository, LocalInfoStorage localInfoStorage) {
        this.authRepository = authRepository;
        this.firstName = localInfoStorage.getFirstName();
        this.phone = localInfoStorage.getPhoneNumber();
    }

    @Override
    public Single<ScreenStruct> getStartScreen() {
        return Single.just(Screens.AUTH.createPinCheckScreen(firstName, false, false));
    }

    @Override
    public Single<ScreenStruct> submitPin(String pin) {
        // The response is captured in doOnSuccess before ignoreElement drops it, because only the
        // ticket matters later.
        return authRepository.getTokenData()
                .flatMap(tokenData -> authRepository.authByPin(phone, pin, tokenData.sessionToken))
                .doOnSuccess(pinAuthResponseSuccess -> this.pinAuthResponseSuccess = pinAuthResponseSuccess)
                .ignoreElement()
                .andThen(Single.just(Screens.AUTH.createPinCreateScreen()));
    }

    @Override
    public Single<ScreenStruct> forgotPin() {
        // The forgot-PIN path is rejected as an error of the Single.
        return Single.error(new IllegalStateException("Can't call forgot pin for pin change flow"));
    }

    @Override
    public Single<ScreenStruct> submitNewPin(String pin) {
        // changePin needs the ticket from the check of the old PIN. The confirmation screen
        // follows only when the change completes.
        return authRepository.changePin(pinAuthResponseSuccess.getPinOperationTicket(), pin)
                .andThen(Single.just(Screens.AUTH.createPinChangedScreen()));
    }

    @Override
    public Single<ScreenStruct> pinChangeCompleted() {
        // Confirming the change ends the flow with the terminal screen.
        return Single.just(new ScreenStruct("TEMP STRING FOR TERMINATE AUTH FLOWS"));
    }
}

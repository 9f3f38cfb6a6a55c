/*
 * Confirms account deletion with the user's PIN. The start screen is a PIN check greeted with the
 * stored first name. Submitting the PIN authenticates with the stored phone and the current
 * session token, then deletes the user with the returned operation ticket and ends with an
 * empty-key ScreenStruct.
 */
package com.ralvadex.dm.lib.features.auth.logic;

import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterConsumer;

import io.reactivex.Single;

import javax.inject.Inject;

public class DeleteUserFlow implements Flow, PinEnterConsumer {

    private final AuthRepositoryRx authRepository;
    /**
     * Phone and first name are read once at construction, so later changes in LocalInfoStorage are
     * not seen by this instance.
     */
    private final String phone;

    private final String firstName;

    @Inject
    public DeleteUserFlow(AuthRepositoryRx authRepository, LocalInfoStorage localInfoStorage) {
        this.authRepository = authRepository;
        this.phone = localInfoStorage.getPhoneNumber();
        this.firstName = localInfoStorage.getFirstName();
    }

    @Override
    public Single<ScreenStruct> getStartScreen() {
        return Single.just(Screens.AUTH.createPinCheckScreen(firstName, false, false));
    }

    @Override
    public Single<ScreenStruct> submitPin(String pin) {
        // Each step needs the previous one's result: the session token for authByPin, then its PIN
        // operation ticket for deleteUser. A wrong PIN fails the chain before any deletion.
        return this.authRepository.getTokenData()
                .flatMap(tokenData -> authRepository.authByPin(phone, pin, tokenData.sessionToken))
                .flatMapCompletable(pinAuthResponse -> authRepository.deleteUser(pinAuthResponse.getPinOperationTicket()))
                .andThen(Single.just(new ScreenStruct("")));
    }

    @Override
    public Single<ScreenStruct> forgotPin() {
        return null;
    }
}

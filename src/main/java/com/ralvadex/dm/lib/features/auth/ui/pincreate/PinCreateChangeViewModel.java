/*
 * Extends the PIN-creation view model so that a successfully submitted PIN is also passed to
 * FingerprintRepository before the normal success handling runs. Every constructor dependency
 * except the repository goes straight to the parent.
 */
package com.ralvadex.dm.lib.features.auth.ui.pincreate;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintRepository;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler;

import javax.inject.Inject;

public class PinCreateChangeViewModel extends PinCreateViewModel {

    private final FingerprintRepository fingerprintRepository;

    @Inject
    public PinCreateChangeViewModel(BaseActivity baseActivity, AccessManager accessManager, MainRouter router,
                                    PinCreateConsumer pinCreateConsumer, PinFingerPrintHandler pinFingerPrintHandler,
                                    FingerprintRepository fingerprintRepository) {
        super(baseActivity, accessManager, router, pinCreateConsumer, pinFingerPrintHandler);
        this.fingerprintRepository = fingerprintRepository;
    }

    @Override
    protected void onPinAuthSuccess(String pin, ScreenStruct screen) {
        // saveFingerprint is called first, so the parent's attachPin callback, screen replacement
        // and analytics log all come after the repository has been given the new PIN.
        fingerprintRepository.saveFingerprint(pin);
        super.onPinAuthSuccess(pin, screen);
    }
}

package com.ralvadex.dm.lib.features.consents.routing;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melvitec.sdk.push.Push;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

/**
 * The consents screen. Its view model reads the next screen and the push from the intent extras
 * named here; without a next screen it returns RESULT_OK to its caller.
 */
public class ConsentsScreens {

    public final String KEY_CONSENTS = "KEY_CONSENTS";
    public final String KEY_CONSENT_NEXT_SCREEN = "KEY_CONSENT_NEXT_SCREEN";
    public final String BUNDLE_PUSH = "BUNDLE_PUSH";
    public final String BUNDLE_CHECK_CONSENTS = "BUNDLE_CHECK_CONSENTS";

    public ScreenStruct createConsents() {
        return new ScreenStruct(KEY_CONSENTS, new Bundle());
    }

    public ScreenStruct createConsents(String nextScreenKey) {
        return createConsents(nextScreenKey, null);
    }

    public ScreenStruct createConsents(String nextScreenKey, @Nullable Push push) {
        Bundle args = new Bundle();
        args.putString(KEY_CONSENT_NEXT_SCREEN, nextScreenKey);
        args.putSerializable(BUNDLE_PUSH, push);
        return new ScreenStruct(KEY_CONSENTS, args);
    }
}

/*
 * Wires the phone-change screens of one activity scope to a single PhoneChangeFlow, bound as a
 * scope singleton. The phone entry, one-time code and auth-skip consumer interfaces all resolve
 * through PhoneChangeFlowProvider. Each of those screens therefore calls into the same flow
 * object, and any state the flow keeps carries from one step to the next.
 */
package com.ralvadex.dm.lib.features.auth.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.auth.logic.PhoneChangeFlow;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpConsumer;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneConsumer;
import com.ralvadex.dm.lib.features.auth.ui.phone.SkipAuthConsumer;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Change the phone number: the new number, its one-time code, the success screen.
 */
public class PhoneChangeModule extends ActivityModule {

    public PhoneChangeModule(BaseActivity activity) {
        super(activity);
        bind(PhoneChangeFlow.class).singletonInScope();
        bind(PhoneConsumer.class).toProvider(PhoneChangeFlowProvider.class);
        bind(OtpConsumer.class).toProvider(PhoneChangeFlowProvider.class);
        bind(SkipAuthConsumer.class).toProvider(PhoneChangeFlowProvider.class);
    }

    /**
     * Hands out the injected scope singleton, so the three bindings above yield one object.
     */
    static class PhoneChangeFlowProvider implements Provider<PhoneChangeFlow> {
        @Inject
        PhoneChangeFlow flow;

        @Override
        public PhoneChangeFlow get() {
            return flow;
        }
    }
}

/*
 * Wires the unlock screens of one activity scope to a single PinCheckFlow, bound as a scope
 * singleton. Six consumer interfaces resolve through PinCheckFlowProvider to that one flow: PIN
 * entry, one-time code, PIN creation, user data, VIN and logout. Whichever of these screens the
 * flow routes to, each calls back into the same object. The PIN entry view model is bound to its
 * check variant.
 */
package com.ralvadex.dm.lib.features.auth.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.auth.logic.PinCheckFlow;
import com.ralvadex.dm.lib.features.auth.ui.name.UserDataConsumer;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.LogoutConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterCheckViewModel;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterViewModel;
import com.ralvadex.dm.lib.features.auth.ui.vin.VinConsumer;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Unlock with the PIN; forgetting it goes through a one-time code to a new PIN.
 */
public class PinCheckModule extends ActivityModule {

    public PinCheckModule(BaseActivity activity) {
        super(activity);
        bind(PinCheckFlow.class).singletonInScope();
        bind(PinEnterConsumer.class).toProvider(PinCheckFlowProvider.class);
        bind(OtpConsumer.class).toProvider(PinCheckFlowProvider.class);
        bind(PinCreateConsumer.class).toProvider(PinCheckFlowProvider.class);
        bind(UserDataConsumer.class).toProvider(PinCheckFlowProvider.class);
        // VinViewModel submits through this binding, so in this scope an entered VIN goes to the
        // check flow.
        bind(VinConsumer.class).toProvider(PinCheckFlowProvider.class);
        bind(LogoutConsumer.class).toProvider(PinCheckFlowProvider.class);
        bind(PinEnterViewModel.class).to(PinEnterCheckViewModel.class);
    }

    /**
     * Returns the injected scope singleton, the single target of all six consumer bindings.
     */
    static class PinCheckFlowProvider implements Provider<PinCheckFlow> {
        @Inject
        PinCheckFlow flow;

        @Override
        public PinCheckFlow get() {
            return flow;
        }
    }
}

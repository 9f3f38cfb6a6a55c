/*
 * Configures the sign-in and sign-up activity scope so that every step of the flow talks to one
 * AuthFullFlow. The flow is bound as a singleton in the scope. Each step's consumer interface
 * resolves through FullFlowProvider, which is injected with that singleton and returns it. PIN
 * entry here uses the registering view model, and AuthRepo resolves to the implementation backed
 * by the SDK.
 */
package com.ralvadex.dm.lib.features.auth.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.auth.data.AuthRepo;
import com.ralvadex.dm.lib.features.auth.data.AuthRepoImpl;
import com.ralvadex.dm.lib.features.auth.logic.AuthFullFlow;
import com.ralvadex.dm.lib.features.auth.ui.name.UserDataConsumer;
import com.ralvadex.dm.lib.features.auth.ui.nsc.NscConsumer;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpConsumer;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneConsumer;
import com.ralvadex.dm.lib.features.auth.ui.phone.SkipAuthConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterRegisterViewModel;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterViewModel;
import com.ralvadex.dm.lib.features.auth.ui.vin.VinConsumer;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Sign-in and sign-up: one AuthFullFlow per activity serves every step of the flow.
 */
public class AuthFullFlowModule extends ActivityModule {

    public AuthFullFlowModule(BaseActivity activity) {
        super(activity);
        bind(AuthRepo.class).to(AuthRepoImpl.class);
        bind(AuthFullFlow.class).singletonInScope();
        // Each consumer goes through the provider and so gets the scope's single AuthFullFlow,
        // which lets the steps share one flow state.
        bind(NscConsumer.class).toProvider(FullFlowProvider.class);
        bind(PhoneConsumer.class).toProvider(FullFlowProvider.class);
        bind(SkipAuthConsumer.class).toProvider(FullFlowProvider.class);
        bind(OtpConsumer.class).toProvider(FullFlowProvider.class);
        bind(VinConsumer.class).toProvider(FullFlowProvider.class);
        bind(PinCreateConsumer.class).toProvider(FullFlowProvider.class);
        bind(PinEnterConsumer.class).toProvider(FullFlowProvider.class);
        bind(UserDataConsumer.class).toProvider(FullFlowProvider.class);
        // In this scope, PIN entry is served by the registering variant of the view model.
        bind(PinEnterViewModel.class).to(PinEnterRegisterViewModel.class);
    }

    /**
     * get returns the injected scoped instance unchanged, so no new flow is ever created here.
     */
    static class FullFlowProvider implements Provider<AuthFullFlow> {
        @Inject
        AuthFullFlow flow;

        @Override
        public AuthFullFlow get() {
            return flow;
        }
    }
}

/*
 * Wires the account-deletion screens of one activity scope to a single DeleteUserFlow, bound as a
 * scope singleton. The PIN entry consumer resolves through DeleteUserFlowProvider to that same
 * flow, and the generic PIN entry view model is bound to its deletion variant.
 */
package com.ralvadex.dm.lib.features.auth.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.auth.logic.DeleteUserFlow;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterDeleteUserViewModel;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Delete the account once the PIN is confirmed.
 */
public class DeleteUserModule extends ActivityModule {

    public DeleteUserModule(BaseActivity activity) {
        super(activity);
        bind(DeleteUserFlow.class).singletonInScope();
        // Going through the provider, rather than binding a new class, gives the PIN screen the
        // one flow object that DeleteUserActivity also injects.
        bind(PinEnterConsumer.class).toProvider(DeleteUserFlowProvider.class);
        bind(PinEnterViewModel.class).to(PinEnterDeleteUserViewModel.class);
    }

    /**
     * Returns the scoped flow injected into its field, so the interface bound to this provider
     * shares one instance.
     */
    static class DeleteUserFlowProvider implements Provider<DeleteUserFlow> {
        @Inject
        DeleteUserFlow flow;

        @Override
        public DeleteUserFlow get() {
            return flow;
        }
    }
}

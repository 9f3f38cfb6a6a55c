/*
 * Wires the PIN-change screens of one activity scope to a single PinChangeFlow, bound as a scope
 * singleton. The PIN entry, PIN creation and PIN-changed consumers all resolve through
 * PinChangeFlowProvider to that flow, so every step of the change reaches the same object. The
 * generic PIN entry and PIN creation view models are bound to their change variants.
 */
package com.ralvadex.dm.lib.features.auth.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.auth.logic.PinChangeFlow;
import com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateChangeViewModel;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateViewModel;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterChangeViewModel;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Change the PIN: the current one, a new one, then the changed screen.
 */
public class PinChangeModule extends ActivityModule {

    public PinChangeModule(BaseActivity activity) {
        super(activity);
        bind(PinChangeFlow.class).singletonInScope();
        bind(PinEnterConsumer.class).toProvider(PinChangeFlowProvider.class);
        bind(PinCreateConsumer.class).toProvider(PinChangeFlowProvider.class);
        // PinChangedViewModel calls pinChangeCompleted on this binding after its countdown, so
        // this flow picks the screen that follows.
        bind(PinChangedConsumer.class).toProvider(PinChangeFlowProvider.class);
        bind(PinEnterViewModel.class).to(PinEnterChangeViewModel.class);
        bind(PinCreateViewModel.class).to(PinCreateChangeViewModel.class);
    }

    /**
     * Returns the scoped flow from its injected field; all three consumer bindings share it.
     */
    static class PinChangeFlowProvider implements Provider<PinChangeFlow> {
        @Inject
        PinChangeFlow flow;

        @Override
        public PinChangeFlow get() {
            return flow;
        }
    }
}

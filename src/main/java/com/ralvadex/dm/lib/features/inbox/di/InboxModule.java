package com.ralvadex.dm.lib.features.inbox.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.inbox.routing.InboxNavigator;
import com.ralvadex.dm.lib.features.inbox.viewmodels.InboxInfoViewModel;
import com.ralvadex.dm.lib.features.inbox.viewmodels.InboxViewModel;

/**
 * Bindings of the inbox activities and of the inbox list fragment: one navigator per scope, the
 * view models anew on each injection.
 */
public class InboxModule extends ActivityModule {

    public InboxModule(BaseActivity activity) {
        super(activity);
        bind(InboxNavigator.class).singletonInScope();
        bind(InboxViewModel.class);
        bind(InboxInfoViewModel.class);
    }
}

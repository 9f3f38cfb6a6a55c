/*
 * Sets up the service-history screen flow. The base navigator gets the injected activity and the
 * R.id.content container, then five fragment constructor references are registered under string
 * keys.
 */
package com.ralvadex.dm.lib.features.servicehistory.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryBanFragment;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryDetailFragment;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryInputVinFragment;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryListFragment;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryPeriodSelectFragment;

import javax.inject.Inject;

public class ServiceHistoryNavigator extends BaseNavigator {

    @Inject
    protected ServiceHistoryNavigator(BaseActivity activity) {
        super(activity, R.id.content);

        addFragment("SERVICE_HISTORY_LIST", ServiceHistoryListFragment::new);
        addFragment("SERVICE_HISTORY_BAN", ServiceHistoryBanFragment::new);
        addFragment("SERVICE_HISTORY_DETAILS", ServiceHistoryDetailFragment::new);
        // Two keys carry a KEY_ prefix and three do not, so callers must use exactly these
        // spellings.
        addFragment("KEY_SERVICE_HISTORY_VIN", ServiceHistoryInputVinFragment::new);
        addFragment("KEY_SERVICE_HISTORY_CHOOSE_PERIOD", ServiceHistoryPeriodSelectFragment::new);
    }
}

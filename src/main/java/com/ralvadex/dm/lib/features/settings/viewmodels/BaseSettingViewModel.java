package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

/**
 * Base of the settings screens: the error view's retry button calls retry, which a screen that
 * loads its settings overrides to load them again.
 */
public class BaseSettingViewModel extends BaseViewModel {

    public BaseSettingViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
    }

    public void retry() {
    }
}

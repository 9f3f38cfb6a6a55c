package com.ralvadex.dm.lib.features.dealers.activities;

import androidx.fragment.app.Fragment;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

/**
 * Makes the fragment of one chapter (tab) of the dealers hub.
 */
public interface DealersHubFragmentProvider {
    Fragment provide(BaseActivity activity);
}

package com.ralvadex.dm.lib.commons.routing;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment;

/**
 * Makes a new fragment for a screen key each time it is shown.
 */
public interface FragmentProvider {
    BaseFragment provideFragment();
}

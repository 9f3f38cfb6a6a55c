package com.ralvadex.dm.lib.commons.di.fragment;

import com.ralvadex.dm.lib.commons.di.BaseModule;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;

/**
 * Bindings of one fragment's scope.
 */
public class FragmentModule extends BaseModule {

    protected final BaseFragment fragment;

    public FragmentModule(BaseFragment fragment) {
        this.fragment = fragment;
        bind(BaseFragment.class).toInstance(fragment);
    }
}

/*
 * Shows the city picker full screen with no toolbar, over the empty layout that
 * getContentLayoutResourceId gives the base activity.
 */
package com.ralvadex.dm.lib.features.profile.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.profile.fragments.SelectCityFragment;

/**
 * Hosts the city picker; the picked city is returned as the activity's result.
 */
public class SelectCityActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a first start. After recreation the fragment manager
        // restores the picker, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, new SelectCityFragment())
                    .commit();
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}

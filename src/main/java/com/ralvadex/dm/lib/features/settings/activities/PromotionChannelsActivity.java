/*
 * Hosts the promotion channels screen in an empty layout with no toolbar. It hands the injected
 * settings navigator to the base activity and asks the router to replace the current screen with
 * the promotion channels key.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.settings.routing.SettingsNavigator;

import javax.inject.Inject;

public class PromotionChannelsActivity extends BaseActivity {

    @Inject
    MainRouter router;

    @Inject
    SettingsNavigator settingsNavigator;

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(settingsNavigator);
        // Only on first creation: after recreation savedInstanceState is non-null, and the
        // restored screen is kept instead of being routed to again.
        if (savedInstanceState == null) {
            router.replaceScreen(Screens.SETTINGS.KEY_PROMOTION_CHANNELS_SCREEN);
        }
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}

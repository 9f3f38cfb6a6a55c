/*
 * Hosts the dealer chat in an empty layout with no toolbar. On a first creation the injected
 * router either opens the chat screen directly, when the intent extras hold a dealer under
 * Screens.DEALERS.DEALER, or opens the dealer picker. Both screens get the same extras. The
 * dealers module supplies the navigator and the router. A back press goes first to the fragment
 * shown in R.id.content.
 */
package com.ralvadex.dm.lib.features.chat.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.dealers.routing.DealersChatNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Chat with a dealer. Opened with a dealer (Screens.DEALERS.createChat) it shows the chat at once;
 * without one, the user first picks the dealer.
 */
public class DealerChatActivity extends BaseActivity {

    @Inject
    DealersChatNavigator navigator;

    @Inject
    MainRouter router;

    @Override
    protected Module createModule() {
        return getModulesProvider().getDealersModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        // Routes only on a first creation: after a recreation the fragment manager has already
        // restored the shown screen, and routing again would replace it.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null && extras.containsKey(Screens.DEALERS.DEALER)) {
                // The whole extras bundle is passed on, so the chat screen reads the dealer from
                // the same key.
                router.replaceScreen(Screens.DEALERS.KEY_CHAT_MAIN, extras);
            } else {
                // extras may be null here, and it is passed on as it is.
                router.replaceScreen(Screens.DEALERS.KEY_SELECT_DEALER, extras);
            }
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

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.content);
        // A BaseFragment returning true has consumed the press, so the activity does not go back.
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}

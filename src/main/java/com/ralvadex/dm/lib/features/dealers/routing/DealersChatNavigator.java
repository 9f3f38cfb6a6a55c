/*
 * Navigator for the dealer chat flow, placing screens in R.id.content. createFragment maps the
 * select-dealer and chat-main keys to their fragments and passes any other key to BaseNavigator.
 */
package com.ralvadex.dm.lib.features.dealers.routing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.chat.fragments.DealerChatFragment;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersChatViewModel;

import javax.inject.Inject;

public class DealersChatNavigator extends BaseNavigator {

    /**
     * Set by the member injector after the constructor has run, so it is null during construction.
     */
    @Inject DealersChatViewModel chatDealersViewModel;

    @Inject
    public DealersChatNavigator(BaseActivity activity) {
        super(activity, R.id.content);
    }

    @Override
    protected Fragment createFragment(String key, Object payload) {
        // key must not be null, since equals is called on it.
        if(key.equals(Screens.DEALERS.KEY_SELECT_DEALER))
            return new SelectDealerFragment();
        if(key.equals(Screens.DEALERS.KEY_CHAT_MAIN))
            return new DealerChatFragment().withArguments((Bundle) payload);
        return super.createFragment(key, payload);
    }
}

/*
 * Routes the settings feature between four fragment screens by registering each with BaseNavigator
 * under a string key, paired with a constructor reference. Callers navigate by key, so these
 * strings must match the ones used elsewhere character for character.
 */
package com.ralvadex.dm.lib.features.settings.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment;
import com.ralvadex.dm.lib.features.settings.fragments.CarSettingsFragment;
import com.ralvadex.dm.lib.features.settings.fragments.PromotionChannelsFragment;

import javax.inject.Inject;

public class SettingsNavigator extends BaseNavigator {

    @Inject
    protected SettingsNavigator(BaseActivity baseActivity) {
        // R.id.content is the container into which BaseNavigator places the registered fragments;
        // registering in the constructor makes every key usable as soon as the navigator is
        // injected.
        super(baseActivity, R.id.content);

        // Register screens
        addFragment("KEY_CAR_SETINGS", CarSettingsFragment::new);
        addFragment("KEY_POO_NOTIFICATION", ProofOfOwnershipNotificationFragment::new);
        addFragment("KEY_MEMBERSHIP_STATE_NOTIFICATION", MembershipStateNotificationFragment::new);
        addFragment("KEY_PROMOTION_CHANNELS_SCREEN", PromotionChannelsFragment::new);
    }
}

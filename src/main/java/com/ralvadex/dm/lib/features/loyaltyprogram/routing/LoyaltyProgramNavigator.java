/*
 * Registers the loyalty-program screens with the shared navigator base so that each can be opened
 * by a string key and placed in the activity's R.id.content container.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.loyaltyprogram.fragments.AddBonusCardFragment;
import com.ralvadex.dm.lib.features.loyaltyprogram.fragments.BonusCardDetailFragment;
import com.ralvadex.dm.lib.features.loyaltyprogram.fragments.BonusCardProgramInfoFragment;

import javax.inject.Inject;

public class LoyaltyProgramNavigator extends BaseNavigator {

    @Inject
    protected LoyaltyProgramNavigator(BaseActivity appCompatActivity) {
        // The base receives the injected activity and the container id that holds all four
        // registered fragments.
        super(appCompatActivity, R.id.content);
        // Each key is stored with a constructor reference rather than a fragment instance. The
        // dealer picker comes from the dealers feature, under a key in this feature's namespace.
        addFragment("KEY_LOYALTY_PROGRAM_ADD_BONUS_CARD", AddBonusCardFragment::new);
        addFragment("KEY_LOYALTY_PROGRAM_CARD_DETAILS", BonusCardDetailFragment::new);
        addFragment("KEY_LOYALTY_PROGRAM_BONUS_CARD_PROGRAM_INFO", BonusCardProgramInfoFragment::new);
        addFragment("KEY_LOYALTY_DEALER_SELECT", SelectDealerFragment::new);
    }
}

/*
 * Wraps MainRouter with the moves between loyalty screens: going forward to add, info or dealer
 * select, replacing after a card is added, and leaving.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;

import javax.inject.Inject;

/**
 * Routes the screens of the loyalty programme inside its activity.
 */
public class LoyaltyProgramWizard {

    private final MainRouter router;

    @Inject
    public LoyaltyProgramWizard(MainRouter router) {
        this.router = router;
    }

    public void openAddBonusCard() {
        router.navigateTo(Screens.LOYALTY_PROGRAM.KEY_LOYALTY_PROGRAM_ADD_BONUS_CARD);
    }

    /**
     * A card just added replaces the add form with its details.
     */
    public void onBonusCardAdded() {
        // backTo runs before replaceScreen, so the card-details screen replaces whatever backTo
        // leaves on top rather than the screen that called this.
        router.backTo(null);
        router.replaceScreen(Screens.LOYALTY_PROGRAM.KEY_LOYALTY_PROGRAM_CARD_DETAILS);
    }

    public void openCardInfo(String description) {
        Bundle bundle = new Bundle();
        // The description travels in the bundle under BUNDLE_CARD_DESCRIPTION exactly as given,
        // null included.
        bundle.putString(Screens.LOYALTY_PROGRAM.BUNDLE_CARD_DESCRIPTION, description);
        router.navigateTo(Screens.LOYALTY_PROGRAM.KEY_LOYALTY_PROGRAM_BONUS_CARD_PROGRAM_INFO, bundle);
    }

    public void openDealerSelect() {
        router.navigateTo(Screens.LOYALTY_PROGRAM.KEY_LOYALTY_DEALER_SELECT);
    }

    public void exit() {
        router.exit();
    }
}

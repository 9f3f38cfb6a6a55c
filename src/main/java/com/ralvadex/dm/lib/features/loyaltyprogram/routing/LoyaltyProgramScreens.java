/*
 * Builds ScreenStruct entries that all target KEY_LOYALTY_PROGRAM and differ only in the
 * start-screen key put in their bundle. The fields are instance constants read through one shared
 * instance, and each create method passes one of the programme's screen keys to
 * createLoyaltyProgram.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

/**
 * Screen keys of the loyalty programme, read through Screens.LOYALTY_PROGRAM. Every entry opens
 * the programme's activity, which starts on the screen named under BUNDLE_START_SCREEN.
 */
public class LoyaltyProgramScreens {

    /**
     * KEY_LOYALTY_DEALER_SELECT has no create method here and is reached only through navigation
     * inside the activity.
     */
    public final String KEY_LOYALTY_PROGRAM = "KEY_LOYALTY_PROGRAM";
    public final String KEY_LOYALTY_PROGRAM_ADD_BONUS_CARD = "KEY_LOYALTY_PROGRAM_ADD_BONUS_CARD";
    public final String KEY_LOYALTY_PROGRAM_CARD_DETAILS = "KEY_LOYALTY_PROGRAM_CARD_DETAILS";
    public final String KEY_LOYALTY_PROGRAM_BONUS_CARD_PROGRAM_INFO = "KEY_LOYALTY_PROGRAM_BONUS_CARD_PROGRAM_INFO";
    public final String KEY_LOYALTY_DEALER_SELECT = "KEY_LOYALTY_DEALER_SELECT";

    public final String BUNDLE_START_SCREEN = "BUNDLE_START_SCREEN";
    public final String BUNDLE_CARD_DESCRIPTION = "BUNDLE_CARD_DESCRIPTION";

    public ScreenStruct createAddCard() {
        return createLoyaltyProgram(KEY_LOYALTY_PROGRAM_ADD_BONUS_CARD);
    }

    public ScreenStruct createCardDetail() {
        return createLoyaltyProgram(KEY_LOYALTY_PROGRAM_CARD_DETAILS);
    }

    public ScreenStruct createInfo() {
        return createLoyaltyProgram(KEY_LOYALTY_PROGRAM_BONUS_CARD_PROGRAM_INFO);
    }

    /**
     * A new Bundle is made on each call, so returned structs never share arguments.
     */
    private ScreenStruct createLoyaltyProgram(String startScreen) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_START_SCREEN, startScreen);
        return new ScreenStruct(KEY_LOYALTY_PROGRAM, bundle);
    }
}

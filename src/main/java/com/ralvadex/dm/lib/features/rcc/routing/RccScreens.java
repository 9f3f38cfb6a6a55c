/*
 * Builds the ScreenStruct that opens the rcc screen by its key.
 */
package com.ralvadex.dm.lib.features.rcc.routing;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

public class RccScreens {

    /**
     * The only key here, and createRcc uses it.
     */
    public final String KEY_RCC = "KEY_RCC";

    public ScreenStruct createRcc() {
        return new ScreenStruct(KEY_RCC);
    }
}

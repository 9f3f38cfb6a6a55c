/*
 * Keys of the help and support routes. The two factory methods wrap a key in a ScreenStruct
 * without arguments, while the main key is passed directly as a route key.
 */
package com.ralvadex.dm.lib.features.helpandsupport.routing;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

public class HelpAndSupportScreens {

    public final String KEY_HELP_AND_SUPPORT = "KEY_HELP_AND_SUPPORT";
    public final String KEY_HELP_AND_SUPPORT_MAIN = "KEY_HELP_AND_SUPPORT_MAIN";
    public final String KEY_HELP_AND_SUPPORT_UNAVAILABLE = "KEY_HELP_AND_SUPPORT_UNAVAILABLE";

    public ScreenStruct createHelpAndSupport() {
        return new ScreenStruct(KEY_HELP_AND_SUPPORT);
    }

    public ScreenStruct createHelpAndSupportUnavailable() {
        return new ScreenStruct(KEY_HELP_AND_SUPPORT_UNAVAILABLE);
    }
}

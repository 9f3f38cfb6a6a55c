package com.ralvadex.dm.lib.features.profile.routing;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

/**
 * The user profile screen, opened from the menu and the settings.
 */
public class UserProfileScreens {

    public final String KEY_USER_PROFILE = "KEY_USER_PROFILE";

    public ScreenStruct createUserProfile() {
        return new ScreenStruct(KEY_USER_PROFILE);
    }
}

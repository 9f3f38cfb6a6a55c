package com.ralvadex.dm.lib.features.auth.logic;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

/**
 * An auth flow: the activity that hosts it routes to the screen this gives first.
 */
public interface Flow {
    Single<ScreenStruct> getStartScreen();
}

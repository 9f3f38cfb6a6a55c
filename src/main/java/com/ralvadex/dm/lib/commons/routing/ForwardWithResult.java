package com.ralvadex.dm.lib.commons.routing;

import ru.terrakok.cicerone.commands.Forward;

/**
 * Opens the activity of the key for a result; the result comes back to the current activity's
 * onActivityResult with requestCode.
 */
public class ForwardWithResult extends Forward {

    public final int requestCode;

    public ForwardWithResult(String screenKey, Object transitionData, int requestCode) {
        super(screenKey, transitionData);
        this.requestCode = requestCode;
    }
}

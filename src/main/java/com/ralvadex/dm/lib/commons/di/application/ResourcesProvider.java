package com.ralvadex.dm.lib.commons.di.application;

import androidx.annotation.StringRes;

/**
 * The app's resources for classes that hold no Context.
 */
public interface ResourcesProvider {

    String getString(@StringRes int resId);

    /**
     * The id of the resource of the given name and type ("string", "drawable"...), or 0 if none.
     */
    int getIdentifier(String name, String type);
}

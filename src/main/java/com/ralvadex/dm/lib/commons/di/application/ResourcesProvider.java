package com.ralvadex.dm.lib.commons.di.application;

import android.content.res.Resources;

import androidx.annotation.StringRes;

/**
 * The app's resources for classes that hold no Context.
 */
public interface ResourcesProvider {

    String getString(@StringRes int resId);

    String getString(@StringRes int resId, Object... formatArgs);

    Resources getResources();

    /**
     * The id of the resource of the given name and type ("string", "drawable"...), or 0 if none.
     */
    int getIdentifier(String name, String type);
}

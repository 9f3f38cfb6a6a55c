package com.ralvadex.dm.lib.commons.di.activity;

import android.app.Activity;
import android.content.Context;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.BaseModule;

/**
 * Bindings of one activity's scope: the activity itself, also as the plain Context of its screens.
 */
public class ActivityModule extends BaseModule {

    protected final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
        bind(BaseActivity.class).toInstance(activity);
        bind(Activity.class).toInstance(activity);
        bind(Context.class).toInstance(activity);
    }
}

package com.ralvadex.dm.lib.commons.di.application;

import android.content.Context;
import android.content.res.Resources;

import com.ralvadex.dm.lib.commons.di.ApplicationContext;

import javax.inject.Inject;

public class ResourcesProviderImp implements ResourcesProvider {

    private final Context context;

    @Inject
    public ResourcesProviderImp(@ApplicationContext Context context) {
        this.context = context;
    }

    @Override
    public String getString(int resId) {
        return context.getString(resId);
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    @Override
    public Resources getResources() {
        return context.getResources();
    }

    @Override
    public int getIdentifier(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}

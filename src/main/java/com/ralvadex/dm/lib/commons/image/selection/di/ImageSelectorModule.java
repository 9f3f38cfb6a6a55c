package com.ralvadex.dm.lib.commons.image.selection.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.image.selection.viewmodels.ImageSelectorViewModel;

/**
 * Bindings of the image selector screen.
 */
public class ImageSelectorModule extends ActivityModule {

    public ImageSelectorModule(BaseActivity activity) {
        super(activity);

        // One view model per screen, so the camera file made for the capture intent is the one
        // read back when the result arrives.
        bind(ImageSelectorViewModel.class).singletonInScope();
    }
}

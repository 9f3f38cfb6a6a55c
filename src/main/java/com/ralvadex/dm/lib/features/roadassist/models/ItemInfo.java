package com.ralvadex.dm.lib.features.roadassist.models;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

/**
 * A notice at the top of the roadside assistance list: an icon, a title, a subtitle (0 for none)
 * and, while something is pending, a progress bar.
 */
public class ItemInfo extends ModelAbstract {

    @DrawableRes private final int iconResId;
    @StringRes private final int titleResId;
    @StringRes private final int subtitleResId;
    private final Object[] titleArgs;
    private boolean showProgress;

    public ItemInfo(@DrawableRes int iconResId, @StringRes int titleResId, @StringRes int subtitleResId, Object... titleArgs) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
        this.titleArgs = titleArgs;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getSubtitleResId() {
        return subtitleResId;
    }

    /**
     * The format arguments of the title.
     */
    public Object[] getTitleArgs() {
        return titleArgs;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }
}

package com.ralvadex.dm.lib.features.profile;

import com.ralvadex.dm.lib.commons.sys.DoneCallback;

/**
 * The host of an edit fragment: its toolbar title, its save item and the save/cancel actions.
 */
public interface UserEditHandler {
    void setTitle(String title);

    void setSaveMenuItemEnable(boolean enable);

    void setDoneCallback(DoneCallback doneCallback);
}

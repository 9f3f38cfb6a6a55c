package com.ralvadex.dm.lib.features.auth.ui.name;

import com.melvitec.sdk.model.UserTitle;

import java.util.List;

/**
 * Asks the screen to offer these titles for the user to pick one.
 */
public class ShowTitleSelectionEvent {
    public final List<UserTitle> titles;

    public ShowTitleSelectionEvent(List<UserTitle> titles) {
        this.titles = titles;
    }
}

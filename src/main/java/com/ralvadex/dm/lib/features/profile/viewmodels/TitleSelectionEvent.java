package com.ralvadex.dm.lib.features.profile.viewmodels;

import com.melvitec.sdk.model.UserTitle;

import java.util.List;

/**
 * Asks the name editor to offer these titles for the user to pick one.
 */
public class TitleSelectionEvent {
    public final List<UserTitle> titles;

    public TitleSelectionEvent(List<UserTitle> titles) {
        this.titles = titles;
    }
}

package com.ralvadex.dm.lib.commons.adapters.rendererrecycler.button;

/**
 * A list item drawn as a button with this title.
 */
public class ButtonTitle {
    private final String title;

    public ButtonTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

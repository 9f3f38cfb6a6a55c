package com.ralvadex.dm.lib.features.dealers.data.model.local;

/**
 * A titled web link, e.g. a dealer's web shop.
 */
public class Link {
    private final String title;
    private final String link;

    public Link(String title, String link) {
        this.title = title;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}

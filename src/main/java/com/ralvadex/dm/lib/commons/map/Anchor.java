package com.ralvadex.dm.lib.commons.map;

/**
 * The point of a marker's icon that sits on the marker's position.
 */
public enum Anchor {
    CENTER("center"),
    LEFT("left"),
    RIGHT("right"),
    TOP("top"),
    BOTTOM("bottom"),
    TOP_LEFT("top-left"),
    TOP_RIGHT("top-right"),
    BOTTOM_LEFT("bottom-left"),
    BOTTOM_RIGHT("bottom-right");

    private final String anchor;

    Anchor(String anchor) {
        this.anchor = anchor;
    }

    /**
     * The anchor's name as map styles spell it.
     */
    public String getAnchor() {
        return anchor;
    }
}

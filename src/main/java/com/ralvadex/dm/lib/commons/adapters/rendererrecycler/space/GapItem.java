package com.ralvadex.dm.lib.commons.adapters.rendererrecycler.space;

/**
 * A list item drawn as empty space.
 */
public class GapItem {
}

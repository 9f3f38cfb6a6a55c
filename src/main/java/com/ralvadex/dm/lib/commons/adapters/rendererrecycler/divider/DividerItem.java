package com.ralvadex.dm.lib.commons.adapters.rendererrecycler.divider;

/**
 * A list item drawn as a thin horizontal line.
 */
public class DividerItem {
}

package com.ralvadex.dm.lib.commons.image.selection.routing;

/**
 * Screen key of the image selector; the picked file comes back under result code 1000.
 */
public class ImageSelectorScreens {

    public final String KEY_IMAGE_SELECTOR = "KEY_IMAGE_SELECTOR";
}

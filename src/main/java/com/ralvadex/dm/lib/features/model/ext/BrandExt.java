/*
 * Picks an image for a Brand, preferring the full image and falling back to the small one. It also
 * gives that image's URL.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.ImageInfo;

/**
 * Class represents helper methods for Brand class
 */
public class BrandExt {

    @Nullable
    public static String getBrandImageUrl(@Nullable Brand brand) {
        ImageInfo brandImage = getBrandImage(brand);
        // A null brand, or one with neither image, yields null here instead of throwing.
        return brandImage != null ? brandImage.getUrl() : null;
    }

    @Nullable
    public static ImageInfo getBrandImage(@Nullable Brand brand) {
        if (brand == null) return null;

        ImageInfo image = brand.getImage();
        // The small image is used only when getImage() is null.
        return image != null ? image : brand.getSmallImage();
    }
}

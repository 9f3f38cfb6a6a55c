/*
 * Turns a list of ImageInfo into pager pages, one new ImageView per page that fills the container
 * and is center-cropped. Each page is loaded through ImageDownloadHelper.loadFullWidthImage,
 * together with the optional placeholder. The ImageView serves as its own page key, and both
 * isViewFromObject and destroyItem rely on that.
 */
package com.ralvadex.dm.lib.commons.image.view.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;

import java.util.List;

/**
 * One full-size image a page, loaded from the image's url. The placeholder shows until the image
 * arrives.
 */
public class BaseGalleryAdapter extends PagerAdapter {

    private final Context context;
    private final List<ImageInfo> images;
    /**
     * Null when the two-argument constructor is used. It is passed to the loader unchanged.
     */
    @Nullable
    private final Drawable placeHolder;

    public BaseGalleryAdapter(Context context, List<ImageInfo> images) {
        this(context, images, null);
    }

    public BaseGalleryAdapter(Context context, List<ImageInfo> images, @Nullable Drawable placeHolder) {
        this.context = context;
        this.images = images;
        this.placeHolder = placeHolder;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is built from the stored context rather than from the container's context.
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and crops what overflows, so edges of the image may be
        // hidden.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView);
        ImageDownloadHelper.loadFullWidthImage(imageView, images.get(position), placeHolder);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the ImageView that instantiateItem added for this page.
        container.removeView((View) object);
    }
}

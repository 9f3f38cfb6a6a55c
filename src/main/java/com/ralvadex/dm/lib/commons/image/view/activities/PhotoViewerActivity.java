/*
 * Reads a photo list from the intent, trying EXTRA_PHOTOS first, then EXTRA_FILES, then an empty
 * list, and shows it in a black ViewPager built in code as the whole content view. The nested
 * PhotosAdapter makes one ImageView per page on demand and passes each item to
 * ImageDownloadHelper. A File is loaded from disk and an ImageInfo by its url, while items of any
 * other type leave their page blank. The adapter is attached before the start index is applied, so
 * the jump lands on a pager that already has its pages.
 */
package com.ralvadex.dm.lib.commons.image.view.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the photos given in the intent: server images under EXTRA_PHOTOS or local
 * files under EXTRA_FILES (both Serializable lists), opened at EXTRA_START_INDEX.
 */
public class PhotoViewerActivity extends BaseActivity {

    /**
     * Keys for the intent extras. When both lists are present, only the one under EXTRA_PHOTOS is
     * shown.
     */
    public static final String EXTRA_PHOTOS = "photos";
    public static final String EXTRA_FILES = "files";
    public static final String EXTRA_START_INDEX = "start_index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A value under this key that is not a List makes the cast throw ClassCastException.
        List<?> photos = (List<?>) getIntent().getSerializableExtra(EXTRA_PHOTOS);
        if (photos == null) {
            photos = (List<?>) getIntent().getSerializableExtra(EXTRA_FILES);
        }
        // With the empty list, getCount returns zero and the pager shows nothing instead of
        // failing on null.
        if (photos == null) {
            photos = new ArrayList<>();
        }

        ViewPager viewPager = new ViewPager(this);
        // Views need an id for the platform to save and restore their state, and a pager made in
        // code has none.
        viewPager.setId(View.generateViewId());
        viewPager.setBackgroundColor(Color.BLACK);
        // The adapter is set before setCurrentItem below, so the start index is applied to a pager
        // that already knows its page count.
        viewPager.setAdapter(new PhotosAdapter(photos));
        setContentView(viewPager);

        // An index outside the list is clamped by the pager.
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_START_INDEX, 0), false);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    private static class PhotosAdapter extends PagerAdapter {

        /**
         * Elements may be File or ImageInfo. The list is held by reference, not copied.
         */
        private final List<?> photos;

        PhotosAdapter(List<?> photos) {
            this.photos = photos;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a plain identity
            // check is enough here.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page is added to the container before it is returned, as PagerAdapter requires.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            Object photo = photos.get(position);
            // File is checked first. Any other element type leaves the ImageView empty.
            if (photo instanceof File) {
                ImageDownloadHelper.loadImage(imageView, (File) photo);
            } else if (photo instanceof ImageInfo) {
                ImageDownloadHelper.loadImage(imageView, ((ImageInfo) photo).getUrl());
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the ImageView returned by instantiateItem, so it can be removed directly.
            container.removeView((View) object);
        }
    }
}

package com.ralvadex.dm.lib.commons.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.commons.image.view.activities.PhotoViewerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The full-screen photo viewer, for server images or local files.
 */
public class UtilityScreens {
    public final String KEY_PHOTO_VIEWER = "KEY_PHOTO_VIEWER";

    public ScreenStruct createPhotoViewerScreen(ImageInfo image) {
        return createPhotoViewerScreen(Collections.singletonList(image));
    }

    public ScreenStruct createPhotoViewerScreen(List<ImageInfo> images) {
        return createPhotoViewerScreen(images, 0, false);
    }

    /**
     * Opens at startIndex. fromArticle tells that the images come from a news article or offer; the
     * viewer shows them the same way.
     */
    public ScreenStruct createPhotoViewerScreen(List<ImageInfo> images, int startIndex, boolean fromArticle) {
        Bundle args = new Bundle();
        args.putSerializable(PhotoViewerActivity.EXTRA_PHOTOS, new ArrayList<>(images));
        args.putInt(PhotoViewerActivity.EXTRA_START_INDEX, startIndex);
        return new ScreenStruct(KEY_PHOTO_VIEWER, args);
    }

    public ScreenStruct createPhotoFileViewerScreen(File file) {
        return createPhotoFileViewerScreen(Collections.singletonList(file));
    }

    public ScreenStruct createPhotoFileViewerScreen(List<File> files) {
        Bundle args = new Bundle();
        args.putSerializable(PhotoViewerActivity.EXTRA_FILES, new ArrayList<>(files));
        return new ScreenStruct(KEY_PHOTO_VIEWER, args);
    }
}

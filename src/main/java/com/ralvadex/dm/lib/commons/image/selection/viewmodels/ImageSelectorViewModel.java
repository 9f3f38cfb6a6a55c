package com.ralvadex.dm.lib.commons.image.selection.viewmodels;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.image.ImageProcessor;
import com.ralvadex.dm.lib.commons.image.selection.models.FileResult;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

/**
 * Makes the file the camera writes into and turns a picker result into a prepared image file.
 */
public class ImageSelectorViewModel {

    private final ImageProcessor imageProcessor;
    @Nullable
    private File cameraFile;

    @Inject
    public ImageSelectorViewModel(ImageProcessor imageProcessor) {
        this.imageProcessor = imageProcessor;
    }

    /**
     * Creates the target file of the camera intent and keeps it for obtainFile.
     */
    public File getFile() throws IOException {
        cameraFile = imageProcessor.createFile();
        return cameraFile;
    }

    /**
     * A result carrying a content uri comes from the gallery; one without (the camera writes into
     * the file given in the intent) is the camera photo.
     */
    public Single<FileResult> obtainFile(@Nullable Intent data) {
        Uri uri = data != null ? data.getData() : null;
        if (uri != null) {
            return imageProcessor.processFromGallery(uri)
                    .map(file -> new FileResult(file, false))
                    .subscribeOn(Schedulers.io());
        }
        if (cameraFile == null) {
            return Single.error(new IOException("No camera file"));
        }
        return imageProcessor.processFromCamera(cameraFile)
                .map(file -> new FileResult(file, true))
                .subscribeOn(Schedulers.io());
    }
}

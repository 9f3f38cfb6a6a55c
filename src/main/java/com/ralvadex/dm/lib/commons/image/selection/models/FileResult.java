package com.ralvadex.dm.lib.commons.image.selection.models;

import java.io.File;

/**
 * A picked image file and whether it was taken with the camera.
 */
public class FileResult {

    public final File file;
    public final boolean isFromCamera;

    public FileResult(File file, boolean isFromCamera) {
        this.file = file;
        this.isFromCamera = isFromCamera;
    }
}

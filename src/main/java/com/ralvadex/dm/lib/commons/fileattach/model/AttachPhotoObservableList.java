/*
 * A photo list used by the attachment view models, with a readiness check and a lookup by
 * underlying file.
 */
package com.ralvadex.dm.lib.commons.fileattach.model;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.model.ObservableList;

public class AttachPhotoObservableList extends ObservableList<AttachedPhoto> {

    /**
     * True only when the list is not empty and no photo is ERROR or LOADING. A list holding only
     * NOT_LOADED or LOADED photos passes.
     */
    public boolean isCorrectAttachedFiles() {
        return !isEmpty() && !AttachedPhoto.isSomePhotoFailed(this) && !AttachedPhoto.isSomePhotosLoading(this);
    }

    /**
     * Matches by File equality alone, so entries built from an ImageInfo or a URL, whose file is
     * null, are never found. Returns the first match, or -1.
     */
    public int indexByFile(@Nullable AttachedPhoto file) {
        if (file == null) {
            return -1;
        }

        for (int i = 0; i < size(); i++) {
            AttachedPhoto f = get(i);
            if (f.getFile() != null && f.getFile().equals(file.getFile())) {
                return i;
            }
        }

        return -1;
    }

}

/*
 * Models one attachment, which may start from a local File, an ImageInfo or a URL string, together
 * with its upload state. Static helpers convert between lists of photos and lists of files, images
 * or ids, and scan a list for failed or loading entries. The list conversions run a blocking
 * RxJava chain over an in-memory iterable, so they return synchronously and keep input order.
 */
package com.ralvadex.dm.lib.commons.fileattach.model;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.NamedImageInfo;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AttachedPhoto {

    private ImageInfo image;

    private String name;

    private File file;

    /**
     * A new photo starts NOT_LOADED. The view models move it to LOADING, then to LOADED or ERROR.
     */
    private State state = State.NOT_LOADED;

    public enum State {
        NOT_LOADED, LOADING, LOADED, ERROR
    }

    public AttachedPhoto(ImageInfo image) {
        this.image = image;
    }

    public AttachedPhoto(File file) {
        this.file = file;
    }

    /**
     * Only the URL is wrapped; null is passed for the other two ImageInfo constructor arguments.
     */
    public AttachedPhoto(String url) {
        this.image = new ImageInfo(url, null, null);
    }

    public ImageInfo getImage() {
        return image;
    }

    public void setImage(ImageInfo image) {
        this.image = image;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public boolean isPhotoLoaded() {
        return state == State.LOADED;
    }

    public boolean isPhotoLoading() {
        return state == State.LOADING;
    }

    public boolean isPhotoFailed() {
        return state == State.ERROR;
    }

    public static List<AttachedPhoto> fromFiles(List<File> files) {
        List<AttachedPhoto> attachedPhotos = new ArrayList<>();
        for (File file : files) {
            attachedPhotos.add(new AttachedPhoto(file));
        }
        return attachedPhotos;
    }

    public static List<AttachedPhoto> fromImages(List<? extends ImageInfo> images) {
        List<AttachedPhoto> attachedPhotos = new ArrayList<>();
        for (ImageInfo image : images) {
            attachedPhotos.add(new AttachedPhoto(image));
        }
        return attachedPhotos;
    }

    public static List<AttachedPhoto> fromImageIds(List<String> images) {
        List<AttachedPhoto> attachedPhotos = new ArrayList<>();
        for (String image : images) {
            attachedPhotos.add(new AttachedPhoto(image));
        }
        return attachedPhotos;
    }

    /**
     * Photos without a file are skipped, so the result can be shorter than the input.
     */
    public static List<File> toFiles(List<AttachedPhoto> photos) {
        return Observable.fromIterable(photos)
                .filter(item -> item.getFile() != null)
                .map(AttachedPhoto::getFile)
                .toList()
                .blockingGet();
    }

    public static List<ImageInfo> toImages(List<AttachedPhoto> photos) {
        return Observable.fromIterable(photos)
                .filter(item -> item.getImage() != null)
                .map(AttachedPhoto::getImage)
                .toList()
                .blockingGet();
    }

    /**
     * Every photo that has an image contributes its id, whatever its state. getUploadedPhotosIds
     * also requires LOADED.
     */
    public static List<String> toIds(List<AttachedPhoto> photos) {
        return Observable.fromIterable(photos)
                .filter(item -> item.getImage() != null)
                .map(item -> item.getImage().getId())
                .toList()
                .blockingGet();
    }

    public static List<String> getUploadedPhotosIds(List<AttachedPhoto> photos) {
        return Observable.fromIterable(photos)
                .filter(item -> item.getImage() != null && item.isPhotoLoaded())
                .map(item -> item.getImage().getId())
                .toList()
                .blockingGet();
    }

    /**
     * Scans the whole list without stopping early. An empty list gives false.
     */
    public static boolean isSomePhotoFailed(List<AttachedPhoto> photos) {
        boolean failed = false;
        for (AttachedPhoto photo : photos) {
            failed |= photo.isPhotoFailed();
        }
        return failed;
    }

    public static List<AttachedPhoto> getSomePhotoFailed(List<AttachedPhoto> photos) {
        List<AttachedPhoto> failedPhotos = new ArrayList<>();
        for (AttachedPhoto photo : photos) {
            if (photo.isPhotoFailed()) {
                failedPhotos.add(photo);
            }
        }
        return failedPhotos;
    }

    public static boolean isSomePhotosLoading(List<AttachedPhoto> photos) {
        for (AttachedPhoto photo : photos) {
            if (photo.isPhotoLoading()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Two photos are equal when they share a non-null equal file or a non-null equal image. A
     * file-only photo and an image-only photo are never equal, because neither side has both
     * fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (!(o instanceof AttachedPhoto)) {
            return false;
        }

        AttachedPhoto lhs = (AttachedPhoto) o;
        return (this.file != null && this.file.equals(lhs.file))
                || (this.image != null && this.image.equals(lhs.image));
    }

    public void setName(String newName) {
        this.name = newName;
    }

    /**
     * Priority: a NamedImageInfo's file name first, then a name from setName, then the file's
     * name, otherwise null. For example, a camera photo named through setName reports the server's
     * file name once its upload stores a NamedImageInfo image.
     */
    public String getName() {
        if (image instanceof NamedImageInfo) {
            return ((NamedImageInfo) image).getFileName();
        } else if (this.name != null) {
            return this.name;
        } else if (file != null) {
            return file.getName();
        } else {
            return null;
        }
    }

}

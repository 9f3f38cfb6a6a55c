/*
 * Adds a file name, mapped by Gson from the key fileName, to the source, type and size held by
 * ImageInfo. Equality needs the same class, equal ImageInfo state through super.equals, and an
 * equal file name. hashCode mixes the parent hash with the file name to stay consistent with that.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class NamedImageInfo extends ImageInfo {

    @SerializedName("fileName")
    @NonNull
    private String fileName;

    public NamedImageInfo() {}

    public NamedImageInfo(@NonNull String src, @NonNull String type, @NonNull Double sizeKb,
                          @NonNull String fileName) {

        // The parent stores src, type and sizeKb; this constructor only adds fileName.
        super(src, type, sizeKb);

        this.fileName = fileName;

    }

    @NonNull
    public String getFileName() {
        return fileName;
    }

    public void setFileName(@NonNull String fileName) {
        this.fileName = fileName;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;
        // The inherited fields are compared by ImageInfo.equals, so any change there also changes
        // equality for this class.
        if (!super.equals(object))
            return false;
        NamedImageInfo that = (NamedImageInfo) object;
        // Calls equals on this object's fileName directly, so an instance whose fileName is still
        // null throws NullPointerException here instead of returning false.
        return fileName.equals(that.fileName);
    }

    @Override
    public int hashCode() {
        // Combines super.hashCode with fileName so that objects equal under equals hash alike;
        // Objects.hash accepts a null fileName.
        return Objects.hash(super.hashCode(), fileName);
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only fileName, not the inherited src, type or size.
        return "NamedImageInfo{" + "fileName='" + fileName + '\'' + '}';
    }
}

/*
 * Names a push type by typeId within a groupId, with an optional LocalizedResource description,
 * all bound to JSON keys by Gson. The three-argument constructor sets every field at once; the
 * no-arg one leaves them null for a deserializer to fill. There is no equals override, so lists of
 * PushType match entries only by reference.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushType implements Serializable {
    @SerializedName("typeId")
    @NonNull
    private String typeId;
    @SerializedName("groupId")
    @NonNull
    private String groupId;
    /**
     * Nullable, unlike the two ids: toString still prints it, giving description='null' when no
     * description was sent.
     */
    @SerializedName("description")
    @Nullable
    private LocalizedResource description;

    public PushType() {
    }

    public PushType(@NonNull String typeId, @NonNull String groupId, @Nullable LocalizedResource description) {
        this.typeId = typeId;
        this.groupId = groupId;
        this.description = description;
    }

    @NonNull
    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(@NonNull String typeId) {
        this.typeId = typeId;
    }

    @NonNull
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(@NonNull String groupId) {
        this.groupId = groupId;
    }

    @Nullable
    public LocalizedResource getDescription() {
        return description;
    }

    public void setDescription(@Nullable LocalizedResource description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "PushType {" +
                "typeId='" + getTypeId() + '\'' +
                ", groupId='" + getGroupId() + '\'' +
                ", description='" + getDescription() + '\'' +
                '}';
    }
}

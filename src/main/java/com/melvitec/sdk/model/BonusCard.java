package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Read-only bonus card model: id, number and content are marked non-null, while the amount and the
 * level may be missing. The level is a nested BonusCardLevel read from the "level" key.
 */
public class BonusCard implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("number")
    @NonNull
    private String number;

    /**
     * Boxed Double, so a missing amount stays null rather than reading as 0.0.
     */
    @SerializedName("amount")
    @Nullable
    private Double amount;

    @SerializedName("content")
    @NonNull
    private String content;

    @SerializedName("level")
    @Nullable
    private BonusCardLevel level;

    public BonusCard() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getNumber() {
        return number;
    }

    @Nullable
    public Double getAmount() {
        return amount;
    }

    @NonNull
    public String getContent() {
        return content;
    }

    @Nullable
    public BonusCardLevel getLevel() {
        return level;
    }
}

/*
 * Search result for news or specials that adds content, title, feed title visibility and an
 * optional date to what ImageSearchItem carries; Gson sets all of them.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.ZonedDateTime;

public class NewsSpecialSearchItem extends ImageSearchItem {

    @SerializedName("content")
    @NonNull
    private String content;

    @SerializedName("title")
    @NonNull
    private String title;

    @SerializedName("isTitleVisibleInFeed")
    @Nullable
    private Boolean isTitleVisibleInFeed;

    @SerializedName("date")
    @Nullable
    private ZonedDateTime date;

    public NewsSpecialSearchItem() {
    }

    @NonNull
    public String getContent() {
        return content;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    /**
     * Nullable Boolean; treat null as unknown and check it before unboxing.
     */
    @Nullable
    public Boolean isTitleVisibleInFeed() {
        return isTitleVisibleInFeed;
    }

    /**
     * Null when the JSON has no "date"; the type is the threetenbp ZonedDateTime, not java.time.
     */
    @Nullable
    public ZonedDateTime getDate() {
        return date;
    }
}

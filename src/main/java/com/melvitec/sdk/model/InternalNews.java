/*
 * Carries one news item as read from JSON by Gson. The id, title, publishing state, date and
 * channels come from InternalNewsBase, and this subclass adds the body text, two display flags and
 * an optional link. Instances are plain mutable holders with no validation: the NonNull and
 * Nullable marks are static hints only, so a field absent from the JSON stays null. Equality and
 * hashing use only the id, while toString prints every field through the getters.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@SuppressWarnings({"WeakerAccess", "unused"})
public class InternalNews extends InternalNewsBase {

    @SerializedName("text")
    @Nullable
    private String text;

    // Declared as a boxed Boolean, so an unset value is null, and auto-unboxing it in a condition
    // throws NullPointerException.
    @SerializedName("allowComments")
    @NonNull
    private Boolean allowComments;

    @SerializedName("isTitleVisibleInFeed")
    @NonNull
    private Boolean isTitleVisibleInFeed;

    @SerializedName("externalLink")
    @Nullable
    private String externalLink;

    /**
     * {@code String} Text of news
     *
     * @return text
     */
    @Nullable
    public String getText() {
        return text;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    /**
     * {@code NonNull Boolean } Allows comments for news
     *
     * @return allowComments
     */
    @NonNull
    public Boolean isAllowComments() {
        return allowComments;
    }

    public void setAllowComments(@NonNull Boolean allowComments) {
        this.allowComments = allowComments;
    }

    /**
     * {@code NonNull Boolean } Specifies whether news title is visible in feed
     *
     * @return isTitleVisibleInFeed
     */
    @NonNull
    public Boolean isTitleVisibleInFeed() {
        return isTitleVisibleInFeed;
    }

    public void setIsTitleVisibleInFeed(@NonNull Boolean isTitleVisibleInFeed) {
        this.isTitleVisibleInFeed = isTitleVisibleInFeed;
    }

    /**
     * {@code String} Link to an external page
     *
     * @return externalLink
     */
    @Nullable
    public String getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(@Nullable String externalLink) {
        this.externalLink = externalLink;
    }

    // Uses getClass rather than instanceof, so an InternalNews never equals an InternalNewsBase
    // even when both carry id "42". Two InternalNews objects with the same id are equal whatever
    // their text or flags.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InternalNews internalNews = (InternalNews) o;
        return Objects.equals(getId(), internalNews.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id to stay consistent with equals; a null id is hashed without throwing.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        return "InternalNews {" +
                "id='" + getId() + "\'" +
                ", title='" + getTitle() + "\'" +
                ", publishingState='" + getPublishingState() + "\'" +
                ", publishDate='" + getPublishDate() + "\'" +
                ", channels='" + getChannels() + "\'" +
                ", text='" + getText() + "\'" +
                ", allowComments='" + isAllowComments() + "\'" +
                ", isTitleVisibleInFeed='" + isTitleVisibleInFeed() + "\'" +
                ", externalLink='" + getExternalLink() + "\'" +
                '}';
    }
}

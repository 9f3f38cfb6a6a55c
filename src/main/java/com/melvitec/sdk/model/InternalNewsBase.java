/*
 * Holds the fields shared by news records: id, title, publishing state, publish date and the
 * channels involved. Gson fills it through the no-arg constructor and the SerializedName keys, and
 * the five-argument constructor builds it by hand; both only store values. Being Serializable lets
 * a whole instance be passed as one Java-serialized object, while equals, hashCode and toString
 * read fields through the getters.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

@SuppressWarnings({"WeakerAccess", "unused"})
public class InternalNewsBase implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("title")
    @NonNull
    private String title;

    @SerializedName("publishingState")
    @NonNull
    private NewsPublishingState publishingState;

    // A threetenbp ZonedDateTime keeps its zone, so two dates for the same instant in different
    // zones print differently in toString.
    @SerializedName("publishDate")
    @NonNull
    private ZonedDateTime publishDate;

    // May be null as well as empty, so callers have to check both before iterating.
    @SerializedName("channels")
    @Nullable
    private List<InternalChannelBase> channels;

    // Leaves every field null; Gson uses this constructor and then sets only the fields it finds
    // in the JSON.
    public InternalNewsBase() {
    }

    // Stores the arguments as given without copying the channels list, so later changes to that
    // list show through getChannels.
    public InternalNewsBase(
            @NonNull String id,
            @NonNull String title,
            @NonNull NewsPublishingState publishingState,
            @NonNull ZonedDateTime publishDate,
            @Nullable List<InternalChannelBase> channels
    ) {
        this.id = id;
        this.title = title;
        this.publishingState = publishingState;
        this.publishDate = publishDate;
        this.channels = channels;
    }

    /**
     * {@code NonNull String} News id
     *
     * @return id
     */
    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    /**
     * {@code NonNull String} News title
     *
     * @return title
     */
    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    /**
     * {@code NonNull NewsPublishingState} News publishing state
     *
     * @return publishingState
     */
    @NonNull
    public NewsPublishingState getPublishingState() {
        return publishingState;
    }

    public void setPublishingState(@NonNull NewsPublishingState publishingState) {
        this.publishingState = publishingState;
    }

    /**
     * {@code NonNull ZonedDateTime} News publish date
     *
     * @return publishDate
     */
    @NonNull
    public ZonedDateTime getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(@NonNull ZonedDateTime publishDate) {
        this.publishDate = publishDate;
    }

    /**
     * {@code List<InternalChannelBase>} Affected channels
     *
     * @return channels
     */
    @Nullable
    public List<InternalChannelBase> getChannels() {
        return channels;
    }

    public void setChannels(@Nullable List<InternalChannelBase> channels) {
        this.channels = channels;
    }

    // Compares only the ids. The getClass check keeps a subclass instance from equalling a base
    // instance with the same id, which keeps equals symmetric with InternalNews.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InternalNewsBase internalNewsBase = (InternalNewsBase) o;
        return Objects.equals(getId(), internalNewsBase.getId());
    }

    @Override
    public int hashCode() {
        // Consistent with equals: records with equal ids get the same hash regardless of title or
        // state.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        return "InternalNewsBase {" +
                "id='" + getId() + "\'" +
                ", title='" + getTitle() + "\'" +
                ", publishingState='" + getPublishingState() + "\'" +
                ", publishDate='" + getPublishDate() + "\'" +
                ", channels='" + getChannels() + "\'" +
                '}';
    }
}

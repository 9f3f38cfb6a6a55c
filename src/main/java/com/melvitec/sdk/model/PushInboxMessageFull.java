/*
 * Describes one inbox push message with its per-recipient state, adding a read flag, create and
 * update times, a token and a day count to the fields inherited from PushInboxMessageBase, each
 * bound to its JSON key through Gson's SerializedName. Identity rests on the inherited id alone:
 * equals and hashCode both read getId(), so a changed read flag or date leaves the object equal to
 * its earlier self and keeps its bucket in a HashSet.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class PushInboxMessageFull extends PushInboxMessageBase {
    /**
     * NonNull and Nullable are lint hints only; Gson fills fields from JSON without checking them,
     * so read and createDate stay null if the payload omits their keys.
     */
    @SerializedName("read")
    @NonNull
    private Boolean read;
    @SerializedName("updateDate")
    @Nullable
    private ZonedDateTime updateDate;
    @SerializedName("token")
    @Nullable
    private String token;
    @SerializedName("createDate")
    @NonNull
    private ZonedDateTime createDate;
    @SerializedName("daysLeft")
    @Nullable
    private Integer daysLeft;

    @NonNull
    public Boolean isRead() {
        return read;
    }

    public void setRead(@NonNull Boolean read) {
        this.read = read;
    }

    @Nullable
    public ZonedDateTime getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(@Nullable ZonedDateTime updateDate) {
        this.updateDate = updateDate;
    }

    @Nullable
    public String getToken() {
        return token;
    }

    public void setToken(@Nullable String token) {
        this.token = token;
    }

    @NonNull
    public ZonedDateTime getCreateDate() {
        return createDate;
    }

    public void setCreateDate(@NonNull ZonedDateTime createDate) {
        this.createDate = createDate;
    }

    @Nullable
    public Integer getDaysLeft() {
        return daysLeft;
    }

    public void setDaysLeft(@Nullable Integer daysLeft) {
        this.daysLeft = daysLeft;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof means a subclass instance never equals a plain
        // PushInboxMessageFull, even with the same id. Example: two messages with id "a1", one
        // read and one unread, compare equal, and two messages whose ids are both null also
        // compare equal through Objects.equals.
        if (o == null || getClass() != o.getClass()) return false;

        PushInboxMessageFull that = (PushInboxMessageFull) o;
        return Objects.equals(this.getId(), that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getId());
    }

    @Override
    public String toString() {
        return "PushInboxMessageFull {" +
                "eventId='" + getEventId() + '\'' +
                ", eventType='" + getEventType() + '\'' +
                ", userId='" + getUserId() + '\'' +
                ", title='" + getTitle() + '\'' +
                ", text='" + getText() + '\'' +
                ", image='" + getImage() + '\'' +
                ", correlationId='" + getCorrelationId() + '\'' +
                ", id='" + getId() + '\'' +
                ", read='" + isRead() + '\'' +
                ", updateDate='" + getUpdateDate() + '\'' +
                ", token='" + getToken() + '\'' +
                ", daysLeft='" + getDaysLeft() + '\'' +
                ", createDate='" + getCreateDate() + '\'' +
                '}';
    }
}

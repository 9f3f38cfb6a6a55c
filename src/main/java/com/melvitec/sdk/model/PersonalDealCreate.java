/*
 * Collects what is sent to create a personal deal: a title and content, an optional call window
 * given by start and end times, the contact to call, a recipients object, an optional dealer
 * network and a subscription id. Every field maps to the JSON key in its @SerializedName. The two
 * times use threetenbp's ZonedDateTime, so how they appear in JSON depends on the type adapters
 * registered with the Gson instance in use. This class keeps the two times exactly as given and
 * never compares them.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class PersonalDealCreate implements Serializable {

    @SerializedName("title")
    @NonNull
    private String title;

    @SerializedName("content")
    @NonNull
    private String content;

    /**
     * Nullable like sendEndTime, and either bound may be set without the other.
     */
    @SerializedName("sendStartTime")
    @Nullable
    private ZonedDateTime sendStartTime;

    @SerializedName("sendEndTime")
    @Nullable
    private ZonedDateTime sendEndTime;

    @SerializedName("callContact")
    @NonNull
    private String callContact;

    /**
     * Holds a reference to the caller's object, not a copy, so later changes to that object show
     * up in this request.
     */
    @SerializedName("recipients")
    @NonNull
    private PersonalDealCreateRecipients recipients;

    @SerializedName("dealerNetwork")
    @Nullable
    private DealerNetworkBase dealerNetwork;

    /**
     * A required string sent under subscriptionId; it comes last in the full constructor.
     */
    @SerializedName("subscriptionId")
    @NonNull
    private String subscriptionId;

    public PersonalDealCreate() {
    }

    /**
     * Takes the arguments in field order. title, content, callContact and subscriptionId are all
     * String, so mixing them up still compiles. Nulls are stored as given.
     */
    public PersonalDealCreate(
        @NonNull String title,
        @NonNull String content,
        @Nullable ZonedDateTime sendStartTime,
        @Nullable ZonedDateTime sendEndTime,
        @NonNull String callContact,
        @NonNull PersonalDealCreateRecipients recipients,
        @Nullable DealerNetworkBase dealerNetwork,
        @NonNull String subscriptionId
    ) {
        this.title = title;
        this.content = content;
        this.sendStartTime = sendStartTime;
        this.sendEndTime = sendEndTime;
        this.callContact = callContact;
        this.recipients = recipients;
        this.dealerNetwork = dealerNetwork;
        this.subscriptionId = subscriptionId;
    }

    /**
     * Тема обращения
     */
    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    /**
     * Суть обращения
     */
    @NonNull
    public String getContent() {
        return content;
    }

    public void setContent(@NonNull String content) {
        this.content = content;
    }

    /**
     * Время начала звонков
     */
    @Nullable
    public ZonedDateTime getSendStartTime() {
        return sendStartTime;
    }

    public void setSendStartTime(@Nullable ZonedDateTime sendStartTime) {
        this.sendStartTime = sendStartTime;
    }

    /**
     * Время окончания звонков
     */
    @Nullable
    public ZonedDateTime getSendEndTime() {
        return sendEndTime;
    }

    public void setSendEndTime(@Nullable ZonedDateTime sendEndTime) {
        this.sendEndTime = sendEndTime;
    }

    /**
     * Контакт для звонка
     */
    @NonNull
    public String getCallContact() {
        return callContact;
    }

    public void setCallContact(@NonNull String callContact) {
        this.callContact = callContact;
    }

    /**
     * Объект, описывающий получателей обращения
     */
    @NonNull
    public PersonalDealCreateRecipients getRecipients() {
        return recipients;
    }

    public void setRecipients(@NonNull PersonalDealCreateRecipients recipients) {
        this.recipients = recipients;
    }

    /**
     * Объект, описывающий сеть дилеров
     */
    @Nullable
    public DealerNetworkBase getDealerNetwork() {
        return dealerNetwork;
    }

    public void setDealerNetwork(@Nullable DealerNetworkBase dealerNetwork) {
        this.dealerNetwork = dealerNetwork;
    }

    /**
     * Id подписки
     */
    @NonNull
    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(@NonNull String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @Override
    public String toString() {
        // The two times print through ZonedDateTime's own toString, in ISO-8601 form with offset
        // and zone, and a missing time prints as 'null'. recipients and dealerNetwork print
        // through their own toString methods.
        return "PersonalDealCreate {" +
            "title='" + getTitle() + '\'' +
            ", content='" + getContent() + '\'' +
            ", sendStartTime='" + getSendStartTime() + '\'' +
            ", sendEndTime='" + getSendEndTime() + '\'' +
            ", callContact='" + getCallContact() + '\'' +
            ", recipients='" + getRecipients() + '\'' +
            ", dealerNetwork='" + getDealerNetwork() + '\'' +
            ", subscriptionId='" + getSubscriptionId() + '\'' +
            '}';
    }
}

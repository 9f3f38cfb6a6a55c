/*
 * Builds a Gson instance with a custom type adapter for each of nine types: polymorphic models
 * such as feed, history and search items, plus ThreeTen date and time values. provideGsonBuilder
 * returns the unbuilt builder so callers can add more settings before creating it, while
 * provideGson creates one straight from it.
 */
package com.melvitec.sdk.api;

import com.melvitec.sdk.api.converter.BaseHistoryItemConverter;
import com.melvitec.sdk.api.converter.CommonSearchItemConverter;
import com.melvitec.sdk.api.converter.DayOfWeekConverter;
import com.melvitec.sdk.api.converter.FeedItemConverter;
import com.melvitec.sdk.api.converter.HistoryItemConverter;
import com.melvitec.sdk.api.converter.LocalTimeConverter;
import com.melvitec.sdk.api.converter.OffsetTimeConverter;
import com.melvitec.sdk.api.converter.PushInboxEventTypeConverter;
import com.melvitec.sdk.api.converter.ZonedDateTimeConverter;
import com.melvitec.sdk.model.BaseHistoryItem;
import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.PushInboxEventType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetTime;
import org.threeten.bp.ZonedDateTime;

public class GsonProvider {

    /**
     * Each call returns a new builder with new converter instances. registerTypeAdapter binds to
     * the exact class, so subclasses of these types are not sent through these converters.
     */
    public GsonBuilder provideGsonBuilder() {
        return new GsonBuilder()
                .registerTypeAdapter(HistoryItem.class, new HistoryItemConverter())
                .registerTypeAdapter(BaseHistoryItem.class, new BaseHistoryItemConverter())
                .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeConverter())
                .registerTypeAdapter(LocalTime.class, new LocalTimeConverter())
                .registerTypeAdapter(OffsetTime.class, new OffsetTimeConverter())
                .registerTypeAdapter(DayOfWeek.class, new DayOfWeekConverter())
                .registerTypeAdapter(PushInboxEventType.class, new PushInboxEventTypeConverter())
                .registerTypeAdapter(FeedItem.class, new FeedItemConverter())
                .registerTypeAdapter(CommonSearchItem.class, new CommonSearchItemConverter());
    }

    /**
     * Creates a fresh Gson on every call; nothing is cached.
     */
    public Gson provideGson() {
        return provideGsonBuilder().create();
    }

}

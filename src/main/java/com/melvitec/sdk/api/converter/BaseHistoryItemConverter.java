package com.melvitec.sdk.api.converter;

import com.melvitec.sdk.model.BaseHistoryItem;
import com.melvitec.sdk.model.HistoryItemBeginingOfTime;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Picks the concrete history entry from the "type" field: "BeginningOfTime" is the start marker
 * of a device's history, the other types are the HistoryItem kinds (see HistoryItemConverter).
 */
public class BaseHistoryItemConverter implements JsonDeserializer<BaseHistoryItem> {

    @Override
    public BaseHistoryItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if ("BeginningOfTime".equalsIgnoreCase(HistoryItemConverter.typeOf(json))) {
            return context.deserialize(json, HistoryItemBeginingOfTime.class);
        }
        return context.deserialize(json, HistoryItemConverter.classOf(json));
    }
}

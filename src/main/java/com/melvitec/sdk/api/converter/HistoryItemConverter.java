/*
 * Maps a history entry's type string to its subclass and lets Gson fill it. typeOf and classOf are
 * shared with BaseHistoryItemConverter, which checks for its start marker before falling back to
 * classOf.
 */
package com.melvitec.sdk.api.converter;

import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemParking;
import com.melvitec.sdk.model.HistoryItemRoute;
import com.melvitec.sdk.model.HistoryItemTowing;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Picks the HistoryItem subclass from the "type" field: "Parking", "Route" or "Towing". Any other
 * type fails the parse.
 */
public class HistoryItemConverter implements JsonDeserializer<HistoryItem> {

    static String typeOf(JsonElement json) {
        final JsonElement type = json.getAsJsonObject().get("type");
        // A missing or non-primitive type is an error here, unlike in CommonSearchItemConverter,
        // where it falls back to a default class.
        if (type == null || !type.isJsonPrimitive()) {
            throw new JsonParseException("History item without type: " + json);
        }
        return type.getAsString();
    }

    static Class<? extends HistoryItem> classOf(JsonElement json) {
        final String type = typeOf(json);
        // Matching ignores case, so "parking" and "PARKING" both give HistoryItemParking.
        if ("Parking".equalsIgnoreCase(type)) {
            return HistoryItemParking.class;
        } else if ("Route".equalsIgnoreCase(type)) {
            return HistoryItemRoute.class;
        } else if ("Towing".equalsIgnoreCase(type)) {
            return HistoryItemTowing.class;
        }
        throw new JsonParseException("Unknown history item type=" + type);
    }

    @Override
    public HistoryItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        return context.deserialize(json, classOf(json));
    }
}

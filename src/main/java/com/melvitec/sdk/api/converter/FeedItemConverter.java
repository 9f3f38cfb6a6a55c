/*
 * Reads a feed item's integer "type" field and deserializes the whole object as the matching
 * concrete class: 1 for news, 2 for special deal, 3 for personal deal list. Any other value fails
 * with a JsonParseException.
 */
package com.melvitec.sdk.api.converter;

import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.NewsFeedItem;
import com.melvitec.sdk.model.PersonalDealListItem;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

public class FeedItemConverter implements JsonDeserializer<FeedItem> {

    @Override
    public FeedItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();

        final Class<? extends FeedItem> clazz;
        try {
            final JsonPrimitive prim = jsonObject.getAsJsonPrimitive("type");
            // For example, {"type":2,...} sets clazz to SpecialDealFeedItem.
            switch (prim.getAsInt()) {
                case 1:
                    clazz = NewsFeedItem.class;
                    break;
                case 2:
                    clazz = SpecialDealFeedItem.class;
                    break;
                case 3:
                    clazz = PersonalDealListItem.class;
                    break;
                default:
                    throw new JsonParseException("Unknown DM FeedItem type=" + prim.getAsInt());
            }
        } catch (JsonParseException e) {
            // The caught exception is wrapped once more, so callers see the original as its cause.
            throw new JsonParseException(e);
        }
        // Passing the concrete subclass rather than FeedItem keeps Gson from routing back into
        // this deserializer, because the adapter is registered for FeedItem only.
        return context.deserialize(jsonObject, clazz);
    }
}

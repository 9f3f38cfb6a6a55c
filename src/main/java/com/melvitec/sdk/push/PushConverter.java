/*
 * Turns the string map of an incoming push into a Push: the "type" entry becomes the notification
 * type, the "aps" entry is parsed as a JSON payload, and every other entry is copied into the
 * properties. The base Push requires no keys, so construction here does not fail on missing
 * fields; typed subclasses check their own keys later.
 */
package com.melvitec.sdk.push;

import androidx.annotation.NonNull;

import com.melvitec.sdk.push.model.PushNotificationType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PushConverter {

    private static final Collection<String> SPECIAL_FIELDS = Arrays.asList("aps", "type");

    private final JsonParser parser = new JsonParser();

    @NonNull
    public Push handleMessage(Map<String, String> data) {
        PushNotificationType type = PushNotificationType.from(data.get("type"));
        ApsPayload payload = parsePayload(data.get("aps"));

        Map<String, String> properties = new HashMap<>();
        for (String key : data.keySet()) {
            // "aps" and "type" are left out of properties, so hasProperty("type") is false on the
            // result.
            if (SPECIAL_FIELDS.contains(key)) {
                continue;
            }
            properties.put(key, data.get(key));
        }
        return new Push(properties, payload, type);
    }

    private ApsPayload parsePayload(String payload) {
        if (payload == null || payload.isEmpty()) {
            return null;
        }
        try {
            JsonElement jsonElement = parser.parse(payload);
            JsonObject object = jsonElement.getAsJsonObject();

            // Missing fields fall back to "" for text and -1 for the badge, e.g. {"alert":"Hi"}
            // gives alert "Hi", badge -1, sound "".
            String apsAlert = object.has("alert") ? object.getAsJsonPrimitive("alert").getAsString() : "";
            int apsBadge = object.has("badge") ? object.getAsJsonPrimitive("badge").getAsInt() : -1;
            String apsSound = object.has("sound") ? object.getAsJsonPrimitive("sound").getAsString() : "";

            return new ApsPayload(apsAlert, apsBadge, apsSound);
        } catch (JsonSyntaxException | ClassCastException | IllegalStateException | NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }
}

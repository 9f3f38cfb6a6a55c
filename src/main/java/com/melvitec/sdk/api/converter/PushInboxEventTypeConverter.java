/*
 * Turns an inbox event type string into a PushInboxEventType by scanning the constants in
 * declaration order and comparing against each one's wire name.
 */
package com.melvitec.sdk.api.converter;

import com.melvitec.sdk.model.PushInboxEventType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

/**
 * Reads an inbox event type by its @SerializedName (case-insensitive); a type this SDK does not
 * know becomes UNKNOWN instead of failing the whole inbox page.
 */
public class PushInboxEventTypeConverter implements JsonDeserializer<PushInboxEventType> {

    @Override
    public PushInboxEventType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // A non-primitive value, such as an object, array or JSON null, is compared as an empty
        // string rather than throwing.
        final String value = json.isJsonPrimitive() ? json.getAsString() : "";
        for (PushInboxEventType type : PushInboxEventType.values()) {
            try {
                // Reflection reads each constant's field annotation; a constant without
                // @SerializedName is matched by its Java name instead.
                final SerializedName name = PushInboxEventType.class.getField(type.name())
                        .getAnnotation(SerializedName.class);
                if (value.equalsIgnoreCase(name != null ? name.value() : type.name())) {
                    return type;
                }
            } catch (NoSuchFieldException e) {
                // getField with a constant's own name finds it, since every enum constant is a
                // public static field of its enum.
                throw new JsonParseException(e);
            }
        }
        return PushInboxEventType.UNKNOWN;
    }
}

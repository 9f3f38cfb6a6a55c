/*
 * Wraps the string key/value data of a push together with an optional type and payload, and offers
 * typed readers for the values. The constructor calls validate, which asks onProvideRequiredFields
 * for the keys a class needs and throws if any is absent. Subclasses add keys by overriding that
 * hook and calling super, so each class checks its own keys plus all of its parents'. Typed
 * messages are made by passing an existing Push to a subclass copy constructor, which re-runs
 * validation for the new class.
 */
package com.melvitec.sdk.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.push.model.PushNotificationType;
import com.melvitec.sdk.utils.CollectionsFactory;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAccessor;

public class Push implements Serializable {
    public static final String FIELD_BRAND_NAME = "brandName";
    public static final String FIELD_MODEL_NAME = "modelName";
    public static final String FIELD_DATE_END = "dateEnd";
    public static final String FIELD_DATE = "date";
    public static final String FIELD_PAYMENT_ID = "paymentId";
    public static final String FIELD_VEHICLE_ID = "vehicleId";
    public static final String FIELD_ID = "id";
    public static final String FIELD_USER_ID = "userId";
    public static final String FIELD_FAILED = "failed";
    public static final String FIELD_NOTIFICATION_ID = "notificationId";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_MASTER_USER_ID = "masterUserId";
    public static final String FIELD_USER_PHONE_CHANGE_ID = "userPhoneChangeId";
    public static final String FIELD_GUEST_USER_ID = "guestUserId";
    public static final String FIELD_REQUEST_ID = "requestId";
    public static final String FIELD_DEVICE_NUMBER = "deviceNumber";
    public static final String FIELD_REF_ID = "refId";
    public static final String FIELD_DATE_TIME = "dateTime";
    public static final String FIELD_IS_WEAK = "isWeak";
    public static final String FIELD_APS = "aps";


    @Nullable
    private final PushNotificationType type;

    @Nullable
    private final ApsPayload payload;

    @NonNull
    private final Map<String, String> properties;

    public Push(@NonNull Map<String, String> properties, @Nullable ApsPayload payload, @Nullable PushNotificationType type) {
        // The map is stored by reference, not copied, so a Push made through the copy constructor
        // shares it with the original.
        this.properties = properties;
        this.payload = payload;
        this.type = type;
        // validate runs while the object is still being constructed, so overrides of
        // onProvideRequiredFields run before any subclass field initialisers and must use only the
        // given set and constants.
        validate();
    }

    public Push(@NonNull Push basePush) {
        // Validation runs again with the subclass's required keys, e.g. wrapping a Push without
        // "deviceNumber" as a DevicePush throws IllegalArgumentException.
        this(basePush.properties, basePush.payload, basePush.type);
    }

    private void validate() {
        Set<String> requiredFields = CollectionsFactory.hashSet();
        onProvideRequiredFields(requiredFields);
        Set<String> missingFields = CollectionsFactory.hashSet();
        // Only key presence is checked; a key mapped to an empty string counts as present.
        for (String field : requiredFields) {
            if (!properties.containsKey(field)) {
                missingFields.add(field);
            }
        }
        if (!missingFields.isEmpty()) {
            // All missing keys are reported together, e.g. "Missing fields [deviceNumber] to
            // create entity com.melvitec.sdk.push.model.DevicePush".
            throw new IllegalArgumentException("Missing fields " + missingFields + " to create entity " + this.getClass().getName());
        }
    }

    /**
     * The base hook adds nothing, so a plain Push accepts any map, including an empty one.
     */
    protected void onProvideRequiredFields(Set<String> requiredFields) {

    }

    public boolean hasProperty(@NonNull String key) {
        return properties.containsKey(key);
    }


    @Nullable
    public String getProperty(@NonNull String key) {
        return properties.get(key);
    }

    @Nullable
    public Integer getIntValue(@NonNull String key) {
        if (!hasProperty(key)) {
            return null;
        }
        // An absent key gives null; a present value that is not a decimal integer, e.g. "1.5",
        // makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(properties.get(key));
    }


    @Nullable
    public Long getLongValue(@NonNull String key) {
        if (!hasProperty(key)) {
            return null;
        }
        return Long.valueOf(properties.get(key));
    }

    @Nullable
    public Boolean getBooleanValue(@NonNull String key) {
        if (!hasProperty(key)) {
            return null;
        }
        // Boolean.valueOf yields true only for "true" in any letter case; "1" or "yes" give false
        // rather than an exception.
        return Boolean.valueOf(properties.get(key));
    }

    @Nullable
    public LocalDateTime getLocalDateTime(@Nullable String key) {
        if (!hasProperty(key)) {
            return null;
        }
        // The text must match ISO_DATE_TIME; an offset in it is dropped and the clock time kept as
        // written, e.g. a value ending "10:15:30+02:00" gives 10:15:30. Bad text throws
        // DateTimeParseException.
        return LocalDateTime.parse(properties.get(key), DateTimeFormatter.ISO_DATE_TIME);
    }

    @Nullable
    public ZonedDateTime getZonedDateTime(@Nullable String key) {
        if (!hasProperty(key)) {
            return null;
        }
        String property = getProperty(key);
        // A value without an offset or zone is read as UTC, e.g. "2021-03-04T10:15:30" is parsed as
        // "2021-03-04T10:15:30Z".
        TemporalAccessor parsed = DateTimeFormatter.ISO_DATE_TIME.parseBest(property, ZonedDateTime.FROM, LocalDateTime.FROM);
        if (parsed instanceof LocalDateTime) {
            return ((LocalDateTime) parsed).atZone(ZoneOffset.UTC);
        }
        // Text with an offset or zone keeps it, e.g. a value ending in "+02:00" stays at +02:00
        // rather than being converted to UTC.
        return (ZonedDateTime) parsed;
    }

    @Nullable
    public Double getDoubleValue(@Nullable String key) {
        if (!hasProperty(key)) {
            return null;
        }
        return Double.valueOf(properties.get(key));
    }

    @Nullable
    public ApsPayload getApsPayload() {
        return payload;
    }

    public PushNotificationType getType() {
        return type;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BasePush {");
        stringBuilder.append("type=");
        stringBuilder.append(type);
        stringBuilder.append(", ");

        // Entries appear in the map's iteration order; with type X, one entry id=7 and no payload
        // the result is "BasePush {type=X, id=7, payload=null}".
        Iterator<String> iterator = this.properties.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            stringBuilder.append(key);
            stringBuilder.append("=");
            stringBuilder.append(properties.get(key));
            if (iterator.hasNext()) {
                stringBuilder.append(", ");
            }
        }
        // The loop adds no trailing separator, so one is added here before "payload=" only when at
        // least one entry was printed.
        if (!properties.isEmpty()) {
            stringBuilder.append(", ");
        }

        stringBuilder.append("payload=");
        stringBuilder.append(payload);
        stringBuilder.append("}");

        return stringBuilder.toString();
    }
}

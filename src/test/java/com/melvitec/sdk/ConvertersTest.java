package com.melvitec.sdk;

import com.melvitec.sdk.api.GsonProvider;
import com.melvitec.sdk.model.BaseHistoryItem;
import com.melvitec.sdk.model.HistoryItemRoute;
import com.melvitec.sdk.model.PushInboxEventType;
import com.google.gson.Gson;

import org.junit.Test;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ConvertersTest {

    private final Gson gson = new GsonProvider().provideGson();

    @Test
    public void zonedDateTimeIsWrittenWithOffsetAndReadBack() {
        final ZonedDateTime time = ZonedDateTime.of(2020, 3, 1, 10, 15, 0, 0, ZoneOffset.ofHours(3));
        final String json = gson.toJson(time, ZonedDateTime.class);
        assertEquals("\"2020-03-01T10:15:00+03:00\"", json);
        assertTrue(time.isEqual(gson.fromJson(json, ZonedDateTime.class)));
    }

    @Test
    public void zonedDateTimeWithoutOffsetIsReadAsUtc() {
        final ZonedDateTime time = gson.fromJson("\"2020-03-01T10:15:00\"", ZonedDateTime.class);
        assertTrue(time.isEqual(ZonedDateTime.of(2020, 3, 1, 10, 15, 0, 0, ZoneOffset.UTC)));
    }

    @Test
    public void localTimeKeepsSeconds() {
        assertEquals("\"09:05:00\"", gson.toJson(LocalTime.of(9, 5), LocalTime.class));
        assertEquals(LocalTime.of(9, 5, 30), gson.fromJson("\"09:05:30\"", LocalTime.class));
    }

    @Test
    public void dayOfWeekUsesTheBackendsNames() {
        assertEquals("\"Monday\"", gson.toJson(DayOfWeek.MONDAY, DayOfWeek.class));
        assertEquals(DayOfWeek.SUNDAY, gson.fromJson("\"sunday\"", DayOfWeek.class));
    }

    @Test
    public void unknownInboxEventTypeBecomesUnknown() {
        assertEquals(PushInboxEventType.DEALER_CHAT, gson.fromJson("\"DealerChat\"", PushInboxEventType.class));
        assertEquals(PushInboxEventType.UNKNOWN, gson.fromJson("\"SomethingNew\"", PushInboxEventType.class));
    }

    @Test
    public void historyItemIsReadAsItsType() {
        final BaseHistoryItem item = gson.fromJson(
                "{\"type\":\"Route\",\"timestamp\":\"2020-03-01T10:15:00Z\",\"refId\":\"r\"}", BaseHistoryItem.class);
        assertTrue(item instanceof HistoryItemRoute);
        assertEquals("r", item.getRefId());
    }
}

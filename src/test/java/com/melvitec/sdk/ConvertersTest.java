/*
 * Checks that the Gson from GsonProvider maps a known inbox event name to its constant and an
 * unrecognised name to UNKNOWN.
 */
package com.melvitec.sdk;

import com.melvitec.sdk.api.GsonProvider;
import com.melvitec.sdk.model.PushInboxEventType;
import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ConvertersTest {

    private final Gson gson = new GsonProvider().provideGson();

    @Test
    public void unknownInboxEventTypeBecomesUnknown() {
        assertEquals(PushInboxEventType.DEALER_CHAT, gson.fromJson("\"DealerChat\"", PushInboxEventType.class));
        // A name the enum does not know must not fail or become null.
        assertEquals(PushInboxEventType.UNKNOWN, gson.fromJson("\"SomethingNew\"", PushInboxEventType.class));
    }
}

/*
 * Runs the SDK against a JDK HttpServer on loopback and checks the requests it sends and how it
 * maps the error replies it gets. Each test stores a scripted reply in answer before calling the
 * SDK. The handler runs on the server's thread: it logs the method, URI, API key and Authorization
 * header of each request into seen, then sends back what answer returns. errorOf blocks on a
 * Single and unwraps the failure, so tests can check the SDK's own exception types. tokens is made
 * from the same storage factory passed to the builder, so tests seed and read through it the
 * tokens the SDK uses.
 */
package com.melvitec.sdk;

import com.melvitec.sdk.api.RemotoZonedDateTime;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.exception.InvalidIdException;
import com.melvitec.sdk.model.LockType;
import com.melvitec.sdk.model.PinAuthErrorCode;
import com.melvitec.sdk.model.PinAuthResponseError;
import com.melvitec.sdk.persistence.StorageFactoryImpl;
import com.melvitec.sdk.repo.auth.TokensStorage;
import com.melvitec.sdk.repo.auth.UserLockedException;
import com.melvitec.sdk.repo.auth.model.TokenData;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Drives the SDK built by RemotoSdkRxBuilder against a small HTTP server on 127.0.0.1.
 */
public class SdkAgainstServerTest {

    /**
     * A well-formed UUID; the invalid-id test shows that an id like "42" is refused before any
     * request.
     */
    private static final String ID = "3f2504e0-4f89-11d3-9a0c-0305e82c3301";

    /**
     * reply[0] is the HTTP status as decimal text and reply[1] is the body, which may be empty.
     */
    private interface Answer {
        String[] answer(HttpExchange exchange, String body);
    }

    private HttpServer server;
    /**
     * volatile because the test thread writes it and the server's handler thread reads it.
     */
    private volatile Answer answer;
    /**
     * A thread-safe list, because the handler thread appends while the test thread reads.
     */
    private final List<String> seen = new CopyOnWriteArrayList<>();
    private RemotoSdkRx sdkRx;
    private TokensStorage tokens;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is read back through
        // getAddress().getPort() to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            final String body = read(exchange.getRequestBody());
            // getFirst gives null for a missing header, so a request without a token is logged as
            // "auth=null".
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI()
                    + " key=" + exchange.getRequestHeaders().getFirst("X-Api-Key")
                    + " auth=" + exchange.getRequestHeaders().getFirst("Authorization"));
            final String[] reply = answer.answer(exchange, body);
            final byte[] bytes = reply[1].getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // HttpServer takes -1 to mean no body, while 0 would mean a chunked body, so an empty
            // reply such as the bare 401 sends no body at all.
            exchange.sendResponseHeaders(Integer.parseInt(reply[0]), bytes.length == 0 ? -1 : bytes.length);
            // Closing the response stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        final StorageFactoryImpl storageFactory = new StorageFactoryImpl();
        tokens = storageFactory.createTokenStorage();
        sdkRx = new RemotoSdkRxBuilder(null, "http://127.0.0.1:" + server.getAddress().getPort() + "/api/", "test-key")
                .setStorageFactory(storageFactory)
                .build();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[4096];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private Throwable errorOf(io.reactivex.Single<?> single) {
        try {
            single.blockingGet();
        } catch (RuntimeException e) {
            // RxJava's blockingGet wraps a checked error in a RuntimeException, so that cause is
            // returned. A RemotoHttpException caught directly is returned as it is, even when it
            // has a cause.
            return e.getCause() != null && !(e instanceof RemotoHttpException) ? e.getCause() : e;
        }
        // Reached only when blockingGet returned a value instead of throwing.
        fail("the call succeeded");
        return null;
    }

    @Test
    public void notFoundBecomesNotFoundException() {
        answer = (exchange, body) -> new String[]{"404", "{\"error\":{\"message\":\"no such accessory\"}}"};
        final Throwable error = errorOf(sdkRx.getAccessoriesRepository().getAccessoryInfo(ID));
        assertTrue(error instanceof NotFoundException);
        // The mapped exception keeps the HTTP exception, with status 404, as its cause.
        assertEquals(404, ((RemotoHttpException) error.getCause()).code());
        assertEquals("GET /api/accessories/" + ID + " key=test-key auth=null", seen.get(0));
    }

    @Test
    public void unauthorizedBecomesUnauthorizedExceptionWithTheBodyStillReadable() throws IOException {
        answer = (exchange, body) -> new String[]{"401", "{\"error\":{\"message\":\"sign in\"}}"};
        final Throwable error = errorOf(sdkRx.getAccessoriesRepository().getAccessoryInfo(ID));
        assertTrue(error instanceof UnauthorizedException);
        final RemotoHttpException cause = (RemotoHttpException) error.getCause();
        // The error body can still be read as a string after the SDK has mapped the error.
        assertEquals("{\"error\":{\"message\":\"sign in\"}}", cause.response().errorBody().string());
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheCallRetried() {
        // The expiry argument 0 makes the stored access token a1 count as expired, so a refresh is
        // expected.
        tokens.saveTokenData(TokenData.create("session", "r1", "a1", 0));
        answer = (exchange, body) -> {
            // The refresh succeeds only when the posted body names the stored refresh token r1;
            // otherwise it gets 409.
            if (exchange.getRequestURI().getPath().endsWith("/users/token")) {
                return body.contains("\"r1\"")
                        ? new String[]{"200", "{\"accessToken\":\"a2\",\"refreshToken\":\"r2\",\"expiresIn\":3600}"}
                        : new String[]{"409", "{}"};
            }
            return "Bearer a2".equals(exchange.getRequestHeaders().getFirst("Authorization"))
                    ? new String[]{"200", "{}"} : new String[]{"401", ""};
        };
        sdkRx.getAccessoriesRepository().getAccessoryInfo(ID).blockingGet();
        final TokenData now = tokens.getTokenData();
        assertEquals("a2", now.accessToken);
        assertEquals("r2", now.refreshToken);
        // The refresh reply has no session token, so the stored one must survive.
        assertEquals("session", now.sessionToken);
        assertFalse(now.isTokenExpired());
        // Three requests: the first call, answered 401 because it lacks Bearer a2, then the
        // refresh, then the retry with a2.
        assertEquals(3, seen.size());
        assertTrue(seen.get(2).endsWith("auth=Bearer a2"));
    }

    @Test
    public void wrongPinIsDecodedFromTheConflictBody() {
        // The 409 body's code PinIncorrect must become PinAuthErrorCode.PIN_INCORRECT.
        answer = (exchange, body) -> new String[]{"409", "{\"error\":{\"code\":\"PinIncorrect\"}}"};
        final Throwable error = errorOf(sdkRx.getAuthRepository().authByPin("+7 900 000-00-00", "1234", "session"));
        assertTrue(String.valueOf(error), error instanceof PinAuthResponseError);
        assertEquals(PinAuthErrorCode.PIN_INCORRECT, ((PinAuthResponseError) error).getCode());
        // A refused PIN sign-in stores no tokens.
        assertNull(tokens.getTokenData());
    }

    @Test
    public void lockedUserBecomesUserLockedException() {
        answer = (exchange, body) -> new String[]{"409",
                "{\"error\":{\"code\":\"Locked\",\"lockType\":\"Temporary\",\"lockTime\":60}}"};
        final Throwable error = errorOf(sdkRx.getAuthRepository().authByPin("+79000000000", "1234", "session"));
        assertTrue(error instanceof UserLockedException);
        assertEquals(LockType.TEMPORARY, ((UserLockedException) error).getLockType());
        // lockType and lockTime come from the 409 body: Temporary becomes TEMPORARY and 60 stays
        // 60.
        assertEquals(Integer.valueOf(60), ((UserLockedException) error).getLockTime());
    }

    @Test
    public void invalidIdFailsWithoutACall() {
        answer = (exchange, body) -> new String[]{"200", "{}"};
        // "42" is not a UUID, so the call fails locally and seen stays empty.
        assertTrue(errorOf(sdkRx.getAccessoriesRepository().getAccessoryInfo("42")) instanceof InvalidIdException);
        assertTrue(seen.isEmpty());
    }

    @Test
    public void emptyDateIsLeftOutOfTheQuery() {
        answer = (exchange, body) -> new String[]{"200", "{}"};
        final ZonedDateTime max = ZonedDateTime.of(2020, 3, 1, 10, 15, 0, 0, ZoneOffset.ofHours(3));
        new RemotoSdkBuilder(null, "http://127.0.0.1:" + server.getAddress().getPort() + "/api/", "test-key")
                .setStorageFactory(new StorageFactoryImpl())
                .build()
                .getApi()
                .getVehicleHealthReportsByDatePeriodOrRetrieveAllRecordsIfDateParamsAreNull(
                        "D1", new RemotoZonedDateTime(null), new RemotoZonedDateTime(max));
        // The empty date adds no minDate. The max date is written as an ISO offset time with ':'
        // encoded as %3A and '+' as %2B. The trailing space in the expected prefix, taken from the
        // " key=" part of the log line, proves nothing follows the query.
        assertTrue(seen.get(0), seen.get(0).startsWith(
                "GET /api/telematics/devices/D1/health/reports?maxDate=2020-03-01T10%3A15%3A00%2B03%3A00 "));
    }
}

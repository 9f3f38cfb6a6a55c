/*
 * Stand-in for the app's REST backend, the server behind com.melvitec.sdk.api.RemotoApiRx and
 * TokenRefreshApi. A small in-memory HTTP server on 127.0.0.1, its port from the system property
 * "backend.port" or the environment variable BACKEND_PORT (default 8089), seeded from the one data
 * file stubs/backend/seed.json (system property "backend.seed" names another). It keeps what is
 * posted and computes every answer from the seed and what was sent. The SMS gateway and the car
 * are plain stand-ins: a one-time code is written to the log and kept for lastOtp(phone); a car
 * command is accepted and the state it sets is what later reads of the device return. Ids are
 * GUIDs, dates ISO-8601 with offset, enum values as the SDK's enums name them on the wire.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    public static final int DEFAULT_PORT = 8089;
    /** The API version the SDK sends in its X-Api-Version header. */
    private static final String API_VERSION = "5";
    private static final int PIN_ATTEMPTS = 5;
    private static final int TOKEN_TTL = 3600;
    private static final Gson GSON = new Gson();
    private static final Map<String, String> OTPS = new ConcurrentHashMap<>();
    private static Backend running;

    private final Map<String, JsonArray> db = new HashMap<>();
    private final JsonObject seed;
    /** token -> {kind, userId}; kinds: session, access, refresh, otpTicket, pinTicket. */
    private final Map<String, String[]> tokens = new HashMap<>();
    /** otpToken -> {phone, otp, nationalSalesCompanyId, userId of a phone change}. */
    private final Map<String, String[]> otps = new HashMap<>();
    private final Map<String, String> pins = new HashMap<>();
    private final Map<String, Integer> pinFails = new HashMap<>();
    /** Uploaded images by their id: the bytes and their content type. */
    private final Map<String, Raw> images = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final Random random = new SecureRandom();
    private final HttpServer http;

    // ---------------------------------------------------------------- start and stop

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("[backend] listening on http://127.0.0.1:" + port() + "/api/");
    }

    /** Starts the server on the port of the setting, once per JVM. */
    public static synchronized void start() throws Exception {
        start(port());
    }

    public static synchronized void start(int port) throws Exception {
        if (running == null) {
            running = new Backend(port);
        }
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
        OTPS.clear();
    }

    /** The port from the system property backend.port, else BACKEND_PORT, else 8089. */
    public static int port() {
        String p = System.getProperty("backend.port", System.getenv("BACKEND_PORT"));
        return p == null || p.isEmpty() ? DEFAULT_PORT : Integer.parseInt(p);
    }

    /** The last one-time code sent to this phone (digits only, as the SDK sends it). */
    public static String lastOtp(String phone) {
        return OTPS.get(phone == null ? null : phone.replaceAll("[^0-9]", ""));
    }

    private Backend(int port) throws Exception {
        seed = loadSeed();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) db.put(e.getKey(), e.getValue().getAsJsonArray().deepCopy());
        }
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // a seeded model's image names a path of this server: it is answered with its whole address
        for (JsonObject m : list(col("models"))) {
            if (str(m, "image.url") != null) m.getAsJsonObject("image").addProperty("url", url(str(m, "image.url")));
        }
        http.createContext("/", this::serve);
        http.start();
    }

    private static JsonObject loadSeed() throws Exception {
        String path = System.getProperty("backend.seed", "stubs/backend/seed.json");
        InputStream in = new File(path).isFile() ? Files.newInputStream(new File(path).toPath())
                : Backend.class.getResourceAsStream("/backend/seed.json");
        if (in == null) throw new IllegalStateException("seed not found: " + path);
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject seed = new JsonParser().parse(r).getAsJsonObject();
            // the seed's dates are written as seen on its "today": they move with the day the server starts
            shiftDates(seed, java.time.temporal.ChronoUnit.DAYS.between(
                    java.time.LocalDate.parse(seed.get("today").getAsString()), java.time.LocalDate.now(ZoneOffset.UTC)));
            return seed;
        }
    }

    private static void shiftDates(JsonElement e, long days) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) shiftDates(item, days);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (v.isJsonPrimitive() && v.getAsString().matches("\\d{4}-\\d\\d-\\d\\dT.*")) {
                    f.setValue(new JsonPrimitive(java.time.OffsetDateTime.parse(v.getAsString()).plusDays(days)
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"))));
                } else {
                    shiftDates(v, days);
                }
            }
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(sb, "([^/]+?)");
            }
            m.appendTail(sb);
            pattern = Pattern.compile(sb.toString() + "/?");
        }
    }

    /** A body that is no JSON: a document or an image, sent as its content type. */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class Fail extends RuntimeException {
        final int code;
        final JsonElement body;

        Fail(int code, JsonElement body) {
            super("HTTP " + code);
            this.code = code;
            this.body = body;
        }
    }

    private final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, List<String>> q = new HashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        byte[] raw = new byte[0];
        String type;
        String auth;

        String p(String k) {
            return p.get(k);
        }

        String q(String k) {
            List<String> v = q.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String k) {
            List<String> out = new ArrayList<>();
            for (String v : q.getOrDefault(k, Collections.<String>emptyList())) {
                for (String s : v.split(",")) if (!s.isEmpty()) out.add(s);
            }
            return out;
        }

        int qi(String k, int def) {
            String v = q(k);
            return v == null ? def : Integer.parseInt(v);
        }

        JsonObject obj() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** The signed-in user of the bearer token; 401 without one. */
        JsonObject me() {
            String[] t = auth == null ? null : tokens.get(auth);
            JsonObject u = t != null && t[0].equals("access") ? byId("users", t[1]) : null;
            if (u == null) throw new Fail(401, null);
            return u;
        }

        JsonObject meOrNull() {
            try {
                return me();
            } catch (Fail f) {
                return null;
            }
        }
    }

    private void serve(HttpExchange ex) {
        int code = 200;
        byte[] out = new byte[0];
        String outType = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "").replaceFirst("^api/", "");
            Req r = new Req();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    int i = kv.indexOf('=');
                    String k = dec(i < 0 ? kv : kv.substring(0, i));
                    r.q.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : dec(kv.substring(i + 1)));
                }
            }
            String version = ex.getRequestHeaders().getFirst("X-Api-Version");
            if (version != null && !version.equals(API_VERSION)) throw new Fail(400, msg("unsupported API version " + version));
            String a = ex.getRequestHeaders().getFirst("Authorization");
            r.auth = a != null && a.startsWith("Bearer ") ? a.substring(7) : null;
            byte[] in = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            r.raw = in;
            r.type = type;
            if (in.length > 0 && (type == null || !type.startsWith("multipart"))) {
                r.body = new JsonParser().parse(new String(in, StandardCharsets.UTF_8));
            }
            String method = ex.getRequestMethod();
            Object result = null;
            boolean found = false;
            synchronized (this) {
                for (Route route : routes) {
                    Matcher m = route.pattern.matcher(path);
                    if (!(route.method.equals(method) || route.method.equals("GET") && method.equals("HEAD"))
                            || !m.matches()) continue;
                    for (int i = 0; i < route.names.size(); i++) r.p.put(route.names.get(i), dec(m.group(i + 1).replace("+", "%2B")));
                    result = route.handler.handle(r);
                    found = true;
                    break;
                }
            }
            if (!found) throw new Fail(404, msg("no such endpoint: " + method + " " + path));
            if (result == null) code = 204;
            else if (result instanceof Raw) {
                out = ((Raw) result).bytes;
                outType = ((Raw) result).type;
            } else out = (result instanceof String ? GSON.toJson(new JsonPrimitive((String) result))
                    : GSON.toJson(result)).getBytes(StandardCharsets.UTF_8);
        } catch (Fail f) {
            code = f.code;
            if (f.body != null) out = GSON.toJson(f.body).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            code = 400;
            out = GSON.toJson(msg(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", outType);
            boolean empty = code == 204 || ex.getRequestMethod().equals("HEAD");
            ex.sendResponseHeaders(code, empty ? -1 : out.length);
            if (!empty) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
        } catch (Exception ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    private static String dec(String s) throws Exception {
        return URLDecoder.decode(s, "UTF-8");
    }

    private void on(String method, String path, Handler h) {
        routes.add(new Route(method, path, h));
    }

    // ---------------------------------------------------------------- store helpers

    private JsonArray col(String name) {
        return db.computeIfAbsent(name, k -> new JsonArray());
    }

    private JsonObject byId(String col, String id) {
        return by(col, "id", id);
    }

    private JsonObject by(String col, String field, String value) {
        for (JsonElement e : col(col)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject need(String col, String id) {
        JsonObject o = byId(col, id);
        if (o == null) throw new Fail(404, msg(col + " " + id + " not found"));
        return o;
    }

    private List<JsonObject> where(String col, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : col(col)) {
            if (value == null || value.equals(str(e.getAsJsonObject(), field))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A new id: the backend's ids are GUIDs. */
    private String newId(String prefix) {
        return new UUID(random.nextLong(), random.nextLong()).toString();
    }

    private String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    private JsonObject insert(String col, JsonObject o, String prefix) {
        if (!o.has("id")) o.addProperty("id", newId(prefix));
        col(col).add(o);
        return o;
    }

    /** A field as text; "a.b" reads a nested object's field. */
    private static String str(JsonObject o, String field) {
        JsonElement e = o;
        for (String part : field.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(part);
        }
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String field) {
        String s = str(o, field);
        return s == null ? 0 : Double.parseDouble(s);
    }

    /** True when none is asked, or the object's field (or the id of each of its list items) is one asked. */
    private static boolean anyOf(JsonObject o, String field, List<String> wanted) {
        if (wanted == null || wanted.isEmpty()) return true;
        JsonElement v = o.get(field);
        if (v == null || v.isJsonNull()) return false;
        JsonArray items = v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
        if (!v.isJsonArray()) items.add(v);
        for (JsonElement i : items) {
            String id = i.isJsonObject() ? str(i.getAsJsonObject(), "id") : i.getAsString();
            if (wanted.contains(id)) return true;
        }
        return false;
    }

    private static boolean textMatch(JsonObject o, String text, String... fields) {
        if (text == null || text.trim().isEmpty()) return true;
        String t = text.trim().toLowerCase();
        for (String f : fields) {
            String v = str(o, f);
            if (v != null && v.toLowerCase().contains(t)) return true;
        }
        return false;
    }

    private static boolean nsc(JsonObject o, String nscId) {
        return nscId == null || !o.has("nationalSalesCompanyId") || nscId.equals(str(o, "nationalSalesCompanyId"));
    }

    private static JsonArray arr(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject result(List<JsonObject> items) {
        JsonObject o = new JsonObject();
        o.add("result", arr(items));
        return o;
    }

    /** {"result": the page asked by skip/take, "total": all}. */
    private static JsonObject page(List<JsonObject> items, Integer skip, Integer take, String totalName) {
        int from = Math.min(skip == null ? 0 : skip, items.size());
        int to = take == null ? items.size() : Math.min(items.size(), from + take);
        JsonObject o = result(items.subList(from, to));
        o.addProperty(totalName, items.size());
        return o;
    }

    private static Integer intQ(Req r, String k) {
        String v = r.q(k);
        return v == null ? null : Integer.valueOf(v);
    }

    private static JsonObject msg(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    /**
     * The 409 body the SDK's ErrorHandler decodes: the *ResponseErrorWrapper classes read
     * {"error": {"code": ...}}, the *ResponseError classes mapped directly read {"code": ...}.
     */
    private static Fail conflict(String code, JsonObject extra) {
        JsonObject err = extra == null ? new JsonObject() : extra;
        err.addProperty("code", code);
        JsonObject o = err.deepCopy();
        o.add("error", err);
        return new Fail(409, o);
    }

    private static String now() {
        return fmt(ZonedDateTime.now(ZoneOffset.UTC));
    }

    private static String fmt(ZonedDateTime t) {
        return t.withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** A date sent in a query or body: ISO with or without zone, or epoch milliseconds. */
    private static ZonedDateTime time(String s) {
        return s == null ? null : parseTime(s).withZoneSameInstant(ZoneOffset.UTC);
    }

    private static ZonedDateTime parseTime(String s) {
        if (s.matches("-?\\d{9,}")) {
            return java.time.Instant.ofEpochMilli(Long.parseLong(s)).atZone(ZoneOffset.UTC);
        }
        try {
            return ZonedDateTime.parse(s);
        } catch (Exception e) {
            try {
                return OffsetDateTime.parse(s).toZonedDateTime();
            } catch (Exception e2) {
                return LocalDate.parse(s.substring(0, 10)).atStartOfDay(ZoneOffset.UTC);
            }
        }
    }

    private static JsonObject copy(JsonObject o, String... fields) {
        JsonObject c = new JsonObject();
        for (String f : fields) if (o.has(f)) c.add(f, o.get(f));
        return c;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            if (e.getValue().isJsonObject() && into.has(e.getKey()) && into.get(e.getKey()).isJsonObject()) {
                merge(into.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    private JsonObject own(JsonObject user, String key) {
        if (!user.has(key) || !user.get(key).isJsonObject()) {
            JsonElement def = seed.get(key);
            user.add(key, def != null && def.isJsonObject() ? def.deepCopy() : new JsonObject());
        }
        return user.getAsJsonObject(key);
    }

    private JsonArray ownList(JsonObject user, String key) {
        if (!user.has(key) || !user.get(key).isJsonArray()) user.add(key, new JsonArray());
        return user.getAsJsonArray(key);
    }

    private static boolean has(JsonArray a, String value) {
        for (JsonElement e : a) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static void remove(JsonArray a, String value) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsString().equals(value)) a.remove(i);
    }

    /** The address of a path of this server's API. */
    private String url(String path) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/" + path;
    }

    /** Keeps the file of an upload (the first part of a multipart body) as an image; returns its id. */
    private String keepImage(Req r) {
        String data = new String(r.raw, StandardCharsets.ISO_8859_1), type = "application/octet-stream";
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.type == null ? "" : r.type);
        if (b.find()) {
            int start = data.indexOf("--" + b.group(1)), head = data.indexOf("\r\n\r\n", Math.max(start, 0));
            int end = head < 0 ? -1 : data.indexOf("\r\n--" + b.group(1), head);
            if (start < 0 || end < 0) throw new Fail(400, msg("no file in the upload"));
            Matcher t = Pattern.compile("(?i)content-type:\\s*([^\\s*]+/[^\\s*]+)\\s").matcher(data.substring(start, head + 2));
            if (t.find()) type = t.group(1);
            data = data.substring(head + 4, end);
        }
        if (data.isEmpty()) throw new Fail(400, msg("no file in the upload"));
        String id = newId("image");
        images.put(id, new Raw(type, data.getBytes(StandardCharsets.ISO_8859_1)));
        return id;
    }

    private Raw image(String id) {
        Raw image = images.get(id);
        if (image == null) throw new Fail(404, msg("no image " + id));
        return image;
    }

    // ---------------------------------------------------------------- the endpoints

    private void routes() {
        availability();
        auth();
        user();
        agreements();
        geography();
        dealers();
        employees();
        news();
        requests();
        vehicles();
        configurations();
        telematics();
        shop();
        inbox();
        loyalty();
    }

    private void availability() {
        on("GET", "availability", r -> {
            List<JsonObject> checks = new ArrayList<>();
            for (String name : new String[]{"dealers", "countries", "devices"}) {
                JsonObject c = new JsonObject();
                c.addProperty("name", name);
                c.addProperty("successful", col(name).size() > 0);
                checks.add(c);
            }
            return result(checks);
        });
        on("GET", "availability/ping", r -> null);
        on("GET", "telematics/availability/ping", r -> seed.get("serverInfo"));
        on("GET", "telematics/availability", r -> seed.get("serverInfo"));
        on("GET", "app/check", r -> {
            JsonObject app = seed.getAsJsonObject("app");
            String v = r.q("mobileAppVersion");
            JsonObject o = copy(app, "googlePlayLink", "appStoreLink");
            String status = "Actual";
            if (v != null && has(app.getAsJsonArray("unsupportedVersions"), v)) status = "Unsupported";
            else if (v != null && compareVersions(v, str(app, "minVersion")) < 0) status = "UnsupportedApiVersion";
            else if (v != null && compareVersions(v, str(app, "latestVersion")) < 0) status = "UpdatesAvailable";
            o.addProperty("status", status);
            return o;
        });
        on("GET", "app/settings", r -> {
            JsonObject o = seed.getAsJsonObject("appSettings").deepCopy();
            o.addProperty("faqLink", url(str(o, "faqLink"))); // the FAQ page this backend serves
            return o;
        });
        on("GET", "faq", r -> {
            StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>FAQ</title></head>"
                    + "<body><h1>Frequently asked questions</h1>");
            for (com.google.gson.JsonElement e : seed.getAsJsonArray("faq")) {
                page.append("<h2>").append(html(str(e.getAsJsonObject(), "question"))).append("</h2><p>")
                        .append(html(str(e.getAsJsonObject(), "answer"))).append("</p>");
            }
            return new Raw("text/html; charset=utf-8", page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });
        on("POST", "app/feedbacks", r -> {
            insert("feedbacks", r.obj(), "fb");
            return null;
        });
        on("POST", "users/me/feedbacks", r -> {
            r.obj().addProperty("userId", str(r.me(), "id"));
            insert("feedbacks", r.obj(), "fb");
            return null;
        });
        on("POST", "app/images", r -> {
            JsonObject image = new JsonObject();
            image.addProperty("name", keepImage(r));
            image.addProperty("url", url("app/images/" + str(image, "name")));
            return result(Collections.singletonList(image));
        });
        on("GET", "app/images/{name}", r -> image(r.p("name")));
    }

    private static int compareVersions(String a, String b) {
        if (b == null) return 0;
        String[] x = a.split("\\D+");
        String[] y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int xi = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int yi = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (xi != yi) return Integer.compare(xi, yi);
        }
        return 0;
    }

    // ---- sign-in: one-time code, PIN, tokens

    private String sendOtp(String phone, String nscId, String changeOf) {
        String otp = String.format("%06d", random.nextInt(1000000));
        String otpToken = token();
        otps.put(otpToken, new String[]{phone, otp, nscId, changeOf});
        OTPS.put(phone, otp);
        System.out.println("[backend] one-time code for +" + phone + ": " + otp);
        return otpToken;
    }

    private static JsonObject otpResponse(String otpToken) {
        JsonObject o = new JsonObject();
        o.addProperty("otpToken", otpToken);
        o.addProperty("ttl", 300);
        o.addProperty("retryAvailableIn", 60);
        return o;
    }

    private String issue(String kind, String userId) {
        String t = token();
        tokens.put(t, new String[]{kind, userId});
        return t;
    }

    private JsonObject accessTokens(String userId) {
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", issue("access", userId));
        o.addProperty("refreshToken", issue("refresh", userId));
        o.addProperty("expiresIn", TOKEN_TTL);
        return o;
    }

    private String ticket(String kind, String value, String userId) {
        String[] t = value == null ? null : tokens.get(value);
        return t != null && t[0].equals(kind) && (userId == null || t[1].equals(userId)) ? t[1] : null;
    }

    /** The VINs of the cars the user owns. */
    private List<String> ownedVins(String userId) {
        List<String> out = new ArrayList<>();
        for (JsonObject v : list(col("vehicles"))) if (userId.equals(str(v, "ownerId")) && str(v, "vin") != null) out.add(str(v, "vin"));
        return out;
    }

    private static String digits(String phone) {
        return phone == null ? null : phone.replaceAll("[^0-9]", "");
    }

    private void auth() {
        on("POST", "users", r -> {
            String phone = digits(str(r.obj(), "phone"));
            String nscId = str(r.obj(), "nationalSalesCompanyId");
            if (phone == null || phone.isEmpty()) throw new Fail(400, msg("phone is empty"));
            need("nationalSalesCompanies", nscId);
            return otpResponse(sendOtp(phone, nscId, null));
        });
        on("POST", "users/preliminary", r -> {
            JsonObject b = r.obj();
            JsonObject u = by("users", "phone", digits(str(b, "phone")));
            if (u == null) u = newUser(digits(str(b, "phone")), str(b, "nationalSalesCompanyId"));
            u.addProperty("name", str(b, "firstName"));
            u.addProperty("lastName", str(b, "lastName"));
            return copy(u, "id");
        });
        on("PUT", "users/otp", r -> {
            JsonObject b = r.obj();
            String[] sent = otps.get(str(b, "otpToken"));
            String phone = digits(str(b, "phone"));
            if (sent == null || !sent[0].equals(phone)) throw conflict("OtpObsolete", null);
            if (!sent[1].equals(str(b, "otp"))) throw conflict("OtpIncorrect", null);
            otps.remove(str(b, "otpToken"));
            JsonObject u = by("users", "phone", phone);
            if (u == null) u = newUser(phone, sent[2]);
            String id = str(u, "id");
            if (str(b, "eulaId") != null) accept(u, "acceptedEulas", str(b, "eulaId"));
            if (str(b, "privacyPolicyId") != null) accept(u, "acceptedPrivacyPolicies", str(b, "privacyPolicyId"));
            JsonObject o = new JsonObject();
            o.addProperty("sessionToken", issue("session", id));
            o.addProperty("otpOperationTicket", issue("otpTicket", id));
            JsonObject actions = nameActions(u);
            // a user who owns a car (one a dealer registered) confirms the car's VIN before a PIN is set
            actions.addProperty("evinceVIN", !ownedVins(id).isEmpty());
            actions.addProperty("haltRegistration", false);
            actions.addProperty("pinMode", pins.containsKey(id) ? "SignIn" : "SignUp");
            o.add("actions", actions);
            return o;
        });
        on("POST", "users/pin", r -> {
            JsonObject b = r.obj();
            JsonObject u = by("users", "phone", digits(str(b, "phone")));
            String id = u == null ? null : ticket("otpTicket", str(b, "otpOperationTicket"), str(u, "id"));
            if (id == null) throw conflict("OtpTicketIncorrect", null);
            String vin = str(b, "vin");
            if (vin != null && !vin.isEmpty() && !ownedVins(id).contains(vin)) throw conflict("VinIncorrect", null);
            pins.put(id, str(b, "pin"));
            pinFails.remove(id);
            u.addProperty("hasPin", true);
            return null;
        });
        on("PUT", "users/pin", r -> {
            JsonObject b = r.obj();
            // the session token names the user, whose phone may have changed since it was issued
            String id = ticket("session", str(b, "sessionToken"), null);
            JsonObject u = id == null ? null : byId("users", id);
            if (u == null) throw conflict("SessionTokenIncorrect", null);
            int fails = pinFails.getOrDefault(id, 0);
            if (fails >= PIN_ATTEMPTS) throw locked();
            if (!str(b, "pin").equals(pins.get(id))) {
                pinFails.put(id, ++fails);
                if (fails >= PIN_ATTEMPTS) throw locked();
                JsonObject left = new JsonObject();
                left.addProperty("attemptsLeft", PIN_ATTEMPTS - fails);
                throw conflict("PinIncorrect", left);
            }
            pinFails.remove(id);
            JsonObject o = accessTokens(id);
            o.addProperty("pinOperationTicket", issue("pinTicket", id));
            o.add("actions", nameActions(u));
            return o;
        });
        on("PUT", "users/token", r -> {
            String id = ticket("refresh", str(r.obj(), "refreshToken"), null);
            if (id == null || byId("users", id) == null) throw conflict("RefreshTokenIncorrect", null);
            tokens.remove(str(r.obj(), "refreshToken"));
            return accessTokens(id);
        });
        on("POST", "users/me/pin", r -> {
            String id = ticket("pinTicket", str(r.obj(), "pinOperationTicket"), str(r.me(), "id"));
            if (id == null) throw conflict("OtpIncorrect", null);
            pins.put(id, str(r.obj(), "newPin"));
            return null;
        });
        on("POST", "users/me/phone/changeRequest", r -> {
            String phone = digits(str(r.obj(), "phone"));
            JsonObject other = by("users", "phone", phone);
            if (phone == null || phone.isEmpty()) throw new Fail(400, msg("phone is empty"));
            if (other == r.me()) throw conflict("PhoneMustBeDifferent", null);
            if (other != null) throw conflict("PhoneExists", null);
            return otpResponse(sendOtp(phone, null, str(r.me(), "id")));
        });
        on("POST", "users/me/phone/changeConfirmation", r -> {
            String[] sent = otps.get(str(r.obj(), "otpToken"));
            if (sent == null || !str(r.me(), "id").equals(sent[3]) || !sent[1].equals(str(r.obj(), "otp"))) {
                throw conflict("OtpIncorrect", null);
            }
            otps.remove(str(r.obj(), "otpToken"));
            r.me().addProperty("phone", sent[0]);
            return null;
        });
        on("DELETE", "users/me", r -> {
            String id = str(r.me(), "id");
            if (ticket("pinTicket", r.q("pinOperationTicket"), id) == null) throw conflict("PinTicketIncorrect", null);
            col("users").remove(r.me());
            pins.remove(id);
            tokens.values().removeIf(t -> t[1].equals(id));
            return null;
        });
    }

    private static Fail locked() {
        JsonObject lock = new JsonObject();
        lock.addProperty("lockType", "Permanent");
        return conflict("Locked", lock);
    }

    private static JsonObject nameActions(JsonObject u) {
        JsonObject a = new JsonObject();
        a.addProperty("setFirstName", str(u, "name") == null);
        a.addProperty("setSurname", str(u, "lastName") == null);
        a.addProperty("setEmail", false);
        return a;
    }

    private JsonObject newUser(String phone, String nscId) {
        JsonObject u = new JsonObject();
        u.addProperty("phone", phone);
        u.addProperty("nationalSalesCompanyId", nscId);
        u.addProperty("registrationDate", now());
        u.addProperty("hasPin", false);
        return insert("users", u, "user");
    }

    // ---- the user

    private void user() {
        on("GET", "users/me", r -> userOut(r.me()));
        on("GET", "users/me/settings", r -> own(r.me(), "userSettings"));
        on("PATCH", "users/me/settings", r -> {
            merge(own(r.me(), "userSettings"), r.obj());
            return null;
        });
        on("GET", "users/me/consents", r -> {
            JsonObject consents = own(r.me(), "consents");
            // the telematics unit of each of the user's cars asks for the device consents until they are answered
            JsonArray devices = consents.has("deviceConsents") ? consents.getAsJsonArray("deviceConsents") : new JsonArray();
            for (JsonObject v : myVehicles(r.me())) {
                String number = str(v, "deviceNumber");
                boolean asked = number == null;
                for (JsonElement d : devices) asked |= String.valueOf(number).equals(str(d.getAsJsonObject(), "deviceNumber"));
                if (asked) continue;
                JsonObject device = new JsonObject();
                device.addProperty("deviceNumber", number);
                device.add("consents", seed.getAsJsonArray("deviceConsentTypes").deepCopy());
                devices.add(device);
            }
            consents.add("deviceConsents", devices);
            return consents;
        });
        on("PATCH", "users/me/consents", r -> {
            JsonObject consents = own(r.me(), "consents");
            for (String group : new String[]{"userConsents", "deviceConsents", "communicationChannels"}) {
                JsonArray sent = r.obj().getAsJsonArray(group);
                if (sent == null) continue;
                JsonArray kept = consents.has(group) ? consents.getAsJsonArray(group) : new JsonArray();
                for (JsonElement e : sent) {
                    JsonObject item = e.getAsJsonObject();
                    String key = item.has("deviceNumber") ? "deviceNumber" : item.has("name") ? "name" : "type";
                    JsonObject old = null;
                    for (JsonElement k : kept) if (String.valueOf(str(item, key)).equals(str(k.getAsJsonObject(), key))) old = k.getAsJsonObject();
                    if (old == null) kept.add(item.deepCopy());
                    else merge(old, item);
                }
                consents.add(group, kept);
            }
            return null;
        });
        on("PUT", "users/me", r -> {
            updateUser(r.me(), r.obj());
            return null;
        });
        on("PUT", "users/me/online", r -> {
            r.me().addProperty("online", now());
            return null;
        });
        on("GET", "users/locale", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : r.qs("ids")) {
                JsonObject u = byId("users", id);
                if (u == null) continue;
                JsonObject l = copy(u, "id");
                l.addProperty("locale", str(need("nationalSalesCompanies", str(u, "nationalSalesCompanyId")), "locale"));
                out.add(l);
            }
            return result(out);
        });
        on("GET", "users/{userId}", r -> userOut(need("users", r.p("userId"))));
        on("PATCH", "users/{userId}", r -> {
            updateUser(need("users", r.p("userId")), r.obj());
            return null;
        });
        on("PUT", "personal/users/me/photo", r -> {
            JsonObject me = r.me(), image = new JsonObject();
            image.addProperty("id", keepImage(r));
            image.addProperty("url", url("personal/users/me/photo/" + str(image, "id")));
            me.add("image", image);
            return copy(image, "url");
        });
        on("GET", "personal/users/me/photo/{id}", r -> image(r.p("id")));
        on("DELETE", "personal/users/me/photo", r -> {
            r.me().remove("image");
            return null;
        });
        on("GET", "users/me/orders", r -> result(where("orders", "userId", str(r.me(), "id"))));
    }

    private void updateUser(JsonObject u, JsonObject b) {
        for (String f : new String[]{"name", "lastName", "email", "birthDate", "sex", "inn", "driverLicence",
                "nationalSalesCompanyId"}) {
            if (b.has(f) && !b.get(f).isJsonNull()) u.add(f, b.get(f));
        }
        // the photo is sent by its id: the user's image is the uploaded photo of that id
        if (str(b, "image") != null && !str(b, "image").equals(str(u, "image.id"))) {
            image(str(b, "image"));
            JsonObject image = new JsonObject();
            image.addProperty("id", str(b, "image"));
            image.addProperty("url", url("personal/users/me/photo/" + str(b, "image")));
            u.add("image", image);
        }
        if (b.has("cityId") && !b.get("cityId").isJsonNull()) u.add("city", need("cities", str(b, "cityId")));
        if (b.has("titleId") && !b.get("titleId").isJsonNull()) u.add("title", need("titles", str(b, "titleId")));
    }

    private JsonObject userOut(JsonObject u) {
        JsonObject o = u.deepCopy();
        for (String internal : new String[]{"userSettings", "consents", "acceptedEulas", "acceptedPrivacyPolicies",
                "acceptanceDates", "favoriteDealers", "favoriteEmployees", "likedNews", "inboxSettings"}) {
            o.remove(internal);
        }
        JsonObject n = byId("nationalSalesCompanies", str(u, "nationalSalesCompanyId"));
        if (n != null) o.add("nationalSalesCompany", nscOut(n));
        JsonObject eula = actual("eulas", str(u, "nationalSalesCompanyId"));
        JsonObject policy = actual("privacyPolicies", str(u, "nationalSalesCompanyId"));
        o.addProperty("actualEulaId", eula == null ? null : str(eula, "id"));
        o.addProperty("actualPrivacyPolicyId", policy == null ? null : str(policy, "id"));
        o.addProperty("isEulaAccepted", eula == null || has(ownList(u, "acceptedEulas"), str(eula, "id")));
        o.addProperty("isPrivacyPolicyAccepted", policy == null || has(ownList(u, "acceptedPrivacyPolicies"), str(policy, "id")));
        o.addProperty("hasPin", pins.containsKey(str(u, "id")));
        o.add("titles", col("titles"));
        o.add("favoriteServiceMen", favorites(u, "Serviceman"));
        o.add("favoriteSalesMen", favorites(u, "Salesman"));
        return o;
    }

    private JsonArray favorites(JsonObject u, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ownList(u, "favoriteEmployees")) {
            JsonObject e = byId("employees", id.getAsString());
            if (e != null && type.equals(str(e, "departmentType"))) out.add(e);
        }
        return out;
    }

    // ---- EULA and privacy policies

    private JsonObject actual(String col, String nscId) {
        JsonObject best = null;
        for (JsonObject o : where(col, "nationalSalesCompanyId", nscId)) {
            if (best == null || str(o, "date").compareTo(str(best, "date")) > 0) best = o;
        }
        return best;
    }

    private void accept(JsonObject user, String list, String id) {
        JsonArray a = ownList(user, list);
        if (!has(a, id)) a.add(id);
        own(user, "acceptanceDates").addProperty(id, now());
    }

    private void agreements() {
        agreement("eulas", "eulas/{id}", "nationalsalescompanies/{nsc}/eulas", "users/me/eulas", "users/{userId}/eulas",
                "acceptedEulas", "eula", "actualEulaState");
        agreement("privacyPolicies", "privacyPolicy/{id}", "nationalsalescompanies/{nsc}/privacypolicy",
                "users/me/privacypolicy", "users/{userId}/privacyPolicy", "acceptedPrivacyPolicies", "privacyPolicy",
                "actualState");
    }

    private void agreement(String col, String one, String ofNsc, String mine, String ofUser, String list, String field,
                           String stateField) {
        on("GET", one, r -> linked(need(col, r.p("id")), one));
        on("GET", one + "/document", r -> {
            JsonObject doc = need(col, r.p("id"));
            return new Raw("application/pdf", pdf(str(doc, "title") + ", version " + str(doc, "version"), str(doc, "text")));
        });
        on("GET", ofNsc, r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject doc : where(col, "nationalSalesCompanyId", r.p("nsc"))) all.add(linked(doc, one));
            JsonObject actual = actual(col, r.p("nsc"));
            boolean onlyActual = Boolean.parseBoolean(r.q("onlyActual"));
            return result(onlyActual ? (actual == null ? Collections.<JsonObject>emptyList()
                    : Collections.singletonList(linked(actual, one))) : all);
        });
        Handler accepted = r -> {
            JsonObject u = r.p("userId") == null ? r.me() : need("users", r.p("userId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : ownList(u, list)) {
                JsonObject a = new JsonObject();
                a.addProperty("acceptanceDate", str(own(u, "acceptanceDates"), id.getAsString()));
                JsonObject doc = linked(need(col, id.getAsString()), one);
                doc.add("nationalSalesCompany", nscOut(need("nationalSalesCompanies", str(doc, "nationalSalesCompanyId"))));
                a.add(field, doc);
                out.add(a);
            }
            JsonObject o = result(out);
            JsonObject actual = actual(col, str(u, "nationalSalesCompanyId"));
            o.addProperty(stateField, actual == null || has(ownList(u, list), str(actual, "id")) ? "Accepted" : "NotAccepted");
            return o;
        };
        on("GET", mine, accepted);
        on("GET", ofUser, accepted);
        on("POST", mine + "/{id}/acceptance", r -> {
            need(col, r.p("id"));
            accept(r.me(), list, r.p("id"));
            return null;
        });
        on("DELETE", mine + "/{id}", r -> {
            remove(ownList(r.me(), list), r.p("id"));
            return null;
        });
    }

    /** The sales company with its actual EULA and privacy policy, each with the link to its document. */
    private JsonObject nscOut(JsonObject n) {
        JsonObject o = n.deepCopy();
        JsonObject eula = actual("eulas", str(n, "id")), policy = actual("privacyPolicies", str(n, "id"));
        o.add("actualEula", eula == null ? null : copy(linked(eula, "eulas/{id}"), "id", "link"));
        o.add("actualPrivacyPolicy", policy == null ? null : copy(linked(policy, "privacyPolicy/{id}"), "id", "link"));
        return o;
    }

    /** The agreement with the link to its document, which this server serves. */
    private JsonObject linked(JsonObject agreement, String one) {
        JsonObject o = agreement.deepCopy();
        o.addProperty("link", url(one.replace("{id}", str(agreement, "id")) + "/document"));
        return o;
    }

    /** A one-page PDF document: the title, then the text, its lines wrapped at 90 characters. */
    private static byte[] pdf(String title, String text) {
        StringBuilder page = new StringBuilder("BT /F1 11 Tf 50 790 Td 15 TL");
        for (String rest : (title + "\n\n" + text).split("\n")) {
            do {
                int space = rest.lastIndexOf(' ', 90), cut = rest.length() <= 90 ? rest.length() : space > 0 ? space : 90;
                page.append(" (").append(rest.substring(0, cut).replaceAll("([()\\\\])", "\\\\$1")).append(") '");
                rest = rest.substring(cut).trim();
            } while (!rest.isEmpty());
        }
        page.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + page.length() + " >>\nstream\n" + page + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- countries, national sales companies, cities, offices

    private void geography() {
        on("GET", "countries", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : list(col("countries"))) {
                if (r.q("nationalSalesCompanyId") == null || anyOf(c, "nationalSalesCompanyIds",
                        r.qs("nationalSalesCompanyId"))) out.add(c);
            }
            return result(out);
        });
        on("GET", "cities", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : list(col("cities"))) {
                if ((r.q("countryId") == null || r.q("countryId").equals(str(c, "countryId")))
                        && nsc(c, r.q("nationalSalesCompanyId")) && textMatch(c, r.q("text"), "name")) out.add(city(c));
            }
            return page(out, intQ(r, "skip"), intQ(r, "take"), "total");
        });
        on("GET", "nationalsalescompanies", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : list(col("nationalSalesCompanies"))) {
                if ((r.q("officeId") == null || r.q("officeId").equals(str(n, "office.id")))
                        && (r.q("officeSlug") == null || r.q("officeSlug").equals(str(n, "office.slug")))) out.add(nscOut(n));
            }
            return result(out);
        });
        on("GET", "nationalsalescompanies/{id}", r -> nscOut(need("nationalSalesCompanies", r.p("id"))));
        on("GET", "offices", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : list(col("nationalSalesCompanies"))) {
                JsonObject office = n.getAsJsonObject("office");
                if (office != null && textMatch(office, r.q("searchQuery"), "name", "slug")) out.add(office);
            }
            return page(out, intQ(r, "skip"), intQ(r, "take"), "total");
        });
        on("GET", "roadsideassistances", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : list(col("roadsideAssistances"))) if (nsc(a, r.q("nationalSalesCompanyId"))) out.add(a);
            return result(out);
        });
        on("GET", "dealers/{id}/roadsideassistances", r -> result(where("roadsideAssistances", "dealerId", r.p("id"))));
        on("POST", "rsa/bcall", r -> {
            // help for the caller's connected car at its last location, taken by the assistance of the caller's sales company
            JsonObject me = r.me(), call = new JsonObject();
            for (JsonObject v : myVehicles(me)) if (str(call, "vehicleId") == null && str(v, "deviceNumber") != null) {
                call.add("vehicleId", v.get("id"));
                call.add("location", byId("devices", str(v, "deviceNumber")).get("location"));
            }
            if (str(call, "vehicleId") == null) throw new Fail(404, msg("no connected car"));
            for (JsonObject a : list(col("roadsideAssistances"))) {
                if (str(call, "phone") == null && !a.has("dealerId") && nsc(a, str(me, "nationalSalesCompanyId"))) call.add("phone", a.get("value"));
            }
            call.addProperty("userId", str(me, "id"));
            call.addProperty("created", now());
            insert("bcalls", call, "bcall");
            return copy(call, "phone");
        });
    }

    // ---- dealers, favourites, chat, time slots

    private void dealers() {
        Handler search = r -> {
            JsonObject s = r.body.isJsonObject() ? r.obj()
                    : r.q("searchInfo") == null ? new JsonObject() : new JsonParser().parse(r.q("searchInfo")).getAsJsonObject();
            JsonObject me = r.meOrNull();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : list(col("dealers"))) {
                JsonObject o = dealerOut(d, me, s.getAsJsonObject("geoLocation"));
                if (anyOf(d, "brands", strings(s, "brands")) && anyOf(d, "services", strings(s, "services"))
                        && anyOf(d, "cityId", strings(s, "cities"))
                        && (anyOf(d, "countryId", strings(s, "countries")) || strings(s, "countries").contains(str(o, "country.code")))
                        && anyOf(d, "id", strings(s, "dealers")) && flag(o, s, "isSales") && flag(o, s, "isService")
                        && flag(o, s, "isFavorite") && nsc(d, str(s, "nationalSalesCompanyId"))
                        && textMatch(d, str(s, "text"), "name", "address", "city.name")) out.add(o);
            }
            if (s.has("geoLocation")) out.sort(Comparator.comparingDouble(o -> num(o, "distance")));
            return page(out, s.has("skip") ? s.get("skip").getAsInt() : null, s.has("take") ? s.get("take").getAsInt() : null,
                    "total");
        };
        on("POST", "dealers/search", search);
        on("GET", "dealers/search", search);
        on("GET", "dealers/services", r -> result(list(seed.getAsJsonArray("dealerServices"))));
        on("GET", "dealers/questions/threads", r -> {
            Map<String, JsonObject> threads = new LinkedHashMap<>();
            for (JsonObject q : where("questions", "userId", str(r.me(), "id"))) {
                JsonObject t = copy(need("dealers", str(q, "dealerId")), "id", "name", "logo");
                t.add("lastQuestion", q);
                threads.put(str(q, "dealerId"), t);
            }
            return result(new ArrayList<>(threads.values()));
        });
        on("GET", "users/me/questions", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : where("questions", "userId", str(r.me(), "id"))) {
                if (r.q("dealerId") == null || r.q("dealerId").equals(str(q, "dealerId"))) out.add(q);
            }
            return result(out);
        });
        on("POST", "dealers/{id}/questions", r -> {
            need("dealers", r.p("id"));
            JsonObject q = r.obj();
            q.addProperty("dealerId", r.p("id"));
            q.addProperty("userId", str(r.me(), "id"));
            q.addProperty("time", now());
            q.addProperty("isFromUser", true);
            insert("questions", q, "question");
            return null;
        });
        on("GET", "dealers/specials/{id}", r -> need("specials", r.p("id")));
        on("POST", "dealers/specials/{id}/activity/{type}", r -> {
            JsonObject s = need("specials", r.p("id"));
            JsonObject activity = own(s, "activity");
            activity.addProperty(r.p("type"), (activity.has(r.p("type")) ? activity.get(r.p("type")).getAsInt() : 0) + 1);
            return null;
        });
        on("GET", "dealers/{id}", r -> {
            return dealerOut(need("dealers", r.p("id")), r.meOrNull(), null);
        });
        on("GET", "dealers/{id}/departments", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject dep : where("departments", "dealerId", r.p("id"))) {
                JsonObject o = dep.deepCopy();
                o.add("employees", arr(where("employees", "departmentId", str(dep, "id"))));
                out.add(o);
            }
            return result(out);
        });
        on("GET", "requests/calls/departments", r -> result(where("departments", "dealerId", r.q("dealerId"))));
        on("GET", "dealers/{id}/specials", r -> result(where("specials", "dealerId", r.p("id"))));
        on("GET", "dealers/{id}/employees", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : where("employees", "dealerId", r.p("id"))) {
                if (r.q("employeeType") == null || r.q("employeeType").equalsIgnoreCase(str(e, "departmentType"))) out.add(e);
            }
            return page(out, null, null, "total");
        });
        on("POST", "users/me/dealers/{dealerId}/favorite", r -> favorite(r.me(), r.p("dealerId"), true));
        on("DELETE", "users/me/dealers/{dealerId}/favorite", r -> favorite(r.me(), r.p("dealerId"), false));
        on("POST", "users/{userId}/dealers/{dealerId}/favorite", r -> favorite(need("users", r.p("userId")), r.p("dealerId"), true));
        on("GET", "dealers/{dealerId}/requests/{type}/timeslots", r -> {
            List<JsonObject> days = new ArrayList<>();
            for (ZonedDateTime day = time(r.q("dateStart")).toLocalDate().atStartOfDay(ZoneOffset.UTC);
                 day.isBefore(time(r.q("dateEnd"))); day = day.plusDays(1)) {
                JsonObject d = new JsonObject();
                d.addProperty("date", fmt(day));
                d.addProperty("showType", "Interval");
                d.add("timeslots", arr(slots(need("dealers", r.p("dealerId")), day)));
                days.add(d);
            }
            return result(days);
        });
        on("GET", "dealers/{dealerId}/timeslots/{type}/days", r -> {
            List<JsonObject> days = new ArrayList<>();
            for (ZonedDateTime day = time(r.q("dateStart")).toLocalDate().atStartOfDay(ZoneOffset.UTC);
                 day.isBefore(time(r.q("dateEnd"))); day = day.plusDays(1)) {
                boolean free = false;
                for (JsonObject s : slots(need("dealers", r.p("dealerId")), day)) free |= s.get("isAvailable").getAsBoolean();
                JsonObject d = new JsonObject();
                d.addProperty("date", fmt(day));
                d.addProperty("hasAvailable", free);
                days.add(d);
            }
            return result(days);
        });
    }

    private static List<String> strings(JsonObject o, String field) {
        List<String> out = new ArrayList<>();
        if (o.has(field) && o.get(field).isJsonArray()) for (JsonElement e : o.getAsJsonArray(field)) out.add(e.getAsString());
        return out;
    }

    private static JsonObject sub(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonObject() ? o.getAsJsonObject(field) : new JsonObject();
    }

    private static boolean flag(JsonObject dealer, JsonObject search, String field) {
        return !search.has(field) || search.get(field).isJsonNull()
                || search.get(field).getAsBoolean() == (dealer.has(field) && dealer.get(field).getAsBoolean());
    }

    private Object favorite(JsonObject user, String dealerId, boolean on) {
        need("dealers", dealerId);
        JsonArray fav = ownList(user, "favoriteDealers");
        remove(fav, dealerId);
        if (on) fav.add(dealerId);
        return null;
    }

    private JsonObject dealerOut(JsonObject d, JsonObject me, JsonObject from) {
        JsonObject o = d.deepCopy();
        o.addProperty("isFavorite", me != null && has(ownList(me, "favoriteDealers"), str(d, "id")));
        o.addProperty("specialsCount", where("specials", "dealerId", str(d, "id")).size());
        int servicemen = 0;
        for (JsonObject e : where("employees", "dealerId", str(d, "id"))) if ("Serviceman".equals(str(e, "departmentType"))) servicemen++;
        o.addProperty("serviceMenCount", servicemen);
        o.add("city", city(byId("cities", str(d, "cityId"))));
        o.add("country", country(str(d, "countryId")));
        o.add("nationalSalesCompany", copy(byId("nationalSalesCompanies", str(d, "nationalSalesCompanyId")), "id", "name"));
        o.add("latitude", d.getAsJsonObject("geoLocation").get("latitude"));
        o.add("longitude", d.getAsJsonObject("geoLocation").get("longitude"));
        // in metres from the position the request gives; a request without one gets no distance
        if (from != null && str(from, "latitude") != null && str(from, "longitude") != null && d.has("geoLocation")) {
            double lat1 = Math.toRadians(num(from, "latitude")), lat2 = Math.toRadians(num(d, "geoLocation.latitude"));
            double dLon = Math.toRadians(num(d, "geoLocation.longitude") - num(from, "longitude"));
            double c = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLon);
            o.addProperty("distance", (double) Math.round(6371000 * Math.acos(Math.min(1, c))));
        }
        return o;
    }

    /** A country as the SDK's Country reads it: {code, name}. */
    private JsonObject country(String countryId) {
        JsonObject c = byId("countries", countryId);
        return c == null ? null : copy(c, "code", "name");
    }

    private JsonObject city(JsonObject c) {
        if (c == null) return null;
        JsonObject o = c.deepCopy();
        o.add("country", country(str(c, "countryId")));
        return o;
    }

    private static ZoneOffset dealerZone(JsonObject dealer) {
        return ZoneOffset.ofHours(dealer.has("utcDiff") ? dealer.get("utcDiff").getAsInt() : 0);
    }

    /** Hour-long slots of the dealer's service day; a slot some request holds is not available. */
    private List<JsonObject> slots(JsonObject dealer, ZonedDateTime day) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray days = dealer.has("serviceWorkDays") ? dealer.getAsJsonArray("serviceWorkDays") : dealer.getAsJsonArray("workDays");
        for (JsonObject wd : list(days)) {
            if (!day.getDayOfWeek().name().equalsIgnoreCase(str(wd, "dayOfWeek"))) continue;
            for (LocalTime t = LocalTime.parse(str(wd, "startTime")); t.isBefore(LocalTime.parse(str(wd, "endTime"))); t = t.plusHours(1)) {
                String start = fmt(day.toLocalDate().atTime(t).atZone(dealerZone(dealer))); // the dealer's own hours
                boolean taken = false;
                for (JsonObject req : where("requests", "dealerId", str(dealer, "id"))) {
                    taken |= req.has("dateStart") && !"Cancelled".equals(str(req, "status"))
                            && time(str(req, "dateStart")).isEqual(time(start));
                }
                JsonObject s = new JsonObject();
                s.addProperty("start", t.format(DateTimeFormatter.ISO_LOCAL_TIME));
                s.addProperty("end", t.plusHours(1).format(DateTimeFormatter.ISO_LOCAL_TIME));
                s.addProperty("isAvailable", !taken);
                out.add(s);
            }
        }
        return out;
    }

    // ---- employees and ratings

    private void employees() {
        on("GET", "employees/search", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : list(col("employees"))) {
                if (nsc(byId("dealers", str(e, "dealerId")), r.q("nationalSalesCompanyId"))
                        && textMatch(e, r.q("text"), "name", "position", "description")) out.add(e);
            }
            return page(out, intQ(r, "skip"), intQ(r, "take"), "total");
        });
        on("GET", "employees/{id}", r -> need("employees", r.p("id")));
        on("POST", "searchinfo", r -> {
            JsonObject s = r.obj();
            String text = str(s, "text");
            Integer take = s.has("take") ? s.get("take").getAsInt() : null;
            List<String> types = strings(s, "types");
            List<JsonObject> dealers = new ArrayList<>();
            List<JsonObject> employees = new ArrayList<>();
            List<JsonObject> news = new ArrayList<>();
            JsonObject asked = sub(s, "dealers");
            for (JsonObject d : list(col("dealers"))) {
                if (types.contains("Dealers") && nsc(d, str(asked, "nationalSalesCompanyId"))
                        && anyOf(d, "brands", strings(asked, "brands")) && anyOf(d, "services", strings(asked, "services"))
                        && textMatch(d, text, "name", "address", "city.name")) {
                    JsonObject o = dealerOut(d, r.meOrNull(), s.get("location") instanceof JsonObject ? s.getAsJsonObject("location") : null);
                    // the app's own search client reads week days by their Java names (the SDK reads either case)
                    for (String days : new String[]{"workDays", "serviceWorkDays"}) {
                        for (JsonObject day : list(o.getAsJsonArray(days))) {
                            day.addProperty("dayOfWeek", str(day, "dayOfWeek").toUpperCase());
                        }
                    }
                    dealers.add(o);
                }
            }
            if (s.has("location")) dealers.sort(Comparator.comparingDouble(o -> num(o, "distance")));
            for (JsonObject e : list(col("employees"))) {
                if (types.contains("Employees")
                        && nsc(byId("dealers", str(e, "dealerId")), str(s, "employees.nationalSalesCompanyId"))
                        && textMatch(e, text, "name", "position", "description")) employees.add(e);
            }
            if (types.contains("NewsAndSpecials")) {
                // the news and special offers of the feed that match the text, within the providers and sales company asked
                Req feed = new Req();
                feed.q.put("text", Collections.singletonList(text));
                feed.q.put("providers", strings(sub(s, "news"), "providers"));
                feed.q.put("nationalSalesCompanyId", Collections.singletonList(str(s, "news.nationalSalesCompanyId")));
                news = feed(feed, r.meOrNull());
            }
            JsonObject o = new JsonObject();
            o.add("contacts", page(dealers, null, take, "total"));
            o.add("employees", page(employees, null, take, "total"));
            o.add("news", page(news, null, take, "total"));
            return o;
        });
        on("GET", "employees/{id}/ratings", r -> {
            JsonObject e = need("employees", r.p("id"));
            JsonObject me = r.meOrNull();
            List<JsonObject> history = where("ratings", "employeeId", r.p("id"));
            JsonObject o = new JsonObject();
            o.add("rating", e.get("rating"));
            o.add("history", arr(history));
            String last = null;
            for (JsonObject h : history) if (me != null && str(me, "id").equals(str(h, "userId"))) last = str(h, "date");
            o.addProperty("lastUserRateDate", last);
            o.addProperty("canRate", me != null && last == null);
            return o;
        });
        on("POST", "employees/{id}/ratings", r -> {
            JsonObject e = need("employees", r.p("id"));
            JsonObject rating = r.obj();
            rating.addProperty("employeeId", r.p("id"));
            rating.addProperty("userId", str(r.me(), "id"));
            rating.addProperty("date", now());
            rating.addProperty("created", now());
            rating.add("user", copy(r.me(), "id", "name", "lastName", "image"));
            insert("ratings", rating, "rating");
            double sum = 0;
            List<JsonObject> all = where("ratings", "employeeId", r.p("id"));
            for (JsonObject x : all) sum += num(x, "rating");
            e.addProperty("rating", (int) Math.round(sum / all.size()));
            return null;
        });
        on("POST", "users/me/employees/{id}/favorite", r -> {
            need("employees", r.p("id"));
            JsonArray fav = ownList(r.me(), "favoriteEmployees");
            if (!has(fav, r.p("id"))) fav.add(r.p("id"));
            return null;
        });
        on("GET", "employees/{id}/requests", r -> result(where("requests", "employeeId", r.p("id"))));
    }

    // ---- news, special offers, comments, likes, search

    /** A feed item as the search endpoints list it: its type, by which the clients pick its class, and its picture as an image. */
    private static JsonObject searchItem(JsonObject o) {
        o.addProperty("searchType", "2".equals(str(o, "type")) ? "SpecialOffers" : "News");
        o.remove("image");
        if (o.has("thumbnail")) o.add("image", o.get("thumbnail"));
        return o;
    }

    private List<JsonObject> feed(Req r, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(list(col("news")));
        all.addAll(list(col("specials")));
        for (JsonObject n : all) {
            JsonObject o = n.deepCopy();
            String id = str(n, "id");
            boolean liked = me != null && has(ownList(me, "likedNews"), id);
            int likes = 0;
            for (JsonObject u : list(col("users"))) if (has(ownList(u, "likedNews"), id)) likes++;
            o.addProperty("likesCount", likes);
            o.addProperty("isLikedByCurrentUser", liked);
            o.addProperty("commentsCount", where("comments", "newsId", id).size());
            if (o.has("endDate")) {
                o.addProperty("daysLeft", Math.max(0, java.time.Duration.between(ZonedDateTime.now(), time(str(o, "endDate"))).toDays()));
            }
            List<String> providers = r.qs("providers");
            if ((providers.isEmpty() || providers.contains(str(n, "providerId")) || providers.contains(str(n, "dealerId")))
                    && (!"true".equals(r.q("onlyLiked")) || liked) && nsc(n, r.q("nationalSalesCompanyId"))
                    && textMatch(n, r.q("text"), "title", "text", "shortText")) out.add(o);
        }
        out.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        return out;
    }

    private void news() {
        on("GET", "feed", r -> page(feed(r, r.meOrNull()), intQ(r, "skip"), intQ(r, "take"), "total"));
        on("GET", "feed/providers", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : list(col("newsProviders"))) if (nsc(p, r.q("nationalSalesCompanyId"))) out.add(p);
            return result(out);
        });
        on("GET", "news/{id}", r -> {
            for (JsonObject o : feed(new Req(), r.meOrNull())) if (r.p("id").equals(str(o, "id"))) return o;
            throw new Fail(404, msg("news not found"));
        });
        on("POST", "news/{id}/like", r -> {
            need("news", r.p("id"));
            JsonArray liked = ownList(r.me(), "likedNews");
            if (!has(liked, r.p("id"))) liked.add(r.p("id"));
            return null;
        });
        on("DELETE", "news/{id}/like", r -> {
            remove(ownList(r.me(), "likedNews"), r.p("id"));
            return null;
        });
        on("GET", "news/{id}/comments", r -> {
            List<JsonObject> out = where("comments", "newsId", r.p("id"));
            return page(out, intQ(r, "skip"), intQ(r, "take"), "total");
        });
        on("POST", "news/{id}/comments", r -> {
            need("news", r.p("id"));
            JsonObject me = r.me();
            JsonObject c = r.obj();
            c.addProperty("newsId", r.p("id"));
            c.addProperty("time", now());
            c.add("user", copy(me, "id", "name", "lastName", "image"));
            insert("comments", c, "comment");
            return null;
        });
        on("GET", "searchresults", r -> {
            List<String> types = r.qs("types");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : feed(r, r.meOrNull())) {
                String type = "2".equals(str(o, "type")) ? "SpecialOffers" : "News";
                searchItem(o);
                if ((types.isEmpty() || types.contains(type)) && anyOf(o, "brands", r.qs("brands"))) out.add(o);
            }
            return page(out, intQ(r, "skip"), intQ(r, "take"), "total");
        });
        on("GET", "searchresults/{id}/similars", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : feed(r, r.meOrNull())) if (!r.p("id").equals(str(o, "id")) && out.size() < 3) out.add(searchItem(o));
            return page(out, null, null, "total");
        });
        on("GET", "users/me/personaloffers", r -> result(where("personalOffers", "userId", str(r.me(), "id"))));
        on("GET", "users/me/personaloffers/{id}", r -> need("personalOffers", r.p("id")));
        on("POST", "personaloffers", r -> {
            r.obj().addProperty("userId", str(r.me(), "id"));
            return copy(insert("personalOffers", r.obj(), "offer"), "id");
        });
        on("POST", "specials/{id}/pushes", r -> {
            JsonObject s = need("specials", r.p("id"));
            ownList(s, "scheduledPushes").add(r.obj());
            return null;
        });
    }

    // ---- service, test-drive, credit, insurance, lifestyle, spare-parts ... requests

    private static final Map<String, String> REQUEST_TYPES = new HashMap<>();

    static {
        String[][] types = {{"calls", "Call"}, {"maintenances", "ServiceMaintenance"}, {"lifestyles", "Lifestyle"},
                {"autoparts", "AutoPart"}, {"testdrives", "TestDrive"}, {"insurances", "Insurance"},
                {"credits", "Credit"}, {"employees", "ContactEmployee"}, {"services", "Service"},
                {"roadsideassistances", "RoadsideAssistance"}};
        for (String[] t : types) REQUEST_TYPES.put(t[0], t[1]);
    }

    private void requests() {
        on("POST", "requests/{type}", r -> {
            String type = REQUEST_TYPES.get(r.p("type"));
            if (type == null) throw new Fail(404, msg("unknown request type"));
            JsonObject me = r.me();
            JsonObject q = r.obj();
            if (str(q, "dealerId") != null) q.add("dealer", copy(need("dealers", str(q, "dealerId")), "id", "name", "address"));
            if (str(q, "dealerId") != null) q.add("utcDiff", need("dealers", str(q, "dealerId")).get("utcDiff")); // the dealer's zone
            JsonArray images = new JsonArray(); // the uploaded photos the request names, as its viewer reads them
            for (String name : strings(q, "photoCollection")) {
                JsonObject image = new JsonObject();
                image.addProperty("id", name);
                image.addProperty("url", url("app/images/" + name));
                images.add(image);
            }
            q.add("images", images);
            boolean catalog = type.equals("TestDrive") || type.equals("Credit"); // a catalog car, not the user's own
            if (str(q, "vehicleId") != null) need(catalog ? "models" : "vehicles", str(q, "vehicleId"));
            String employee = str(q, "servicemanId") != null ? str(q, "servicemanId") : str(q, "salesmanId");
            if (employee != null) q.addProperty("employeeId", employee);
            if (str(q, "dateStart") != null && str(q, "dealerId") != null) {
                ZonedDateTime start = time(str(q, "dateStart")).withZoneSameInstant(dealerZone(need("dealers", str(q, "dealerId"))));
                for (JsonObject s : slots(need("dealers", str(q, "dealerId")), start.toLocalDate().atStartOfDay(ZoneOffset.UTC))) {
                    if (start.toLocalTime().equals(LocalTime.parse(str(s, "start")))
                            && !s.get("isAvailable").getAsBoolean()) throw conflict("TimeslotIsBusy", null);
                }
            }
            q.addProperty("requestType", type);
            q.addProperty("userId", str(me, "id"));
            q.addProperty("status", "Pending");
            q.addProperty("created", now());
            q.addProperty("date", now());
            insert("requests", q, "request");
            history(q, "Pending");
            message(me, "Request received", (q.has("dealer") ? str(q, "dealer.name") + ": " : "") + type, str(q, "id"));
            return copy(q, "id");
        });
        on("GET", "requests/{type}/{id}", r -> ownRequest(r));
        on("DELETE", "requests/{type}/{id}", r -> {
            JsonObject q = ownRequest(r);
            q.addProperty("status", "Cancelled");
            history(q, "Cancelled");
            return null;
        });
        on("PUT", "requests/{type}/{id}", r -> {
            JsonObject q = ownRequest(r);
            merge(q, copy(r.obj(), "dateStart", "dateEnd"));
            return null;
        });
        on("PUT", "requests/{type}/{id}/state", r -> {
            JsonObject q = need("requests", r.p("id"));
            merge(q, r.obj());
            history(q, str(q, "status"));
            return null;
        });
        on("GET", "users/me/requests", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : where("requests", "userId", str(r.me(), "id"))) if (!q.has("deletedByUser")) out.add(q);
            return result(out);
        });
        on("PUT", "users/me/requests/erase", r -> {
            for (JsonObject erased : list(r.obj().getAsJsonArray("result"))) { // the SDK's RequestErase
                JsonObject q = byId("requests", str(erased, "id"));
                if (q != null && str(r.me(), "id").equals(str(q, "userId"))) q.addProperty("deletedByUser", true);
            }
            return null;
        });
        on("GET", "users/me/requests/{id}/histories", r -> result(list(ownRequest(r).getAsJsonArray("histories"))));
        on("GET", "maintenance/grids", r -> {
            JsonObject g = by("maintenanceGrids", "modelId", r.q("modelId"));
            if (g == null) throw new Fail(404, msg("no maintenance grid for model " + r.q("modelId")));
            List<JsonObject> items = new ArrayList<>(); // the SDK's MaintenanceGridItem names
            for (JsonObject i : list(g.getAsJsonArray("items"))) {
                JsonObject o = copy(i, "id", "name");
                o.addProperty("number", items.size() + 1);
                o.add("mileageEnd", i.get("mileage"));
                o.add("monthCount", i.get("months"));
                items.add(o);
            }
            return result(items);
        });
        on("GET", "insurance/types", r -> result(list(col("insuranceTypes"))));
    }

    private JsonObject ownRequest(Req r) {
        JsonObject q = need("requests", r.p("id"));
        if (!str(r.me(), "id").equals(str(q, "userId"))) throw new Fail(404, msg("request not found"));
        return q;
    }

    private void history(JsonObject request, String status) {
        JsonObject h = new JsonObject();
        h.addProperty("status", status);
        h.addProperty("dateTime", now()); // the SDK's RequestStatus.dateTime
        ownList(request, "histories").add(h);
    }

    // ---- vehicles, brands, models, users of a car

    private void vehicles() {
        on("GET", "vehicles/brands", r -> result(filterNsc(col("brands"), r)));
        on("GET", "vehicles/models", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : filterNsc(col("models"), r)) {
                if (anyOf(m, "brand", r.qs("brands")) && textMatch(m, r.q("modelName"), "name")) out.add(m);
            }
            return result(out);
        });
        on("GET", "vehicles/brands/{id}/models", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : filterNsc(col("models"), r)) if (r.p("id").equals(str(m, "brand.id"))) out.add(m);
            return result(out);
        });
        on("GET", "vehicles/models/{id}", r -> need("models", r.p("id")));
        on("GET", "vehicles/brands/{id}/logo", r -> {
            // the brand's logo: a plain one-colour image, as no art is served
            need("brands", r.p("id"));
            return plainPng(480, 160, 0xC9D3DE);
        });
        on("GET", "vehicles/models/{id}/image", r -> {
            // the model's picture: a plain one-colour image, as no art is served
            need("models", r.p("id"));
            return plainPng(480, 270, 0xC9D3DE);
        });
        // test-drive and credit catalogs: each model, offered by the dealers of its brand
        on("GET", "catalog/{type}/brands", r -> {
            Map<String, JsonObject> brands = new LinkedHashMap<>();
            for (JsonObject m : list(col("models"))) {
                if (!catalogDealers(m, r.q("dealerId")).isEmpty()) brands.put(str(m, "brand.id"), m.getAsJsonObject("brand"));
            }
            return result(new ArrayList<>(brands.values()));
        });
        on("GET", "catalog/{type}/brands/{brandId}/vehicles", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : where("models", "brandId", r.p("brandId"))) {
                int dealers = catalogDealers(m, r.q("dealerId")).size();
                if (dealers > 0) {
                    JsonObject c = copy(m, "id", "name");
                    c.addProperty("dealersCount", dealers);
                    c.add("currencyCode", seed.getAsJsonObject("app").get("currencyCode")); // the market's currency, as a price would be in
                    out.add(c);
                }
            }
            return result(out);
        });
        on("GET", "catalog/{type}/vehicles/{vehicleId}", r -> {
            JsonObject m = need("models", r.p("vehicleId"));
            JsonObject c = copy(m, "id", "name", "bodyType", "transmissionType", "engineType", "enginePower", "engineCapacity", "driveUnit");
            c.addProperty("dealersCount", catalogDealers(m, null).size());
            c.add("currencyCode", seed.getAsJsonObject("app").get("currencyCode"));
            return c;
        });
        on("GET", "vehicles/brands/{id}/enginetypes", r -> result(list(col("engineTypes"))));
        on("GET", "vehicles/brands/{id}/transmissiontypes", r -> result(list(col("transmissionTypes"))));
        on("GET", "users/me/vehicles", r -> result(myVehicles(r.me())));
        on("GET", "users/{userId}/vehicles", r -> result(myVehicles(need("users", r.p("userId")))));
        on("POST", "users/me/vehicles", r -> copy(createVehicle(r.me(), r.obj()), "id"));
        on("POST", "users/{userId}/vehicles", r -> copy(createVehicle(need("users", r.p("userId")), r.obj()), "id"));
        on("POST", "users/me/telematics/vehicles", r -> {
            JsonObject b = r.obj();
            JsonObject device = need("devices", str(b, "deviceNumber"));
            if (str(b, "vin") == null) b.add("vin", device.get("vin"));
            if (str(b, "plateNumber") != null) b.add("licenseNumber", b.get("plateNumber"));
            return copy(createVehicle(r.me(), b), "id");
        });
        on("PUT", "users/me/telematics/vehicles/{id}", r -> {
            JsonObject v = myVehicle(r, r.p("id"), true);
            JsonObject device = need("devices", str(r.obj(), "deviceNumber"));
            v.add("deviceNumber", device.get("id"));
            v.addProperty("rccAvailable", true);
            return null;
        });
        on("DELETE", "users/telematics/vehicles/{deviceNumber}", r -> {
            JsonObject v = by("vehicles", "deviceNumber", r.p("deviceNumber"));
            if (v == null || !str(r.me(), "id").equals(str(v, "ownerId"))) throw new Fail(404, msg("no such device"));
            v.remove("deviceNumber");
            v.addProperty("rccAvailable", false);
            return null;
        });
        on("GET", "users/me/vehicles/{id}", r -> vehicleOut(myVehicle(r, r.p("id"), false), r.me()));
        on("GET", "vehicles/{id}", r -> vehicleOut(myVehicle(r, r.p("id"), false), r.me()));
        on("PUT", "users/me/vehicles/{id}", r -> {
            JsonObject v = myVehicle(r, r.p("id"), true);
            applyVehicle(v, r.obj());
            return null;
        });
        on("DELETE", "users/me/vehicles/{id}", r -> {
            JsonObject v = myVehicle(r, r.p("id"), false);
            if (str(r.me(), "id").equals(str(v, "ownerId"))) col("vehicles").remove(v);
            else remove(ownList(v, "guestIds"), str(r.me(), "id"));
            return null;
        });
        on("GET", "users/me/vehicles/{id}/users", r -> result(vehicleAccesses(myVehicle(r, r.p("id"), false))));
        on("GET", "vehicles/{id}/users", r -> result(vehicleAccesses(myVehicle(r, r.p("id"), false))));
        on("GET", "users/me/vehicles/{idVehicle}/users/{idUser}", r -> {
            for (JsonObject u : vehicleUsers(myVehicle(r, r.p("idVehicle"), false))) {
                if (r.p("idUser").equals(str(u, "user.id"))) return u;
            }
            throw new Fail(404, msg("not a user of this car"));
        });
        on("POST", "users/me/vehicles/{id}/users", r -> {
            JsonObject v = myVehicle(r, r.p("id"), true);
            String phone = digits(str(r.obj(), "phone"));
            JsonObject guest = by("users", "phone", phone);
            if (guest == null) throw new Fail(404, msg("no user with this phone"));
            if (guest == r.me() || has(ownList(v, "guestIds"), str(guest, "id"))) throw conflict("UserAlreadyAdded", null);
            ownList(v, "guestIds").add(str(guest, "id"));
            return null;
        });
        on("DELETE", "users/me/vehicles/{idVehicle}/users/{idUser}", r -> {
            remove(ownList(myVehicle(r, r.p("idVehicle"), true), "guestIds"), r.p("idUser"));
            return null;
        });
        on("PUT", "users/me/vehicles/{vehicleId}/owner", r -> {
            JsonObject v = myVehicle(r, r.p("vehicleId"), true);
            String newOwner = str(r.obj(), "userId");
            need("users", newOwner);
            remove(ownList(v, "guestIds"), newOwner);
            ownList(v, "guestIds").add(str(r.me(), "id"));
            v.addProperty("ownerId", newOwner);
            return null;
        });
        on("GET", "users/me/vehicles/{id}/requests", r -> {
            myVehicle(r, r.p("id"), false);
            return result(where("requests", "vehicleId", r.p("id")));
        });
        on("GET", "users/me/vehicles/{id}/workorders", r -> result(serviceHistory(myVehicle(r, r.p("id"), false))));
        on("GET", "users/me/vehicles/{vehicleId}/serviceHistory/items", r -> {
            List<JsonObject> out = new ArrayList<>();
            ZonedDateTime from = time(r.q("dateFrom")), to = time(r.q("dateto"));
            for (JsonObject i : serviceHistory(myVehicle(r, r.p("vehicleId"), false))) {
                ZonedDateTime d = time(str(i, "date"));
                if ((from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) out.add(workOrder(i));
            }
            JsonObject o = page(out, intQ(r, "skip"), intQ(r, "take"), "totalCount");
            o.add("items", o.remove("result"));
            o.addProperty("updateDate", now());
            return o;
        });
        on("GET", "users/me/vehicles/{vehicleId}/serviceHistory/items/{itemId}", r -> {
            for (JsonObject i : serviceHistory(myVehicle(r, r.p("vehicleId"), false))) {
                if (r.p("itemId").equals(str(i, "id"))) return workOrder(i);
            }
            throw new Fail(404, msg("no such service history item"));
        });
        on("GET", "telematics/v1/preliminary", r -> {
            // the device hash is the device's number or the serial number the user typed
            String hash = r.q("deviceHash");
            JsonObject d = hash != null ? (byId("devices", hash) != null ? byId("devices", hash)
                    : by("devices", "serialNumber", hash)) : r.q("vin") != null ? by("devices", "vin", r.q("vin")) : null;
            if (d == null && r.q("vehicleId") != null) d = byId("devices", str(need("vehicles", r.q("vehicleId")), "deviceNumber"));
            if (d == null) throw new Fail(404, msg("device not found"));
            JsonObject o = copy(d, "vin", "year", "configurationState");
            // a unit whose VIN is not known yet is answered with the VIN the user typed
            if (str(d, "vin") == null && r.q("vin") != null) o.addProperty("vin", r.q("vin"));
            o.add("deviceNumber", d.get("id"));
            JsonObject model = byId("models", str(d, "modelId"));
            o.add("model", model);
            o.add("brand", model == null ? null : model.get("brand"));
            JsonObject dealer = byId("dealers", str(d, "state.dealerId"));
            o.add("dealer", dealer == null ? null : copy(dealer, "id", "name"));
            o.add("configuration", byId("configurations", str(d, "configurationId")));
            o.addProperty("isVehicleDataEditable", true);
            o.addProperty("isVinEditable", str(d, "vin") == null);
            return o;
        });
    }

    /** The unit configurations: those for the model and production year asked, as many as asked. */
    private void configurations() {
        on("GET", "telematics/dictionaries/configurations", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : list(col("configurations"))) {
                int year = r.qi("productionYear", (int) num(c, "fromYear"));
                if (eq(r, "modelId", c, "modelId") && year >= num(c, "fromYear") && year <= num(c, "toYear")
                        && eq(r, "enabledForSelfConfiguration", c, "enabledForSelfConfiguration")) out.add(c);
            }
            JsonObject o = new JsonObject();
            int skip = Math.min(r.qi("skip", 0), out.size());
            o.add("items", arr(out.subList(skip, Math.min(out.size(), skip + r.qi("take", out.size())))));
            return o;
        });
        on("POST", "telematics/v1/configuration/{deviceNumber}", r -> {
            r.me();
            JsonObject d = need("devices", r.p("deviceNumber")), b = r.obj();
            JsonObject c = need("configurations", str(b, "configurationId"));
            need("dealers", str(b, "dealerId"));
            // the unit stand-in takes the configuration at once: the car's model, year, VIN and dealer
            d.add("configurationId", c.get("id"));
            d.add("modelId", c.get("modelId"));
            for (String f : new String[]{"year", "vin"}) if (str(b, f) != null) d.add(f, b.get(f));
            if (!d.has("state")) d.add("state", new JsonObject());
            d.getAsJsonObject("state").add("dealerId", b.get("dealerId"));
            d.getAsJsonObject("state").addProperty("status", "Online"); // a unit that takes a configuration is connected
            d.addProperty("configurationState", "Configured");
            return null;
        });
        on("GET", "telematics/configuration/{deviceNumber}", r -> {
            r.me();
            return copy(need("devices", r.p("deviceNumber")), "configurationState");
        });
    }

    private List<JsonObject> filterNsc(JsonArray items, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(items)) {
            if (nsc(o, r.q("nationalSalesCompanyId")) && ("true".equals(r.q("isDeleted")) || !o.has("isDeleted")
                    || !o.get("isDeleted").getAsBoolean())) out.add(o);
        }
        return out;
    }

    private List<JsonObject> myVehicles(JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : list(col("vehicles"))) {
            if (str(me, "id").equals(str(v, "ownerId")) || has(ownList(v, "guestIds"), str(me, "id"))) out.add(vehicleOut(v, me));
        }
        return out;
    }

    /** The caller's car; a guest may read it but only its owner may change it. */
    private JsonObject myVehicle(Req r, String id, boolean change) {
        JsonObject v = need("vehicles", id);
        String me = str(r.me(), "id");
        boolean owner = me.equals(str(v, "ownerId"));
        if (!owner && !has(ownList(v, "guestIds"), me)) throw new Fail(404, msg("vehicle not found"));
        if (change && !owner) throw new Fail(403, msg("only the owner may change this car"));
        return v;
    }

    private JsonObject createVehicle(JsonObject owner, JsonObject b) {
        String vin = str(b, "vin");
        if (vin != null && !vin.matches("[A-HJ-NPR-Z0-9]{17}")) throw new Fail(400, msg("VinIncorrect"));
        if (vin != null && by("vehicles", "vin", vin) != null) throw conflict("VehicleAlreadyExists", null);
        JsonObject v = new JsonObject();
        v.addProperty("ownerId", str(owner, "id"));
        v.addProperty("created", now());
        v.addProperty("isMileageEditable", true);
        applyVehicle(v, b);
        JsonObject device = vin == null ? null : by("devices", "vin", vin);
        if (str(b, "deviceNumber") != null) device = need("devices", str(b, "deviceNumber"));
        if (device != null) {
            v.add("deviceNumber", device.get("id"));
            // the car's telematics record, its trips included, dates from its unit's activation
            if (str(device, "state.activationDate") != null) v.addProperty("created", str(device, "state.activationDate"));
            if (str(v, "modelId") == null) v.add("modelId", device.get("modelId"));
            if (!v.has("year") && device.has("year")) v.add("year", device.get("year"));
        }
        v.addProperty("rccAvailable", device != null);
        return insert("vehicles", v, "vehicle");
    }

    private void applyVehicle(JsonObject v, JsonObject b) {
        for (String f : new String[]{"mileage", "year", "dateSold", "licenseNumber", "vin", "regCertNumber", "modelId",
                "transmissionTypeId", "engineTypeId", "dealerId"}) {
            if (b.has(f) && !b.get(f).isJsonNull()) v.add(f, b.get(f));
        }
        if (b.has("image") && b.get("image").isJsonPrimitive()) v.add("imageUrl", b.get("image"));
    }

    private JsonObject vehicleOut(JsonObject v, JsonObject me) {
        JsonObject o = v.deepCopy();
        o.remove("guestIds");
        o.add("model", byId("models", str(v, "modelId")));
        o.add("engineType", byId("engineTypes", str(v, "engineTypeId")));
        o.add("transmissionType", byId("transmissionTypes", str(v, "transmissionTypeId")));
        JsonObject dealer = byId("dealers", str(v, "dealerId"));
        o.add("dealer", dealer == null ? null : copy(dealer, "id", "name", "address"));
        o.addProperty("accessType", str(me, "id").equals(str(v, "ownerId")) ? "Master" : "Guest");
        if (str(v, "imageUrl") != null) {
            JsonObject image = new JsonObject();
            image.add("url", v.get("imageUrl"));
            o.add("image", image);
        }
        if (time(str(v, "proofExpiry")) != null && time(str(v, "proofExpiry")).isBefore(ZonedDateTime.now())) o.addProperty("proofOfOwnershipStatus", "Expired");
        if (!o.has("proofOfOwnershipStatus")) o.addProperty("proofOfOwnershipStatus", "None");
        JsonObject m = membership(v);
        o.add("membership", m);
        return o;
    }

    /** The users of a car as the SDK's UserVehicleAccess reads them: the user's fields and the access type. */
    private List<JsonObject> vehicleAccesses(JsonObject v) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : vehicleUsers(v)) {
            JsonObject o = a.getAsJsonObject("user").deepCopy();
            o.addProperty("phone", "+" + str(o, "phone"));
            o.add("accessType", a.get("accessType"));
            out.add(o);
        }
        return out;
    }

    private List<JsonObject> vehicleUsers(JsonObject v) {
        List<JsonObject> out = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        ids.add(str(v, "ownerId"));
        for (JsonElement g : ownList(v, "guestIds")) ids.add(g.getAsString());
        for (String id : ids) {
            JsonObject u = byId("users", id);
            if (u == null) continue;
            JsonObject a = new JsonObject();
            a.add("user", copy(u, "id", "name", "lastName", "phone", "image"));
            a.addProperty("accessType", id.equals(str(v, "ownerId")) ? "Master" : "Guest");
            out.add(a);
        }
        return out;
    }

    /** A service-history item as the SDK reads it: number, sums, the dealer, works and parts. */
    private JsonObject workOrder(JsonObject i) {
        JsonObject o = copy(i, "id", "date");
        o.addProperty("number", str(i, "id").substring(0, 8).toUpperCase());
        o.add("totalSum", i.get("cost"));
        o.add("currencyCode", seed.getAsJsonObject("app").get("currencyCode"));
        o.add("mileageInKm", i.get("mileage"));
        o.add("dealer", copy(need("dealers", str(i, "dealerId")), "id", "name", "address", "latitude", "longitude", "image"));
        for (String[] kind : new String[][]{{"service", "WORK"}, {"parts", "PART"}}) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : list(i.getAsJsonArray("attributes"))) {
                if (!kind[1].equals(str(a, "type"))) continue;
                JsonObject item = copy(a, "totalSum");
                item.add("description", a.get("name"));
                items.add(item);
            }
            JsonObject group = new JsonObject();
            group.add("items", arr(items));
            o.add(kind[0], group);
        }
        return o;
    }

    private List<JsonObject> serviceHistory(JsonObject v) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : where("serviceHistory", "vin", str(v, "vin"))) if (!i.has("deleted")) out.add(i);
        return out;
    }

    // ---- telematics: the car stand-in

    private JsonObject device(Req r) {
        JsonObject d = need("devices", r.p("deviceNumber"));
        JsonObject v = by("vehicles", "deviceNumber", r.p("deviceNumber"));
        String me = str(r.me(), "id");
        if (v == null || !me.equals(str(v, "ownerId")) && !has(ownList(v, "guestIds"), me)) {
            throw new Fail(403, msg("no access to this device"));
        }
        return d;
    }

    private void confirmProof(JsonObject v) {
        v.addProperty("proofOfOwnershipStatus", "None");
        v.addProperty("proofConfirmed", now());
        v.addProperty("proofExpiry", fmt(ZonedDateTime.now(ZoneOffset.UTC).plusYears(1)));
    }

    private void telematics() {
        on("GET", "telematics/devices/{deviceNumber}", r -> {
            JsonObject d = device(r);
            JsonObject o = copy(d, "state", "location", "sensors", "statistics", "capabilities", "health");
            if (r.q("statisticsFrom") != null && o.has("statistics")) {
                ZonedDateTime from = time(r.q("statisticsFrom")), till = ZonedDateTime.now();
                JsonObject s = o.getAsJsonObject("statistics").deepCopy();
                merge(s, statistics(d, from, till));
                s.addProperty("startDate", fmt(from));
                s.addProperty("endDate", fmt(till));
                o.add("statistics", s);
            }
            JsonObject v = by("vehicles", "deviceNumber", r.p("deviceNumber"));
            JsonObject vehicle = copy(v, "id", "vin", "licenseNumber", "year", "mileage");
            vehicle.add("model", byId("models", str(v, "modelId")));
            o.add("vehicle", vehicle);
            JsonObject feed = new JsonObject();
            feed.add("items", arr(trips(d, null, null, r.q("feedTake") == null ? 5 : r.qi("feedTake", 5))));
            o.add("feed", feed);
            List<String> select = r.qs("select");
            if (!select.isEmpty()) for (String k : new ArrayList<>(o.keySet())) if (!select.contains(k)) o.remove(k);
            return o;
        });
        on("PUT", "telematics/devices/{deviceNumber}", r -> {
            JsonObject d = device(r);
            if (r.obj().has("mileage")) d.getAsJsonObject("sensors").add("mileage", r.obj().get("mileage"));
            return null;
        });
        on("POST", "telematics/devices/{deviceNumber}/commands", r -> {
            JsonObject d = device(r);
            String type = str(r.obj(), "commandType");
            JsonObject c = new JsonObject();
            c.addProperty("commandId", newId("command"));
            c.addProperty("commandType", type);
            c.addProperty("deviceId", str(d, "id"));
            if (!"Online".equals(str(d, "state.status"))) {
                c.addProperty("commandState", "DeviceFail");
                c.addProperty("failReason", "the device is " + str(d, "state.status"));
            } else if (!applyCommand(d, type)) {
                c.addProperty("commandState", "RejectedByServer");
                c.addProperty("failReason", "unknown command " + type);
            } else {
                c.addProperty("commandState", "DeviceSuccess");
                d.getAsJsonObject("state").addProperty("lastSync", now());
            }
            c.addProperty("completedAt", now());
            col("commands").add(c);
            return c;
        });
        on("GET", "telematics/devices/{deviceNumber}/commands/{commandId}", r -> {
            device(r);
            JsonObject c = by("commands", "commandId", r.p("commandId"));
            if (c == null) throw new Fail(404, msg("no such command"));
            return c;
        });
        on("GET", "telematics/v1/devices/{deviceNumber}/settings", r -> own(device(r), "settings"));
        on("PATCH", "telematics/devices/{deviceNumber}/settings", r -> {
            JsonObject s = own(device(r), "settings");
            merge(s, r.obj());
            return s;
        });
        on("GET", "telematics/devices/{deviceNumber}/users/{userId}", r -> {
            device(r);
            JsonObject v = by("vehicles", "deviceNumber", r.p("deviceNumber"));
            JsonObject o = new JsonObject();
            o.addProperty("accessType", r.p("userId").equals(str(v, "ownerId")) ? "Master"
                    : has(ownList(v, "guestIds"), r.p("userId")) ? "Guest" : null);
            return o;
        });
        on("GET", "users/telematics/vehicles/{deviceNumber}", r -> {
            device(r);
            return result(vehicleUsers(by("vehicles", "deviceNumber", r.p("deviceNumber"))));
        });
        on("PUT", "telematics/devices/{deviceNumber}/turbomode", r -> {
            device(r).getAsJsonObject("state").addProperty("lastSync", now());
            return null;
        });
        on("GET", "telematics/devices/{deviceNumber}/feed/aggregate", r -> {
            JsonObject o = new JsonObject();
            List<String> categories = r.qs("category");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject t : trips(device(r), time(r.q("dateFrom")), time(r.q("dateTill")), Integer.MAX_VALUE)) {
                if (categories.isEmpty() || categories.contains(str(t, "category"))) items.add(t);
            }
            int from = r.q("from") == null ? 0 : indexOf(items, r.q("from")) + 1;
            o.add("items", arr(items.subList(from, Math.min(items.size(), from + r.qi("take", items.size())))));
            return o;
        });
        on("GET", "geocoding/v5/{dataset}/{query}.json", r -> {
            // reverse geocoding of "longitude,latitude": the address a seeded trip gives to that end of its path
            String[] lonLat = r.p("query").split(",");
            JsonArray features = new JsonArray();
            // Only a point within 1e-4 degrees of the first or last point of a seeded trip's path
            // gets an answer here, as one feature that holds just place_name; any other point
            // gives an empty features list. The public reverse geocoding API of this path form
            // also answers other points, and it gives each feature more fields, such as id, center
            // and geometry, inside a FeatureCollection.
            for (JsonObject t : list(col("trips"))) {
                List<JsonObject> path = list(t.getAsJsonArray("path"));
                for (int i = 0; i < path.size() && features.size() == 0; i += Math.max(1, path.size() - 1)) {
                    if (Math.abs(num(path.get(i), "longitude") - Double.parseDouble(lonLat[0])) < 1e-4
                            && Math.abs(num(path.get(i), "latitude") - Double.parseDouble(lonLat[1])) < 1e-4) {
                        JsonObject f = new JsonObject();
                        f.add("place_name", t.get(i == 0 ? "addressFrom" : "addressTo"));
                        features.add(f);
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("features", features);
            return o;
        });
        on("GET", "telematics/devices/{deviceNumber}/statistics/daily/{range}", r -> {
            // "{start}-{end}": each date holds hyphens itself; the end date starts after the one that precedes a year
            String[] range = r.p("range").split("-(?=\\d{4}-\\d{2}-\\d{2}T)", 2);
            ZonedDateTime from = time(range[0]), till = time(range[1]);
            JsonObject o = statistics(device(r), from, till);
            JsonArray chart = new JsonArray();
            for (ZonedDateTime day = from; day.isBefore(till); day = day.plusDays(1)) {
                JsonObject v = statistics(device(r), day, day.plusDays(1));
                v.addProperty("date", fmt(day));
                chart.add(v);
            }
            o.add("scoreChart", chart);
            return o;
        });
        on("GET", "telematics/devices/{deviceNumber}/statistics/hourly/{date}", r -> {
            ZonedDateTime day = time(r.p("date"));
            JsonObject o = statistics(device(r), day, day.plusDays(1));
            o.addProperty("date", fmt(day));
            return o;
        });
        on("GET", "telematics/devices/{deviceNumber}/feed/{refId}", r -> {
            JsonObject o = trip(r).deepCopy();
            o.addProperty("distance", num(o, "distance") * 1000);
            return o;
        });
        on("GET", "telematics/devices/{deviceNumber}/feed/{refId}/image/{width}x{height}", r -> {
            // the map preview of a trip; the map renderer is a plain stand-in, so the image is one colour.
            // Image loaders send no token: the trip is found by its device and id alone.
            JsonObject t = by("trips", "refId", r.p("refId"));
            if (t == null || t.has("deleted") || !r.p("deviceNumber").equals(str(t, "deviceId"))) throw new Fail(404, msg("no such trip"));
            return plainPng(Integer.parseInt(r.p("width")), Integer.parseInt(r.p("height")), 0xCFE3D3);
        });
        on("GET", "telematics/devices/{deviceNumber}/feed/{refId}/path", r -> {
            JsonObject o = new JsonObject();
            o.add("points", trip(r).get("path"));
            return o;
        });
        on("GET", "telematics/devices/{deviceNumber}/feed/{refId}/statistics", r -> {
            JsonObject t = trip(r);
            JsonObject s = t.has("statistics") ? t.getAsJsonObject("statistics").deepCopy() : new JsonObject();
            s.add("drivingTimeSeconds", t.get("durationSeconds"));
            merge(s, achievements(Collections.singletonList(t)));
            return s;
        });
        on("GET", "telematics/devices/{deviceNumber}/feed/{refId}/events", r -> {
            JsonObject o = new JsonObject();
            o.add("items", trip(r).has("events") ? trip(r).get("events") : new JsonArray());
            return o;
        });
        on("PATCH", "telematics/devices/{deviceNumber}/feed/{refId}", r -> {
            trip(r).add("category", r.obj().get("category"));
            return null;
        });
        on("DELETE", "telematics/devices/{deviceNumber}/feed/{refId}", r -> {
            trip(r).addProperty("deleted", true);
            return null;
        });
        on("POST", "telematics/devices/{deviceNumber}/health/check", r -> {
            JsonObject d = device(r);
            JsonObject report = new JsonObject();
            report.addProperty("reportId", newId("report"));
            report.addProperty("deviceId", str(d, "id"));
            report.addProperty("timestamp", now());
            report.addProperty("state", "Complete");
            Map<String, JsonArray> byCategory = new LinkedHashMap<>();
            // the dashboard lamps the codes light, by category: a lamp takes the worst severity of its codes
            Map<String, Map<String, JsonObject>> lamps = new LinkedHashMap<>();
            String severity = "Ok";
            for (JsonObject dtc : list(d.getAsJsonArray("troubleCodes"))) {
                JsonObject item = new JsonObject();
                item.add("dtc", dtc.get("code"));
                item.add("severity", dtc.get("severity"));
                item.add("title", dtc.get("description"));
                byCategory.computeIfAbsent(str(dtc, "categoryId"), k -> new JsonArray()).add(item);
                Map<String, JsonObject> lit = lamps.computeIfAbsent(str(dtc, "categoryId"), k -> new LinkedHashMap<>());
                if (dtc.has("lamp")) {
                    JsonObject lamp = lit.computeIfAbsent(str(dtc, "lamp"), k -> new JsonObject());
                    lamp.addProperty("type", "WarningLamp");
                    lamp.add("title", dtc.get("lamp"));
                    lamp.addProperty("indicatorValue", (lamp.has("indicatorValue") ? str(lamp, "indicatorValue") + ", " : "") + str(dtc, "code"));
                    if (!"Error".equals(str(lamp, "severity"))) lamp.add("severity", dtc.get("severity"));
                }
                if ("Error".equals(str(dtc, "severity")) || severity.equals("Ok")) severity = str(dtc, "severity");
            }
            JsonArray categories = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byCategory.entrySet()) {
                JsonObject c = new JsonObject();
                c.addProperty("id", e.getKey());
                c.add("title", byId("healthCategories", e.getKey()).get("title"));
                String worst = "Ok";
                for (JsonObject i : list(e.getValue())) if ("Error".equals(str(i, "severity")) || worst.equals("Ok")) worst = str(i, "severity");
                c.addProperty("severity", worst);
                c.add("dtcs", e.getValue());
                c.add("indicators", arr(new ArrayList<>(lamps.get(e.getKey()).values())));
                categories.add(c);
            }
            report.add("categories", categories);
            report.addProperty("severity", severity);
            col("healthReports").add(report);
            JsonObject last = copy(report, "reportId", "timestamp", "state", "severity");
            JsonObject health = new JsonObject();
            health.add("lastReport", last);
            d.add("health", health);
            JsonObject o = new JsonObject();
            o.add("sessionId", report.get("reportId"));
            o.add("reportId", report.get("reportId"));
            return o;
        });
        on("GET", "telematics/devices/{deviceNumber}/health/reports/portioned", r -> {
            List<JsonObject> all = reports(device(r), null, null);
            int from = r.q("token") == null ? 0 : Integer.parseInt(r.q("token"));
            int to = Math.min(all.size(), from + r.qi("take", all.size()));
            JsonObject o = new JsonObject();
            o.add("items", arr(all.subList(from, to)));
            o.addProperty("token", to < all.size() ? String.valueOf(to) : null);
            return o;
        });
        on("GET", "telematics/devices/{deviceNumber}/health/reports", r -> {
            JsonObject o = new JsonObject();
            o.add("items", arr(reports(device(r), time(r.q("minDate")), time(r.q("maxDate")))));
            return o;
        });
        on("GET", "telematics/devices/{deviceNumber}/health/reports/{reportId}", r -> {
            device(r);
            JsonObject rep = by("healthReports", "reportId", r.p("reportId"));
            if (rep == null) throw new Fail(404, msg("no such report"));
            return rep;
        });
        on("GET", "telematics/devices/{deviceNumber}/health/reports/{reportId}/previous/category/{categoryId}/problems", r -> {
            // the category's problems in the reports made before this one, newest first, each with its report's date
            JsonObject device = device(r);
            JsonObject current = by("healthReports", "reportId", r.p("reportId"));
            if (current == null) throw new Fail(404, msg("no such report"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rep : reports(device, null, time(str(current, "timestamp")))) {
                if (rep == current) continue;
                for (JsonObject c : list(rep.getAsJsonArray("categories"))) {
                    if (!r.p("categoryId").equals(str(c, "id"))) continue;
                    JsonObject problem = new JsonObject();
                    problem.add("date", rep.get("timestamp"));
                    problem.add("category", c);
                    out.add(problem);
                }
            }
            return result(out);
        });
        on("GET", "telematics/devices/{deviceNumber}/payment", r -> membership(by("vehicles", "deviceNumber", str(device(r), "id"))));
        on("GET", "telematics/proofs/{deviceNumber}", r -> {
            JsonObject d = device(r);
            JsonObject v = by("vehicles", "deviceNumber", r.p("deviceNumber"));
            // the car stand-in, online, answers the procedure the owner started at once
            if ("InProcess".equals(str(v, "proofProcedureStatus")) && "Online".equals(str(d, "state.status"))) {
                v.addProperty("proofProcedureStatus", "Confirmed");
                confirmProof(v);
            }
            JsonObject o = new JsonObject();
            o.add("status", v.get("proofProcedureStatus"));
            return o;
        });
        on("GET", "telematics/proofs/{deviceNumber}/readiness", r -> {
            JsonObject d = device(r);
            JsonObject o = new JsonObject();
            o.addProperty("online", "Online".equals(str(d, "state.status")));
            o.addProperty("engineIsOff", !"true".equals(str(d, "sensors.engineOn")));
            o.addProperty("isReady", o.get("online").getAsBoolean() && o.get("engineIsOff").getAsBoolean());
            return o;
        });
        on("POST", "telematics/proofs/{deviceNumber}", r -> {
            JsonObject d = device(r);
            if (!"Online".equals(str(d, "state.status"))) throw new Fail(409, msg("DeviceOffline"));
            JsonObject v = by("vehicles", "deviceNumber", r.p("deviceNumber"));
            v.addProperty("proofProcedureStatus", "InProcess");
            v.addProperty("proofRequested", now());
            v.addProperty("proofTriesCount", (v.has("proofTriesCount") ? v.get("proofTriesCount").getAsInt() : 0) + 1);
            return null;
        });
        on("POST", "telematics/proofs", r -> {
            JsonObject v = by("vehicles", "deviceNumber", str(r.obj(), "deviceNumber"));
            if (v == null || !str(r.me(), "id").equals(str(v, "ownerId"))) throw new Fail(404, msg("no such device"));
            merge(v, r.obj());
            if ("Confirmed".equals(str(r.obj(), "status"))) confirmProof(v);
            return null;
        });
        on("GET", "telematics/locks/{stage}", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("stage", r.p("stage"));
            o.addProperty("attemptCount", 0);
            o.addProperty("isBanned", false);
            return o;
        });
        on("GET", "membership/statuses", r -> {
            JsonObject o = new JsonObject();
            JsonArray items = new JsonArray();
            JsonArray enabled = new JsonArray();
            for (JsonObject v : myVehicles(r.me())) {
                if (r.q("vehicleId") != null && !r.q("vehicleId").equals(str(v, "vin")) && !r.q("vehicleId").equals(str(v, "id"))) continue;
                for (JsonObject m : membershipStatuses(byId("vehicles", str(v, "id")))) {
                    if (!"true".equals(r.q("activeOnly")) || "Active".equals(str(m, "actuality"))) items.add(m);
                }
                if (v.has("deviceNumber")) enabled.add(v.get("id"));
            }
            o.add("items", items);
            o.add("membershipEnabledVehicleIds", enabled);
            return o;
        });
        on("GET", "membership/features", r -> {
            JsonObject o = new JsonObject();
            o.add("items", col("membershipFeatures"));
            return o;
        });
        on("GET", "membership/vehicles/{vehicleId}/plans", r -> {
            JsonObject v = myVehicle(r, r.p("vehicleId"), false);
            JsonObject o = new JsonObject();
            o.addProperty("isMembershipEnabled", v.has("deviceNumber"));
            o.add("items", col("membershipPlans"));
            return o;
        });
        on("POST", "membership/payments", r -> {
            JsonObject p = r.obj();
            p.addProperty("userId", str(r.me(), "id"));
            // The billing stand-in answers unpaid: a started payment ends failed, never paid.
            p.addProperty("status", "Failed");
            p.addProperty("created", now());
            insert("payments", p, "payment");
            JsonObject o = copy(p, "id", "status");
            o.add("paymentId", p.get("id"));
            return o;
        });
        on("GET", "membership/payments/{paymentId}", r -> need("payments", r.p("paymentId")));
        on("GET", "membership/payments", r -> {
            JsonObject o = new JsonObject();
            List<String> statuses = r.qs("status");
            List<JsonObject> items = where("payments", "userId", str(r.me(), "id"));
            items.removeIf(p -> !statuses.isEmpty() && !statuses.contains(str(p, "status")));
            if (r.q("vehicleId") != null) items.removeIf(p -> !r.q("vehicleId").equals(str(p, "vehicleId")));
            o.add("items", arr(items));
            return o;
        });
    }

    /** The text as HTML shows it. */
    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A PNG image of this size in one colour. */
    private static Raw plainPng(int width, int height, int rgb) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return new Raw("image/png", png.toByteArray());
    }

    private static int indexOf(List<JsonObject> items, String refId) {
        for (int i = 0; i < items.size(); i++) if (refId.equals(str(items.get(i), "refId"))) return i;
        return -1;
    }

    private JsonObject trip(Req r) {
        device(r);
        JsonObject t = by("trips", "refId", r.p("refId"));
        if (t == null || t.has("deleted") || !r.p("deviceNumber").equals(str(t, "deviceId"))) throw new Fail(404, msg("no such trip"));
        return t;
    }

    /** The device's trips within the period, newest first. */
    private List<JsonObject> trips(JsonObject device, ZonedDateTime from, ZonedDateTime till, int take) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : where("trips", "deviceId", str(device, "id"))) {
            ZonedDateTime at = time(str(t, "timestamp"));
            if (!t.has("deleted") && (from == null || !at.isBefore(from)) && (till == null || !at.isAfter(till))) {
                JsonObject o = copy(t, "refId", "type", "timestamp", "category", "canBeRemoved", "canSetCategory", "isCurrent",
                        "durationSeconds", "addressFrom", "addressTo", "distance");
                List<JsonObject> path = list(t.getAsJsonArray("path"));
                if (!path.isEmpty()) {
                    o.add("start", path.get(0));
                    o.add("finish", path.get(path.size() - 1));
                }
                if (t.has("statistics")) merge(o, copy(t.getAsJsonObject("statistics"), "score", "averageSpeed"));
                o.addProperty("scoreMax", 100.0);
                o.addProperty("distance", num(t, "distance") * 1000); // the seed's km, in the metres the app reads
                out.add(o);
            }
        }
        out.sort((a, b) -> str(b, "timestamp").compareTo(str(a, "timestamp")));
        return out.subList(0, Math.min(take, out.size()));
    }

    /** Score, mileage and driving time of the device's trips in the period. */
    private JsonObject statistics(JsonObject device, ZonedDateTime from, ZonedDateTime till) {
        int mileage = 0, seconds = 0;
        double score = 0;
        List<JsonObject> trips = new ArrayList<>();
        for (JsonObject t : where("trips", "deviceId", str(device, "id"))) {
            ZonedDateTime at = time(str(t, "timestamp"));
            if (!t.has("deleted") && !at.isBefore(from) && at.isBefore(till)) trips.add(t);
        }
        for (JsonObject t : trips) {
            mileage += (int) num(t, "distance");
            seconds += (int) num(t, "durationSeconds");
            score += num(t, "statistics.score") / trips.size();
        }
        JsonObject o = new JsonObject();
        o.addProperty("mileage", mileage);
        o.addProperty("drivingTimeSeconds", seconds);
        o.addProperty("score", trips.isEmpty() ? null : Math.round(score * 10) / 10.0);
        o.addProperty("scoreMax", 100.0);
        merge(o, achievements(trips));
        return o;
    }

    /**
     * Harsh accelerations and brakings and the time over the speed limit that the trips' telemetry
     * counted (each Overspeed event lasting its seconds), against what their driving allows: one
     * harsh acceleration and one harsh braking for each started 10 km, and 5% of the driving time
     * over the limit.
     */
    private JsonObject achievements(List<JsonObject> trips) {
        int accelerations = 0, brakings = 0, speeding = 0, mileage = 0, seconds = 0;
        for (JsonObject t : trips) {
            accelerations += (int) num(t, "statistics.accelerationCount");
            brakings += (int) num(t, "statistics.decelerationCount");
            for (JsonObject e : list(t.getAsJsonArray("events"))) {
                if ("Overspeed".equals(str(e, "actionType"))) speeding += (int) num(e, "durationSeconds");
            }
            mileage += (int) num(t, "distance");
            seconds += (int) num(t, "durationSeconds");
        }
        JsonObject o = new JsonObject();
        o.addProperty("accelerationCount", accelerations);
        o.addProperty("accelerationCountMax", (mileage + 9) / 10);
        o.addProperty("decelerationCount", brakings);
        o.addProperty("decelerationCountMax", (mileage + 9) / 10);
        o.addProperty("speedingTimeSeconds", speeding);
        o.addProperty("speedingTimeMaxSeconds", seconds / 20);
        return o;
    }

    private List<JsonObject> reports(JsonObject device, ZonedDateTime from, ZonedDateTime till) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rep : where("healthReports", "deviceId", str(device, "id"))) {
            ZonedDateTime at = time(str(rep, "timestamp"));
            if ((from == null || !at.isBefore(from)) && (till == null || !at.isAfter(till))) out.add(rep);
        }
        Collections.reverse(out);
        return out;
    }

    /** Sets what a command changes on the car; false for a command it does not know. */
    private static boolean applyCommand(JsonObject d, String type) {
        JsonObject sensors = d.getAsJsonObject("sensors");
        JsonObject doors = sensors.getAsJsonObject("doors");
        switch (type == null ? "" : type) {
            case "Lock":
                doors.addProperty("centralLock", true);
                return true;
            case "Unlock":
                doors.addProperty("centralLock", false);
                return true;
            case "TrunkLock":
                doors.addProperty("trunk", false);
                return true;
            case "TrunkUnlock":
                doors.addProperty("trunk", true);
                return true;
            case "StartEngine":
                sensors.addProperty("engineOn", true);
                sensors.addProperty("ignitionOn", true);
                return true;
            case "StopEngine":
                sensors.addProperty("engineOn", false);
                sensors.addProperty("ignitionOn", false);
                return true;
            case "Blink":
                d.getAsJsonObject("state").addProperty("lastBlink", now());
                return true;
            default:
                return false;
        }
    }

    private JsonObject membership(JsonObject vehicle) {
        JsonObject m = new JsonObject();
        boolean paid = false;
        for (JsonObject p : list(col("payments"))) {
            paid |= vehicle != null && (str(vehicle, "id").equals(str(p, "vehicleId")) || str(p, "vin") != null
                    && str(p, "vin").equals(str(vehicle, "vin"))) && "Succeeded".equals(str(p, "status"));
        }
        m.addProperty("state", paid ? "Active" : "Absent");
        return m;
    }

    /**
     * The car's paid memberships, one for each payment that went through, oldest first: its plan, paid
     * on its payment's date; a membership starts when it was paid or when the one before ends, and lasts
     * its plan's duration.
     */
    private List<JsonObject> membershipStatuses(JsonObject vehicle) {
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject p : list(col("payments"))) {
            if ((str(vehicle, "id").equals(str(p, "vehicleId")) || str(p, "vin") != null && str(p, "vin").equals(str(vehicle, "vin")))
                    && "Succeeded".equals(str(p, "status")) && str(p, "paidAt") != null
                    && byId("membershipPlans", str(p, "planId")) != null) paid.add(p);
        }
        paid.sort(Comparator.comparing(p -> time(str(p, "paidAt"))));
        List<JsonObject> out = new ArrayList<>();
        ZonedDateTime now = ZonedDateTime.now(), end = null;
        for (JsonObject p : paid) {
            JsonObject plan = byId("membershipPlans", str(p, "planId"));
            ZonedDateTime start = end != null && end.isAfter(time(str(p, "paidAt"))) ? end : time(str(p, "paidAt"));
            long n = (long) num(plan, "duration.value");
            String unit = str(plan, "duration.unit");
            end = "Years".equals(unit) ? start.plusYears(n) : "Months".equals(unit) ? start.plusMonths(n)
                    : "Weeks".equals(unit) ? start.plusWeeks(n) : start.plusDays(n);
            JsonObject m = new JsonObject();
            m.addProperty("vehicleId", str(vehicle, "id"));
            m.addProperty("userId", str(p, "userId"));
            m.add("plan", plan);
            m.addProperty("paidAt", str(p, "paidAt"));
            m.addProperty("startDate", fmt(start));
            m.addProperty("finishDate", fmt(end));
            m.addProperty("actuality", now.isBefore(start) ? "Inactive" : now.isBefore(end) ? "Active" : "Expired");
            out.add(m);
        }
        return out;
    }

    // ---- shop: stock cars and accessories

    private List<JsonObject> catalogDealers(JsonObject model, String dealerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : list(col("dealers"))) {
            if ((dealerId == null || dealerId.equals(str(d, "id"))) && anyOf(d, "brands", Collections.singletonList(str(model, "brandId")))) out.add(d);
        }
        return out;
    }

    private List<JsonObject> stock(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list(col("stock"))) if (type.equalsIgnoreCase(str(c, "stockType"))) out.add(c);
        return out;
    }

    private void shop() {
        on("GET", "stock/{type}/brands", r -> {
            Map<String, JsonObject> brands = new LinkedHashMap<>();
            for (JsonObject c : stock(r.p("type"))) {
                if (nsc(c, r.q("nationalSalesCompanyId"))) brands.put(str(c, "model.brand.id"), c.getAsJsonObject("model").getAsJsonObject("brand"));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : brands.values()) {
                // the brand's logo, as the shop's brand pager shows it: an address of this server
                JsonObject o = b.deepCopy(), image = new JsonObject();
                image.addProperty("url", url("vehicles/brands/" + str(b, "id") + "/logo"));
                o.add("image", image);
                out.add(o);
            }
            return result(out);
        });
        on("GET", "stock/{type}/brands/{brandId}/models", r -> {
            Map<String, JsonObject> models = new LinkedHashMap<>();
            for (JsonObject c : stock(r.p("type"))) {
                if (!r.p("brandId").equals(str(c, "model.brand.id")) || !nsc(c, r.q("nationalSalesCompanyId"))) continue;
                JsonObject s = models.computeIfAbsent(str(c, "model.id"), k -> {
                    JsonObject o = copy(c.getAsJsonObject("model"), "id", "name", "brandId", "image");
                    o.addProperty("count", 0);
                    o.add("minPrice", c.get("price"));
                    return o;
                });
                s.addProperty("count", s.get("count").getAsInt() + 1);
                s.addProperty("minPrice", Math.min(num(s, "minPrice"), num(c, "price")));
            }
            return result(new ArrayList<>(models.values()));
        });
        on("GET", "stock/{type}/form", r -> {
            List<JsonObject> cars = new ArrayList<>();
            for (JsonObject c : stock(r.p("type"))) {
                if (r.q("brandId").equals(str(c, "model.brand.id")) && eq(r, "modelId", c, "model.id")
                        && (r.qs("modelIds").isEmpty() || r.qs("modelIds").contains(str(c, "model.id")))) cars.add(c);
            }
            JsonObject f = new JsonObject();
            Map<String, JsonObject> regions = new LinkedHashMap<>(), modifs = new LinkedHashMap<>(),
                    engines = new LinkedHashMap<>(), transmissions = new LinkedHashMap<>();
            JsonArray dealers = new JsonArray(), availability = new JsonArray();
            for (JsonObject c : cars) {
                regions.put(str(c, "regionId"), city(byId("cities", str(c, "regionId"))));
                if (c.has("modification")) modifs.put(str(c, "modification.id"), c.getAsJsonObject("modification"));
                if (c.has("engineType")) engines.put(str(c, "engineType.id"), c.getAsJsonObject("engineType"));
                if (c.has("transmissionType")) transmissions.put(str(c, "transmissionType.id"), c.getAsJsonObject("transmissionType"));
                if (!has(dealers, str(c, "dealerId"))) dealers.add(str(c, "dealerId"));
                if (str(c, "availability") != null && !has(availability, str(c, "availability"))) availability.add(str(c, "availability"));
            }
            f.add("regions", arr(new ArrayList<>(regions.values())));
            f.add("modifications", arr(new ArrayList<>(modifs.values())));
            f.add("engineTypes", arr(new ArrayList<>(engines.values())));
            f.add("transmissions", arr(new ArrayList<>(transmissions.values())));
            f.add("availability", availability);
            // the orders the search below sorts by
            f.add("stockCarSortTypes", GSON.toJsonTree(new String[]{"Default", "CheapFirst", "ExpensiveFirst", "NewestFirst"}));
            f.add("dealerIds", dealers);
            f.addProperty("itemsCount", cars.size());
            for (String[] range : new String[][]{{"Price", "price"}, {"Mileage", "mileage"}, {"Year", "year"}}) {
                double min = Double.MAX_VALUE, max = 0;
                for (JsonObject c : cars) {
                    min = Math.min(min, num(c, range[1]));
                    max = Math.max(max, num(c, range[1]));
                }
                if (max == 0) continue; // no car has one (new cars have no mileage): no range to filter by
                f.addProperty("min" + range[0], cars.isEmpty() ? 0 : (int) min);
                f.addProperty("max" + range[0], (int) max);
            }
            f.add("currencySymbol", seed.getAsJsonObject("app").get("currencySymbol"));
            f.add("currencyCode", seed.getAsJsonObject("app").get("currencyCode"));
            return f;
        });
        on("GET", "stock/{type}/vehicles/{vehicleId}", r -> {
            JsonObject c = need("stock", r.p("vehicleId")).deepCopy();
            JsonObject dealer = byId("dealers", str(c, "dealerId"));
            JsonArray dealers = new JsonArray();
            if (dealer != null) dealers.add(copy(dealer, "id", "name", "address", "phones"));
            c.add("dealers", dealers);
            // the full vehicle names its engine and transmission (the search result keeps them as objects)
            c.addProperty("engineType", str(c, "engineType.name"));
            c.addProperty("transmissionType", str(c, "transmissionType.name"));
            List<JsonObject> similar = new ArrayList<>();
            for (JsonObject o : stock(r.p("type"))) {
                if (!o.get("id").equals(c.get("id")) && str(o, "model.id").equals(str(c, "model.id"))) similar.add(o);
            }
            c.add("similarCars", arr(similar));
            return c;
        });
        on("GET", "stock/{type}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : stock(r.p("type"))) {
                if (eq(r, "brandId", c, "model.brand.id") && eq(r, "modelId", c, "model.id")
                        && (r.qs("modelIds").isEmpty() || r.qs("modelIds").contains(str(c, "model.id"))) && eq(r, "modifId", c, "modification.id")
                        && eq(r, "dealerId", c, "dealerId") && eq(r, "regionId", c, "regionId") && eq(r, "engineTypeId", c, "engineType.id")
                        && eq(r, "transId", c, "transmissionType.id") && eq(r, "availability", c, "availability")
                        && nsc(c, r.q("nationalSalesCompanyId")) && within(r, "Year", c, "year")
                        && within(r, "Price", c, "price") && within(r, "Mileage", c, "mileage")) out.add(c);
            }
            String sort = r.q("sortType");
            if ("CheapFirst".equals(sort) || "ExpensiveFirst".equals(sort)) {
                Comparator<JsonObject> by = Comparator.comparingDouble(c -> num(c, "price"));
                out.sort("ExpensiveFirst".equals(sort) ? by.reversed() : by);
            } else if ("NewestFirst".equals(sort)) {
                out.sort(Comparator.<JsonObject>comparingDouble(c -> num(c, "year")).reversed());
            }
            return page(out, intQ(r, "offset"), intQ(r, "limit"), "totalCount");
        });
        on("GET", "v1/stock", r -> {
            // one item a stock type: the cars of the sales company in it, served natively; a type with none is unavailable
            JsonArray items = new JsonArray();
            for (String type : new String[]{"New", "Used", "Lifestyle", "Autoparts"}) {
                int count = 0;
                for (JsonObject c : stock(type)) if (nsc(c, r.q("nationalSalesCompanyId"))) count++;
                JsonObject item = new JsonObject();
                item.addProperty("type", type);
                item.addProperty("source", count > 0 ? "Native" : "Unavailable");
                item.addProperty("count", count);
                items.add(item);
            }
            JsonObject o = new JsonObject();
            o.add("result", items);
            return o;
        });
    }

    private static boolean eq(Req r, String param, JsonObject o, String field) {
        return r.q(param) == null || r.q(param).equalsIgnoreCase(str(o, field));
    }

    private static boolean within(Req r, String range, JsonObject o, String field) {
        String lo = r.q("start" + range), hi = r.q("end" + range);
        double v = num(o, field);
        return (lo == null || v >= Double.parseDouble(lo)) && (hi == null || v <= Double.parseDouble(hi));
    }

    // ---- inbox: messages the server writes for the user

    private void message(JsonObject user, String title, String text, String requestId) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", str(user, "id"));
        m.addProperty("title", title);
        m.addProperty("text", text);
        m.addProperty("eventId", requestId);
        m.addProperty("eventType", "GenericMessage");
        m.addProperty("read", false);
        m.addProperty("createDate", now());
        insert("inbox", m, "message");
    }

    /** Deletes the user's messages that are older than the inbox retention period of the user's settings. */
    private void keepInboxFor(JsonObject user) {
        String period = str(own(user, "userSettings"), "notificationInbox.retentionPeriod");
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        ZonedDateTime oldest = "DoNotKeep".equals(period) ? now : "KeepFor1Date".equals(period) ? now.minusDays(1)
                : "KeepFor1Week".equals(period) ? now.minusWeeks(1) : "KeepFor1Month".equals(period) ? now.minusMonths(1) : null;
        if (oldest == null) return;
        for (JsonObject m : where("inbox", "userId", str(user, "id"))) {
            if (!time(str(m, "createDate")).isAfter(oldest)) col("inbox").remove(m);
        }
    }

    private void inbox() {
        on("GET", "pushinbox/users/me/messages/portioned", r -> {
            keepInboxFor(r.me());
            List<JsonObject> mine = where("inbox", "userId", str(r.me(), "id"));
            Collections.reverse(mine);
            int from = r.q("token") == null ? 0 : Integer.parseInt(r.q("token"));
            int to = Math.min(mine.size(), from + r.qi("take", mine.size()));
            int unread = 0;
            for (JsonObject m : mine) if (!m.get("read").getAsBoolean()) unread++;
            JsonObject o = new JsonObject();
            o.add("items", arr(mine.subList(Math.min(from, to), to)));
            o.addProperty("token", to < mine.size() ? String.valueOf(to) : null);
            o.addProperty("unreadCount", unread);
            return o;
        });
        on("DELETE", "pushinbox/users/me/messages", r -> {
            for (String id : r.qs("ids")) {
                JsonObject m = byId("inbox", id);
                if (m != null && str(r.me(), "id").equals(str(m, "userId"))) col("inbox").remove(m);
            }
            return null;
        });
        on("PATCH", "pushinbox/users/me/messages/{id}", r -> {
            JsonObject m = need("inbox", r.p("id"));
            if (!str(r.me(), "id").equals(str(m, "userId"))) throw new Fail(404, null);
            merge(m, r.obj());
            m.addProperty("updateDate", now());
            return null;
        });
        on("POST", "pushinbox/system/message", r -> {
            JsonObject m = r.obj();
            m.addProperty("read", false);
            m.addProperty("createDate", now());
            insert("inbox", m, "message");
            return null;
        });
        on("GET", "pushinbox/users/{userId}/settings", r -> own(need("users", r.p("userId")), "inboxSettings"));
        on("PATCH", "pushinbox/users/{userId}/settings", r -> {
            merge(own(need("users", r.p("userId")), "inboxSettings"), r.obj());
            return null;
        });
        on("POST", "subscriptions", r -> {
            JsonObject s = r.obj();
            s.addProperty("userId", str(r.me(), "id"));
            col("subscriptions").add(s);
            return null;
        });
        on("DELETE", "subscriptions/{token}", r -> {
            JsonObject s = by("subscriptions", "token", r.p("token"));
            if (s != null) col("subscriptions").remove(s);
            return null;
        });
        on("GET", "users/{userId}/subscriptions", r -> result(where("subscriptions", "userId", r.p("userId"))));
    }

    // ---- loyalty programme: bonus cards

    private void loyalty() {
        on("POST", "loyaltyprogram/users/me/cards", r -> {
            JsonObject card = by("bonusCards", "number", str(r.obj(), "number"));
            if (card == null || !str(card, "pin").equals(str(r.obj(), "pin"))) throw new Fail(404, msg("CardNotFound"));
            JsonArray cards = ownList(r.me(), "cards");
            for (JsonElement c : cards) if (str(c.getAsJsonObject(), "number").equals(str(card, "number"))) throw conflict("CardAlreadyAdded", null);
            JsonObject added = copy(card, "id", "number");
            added.add("amount", card.get("balance"));
            added.add("level", copy(card, "level"));
            added.add("ownerFirstName", r.obj().get("ownerFirstName"));
            added.add("ownerSurname", r.obj().get("ownerSurname"));
            cards.add(added);
            return null;
        });
        on("DELETE", "loyaltyprogram/cards/{cardId}", r -> {
            JsonArray cards = ownList(r.me(), "cards");
            for (int i = cards.size() - 1; i >= 0; i--) {
                if (r.p("cardId").equals(str(cards.get(i).getAsJsonObject(), "id"))) cards.remove(i);
            }
            return null;
        });
        on("GET", "loyaltyprogram/cards/{cardId}/operations", r -> {
            JsonObject card = need("bonusCards", r.p("cardId"));
            boolean mine = false;
            for (JsonElement c : ownList(r.me(), "cards")) mine |= r.p("cardId").equals(str(c.getAsJsonObject(), "id"));
            if (!mine) throw new Fail(404, msg("card not found"));
            return page(list(card.getAsJsonArray("operations")), intQ(r, "skip"), intQ(r, "take"), "total");
        });
    }
}

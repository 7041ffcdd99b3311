/*
 * Stand-in for the app's REST backend (the ORDS-style API under <host>/ords/ and the upload host),
 * which can't be had here. A plain JDK HTTP server with Gson that serves every route the app's
 * Retrofit services (com.data.net.*Service) call, keeps what is posted in memory and answers from
 * what it holds. Seed data (surveys with their XForms, banks, providers, outlets, badges, ...) comes
 * from seed.json next to this class.
 *
 * Start:  java -cp <classes and gson> com.norbedor.backend.BackendServer <port>
 * Point the app at it with the system properties sagapoll.api.base=http://127.0.0.1:<port>/ords/ and
 * sagapoll.upload.base=http://localhost:<port>/ (a host name other than the API's, since the app
 * sends no credentials to the upload host). Uploads are served back at http://<host>/files/<name>.
 *
 * Sign-in (POST ords/auth/v1/signin) takes the Google ID token from the sign-in stand-in. Its format
 * here: an unsigned JWT, "<header>.<payload>.<signature>", each part base64url; the payload is JSON
 * with "email" (the account key; "sub" is used when there is no email) and "name". Header and
 * signature are not checked. The reply carries the account's username and password; every other
 * route under ords/ needs them as the USERNAME/PASSWORD headers, else 403 (so is a disabled or
 * suspended account).
 *
 * Status codes, each from the stored state:
 *  signin: 404 unknown referral_code (new accounts only), 401 disabled account (deactivated, or so
 *          seeded) unless reactivate=true, 405 suspended account, 400 unreadable token.
 *  profile/full POST: 401 nickname taken by another account.
 *  outlet POST: 401 when a closed outlet of that name lies within 100 m.
 *  comment POST: 401 past max_comments_per_day; open_question POST: 401 past max_questions_per_day.
 *  redeem: 404 profile not completed (no gender), 402 no payment account, then for {"ding":"None"}
 *          501 no options in the account's country, 401 no option affordable, 202 the affordable
 *          options (with a "Mobile"/"Bank" cash-out of all points, per payment account, from
 *          min_money_redeem_points); for a sku code 502 unknown option or its provider
 *          in providers_down, 401 too few points, 200 paid; for "Skip" 401
 *          under min_money_redeem_points, 200 all points paid as money.
 *  rating GET: 200 the next item of the type the account has not rated, 404 when none is left.
 *  survey GET: 404 unknown survey.
 * Lists with hasMore/limit/offset are paged by the offset query parameter, page_limit items a page.
 */
package com.norbedor.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class BackendServer {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        start(port);
        System.out.println("Backend on http://127.0.0.1:" + port + "/ords/ (uploads: http://localhost:" + port + "/)");
    }

    /** The server started last in this JVM, for {@link #account}. */
    private static BackendServer started;

    /** Starts a server with fresh state from seed.json on 127.0.0.1:port (0 = a free port). */
    public static HttpServer start(int port) throws IOException {
        BackendServer backend = started = new BackendServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", backend::serve);
        server.start();
        return server;
    }

    /** The clock of the records the server stamps, of the day's limits and of the streak; a test sets another to act on past days. */
    private static volatile Clock clock = Clock.systemUTC();

    public static void setClock(Clock c) { clock = c; }

    /** A copy of what the server started last stores for the account [username] (null: none); tests in its JVM read it back. */
    public static JsonObject account(String username) {
        synchronized (started) {
            return started.accounts.stream().filter(a -> username.equals(s(a, "username"))).findFirst().map(JsonObject::deepCopy).orElse(null);
        }
    }

    /** Copies of the points tracked for the account [username] on the server started last (tests read them back). */
    public static List<JsonObject> tracked(String username) {
        synchronized (started) {
            int user = started.uid(account(username));
            return started.locations.stream().filter(l -> i(l, "user_id") == user).map(JsonObject::deepCopy).collect(Collectors.toList());
        }
    }

    // ---------------------------------------------------------------- state

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject seed;
    private final JsonObject settings;
    private final List<JsonObject> accounts = new ArrayList<>();
    private final List<JsonObject> outlets = new ArrayList<>();
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final List<JsonObject> interviews = new ArrayList<>();
    private final List<JsonObject> locks = new ArrayList<>();
    private final Map<Integer, JsonObject> boundaryState = new HashMap<>();
    private final List<JsonObject> locations = new ArrayList<>();
    private final List<JsonObject> supportMessages = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> scans = new ArrayList<>();
    private final List<JsonObject> productVotes = new ArrayList<>();
    private final List<JsonObject> outletVotes = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final Map<String, Integer> likes = new HashMap<>();
    private final List<JsonObject> questions = new ArrayList<>();
    private final Map<String, Integer> versusVotes = new HashMap<>();
    private final List<JsonObject> ratings = new ArrayList<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final List<JsonObject> ledger = new ArrayList<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private int nextId = 1000;

    private record Upload(String type, byte[] bytes) {}

    private BackendServer() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        settings = seed.getAsJsonObject("settings");
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("user_id", ++nextId);
            a.addProperty("username", "user" + nextId);
            a.addProperty("password", UUID.randomUUID().toString());
            accounts.add(a);
        }
        for (JsonElement e : seed.getAsJsonArray("outlets")) outlets.add(e.getAsJsonObject().deepCopy());
        for (JsonObject q : seedList("questions")) questions.add(q.deepCopy());
        for (JsonElement e : seed.getAsJsonArray("products")) products.put(s(e.getAsJsonObject(), "barcode"), e.getAsJsonObject().deepCopy());
        for (JsonObject a : accounts) welcome(a);
        routes();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private record Reply(int status, byte[] body, String type, String location) {
        Reply(int status, byte[] body, String type) { this(status, body, type, null); }
    }

    private static final class Req {
        String method, path, host;
        Map<String, String> path_ = new HashMap<>(), query = new LinkedHashMap<>();
        Map<String, List<String>> headers;
        byte[] body;
        JsonObject user;
        String contentType;

        String p(String k) { return path_.get(k); }
        String q(String k) { return query.get(k); }
        Integer qi(String k) { String v = query.get(k); return v == null || v.isEmpty() ? null : Integer.valueOf(v); }
        String header(String k) { List<String> v = headers.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        JsonObject json() { return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject(); }
    }

    private interface Handler { Reply handle(Req r) throws Exception; }

    private record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();

    private void route(String method, String path, Handler h) { add(method, path, true, h); }

    private void add(String method, String path, boolean auth, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(re.toString()), names, auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Exception e) {
            reply = text(400, String.valueOf(e));
        }
        if (reply.type != null) ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.location != null) ex.getResponseHeaders().set("Location", reply.location);
        boolean empty = reply.body.length == 0;
        ex.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        if (!empty) ex.getResponseBody().write(reply.body);
        ex.close();
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        r.headers = ex.getRequestHeaders();
        r.host = r.header("Host");
        r.contentType = r.header("Content-Type");
        try (InputStream in = ex.getRequestBody()) { r.body = in.readAllBytes(); }
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) for (String kv : rawQuery.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            r.query.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!route.method.equals(r.method) || !m.matches()) continue;
            for (int i = 0; i < route.names.size(); i++) r.path_.put(route.names.get(i), dec(m.group(i + 1)));
            synchronized (this) {
                if (route.auth) {
                    r.user = accounts.stream().filter(a -> s(a, "username").equals(r.header("USERNAME"))).findFirst().orElse(null);
                    if (r.user == null || !s(r.user, "password").equals(r.header("PASSWORD")) || !"active".equals(s(r.user, "status")))
                        return text(403, "forbidden");
                }
                return route.handler.handle(r);
            }
        }
        return text(404, "no route " + r.method + " " + r.path);
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private Reply json(int status, JsonElement body) {
        return new Reply(status, gson.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private Reply ok(JsonElement body) { return json(200, body); }

    private static Reply empty(int status) { return new Reply(status, new byte[0], null); }

    private static Reply text(int status, String msg) {
        return new Reply(status, msg.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }

    private Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return json(status, o);
    }

    // ---------------------------------------------------------------- small helpers

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static List<JsonObject> list(JsonElement arr) {
        List<JsonObject> out = new ArrayList<>();
        if (arr != null && arr.isJsonArray()) for (JsonElement e : arr.getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    private List<JsonObject> seedList(String k) { return list(seed.get(k)); }

    private static JsonObject items(List<JsonObject> items) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        o.add("items", a);
        return o;
    }

    private JsonObject page(List<JsonObject> all, Integer offset) {
        int limit = i(settings, "page_limit"), from = Math.min(offset == null ? 0 : offset, all.size());
        int to = Math.min(from + limit, all.size());
        JsonObject o = items(all.subList(from, to));
        o.addProperty("hasMore", to < all.size());
        o.addProperty("limit", limit);
        o.addProperty("offset", from);
        return o;
    }

    private static JsonObject copy(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) if (o.has(k)) c.add(k, o.get(k));
        return c;
    }

    private static String now() { return iso(clock.instant()); }

    private static String iso(Instant t) { return DateTimeFormatter.ISO_INSTANT.format(t.truncatedTo(ChronoUnit.SECONDS)); }

    private static boolean today(String isoTime) {
        return isoTime != null && Instant.parse(isoTime).atZone(ZoneOffset.UTC).toLocalDate().equals(LocalDate.now(clock));
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private List<JsonObject> near(List<JsonObject> places, double lat, double lon) {
        return places.stream().filter(o -> km(lat, lon, d(o, "latitude"), d(o, "longitude")) <= d(settings, "radius_km"))
                .sorted(Comparator.comparingDouble(o -> km(lat, lon, d(o, "latitude"), d(o, "longitude")))).collect(Collectors.toList());
    }

    private int uid(JsonObject user) { return i(user, "user_id"); }

    private JsonObject account(int userId) {
        return accounts.stream().filter(a -> uid(a) == userId).findFirst().orElse(null);
    }

    private JsonObject country(JsonObject user) {
        return seedList("countries").stream().filter(c -> s(c, "country_id").equals(s(user, "country_id"))).findFirst().orElseThrow();
    }

    private void markActive(JsonObject user) {
        if (!user.has("active_days")) user.add("active_days", new JsonArray());
        JsonPrimitive day = new JsonPrimitive(LocalDate.now(clock).toString());
        if (!user.getAsJsonArray("active_days").contains(day)) user.getAsJsonArray("active_days").add(day);
    }

    private void credit(JsonObject user, int points, String name) {
        user.addProperty("points", i(user, "points") + points);
        user.addProperty("earned", i(user, "earned") + points);
        JsonObject l = new JsonObject();
        l.addProperty("user_id", uid(user));
        l.addProperty("kind", "other");
        l.addProperty("timestamp", now());
        l.addProperty("points", points);
        l.addProperty("name", name);
        ledger.add(l);
    }

    private void notify(int userId, String subject, String content, String extType, long extId, Integer commentId) {
        JsonObject n = new JsonObject();
        n.addProperty("inapp_notification_id", ++nextId);
        n.addProperty("user_id", userId);
        n.addProperty("subject", subject);
        n.addProperty("content", content);
        n.addProperty("timestamp", now());
        n.addProperty("ext_type", extType);
        n.addProperty("ext_id", extId);
        if (commentId != null) n.addProperty("comment_id", commentId);
        notifications.add(n);
    }

    private void welcome(JsonObject user) {
        for (JsonObject w : seedList("welcome_notifications"))
            notify(uid(user), s(w, "subject"), s(w, "content"), s(w, "ext_type"), i(w, "ext_id"), null);
    }

    private static JsonObject scores(List<Integer> votes) {
        JsonObject o = new JsonObject();
        String[] keys = {"very_low_score", "low_score", "middle_score", "high_score", "very_high_score"};
        for (int v = 1; v <= 5; v++) {
            final int vote = v;
            long n = votes.stream().filter(x -> x == vote).count();
            o.addProperty(keys[v - 1], votes.isEmpty() ? 0.0 : 100.0 * n / votes.size());
        }
        return o;
    }

    private static double avg(List<Integer> votes) {
        return votes.stream().mapToInt(Integer::intValue).average().orElse(0);
    }

    private int likeCount(String type, Object id) {
        String prefix = type + ":" + id + ":";
        return (int) likes.entrySet().stream().filter(e -> e.getKey().startsWith(prefix) && e.getValue() == 1).count();
    }

    private Integer userLike(String type, Object id, JsonObject user) { return likes.get(type + ":" + id + ":" + uid(user)); }

    private long commentCount(String type, Object id) {
        return comments.stream().filter(c -> type.equals(s(c, "ext_type")) && String.valueOf(id).equals(s(c, "ext_id"))).count();
    }

    private void withAuthor(JsonObject target, int userId) {
        JsonObject a = account(userId);
        target.addProperty("user_id", userId);
        target.addProperty("name", s(a, "name"));
        target.addProperty("nickname", s(a, "nickname"));
        target.addProperty("country_id", s(a, "country_id"));
        target.addProperty("verified_user", s(a, "verified_user"));
    }

    private int scanCount(int userId, Instant since) {
        return (int) scans.stream().filter(x -> (userId == 0 || i(x, "user_id") == userId) && !Instant.parse(s(x, "timestamp")).isBefore(since)).count();
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        String auth = "/ords/auth/v1/", field = "/ords/field/v1/", collect = "/ords/field/v1/sagapoll/",
                finance = "/ords/finance/v1/", data = "/ords/data/v1/", consumer = "/ords/data/v1/sagapoll/",
                interview = "/ords/collect/v1/sagapoll/";

        // ---- uploads: no credentials (the app sends none to the upload host)
        add("POST", "/upload", false, r -> {
            Part part = multipart(r).get("photo");
            String name = (++nextId) + "-" + part.filename.replaceAll(".*[/\\\\]", "").replaceAll("[^\\w.-]", "_");
            uploads.put(name, new Upload(part.type == null ? "application/octet-stream" : part.type, part.bytes));
            JsonObject o = new JsonObject();
            o.addProperty("url", "http://" + r.host + "/files/" + name);
            return ok(o);
        });
        add("GET", "/files/{name}", false, r -> {
            Upload u = uploads.get(r.p("name"));
            return u == null ? text(404, "no such file") : new Reply(200, u.bytes, u.type);
        });

        // ---- sign-in and account (PollUserService)
        add("POST", auth + "signin", false, this::signIn);
        route("POST", auth + "sagapoll/token", r -> {
            JsonObject b = r.json();
            if (!r.user.has("devices")) r.user.add("devices", new JsonArray());
            r.user.getAsJsonArray("devices").add(copy(b, "token", "sagapoll_version", "device_id"));
            return empty(200);
        });
        route("POST", auth + "profile/full", r -> {
            JsonObject b = r.json();
            String nick = s(b, "nickname");
            if (nick != null && accounts.stream().anyMatch(a -> a != r.user && nick.equalsIgnoreCase(s(a, "nickname"))))
                return error(401, "nickname taken");
            for (String k : b.keySet()) r.user.add(k, b.get(k));
            return empty(200);
        });
        route("GET", auth + "profile/full", r -> {
            JsonObject u = r.user, c = country(u);
            JsonObject o = copy(u, "gender_id", "user_id", "birthdate", "phone", "selfie", "photo_id_front", "photo_id_back", "id_number",
                    "name", "created", "latitude", "longitude");
            if (u.has("income")) o.add("income_lcu", u.get("income"));
            for (String k : new String[]{"phone_code", "phone_validation", "country_name", "flag_url", "id_validation"}) o.add(k, c.get(k));
            // a field counts as valid once it is stored
            for (String[] k : new String[][]{{"birthdate", "valid_birthdate"}, {"gender_id", "valid_gender_id"}, {"income", "valid_income_lcu"},
                    {"selfie", "valid_selfie"}, {"photo_id_front", "valid_photo_id_front"}, {"photo_id_back", "valid_photo_id_back"},
                    {"id_number", "valid_id_number"}, {"name", "valid_name"}, {"phone", "valid_phone"}})
                o.addProperty(k[1], u.has(k[0]) ? 1 : 0);
            o.addProperty("valid", u.has("selfie") && u.has("photo_id_front") && u.has("id_number") ? "TRUE" : "FALSE");
            return ok(items(List.of(o)));
        });
        route("GET", auth + "profile", r -> {
            JsonObject u = r.user;
            JsonObject o = copy(u, "points", "country_id", "gender_id", "user_id", "score", "nickname", "update_icon", "dark_mode",
                    "verified_user", "show_payment_accounts");
            o.addProperty("total_points", i(u, "earned"));
            o.addProperty("referrals", accounts.stream().filter(a -> i(a, "referred_by") == uid(u)).count());
            if (u.has("birthdate")) {
                int age = Period.between(LocalDate.parse(s(u, "birthdate").substring(0, 10)), LocalDate.now(ZoneOffset.UTC)).getYears();
                o.addProperty("age", age);
                o.addProperty("age_group", age < 25 ? "18-24" : age < 35 ? "25-34" : age < 50 ? "35-49" : "50+");
            }
            if (u.has("income")) o.addProperty("income_group", "G" + i(u, "income"));
            o.addProperty("explorer", interviews.stream().anyMatch(x -> i(x, "user_id") == uid(u)) ? 1 : 0);
            o.addProperty("update_nickname", s(u, "nickname") == null);
            return ok(o);
        });
        route("GET", auth + "sagapoll/announcements", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : seedList("announcements")) {
                JsonObject o = a.deepCopy();
                Integer like = userLike("ANNOUNCEMENT_ID", i(a, "announcement_id"), r.user);
                if (like != null) o.addProperty("user_like", like);
                o.addProperty("total_likes", likeCount("ANNOUNCEMENT_ID", i(a, "announcement_id")));
                o.addProperty("total_comments", commentCount("ANNOUNCEMENT_ID", i(a, "announcement_id")));
                out.add(o);
            }
            return ok(page(out, r.qi("offset")));
        });
        route("GET", auth + "sagapoll/streak", r -> {
            Set<LocalDate> days = new LinkedHashSet<>();
            if (r.user.has("active_days")) for (JsonElement e : r.user.getAsJsonArray("active_days")) days.add(LocalDate.parse(e.getAsString()));
            LocalDate day = LocalDate.now(clock);
            boolean today = days.contains(day);
            if (!today) day = day.minusDays(1);
            int run = 0;
            while (days.contains(day)) { run++; day = day.minusDays(1); }
            JsonObject o = new JsonObject();
            o.addProperty("days", run);
            o.addProperty("today", today);
            JsonObject reached = null, next = null;
            for (JsonObject lvl : list(settings.get("streak_levels"))) {
                if (i(lvl, "days") <= run) reached = lvl; else if (next == null) next = lvl;
            }
            if (next != null) { o.addProperty("next_streak_days", i(next, "days")); o.addProperty("days_left", i(next, "days") - run); }
            o.addProperty("new_streak", reached != null && i(reached, "days") == run && today);
            if (reached != null) {
                o.addProperty("streak_name", s(reached, "name"));
                o.addProperty("streak_description", s(reached, "description"));
                o.addProperty("streak_picture_url", s(reached, "picture_url"));
            }
            return ok(o);
        });
        route("GET", auth + "sagapoll/inapp", r -> {
            List<JsonObject> mine = notifications.stream().filter(n -> i(n, "user_id") == uid(r.user))
                    .sorted(Comparator.comparing((JsonObject n) -> s(n, "timestamp")).thenComparing(n -> i(n, "inapp_notification_id")).reversed())
                    .map(n -> { JsonObject c = n.deepCopy(); c.remove("user_id"); return c; }).collect(Collectors.toList());
            return ok(page(mine, r.qi("offset")));
        });
        route("POST", auth + "sagapoll/inapp", r -> {
            notifications.stream().filter(n -> i(n, "user_id") == uid(r.user) && !n.has("read")).forEach(n -> n.addProperty("read", now()));
            return empty(200);
        });
        route("POST", auth + "sagapoll/deactivate-user", r -> {
            r.user.addProperty("deactivation_reason", s(r.json(), "reason"));
            r.user.addProperty("status", "disabled");
            return empty(200);
        });
        route("POST", auth + "apps", r -> { r.user.add("apps", r.json().get("app_names")); return empty(200); });
        route("POST", auth + "support", r -> {
            JsonObject m = r.json();
            m.addProperty("user_id", uid(r.user));
            m.addProperty("timestamp", now());
            supportMessages.add(m);
            return empty(200);
        });

        // ---- surveys and interviews (SagaService, CollectService, InterviewService)
        route("GET", "/ords/surveys/v1/survey/{survey_id}", r -> {
            JsonObject sv = seedList("surveys").stream().filter(x -> String.valueOf(i(x, "survey_id")).equals(r.p("survey_id"))).findFirst().orElse(null);
            if (sv == null) return error(404, "no such survey");
            if (sv.has("external")) return ok(sv.get("external"));
            return new Reply(200, s(sv, "form").getBytes(StandardCharsets.UTF_8), "text/xml; charset=utf-8");
        });
        route("GET", "/ords/surveys/v1/cint", r -> {
            markActive(r.user);
            return new Reply(302, new byte[0], null, r.q("url"));
        });
        route("GET", collect + "surveys/summary", r -> {
            JsonObject o = new JsonObject();
            for (String l : new String[]{"surveys", "tasks", "trainings"}) o.addProperty(l, open(r.user, l).size());
            o.addProperty("vs", seedList("versus").stream().filter(v -> !versusVotes.containsKey(i(v, "vs_id") + ":" + uid(r.user))).count());
            return ok(o);
        });
        route("GET", collect + "surveys/list/{list}", r -> ok(items(open(r.user, r.p("list")).stream().map(sv -> {
            JsonObject o = sv.deepCopy();
            o.remove("form"); o.remove("external"); o.remove("list");
            if (interviews.stream().anyMatch(x -> i(x, "user_id") == uid(r.user) && i(x, "survey_id") == i(sv, "survey_id")))
                o.addProperty("status", "Unfinished");
            return o;
        }).collect(Collectors.toList()))));
        route("GET", collect + "interviews", r -> ok(items(interviews.stream().filter(x -> i(x, "user_id") == uid(r.user)).map(x -> {
            JsonObject o = copy(x, "name", "description", "status", "points", "updated", "outlet_id");
            o.addProperty("details_url", "http://" + r.host + "/files/" + s(x, "file"));
            // a completed interview is credited at once, so the history reads it as approved
            if ("Completed".equals(s(x, "status"))) o.addProperty("status", "FALSE".equals(s(x, "phantom")) ? "REJECTED" : "APPROVED");
            return o;
        }).collect(Collectors.toList()))));
        route("POST", interview + "interview/budget/{budget_id}/survey/{survey_id}/status/{status}/phantom/{phantom}/ip/0", r -> {
            Part part = multipart(r).get("interview");
            int surveyId = Integer.parseInt(r.p("survey_id"));
            JsonObject sv = seedList("surveys").stream().filter(x -> i(x, "survey_id") == surveyId).findFirst().orElse(null);
            if (sv == null) return error(404, "no such survey");
            JsonObject x = new JsonObject();
            x.addProperty("interview_id", ++nextId);
            x.addProperty("user_id", uid(r.user));
            x.addProperty("survey_id", surveyId);
            x.addProperty("budget_id", r.p("budget_id"));
            x.addProperty("status", r.p("status"));
            x.addProperty("phantom", r.p("phantom"));
            x.addProperty("name", s(sv, "name"));
            x.addProperty("description", s(sv, "description"));
            x.addProperty("updated", now());
            // an interview that failed the partner's quality (phantom) check is rejected: no points
            boolean completed = "Completed".equals(r.p("status")) && !"FALSE".equals(r.p("phantom"));
            x.addProperty("points", completed ? i(sv, "points") : 0);
            String file = nextId + "-interview";
            uploads.put(file, new Upload(part.type == null ? "application/octet-stream" : part.type, part.bytes));
            x.addProperty("file", file);
            interviews.removeIf(o -> i(o, "user_id") == uid(r.user) && i(o, "survey_id") == surveyId && !"Completed".equals(s(o, "status")));
            interviews.add(x);
            if (completed) { credit(r.user, i(sv, "points"), s(sv, "name")); ledger.get(ledger.size() - 1).addProperty("kind", "survey"); }
            markActive(r.user);
            JsonObject o = new JsonObject();
            o.addProperty("interview_id", i(x, "interview_id"));
            return ok(o);
        });
        route("POST", collect + "boundary/budget/{budget_id}", r -> {
            JsonObject b = r.json();
            int id = i(b, "boundary_id");
            JsonObject st = boundaryState.computeIfAbsent(id, k -> new JsonObject());
            if ("assign".equals(s(b, "action"))) st.addProperty("assigned_to", uid(r.user));
            else if ("close".equals(s(b, "action"))) st.addProperty("closed", true);
            return empty(200);
        });
        route("GET", collect + "boundary/budget/{budget_id}", r -> ok(items(seedList("boundaries").stream()
                .filter(b -> r.p("budget_id").equals(s(b, "budget_id"))).filter(b -> {
                    JsonObject st = boundaryState.get(i(b, "boundary_id"));
                    return st != null && i(st, "assigned_to") == uid(r.user) && !st.has("closed");
                }).collect(Collectors.toList()))));
        route("GET", collect + "boundaries/budget/{budget_id}/latitude/{latitude}/longitude/{longitude}", r -> {
            double lat = Double.parseDouble(r.p("latitude")), lon = Double.parseDouble(r.p("longitude"));
            return ok(items(seedList("boundaries").stream().filter(b -> r.p("budget_id").equals(s(b, "budget_id")))
                    .filter(b -> !boundaryState.containsKey(i(b, "boundary_id")) || !boundaryState.get(i(b, "boundary_id")).has("assigned_to"))
                    .filter(b -> !near(list(b.get("shape")), lat, lon).isEmpty()).collect(Collectors.toList())));
        });
        route("GET", collect + "audit/budget/{budget_id}/survey/{survey}/latitude/{latitude}/longitude/{longitude}", r ->
                ok(items(stores(near(outlets, Double.parseDouble(r.p("latitude")), Double.parseDouble(r.p("longitude"))).stream()
                        .filter(o -> o.has("audit_budgets") && o.getAsJsonArray("audit_budgets").contains(new JsonPrimitive(r.p("budget_id"))))
                        .filter(o -> locks.stream().noneMatch(l -> s(l, "outlet_id").equals(s(o, "outlet_id")) && r.p("survey").equals(s(l, "survey_id"))))))));
        route("GET", collect + "audit/latitude/{latitude}/longitude/{longitude}", r ->
                ok(items(stores(near(outlets, Double.parseDouble(r.p("latitude")), Double.parseDouble(r.p("longitude"))).stream()
                        .filter(o -> o.has("audit_budgets") && o.getAsJsonArray("audit_budgets").size() > 0)
                        .filter(o -> locks.stream().noneMatch(l -> s(l, "outlet_id").equals(s(o, "outlet_id"))))))));
        route("POST", collect + "audit/lock", r -> {
            JsonObject l = r.json();
            l.addProperty("user_id", uid(r.user));
            locks.add(l);
            return empty(200);
        });

        // ---- field work (FieldService)
        route("GET", field + "recensus/{latitude}/{longitude}", r ->
                ok(items(stores(near(outlets, Double.parseDouble(r.p("latitude")), Double.parseDouble(r.p("longitude"))).stream()))));
        route("POST", field + "outlet", r -> {
            JsonObject b = r.json();
            boolean closed = seedList("closed_outlets").stream().anyMatch(c -> s(c, "name").equalsIgnoreCase(s(b, "name"))
                    && km(d(c, "latitude"), d(c, "longitude"), d(b, "latitude"), d(b, "longitude")) <= 0.1);
            if (closed) return error(401, "outlet closed");
            JsonObject o = copy(b, "name", "latitude", "longitude", "accuracy", "type_id", "budget_id", "survey_id");
            o.addProperty("outlet_id", String.valueOf(++nextId));
            o.addProperty("image", s(b, "photo_url"));
            o.addProperty("created_by", uid(r.user));
            outlets.add(o);
            JsonObject id = new JsonObject();
            id.addProperty("id", nextId);
            return ok(id);
        });
        route("POST", field + "tracking", r -> {
            for (JsonObject l : list(r.json().get("locations"))) { l.addProperty("user_id", uid(r.user)); locations.add(l); }
            return empty(200);
        });

        // ---- payments (FinanceService)
        route("GET", finance + "bank/names", r -> {
            String prefix = r.q("name") == null ? "" : r.q("name").toLowerCase(Locale.ROOT);
            return ok(items(seedList("banks").stream().map(b -> s(b, "name")).distinct().filter(n -> n.toLowerCase(Locale.ROOT).startsWith(prefix))
                    .map(n -> { JsonObject o = new JsonObject(); o.addProperty("name", n); return o; }).collect(Collectors.toList())));
        });
        route("GET", finance + "bank/search", r -> {
            String part = r.q("name") == null ? "" : r.q("name").toLowerCase(Locale.ROOT);
            return ok(items(seedList("banks").stream().filter(b -> s(b, "name").equalsIgnoreCase(r.q("bank_name")))
                    .filter(b -> s(b, "branch").toLowerCase(Locale.ROOT).contains(part)).map(b -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("name", s(b, "branch"));
                        o.addProperty("bank_id", i(b, "bank_id"));
                        return o;
                    }).collect(Collectors.toList())));
        });
        route("GET", finance + "sagapoll/phone_providers", r -> ok(items(seedList("phone_providers"))));
        route("GET", finance + "sagapoll/accounts", r -> {
            JsonObject c = country(r.user), u = r.user;
            JsonObject o = copy(c, "account_hint", "account_validation", "phone_code", "phone_hint", "phone_validation", "mobile_required", "bank_required");
            for (String k : new String[]{"mobile_bank_id", "mobile_account_number", "bank_account_number", "bank_bank_id"}) if (u.has(k)) o.add(k, u.get(k));
            seedList("phone_providers").stream().filter(p -> i(p, "bank_id") == i(u, "mobile_bank_id")).findFirst()
                    .ifPresent(p -> o.addProperty("mobile_bank_name", s(p, "name")));
            seedList("banks").stream().filter(b -> i(b, "bank_id") == i(u, "bank_bank_id")).findFirst().ifPresent(b -> {
                o.addProperty("bank_bank_name", s(b, "name"));
                o.addProperty("bank_bank_branch", s(b, "branch"));
            });
            return ok(items(List.of(o)));
        });
        route("POST", finance + "sagapoll/accounts", r -> {
            JsonObject b = r.json();
            for (String k : b.keySet()) r.user.add(k, b.get(k));
            return empty(200);
        });
        route("GET", finance + "sagapoll/other_summary", r -> ok(items(ledgerOf(r.user, "other", "timestamp", "points", "name"))));
        route("GET", finance + "sagapoll/payment_summary", r -> ok(items(ledgerOf(r.user, "payment", "amount", "created", "currency", "type"))));
        route("GET", finance + "sagapoll/redeem_summary", r -> ok(items(ledgerOf(r.user, "payment", "created", "points"))));
        route("GET", finance + "sagapoll/survey_summary", r -> {
            Map<Integer, JsonObject> bySurvey = new LinkedHashMap<>();
            for (JsonObject x : interviews) {
                if (i(x, "user_id") != uid(r.user)) continue;
                JsonObject o = bySurvey.computeIfAbsent(i(x, "survey_id"), k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("name", s(x, "name"));
                    for (String c : new String[]{"n_interviews", "approved", "canceled", "pending", "points"}) n.addProperty(c, 0);
                    return n;
                });
                o.addProperty("n_interviews", i(o, "n_interviews") + 1);
                String bucket = "Completed".equals(s(x, "status")) ? "approved" : "pending";
                o.addProperty(bucket, i(o, bucket) + 1);
                o.addProperty("points", i(o, "points") + i(x, "points"));
            }
            return ok(items(new ArrayList<>(bySurvey.values())));
        });
        route("POST", finance + "sagapoll/redeem", this::redeem);

        // ---- data sets and product insights (DataService)
        route("GET", data + "outlet/type/search", r -> ok(items(seedList("outlet_types"))));
        route("GET", data + "category/search/insights", r -> {
            String brand = r.q("brand");
            return ok(items(list(seed.getAsJsonObject("datasets").get("insights_category")).stream()
                    .filter(c -> brand == null || brand.isEmpty() || brand.equalsIgnoreCase(s(c, "brand"))).collect(Collectors.toList())));
        });
        route("GET", data + "{dataset}/search", r -> {
            JsonElement rows = seed.getAsJsonObject("datasets").get(r.p("dataset"));
            if (rows == null) return error(404, "no such data set");
            return json(200, items(list(rows).stream().filter(row -> r.query.entrySet().stream().allMatch(f -> {
                String v = s(row, f.getKey());
                return v != null && v.toLowerCase(Locale.ROOT).startsWith(f.getValue().toLowerCase(Locale.ROOT));
            })).collect(Collectors.toList())));
        });
        route("POST", data + "barcode_tracking", r -> {
            JsonObject b = r.json();
            b.addProperty("user_id", uid(r.user));
            b.addProperty("timestamp", now());
            scans.add(b);
            markActive(r.user);
            return empty(200);
        });
        route("POST", data + "sku/insights", r -> {
            JsonObject b = r.json();
            JsonObject p = products.computeIfAbsent(s(b, "barcode"), k -> { JsonObject n = new JsonObject(); n.addProperty("barcode", k); return n; });
            JsonObject ds = seed.getAsJsonObject("datasets");
            if (b.has("category_id")) list(ds.get("insights_category")).stream().filter(c -> i(c, "category_id") == i(b, "category_id")).findFirst()
                    .ifPresent(c -> p.addProperty("category", s(c, "name")));
            if (b.has("format")) list(ds.get("format")).stream().filter(c -> i(c, "format_id") == i(b, "format")).findFirst().ifPresent(c -> p.addProperty("format", s(c, "name")));
            if (b.has("unit")) list(ds.get("unit")).stream().filter(c -> i(c, "unit_id") == i(b, "unit")).findFirst().ifPresent(c -> p.addProperty("unit", s(c, "name")));
            for (String k : new String[]{"brand", "size", "photo_url", "price"}) if (b.has(k)) p.add(k, b.get(k));
            if (b.has("price")) p.addProperty("currency", currencyOf(r.user));
            return empty(200);
        });
        route("POST", data + "sku/vote", r -> {
            JsonObject b = r.json();
            productVotes.removeIf(v -> i(v, "user_id") == uid(r.user) && s(v, "barcode").equals(s(b, "barcode")));
            b.addProperty("user_id", uid(r.user));
            b.addProperty("timestamp", now());
            productVotes.add(b);
            return ok(scores(votesFor(s(b, "barcode"))));
        });
        route("GET", data + "sku/insights/barcode/{barcode}", r -> {
            String code = r.p("barcode");
            JsonObject p = products.get(code);
            JsonObject o = p == null ? new JsonObject() : copy(p, "brand", "category", "flavour", "format", "unit", "size", "photo_url", "price", "currency");
            for (String k : new String[]{"brand", "category", "format", "unit", "size", "price"}) if (!o.has(k)) o.addProperty(k + "_required", "TRUE");
            if (!o.has("photo_url")) o.addProperty("photo_required", "TRUE");
            if (seed.getAsJsonArray("blacklisted_barcodes").contains(new JsonPrimitive(code))) o.addProperty("black_listed", "TRUE");
            return ok(o);
        });
        route("GET", data + "sku/insights/history", r -> ok(page(reversed(productVotes).stream().filter(v -> i(v, "user_id") == uid(r.user)).map(v -> {
                    String code = s(v, "barcode");
                    JsonObject p = products.getOrDefault(code, new JsonObject());
                    JsonObject o = copy(p, "photo_url", "price", "currency");
                    o.addProperty("barcode", code);
                    o.addProperty("my_vote", i(v, "vote"));
                    o.addProperty("average_score", avg(votesFor(code)));
                    o.addProperty("last_scan", s(v, "timestamp"));
                    o.addProperty("count_comments", commentCount("BARCODE", code));
                    return o;
                }).collect(Collectors.toList()), r.qi("offset"))));
        route("GET", data + "sku/insights/stats", r -> {
            JsonObject o = new JsonObject();
            Instant midnight = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC);
            o.addProperty("total_today_scans", scanCount(0, midnight));
            o.addProperty("user_scans", scanCount(uid(r.user), Instant.EPOCH));
            o.addProperty("total_24h_scans", scanCount(0, Instant.now().minus(1, ChronoUnit.DAYS)));
            seedList("badges").stream().filter(b -> b.has("scans") && i(b, "scans") > scanCount(uid(r.user), Instant.EPOCH))
                    .map(b -> i(b, "scans")).min(Integer::compare).ifPresent(n -> o.addProperty("next_badge", n));
            return ok(items(List.of(o)));
        });
        route("GET", data + "sku/insights/ranking", r -> {
            boolean byVotes = "votes".equals(r.q("sort"));
            Set<String> codes = productVotes.stream().map(v -> s(v, "barcode")).collect(Collectors.toCollection(LinkedHashSet::new));
            return ok(items(codes.stream().sorted(Comparator.comparingDouble((String c) -> byVotes ? votesFor(c).size() : avg(votesFor(c))).reversed())
                    .map(c -> {
                        JsonObject p = products.getOrDefault(c, new JsonObject());
                        JsonObject o = copy(p, "brand", "category", "flavour", "format", "unit", "size", "price", "currency");
                        o.addProperty("barcode", c);
                        o.addProperty("overall", avg(votesFor(c)));
                        if (p.has("photo_url")) o.add("photo", p.get("photo_url"));
                        o.addProperty("count_comments", commentCount("BARCODE", c));
                        return o;
                    }).collect(Collectors.toList())));
        });
        route("GET", data + "sku/insights/user_ranking", r -> {
            LocalDate monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            Instant from = monday.atStartOfDay().toInstant(ZoneOffset.UTC);
            List<JsonObject> ranked = accounts.stream().filter(a -> scanCount(uid(a), from) > 0)
                    .sorted(Comparator.comparingInt((JsonObject a) -> scanCount(uid(a), from)).reversed()).collect(Collectors.toList());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : ranked) {
                JsonObject o = new JsonObject();
                o.addProperty("user_id", uid(a));
                o.addProperty("name", s(a, "nickname") != null ? s(a, "nickname") : s(a, "name"));
                o.addProperty("position", out.size() + 1);
                o.addProperty("scans", scanCount(uid(a), from));
                out.add(o);
            }
            JsonObject o = items(out);
            o.addProperty("end_date", LocalDateTime.of(monday.plusDays(6), LocalTime.of(23, 59, 59)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            return ok(o);
        });

        // ---- community: ratings, votes, comments, questions (ConsumerService)
        route("GET", consumer + "store_rating/stats", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("count_outlets", outlets.stream().filter(x -> outletVotes.stream().noneMatch(v -> i(v, "user_id") == uid(r.user)
                    && s(x, "outlet_id").equals(s(v, "outlet_id")))).count());
            return ok(o);
        });
        route("GET", consumer + "vs/list", r -> ok(page(seedList("versus").stream().map(v -> {
            JsonObject o = v.deepCopy();
            Integer vote = versusVotes.get(i(v, "vs_id") + ":" + uid(r.user));
            o.addProperty("response", vote); // null when not voted: the app's default of 0 would read as a vote
            o.addProperty("total_comments", commentCount("VS_ID", i(v, "vs_id")));
            return o;
        }).collect(Collectors.toList()), r.qi("offset"))));
        route("GET", consumer + "vs/details", r -> {
            int id = r.qi("vs_id");
            JsonObject v = seedList("versus").stream().filter(x -> i(x, "vs_id") == id).findFirst().orElse(null);
            if (v == null) return error(404, "no such versus");
            long n1 = versusVotes.entrySet().stream().filter(e -> e.getKey().startsWith(id + ":") && e.getValue() == i(v, "item1_id")).count();
            long n = versusVotes.keySet().stream().filter(k -> k.startsWith(id + ":")).count();
            JsonObject o = new JsonObject();
            o.addProperty("vs_id", id);
            o.addProperty("item1_rate", n == 0 ? 0 : Math.round(100.0 * n1 / n));
            o.addProperty("item2_rate", n == 0 ? 0 : 100 - Math.round(100.0 * n1 / n));
            return ok(items(List.of(o)));
        });
        route("POST", consumer + "vs/vote", r -> {
            JsonObject b = r.json();
            versusVotes.put(i(b, "vs_id") + ":" + uid(r.user), i(b, "item_id"));
            markActive(r.user);
            return empty(200);
        });
        route("POST", consumer + "like", r -> {
            JsonObject b = r.json();
            String key = s(b, "ext_type") + ":" + s(b, "ext_id") + ":" + uid(r.user);
            if (b.has("like")) likes.put(key, i(b, "like")); else likes.remove(key);
            return empty(200);
        });
        route("GET", consumer + "comment", r -> {
            Integer parent = r.qi("parent_comment_id"), only = r.qi("comment_id");
            String order = r.q("orderby") == null ? "recent" : r.q("orderby");
            List<JsonObject> out = comments.stream().filter(c -> s(c, "ext_type").equals(r.q("ext_type")) && s(c, "ext_id").equals(r.q("ext_id")))
                    .filter(c -> only != null ? i(c, "comment_id") == only : parent == null ? !c.has("parent_comment_id") : i(c, "parent_comment_id") == parent)
                    .filter(c -> !Integer.valueOf(-1).equals(userLike("COMMENT_ID", i(c, "comment_id"), r.user))) // reported by this account
                    .map(c -> {
                        JsonObject o = copy(c, "comment_id", "timestamp", "content");
                        withAuthor(o, i(c, "user_id"));
                        o.addProperty("total_likes", likeCount("COMMENT_ID", i(c, "comment_id")));
                        Integer like = userLike("COMMENT_ID", i(c, "comment_id"), r.user);
                        if (like != null) o.addProperty("user_like", like);
                        o.addProperty("parent_comments", comments.stream().filter(x -> i(x, "parent_comment_id") == i(c, "comment_id")).count());
                        return o;
                    }).sorted("likes".equals(order) ? Comparator.comparingInt((JsonObject o) -> i(o, "total_likes")).reversed()
                            : "comments".equals(order) ? Comparator.comparingInt((JsonObject o) -> i(o, "parent_comments")).reversed()
                            : Comparator.comparingInt((JsonObject o) -> i(o, "comment_id")).reversed())
                    .collect(Collectors.toList());
            return ok(page(out, r.qi("offset")));
        });
        route("POST", consumer + "comment", r -> {
            if (comments.stream().filter(c -> i(c, "user_id") == uid(r.user) && today(s(c, "timestamp"))).count() >= i(settings, "max_comments_per_day"))
                return error(401, "too many comments");
            JsonObject c = r.json();
            c.addProperty("comment_id", ++nextId);
            c.addProperty("user_id", uid(r.user));
            c.addProperty("timestamp", now());
            comments.add(c);
            markActive(r.user);
            if (c.has("parent_comment_id") && s(c, "ext_id").matches("\\d+")) comments.stream().filter(p -> i(p, "comment_id") == i(c, "parent_comment_id") && i(p, "user_id") != uid(r.user))
                    .findFirst().ifPresent(p -> notify(i(p, "user_id"), "New reply", s(c, "content"), s(c, "ext_type"), Long.parseLong(s(c, "ext_id")), i(p, "comment_id")));
            return empty(200);
        });
        route("GET", consumer + "open_question", r -> {
            Integer starred = r.qi("starred");
            String cat = r.q("categories");
            List<JsonObject> out = questions.stream().filter(q -> s(q, "language_id").equals(r.q("language_id")))
                    .filter(q -> starred == null || starred == 0 || i(q, "starred") == 1)
                    .filter(q -> cat == null || q.getAsJsonArray("categories").contains(new JsonPrimitive(Integer.valueOf(cat))))
                    .sorted(Comparator.comparingInt((JsonObject q) -> i(q, "question_id")).reversed()).map(q -> {
                        JsonObject o = copy(q, "question_id", "timestamp", "question", "starred");
                        withAuthor(o, i(q, "user_id"));
                        o.addProperty("total_likes", likeCount("QUESTION_ID", i(q, "question_id")));
                        Integer like = userLike("QUESTION_ID", i(q, "question_id"), r.user);
                        if (like != null) o.addProperty("user_like", like);
                        o.addProperty("total_comments", commentCount("QUESTION_ID", i(q, "question_id")));
                        return o;
                    }).collect(Collectors.toList());
            return ok(page(out, r.qi("offset")));
        });
        route("GET", consumer + "open_question/category", r -> ok(items(seedList("question_categories"))));
        route("POST", consumer + "open_question", r -> {
            if (questions.stream().filter(q -> i(q, "user_id") == uid(r.user) && today(s(q, "timestamp"))).count() >= i(settings, "max_questions_per_day"))
                return error(401, "too many questions");
            JsonObject b = r.json();
            JsonObject q = new JsonObject();
            q.addProperty("question_id", ++nextId);
            q.addProperty("user_id", uid(r.user));
            q.addProperty("timestamp", now());
            q.addProperty("question", s(b, "content"));
            q.addProperty("starred", 0);
            q.addProperty("language_id", s(r.user, "language"));
            JsonArray cats = b.getAsJsonArray("categories").deepCopy();
            for (JsonObject top : seedList("question_categories")) // a question in a sub-category also shows under its parent
                for (JsonObject sub : list(top.get("categories"))) if (cats.contains(sub.get("category_id")) && !cats.contains(top.get("category_id"))) cats.add(top.get("category_id"));
            q.add("categories", cats);
            questions.add(q);
            markActive(r.user);
            return empty(200);
        });
        route("GET", consumer + "rating/category", r -> ok(items(seedList("rating_types").stream().map(t -> {
            JsonObject o = t.deepCopy();
            o.addProperty("items_count", unrated(r.user, i(t, "type_id")).size());
            return o;
        }).collect(Collectors.toList()))));
        route("GET", consumer + "rating/category/top10", r -> {
            Integer type = r.qi("type_id");
            return ok(items(seedList("rating_items").stream().filter(it -> type == null || i(it, "item_type_id") == type)
                    .filter(it -> !ratingsOf(i(it, "item_id")).isEmpty())
                    .sorted(Comparator.comparingDouble((JsonObject it) -> avg(ratingsOf(i(it, "item_id")))).reversed()).limit(10).map(it -> {
                        JsonObject o = copy(it, "item_id", "item_type", "photo_url");
                        o.add("name", it.get("item_name"));
                        o.addProperty("score", avg(ratingsOf(i(it, "item_id"))));
                        return o;
                    }).collect(Collectors.toList())));
        });
        route("GET", consumer + "rating", r -> {
            List<JsonObject> left = unrated(r.user, r.qi("type_id"));
            if (left.isEmpty()) return error(404, "nothing left to rate");
            JsonObject o = left.get(0).deepCopy();
            JsonObject sc = scores(ratingsOf(i(o, "item_id")));
            for (String k : sc.keySet()) o.add(k, sc.get(k));
            return ok(o);
        });
        route("POST", consumer + "rating", r -> {
            JsonObject b = r.json();
            b.addProperty("user_id", uid(r.user));
            ratings.add(b);
            markActive(r.user);
            return empty(200);
        });
        route("GET", consumer + "badges", r -> ok(items(seedList("badges").stream().map(b -> {
            JsonObject o = copy(b, "badge_id", "name", "description", "name_locked", "description_locked", "picture_url");
            o.addProperty("status", earned(r.user, b) ? 1 : 0);
            if (earned(r.user, b)) o.addProperty("download_certificate", "TRUE");
            return o;
        }).collect(Collectors.toList()))));
        route("POST", consumer + "store_rating/vote", r -> {
            JsonObject b = r.json();
            outletVotes.removeIf(v -> i(v, "user_id") == uid(r.user) && s(v, "outlet_id").equals(s(b, "outlet_id")));
            b.addProperty("user_id", uid(r.user));
            outletVotes.add(b);
            markActive(r.user);
            return ok(scores(outletVotesFor(s(b, "outlet_id"))));
        });
        route("GET", consumer + "store_rating/list/latitude/{latitude}/longitude/{longitude}", r -> {
            double lat = Double.parseDouble(r.p("latitude")), lon = Double.parseDouble(r.p("longitude"));
            return ok(items(near(outlets, lat, lon).stream().map(x -> {
                JsonObject o = copy(x, "outlet_id", "name", "image", "latitude", "longitude");
                String id = s(x, "outlet_id");
                seedList("outlet_types").stream().filter(t -> i(t, "type_id") == i(x, "type_id")).findFirst().ifPresent(t -> o.addProperty("type", s(t, "name")));
                o.addProperty("distance", 1000 * km(lat, lon, d(x, "latitude"), d(x, "longitude")));
                List<Integer> votes = outletVotesFor(id);
                if (!votes.isEmpty()) o.addProperty("avg_score", avg(votes));
                o.addProperty("count_comments", commentCount("OUTLET_ID", id));
                outletVotes.stream().filter(v -> i(v, "user_id") == uid(r.user) && id.equals(s(v, "outlet_id"))).findFirst()
                        .ifPresent(v -> o.addProperty("user_rating", i(v, "vote")));
                if (!x.has("image")) o.addProperty("outside_photo_required", "TRUE");
                if (!x.has("name")) o.addProperty("name_required", "TRUE");
                if (!x.has("type_id")) o.addProperty("outlet_type_required", "TRUE");
                if (!x.has("categories")) o.addProperty("category_required", "TRUE");
                return o;
            }).collect(Collectors.toList())));
        });
        route("POST", consumer + "store_rating", r -> {
            JsonObject b = r.json();
            JsonObject x = b.has("outlet_id") ? outlets.stream().filter(o -> s(o, "outlet_id").equals(s(b, "outlet_id"))).findFirst().orElse(null) : null;
            if (x == null) {
                x = new JsonObject();
                x.addProperty("outlet_id", String.valueOf(++nextId));
                outlets.add(x);
            }
            for (String[] k : new String[][]{{"latitude", "latitude"}, {"longitude", "longitude"}, {"photo_outside", "image"}, {"name", "name"},
                    {"outlet_type", "type_id"}, {"categories", "categories"}})
                if (b.has(k[0])) x.add(k[1], b.get(k[0]));
            return empty(200);
        });
        route("GET", consumer + "user_details", r -> {
            JsonObject a = account(r.qi("user_id"));
            if (a == null) return error(404, "no such user");
            JsonObject o = copy(a, "name", "points", "created");
            o.add("username", a.get("nickname"));
            o.addProperty("location_0", s(country(a), "country_name"));
            o.add("badges", gson.toJsonTree(seedList("badges").stream().filter(b -> earned(a, b)).map(b -> s(b, "name")).collect(Collectors.toList())));
            return ok(o);
        });
        route("POST", consumer + "feedback", r -> {
            JsonObject b = r.json();
            b.addProperty("user_id", uid(r.user));
            feedback.add(b);
            return empty(200);
        });
    }

    // ---------------------------------------------------------------- rules used by several routes

    private List<JsonObject> open(JsonObject user, String list) {
        return seedList("surveys").stream().filter(sv -> list.equals(s(sv, "list")))
                .filter(sv -> interviews.stream().noneMatch(x -> i(x, "user_id") == uid(user) && i(x, "survey_id") == i(sv, "survey_id") && "Completed".equals(s(x, "status"))))
                .collect(Collectors.toList());
    }

    private java.util.stream.Stream<JsonObject> stores(java.util.stream.Stream<JsonObject> places) {
        return places.map(o -> copy(o, "outlet_id", "latitude", "longitude", "name", "contact", "phone", "address", "image", "url"));
    }

    private static JsonObject items(java.util.stream.Stream<JsonObject> s) { return items(s.collect(Collectors.toList())); }

    private List<JsonObject> ledgerOf(JsonObject user, String kind, String... keys) {
        return ledger.stream().filter(l -> i(l, "user_id") == uid(user) && kind.equals(s(l, "kind"))).map(l -> copy(l, keys)).collect(Collectors.toList());
    }

    private static List<JsonObject> reversed(List<JsonObject> l) {
        List<JsonObject> r = new ArrayList<>(l);
        java.util.Collections.reverse(r);
        return r;
    }

    private List<Integer> votesFor(String barcode) {
        return productVotes.stream().filter(v -> barcode.equals(s(v, "barcode"))).map(v -> i(v, "vote")).collect(Collectors.toList());
    }

    private List<Integer> outletVotesFor(String outletId) {
        return outletVotes.stream().filter(v -> outletId.equals(s(v, "outlet_id"))).map(v -> i(v, "vote")).collect(Collectors.toList());
    }

    private List<Integer> ratingsOf(int itemId) {
        return ratings.stream().filter(x -> i(x, "item_id") == itemId && x.has("rating")).map(x -> i(x, "rating")).collect(Collectors.toList());
    }

    private List<JsonObject> unrated(JsonObject user, Integer type) {
        return seedList("rating_items").stream().filter(it -> type == null || i(it, "item_type_id") == type)
                .filter(it -> ratings.stream().noneMatch(x -> i(x, "user_id") == uid(user) && i(x, "item_id") == i(it, "item_id"))).collect(Collectors.toList());
    }

    private boolean earned(JsonObject user, JsonObject badge) {
        // seeded accounts hold points earned before the server's own ledger
        if (badge.has("points")) return Math.max(i(user, "earned"), i(user, "points")) >= i(badge, "points");
        return badge.has("scans") && scanCount(uid(user), Instant.EPOCH) >= i(badge, "scans");
    }

    private String currencyOf(JsonObject user) {
        return list(country(user).get("ding")).stream().map(o -> s(o, "currency")).findFirst().orElse(s(settings, "currency"));
    }

    private Reply signIn(Req r) {
        JsonObject b = r.json();
        JsonObject claims;
        try {
            String[] parts = s(b, "token").split("\\.");
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return error(400, "unreadable token");
        }
        String key = s(claims, "email") != null ? s(claims, "email") : s(claims, "sub");
        if (key == null) return error(400, "token without email or sub");
        synchronized (this) {
            JsonObject a = accounts.stream().filter(x -> key.equalsIgnoreCase(s(x, "email"))).findFirst().orElse(null);
            if (a == null) {
                String code = s(b, "referral_code");
                JsonObject referrer = code == null || code.isBlank() ? null
                        : accounts.stream().filter(x -> code.equalsIgnoreCase(s(x, "code"))).findFirst().orElse(null);
                if (code != null && !code.isBlank() && referrer == null) return error(404, "unknown referral code");
                a = seed.getAsJsonObject("new_account").deepCopy();
                a.addProperty("user_id", ++nextId);
                a.addProperty("email", key);
                a.addProperty("name", s(claims, "name") != null ? s(claims, "name") : key);
                a.addProperty("username", "user" + nextId);
                a.addProperty("password", UUID.randomUUID().toString());
                a.addProperty("code", Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits()) % 2176782336L, 36).toUpperCase(Locale.ROOT));
                a.addProperty("status", "active");
                a.addProperty("created", now());
                if (referrer != null) {
                    a.addProperty("referred_by", uid(referrer));
                    credit(referrer, i(settings, "referral_points"), "Referral: " + s(a, "name"));
                }
                accounts.add(a);
                welcome(a);
            } else if ("suspended".equals(s(a, "status"))) {
                return error(405, "account suspended");
            } else if ("disabled".equals(s(a, "status"))) {
                if (!b.has("reactivate") || !b.get("reactivate").getAsBoolean()) return error(401, "account disabled");
                a.addProperty("status", "active");
            }
            a.addProperty("language", s(b, "language"));
            markActive(a);
            JsonObject o = copy(a, "username", "password", "name", "code");
            o.addProperty("SAGAPOLL_VERSION", r.header("SAGAPOLL_VERSION"));
            return ok(o);
        }
    }

    private Reply redeem(Req r) {
        JsonObject u = r.user;
        String ding = s(r.json(), "ding");
        if (!u.has("gender_id")) return error(404, "profile not completed");
        if (!u.has("mobile_account_number") && !u.has("bank_account_number")) return error(402, "no payment account");
        int points = i(u, "points");
        if ("Skip".equals(ding)) {
            if (points < i(settings, "min_money_redeem_points")) return error(401, "not enough points");
            pay(u, points, (double) points / i(settings, "points_per_currency_unit"), currencyOf(u), "MONEY");
            return empty(200);
        }
        List<JsonObject> options = list(country(u).get("ding"));
        if ("None".equals(ding)) {
            if (options.isEmpty()) return error(501, "no rates in this country");
            List<JsonObject> affordable = options.stream().filter(o -> i(o, "points") <= points).collect(Collectors.toList());
            if (points >= i(settings, "min_money_redeem_points")) {
                for (String type : new String[]{"Mobile", "Bank"}) {
                    if (!u.has(type.toLowerCase(Locale.ROOT) + "_account_number")) continue;
                    JsonObject money = new JsonObject();
                    money.addProperty("type", type);
                    money.addProperty("points", points);
                    money.addProperty("amount", points / i(settings, "points_per_currency_unit"));
                    money.addProperty("currency", currencyOf(u));
                    affordable.add(money);
                }
            }
            return affordable.isEmpty() ? error(401, "not enough points") : json(202, items(affordable));
        }
        JsonObject option = options.stream().filter(o -> s(o, "sku_code").equals(ding)).findFirst().orElse(null);
        if (option == null) return error(502, "option not available, try later");
        if (seed.getAsJsonArray("providers_down").contains(new JsonPrimitive(s(option, "provider_code")))) return error(502, "provider unavailable, try later");
        if (i(option, "points") > points) return error(401, "not enough points");
        pay(u, i(option, "points"), i(option, "amount"), s(option, "currency"), s(option, "type"));
        return json(200, items(List.of()));
    }

    private void pay(JsonObject user, int points, double amount, String currency, String type) {
        user.addProperty("points", i(user, "points") - points);
        JsonObject l = new JsonObject();
        l.addProperty("user_id", uid(user));
        l.addProperty("kind", "payment");
        l.addProperty("created", now());
        l.addProperty("points", points);
        l.addProperty("amount", amount);
        l.addProperty("currency", currency);
        l.addProperty("type", type);
        ledger.add(l);
    }

    // ---------------------------------------------------------------- multipart/form-data

    private record Part(String filename, String type, byte[] bytes) {}

    private static Map<String, Part> multipart(Req r) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(r.contentType == null ? "" : r.contentType);
        if (!m.find()) throw new IllegalArgumentException("not multipart");
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1), body = r.body;
        Map<String, Part> parts = new HashMap<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head),
                    type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            if (name.find()) parts.put(name.group(1), new Part(file.find() ? file.group(1) : "", type.find() ? type.group(1).trim() : null, content));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}

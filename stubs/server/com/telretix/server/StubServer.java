/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server (JDK HttpServer + Gson)
 * over the seed data in stubs/server/seed.json, with the endpoints CommunicationManager declares.
 * It is also the SMS gateway's stand-in: each OTP it issues is printed on its console.
 *
 * Endpoints (paths relative to the api_base_url setting):
 *   POST auth/otp/send    phone              -> issues an OTP for a 10-digit number
 *   POST auth/otp/verify  phone, otp         -> session of the number's user, or new_user for a new number
 *   POST auth/signup      phone, name, email -> creates the user of a verified new number, with a session
 *   POST auth/social      {email, ...}       -> session of the e-mail's user, created when new
 *   GET  categories                          -> every category, as {response: [...]}
 *   GET  user/preferences                    -> the caller's saved categories, as [{preference: category}]
 *   POST user/preferences category_id        -> saves a category for the caller (once), answers the saved list
 *   DELETE user/preferences/{categoryId}     -> removes it, answers the saved list
 *   GET  home?category_id=                   -> the home sections, each with its quizzes of that category
 *   GET  home/banners?mode=                  -> banners of a category id, or all for "all"
 *   GET  quizzes/{id}                        -> one quiz
 *   GET  notifications/count                 -> the caller's unread notifications, as {response: n}
 *   GET  subscriptions?client_id=&user_id=&category_id= -> a client's subscriptions for a category (-1: all)
 *   GET  withdrawals?page=                   -> the caller's withdrawals, newest first, 10 a page
 *
 * The book store's endpoints are listed in Store.java, the payment endpoints in Payments.java.
 * Start alone: see README ("The backend stand-in").
 */
package com.telretix.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class StubServer {

    public static final int DEFAULT_PORT = 8089;
    private static StubServer running;

    final JsonObject data;
    private final HttpServer http;
    final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Set<String> verifiedNewPhones = new HashSet<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    interface Route {
        Reply handle(Req req);
    }

    /** A request: its path parameters, query and form or JSON fields in one map, and the caller's user. */
    static class Req {
        final Map<String, String> params = new HashMap<>();
        JsonObject json = new JsonObject();
        Integer userId;

        String get(String name) {
            return params.get(name);
        }

        int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    static class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        static Reply message(int status, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("message", message);
            return new Reply(status, body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Stub server listening on http://localhost:" + port + "/");
    }

    /** Starts the server once per JVM on the default port (tests and the device runner share it). */
    public static synchronized StubServer ensureStarted() throws IOException {
        if (running == null) {
            running = start(DEFAULT_PORT);
        }
        return running;
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    StubServer(int port) throws IOException {
        String seed = System.getProperty("stub.seed", "stubs/server/seed.json");
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::serve);

        routes.put("POST auth/otp/send", this::sendOtp);
        routes.put("POST auth/otp/verify", this::verifyOtp);
        routes.put("POST auth/signup", this::signUp);
        routes.put("POST auth/social", this::socialLogin);
        routes.put("GET categories", req -> Reply.ok(wrap("response", data.getAsJsonArray("categories"))));
        routes.put("GET user/preferences", req -> signedIn(req, () -> preferences(req.userId)));
        routes.put("POST user/preferences", req -> signedIn(req, () -> changePreference(req.userId, req.getInt("category_id", -1), true)));
        routes.put("GET home", this::home);
        routes.put("GET home/banners", req -> Reply.ok(wrap("response", where("banners", b ->
                "all".equals(req.get("mode")) || b.get("category_id").getAsString().equals(req.get("mode"))))));
        routes.put("GET quizzes/{id}", req -> found(byId("quizzes", req.getInt("id", -1))));
        routes.put("GET notifications/count", req -> signedIn(req, () -> {
            JsonObject count = new JsonObject();
            count.addProperty("response", where("notifications", n -> n.get("user_id").getAsInt() == req.userId
                    && !n.get("read").getAsBoolean()).size());
            return Reply.ok(count);
        }));
        routes.put("GET subscriptions", req -> Reply.ok(wrap("response", where("subscriptions", sub ->
                sub.get("client_id").getAsInt() == req.getInt("client_id", -1) && (req.getInt("category_id", -1) < 0
                        || sub.get("category_id").getAsInt() == req.getInt("category_id", -1))))));
        routes.put("GET withdrawals", req -> signedIn(req, () -> withdrawals(req)));
        routes.put("DELETE user/preferences/{categoryId}", req -> signedIn(req, () -> changePreference(req.userId, req.getInt("categoryId", -1), false)));
        new Store(this).register();
        new Payments(this).register();
    }

    int port() {
        return http.getAddress().getPort();
    }

    /** The OTP last issued for a number, as the SMS would carry it. */
    public synchronized String otpFor(String phone) {
        return otps.get(phone);
    }

    /** A session for a seeded user, as a login would give it. */
    public synchronized String sessionFor(int userId) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, userId);
        return token;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (RuntimeException e) {
            reply = Reply.message(400, "Bad request: " + e.getMessage());
        }
        byte[] bytes = new Gson().toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        Req req = new Req();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        parseForm(exchange.getRequestURI().getRawQuery(), req.params);
        String body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json") && !body.isEmpty()) {
            req.json = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    req.params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else {
            parseForm(body, req.params);
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            req.userId = sessions.get(auth.substring(7));
        }
        // Fixed paths first, so "smart-books/orders" is not taken for "smart-books/{id}".
        for (boolean withParameters : new boolean[]{false, true}) {
            for (Map.Entry<String, Route> route : routes.entrySet()) {
                String[] key = route.getKey().split(" ", 2);
                if (key[1].contains("{") == withParameters && key[0].equals(exchange.getRequestMethod())
                        && matches(key[1], path, req.params)) {
                    return route.getValue().handle(req);
                }
            }
        }
        return Reply.message(404, "No such endpoint: " + exchange.getRequestMethod() + " " + path);
    }

    /** Matches a route pattern such as "books/{id}" against a path, putting the {names} into params. */
    private static boolean matches(String pattern, String path, Map<String, String> params) {
        String[] want = pattern.split("/"), got = path.split("/");
        if (want.length != got.length) {
            return false;
        }
        Map<String, String> found = new HashMap<>();
        for (int i = 0; i < want.length; i++) {
            if (want[i].startsWith("{")) {
                found.put(want[i].substring(1, want[i].length() - 1), got[i]);
            } else if (!want[i].equals(got[i])) {
                return false;
            }
        }
        params.putAll(found);
        return true;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static String readAll(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    static JsonObject wrap(String name, JsonElement value) {
        JsonObject body = new JsonObject();
        body.add(name, value);
        return body;
    }

    /** Runs an endpoint for a caller with a session, or answers 401. */
    static Reply signedIn(Req req, java.util.function.Supplier<Reply> endpoint) {
        return req.userId == null ? Reply.message(401, "Log in first") : endpoint.get();
    }

    static Reply found(JsonObject item) {
        return item == null ? Reply.message(404, "Not found") : Reply.ok(item);
    }

    /** The items of a collection that match, in order. */
    JsonArray where(String collection, java.util.function.Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement item : data.getAsJsonArray(collection)) {
            if (test.test(item.getAsJsonObject())) {
                out.add(item);
            }
        }
        return out;
    }

    /** The items in an order, as a new array. */
    static JsonArray sorted(JsonArray items, Comparator<JsonElement> order) {
        List<JsonElement> list = new ArrayList<>();
        items.forEach(list::add);
        list.sort(order);
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** The items newest first by a date field (ISO dates sort as text). */
    static JsonArray newestFirst(JsonArray items, String dateField) {
        return sorted(items, Comparator.comparing((JsonElement e) -> e.getAsJsonObject().get(dateField).getAsString()).reversed());
    }

    /** One page of a list (pages count from 1), with the totals that page it. */
    static JsonObject page(JsonArray items, int page, int perPage) {
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < items.size() && i < page * perPage; i++) {
            rows.add(items.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", items.size());
        out.addProperty("per_page", perPage);
        out.addProperty("current_page", page);
        out.add("data", rows);
        return out;
    }

    JsonObject byId(String collection, int id) {
        for (JsonElement item : data.getAsJsonArray(collection)) {
            if (item.getAsJsonObject().get("id").getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- categories ----

    private JsonArray savedCategoryIds(int userId) {
        JsonObject all = data.getAsJsonObject("preferences");
        if (!all.has(String.valueOf(userId))) {
            all.add(String.valueOf(userId), new JsonArray());
        }
        return all.getAsJsonArray(String.valueOf(userId));
    }

    private Reply preferences(int userId) {
        JsonArray list = new JsonArray();
        for (JsonElement id : savedCategoryIds(userId)) {
            list.add(wrap("preference", byId("categories", id.getAsInt())));
        }
        return Reply.ok(list);
    }

    private Reply changePreference(int userId, int categoryId, boolean add) {
        if (byId("categories", categoryId) == null) {
            return Reply.message(404, "No such category");
        }
        JsonArray saved = savedCategoryIds(userId);
        JsonPrimitive id = new JsonPrimitive(categoryId);
        if (add && !saved.contains(id)) {
            saved.add(id);
        } else if (!add) {
            saved.remove(id);
        }
        return preferences(userId);
    }

    // ---- home ----

    private Reply home(Req req) {
        int categoryId = req.getInt("category_id", -1);
        JsonArray sections = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("home_sections")) {
            JsonObject section = element.getAsJsonObject();
            JsonArray quizzes = new JsonArray();
            for (JsonElement id : section.getAsJsonArray("quiz_ids")) {
                JsonObject quiz = byId("quizzes", id.getAsInt());
                if (quiz.get("category_id").getAsInt() == categoryId) {
                    quizzes.add(quiz);
                }
            }
            JsonObject out = new JsonObject();
            out.add("title", section.get("title"));
            out.add("data", quizzes);
            sections.add(out);
        }
        return Reply.ok(wrap("data", sections));
    }

    private Reply withdrawals(Req req) {
        JsonArray sorted = newestFirst(where("withdrawals", w -> w.get("user_id").getAsInt() == req.userId), "date");
        JsonObject response = wrap("withdraw_history", page(sorted, req.getInt("page", 1), 10));
        for (JsonElement w : sorted) {
            if (w.getAsJsonObject().get("status").getAsString().equals("Pending")) {
                response.addProperty("pendingrequestmessage", "Your withdrawal of Rs " + w.getAsJsonObject().get("amount").getAsString() + " is being processed");
            }
        }
        return Reply.ok(wrap("response", response));
    }

    // ---- login ----

    private JsonObject userBy(String field, String value) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            JsonElement v = user.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && value != null && v.getAsString().equalsIgnoreCase(value)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject createUser(String name, String phone, String email) {
        JsonObject user = new JsonObject();
        int id = 101;
        for (JsonElement u : data.getAsJsonArray("users")) {
            id = Math.max(id, u.getAsJsonObject().get("id").getAsInt() + 1);
        }
        user.addProperty("id", id);
        user.addProperty("name", name);
        user.addProperty("phone", phone);
        user.addProperty("email", email);
        data.getAsJsonArray("users").add(user);
        return user;
    }

    private Reply session(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.get("id").getAsInt());
        JsonObject body = new JsonObject();
        body.addProperty("message", "Logged in");
        body.addProperty("new_user", false);
        body.addProperty("access_token", token);
        body.addProperty("user_id", user.get("id").getAsInt());
        body.add("name", user.get("name"));
        body.add("email", user.get("email"));
        return Reply.ok(body);
    }

    private Reply sendOtp(Req req) {
        String phone = req.get("phone");
        if (phone == null || !phone.matches("\\d{10}")) {
            return Reply.message(422, "Enter a valid 10-digit mobile number");
        }
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(phone, otp);
        System.out.println("[SMS to " + phone + "] Your TelreTix OTP is " + otp);
        return Reply.message(200, "OTP sent");
    }

    private Reply verifyOtp(Req req) {
        String phone = req.get("phone");
        String otp = otps.get(phone);
        if (otp == null || !otp.equals(req.get("otp"))) {
            return Reply.message(401, "Wrong OTP");
        }
        otps.remove(phone);
        JsonObject user = userBy("phone", phone);
        if (user != null) {
            return session(user);
        }
        verifiedNewPhones.add(phone);
        JsonObject body = new JsonObject();
        body.addProperty("message", "OTP verified");
        body.addProperty("new_user", true);
        return Reply.ok(body);
    }

    private Reply signUp(Req req) {
        String phone = req.get("phone"), name = req.get("name"), email = req.get("email");
        if (!verifiedNewPhones.contains(phone)) {
            return Reply.message(403, "Verify the mobile number first");
        }
        if (name == null || name.trim().isEmpty() || email == null || !email.contains("@")) {
            return Reply.message(422, "Name and a valid e-mail are required");
        }
        if (userBy("email", email) != null) {
            return Reply.message(409, "This e-mail already has an account");
        }
        verifiedNewPhones.remove(phone);
        return session(createUser(name.trim(), phone, email.trim()));
    }

    private Reply socialLogin(Req req) {
        String email = req.get("email");
        if (email == null || !email.contains("@")) {
            return Reply.message(422, "The account has no e-mail");
        }
        JsonObject user = userBy("email", email);
        return session(user != null ? user : createUser(email.substring(0, email.indexOf('@')), null, email));
    }
}

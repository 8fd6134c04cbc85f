/*
 * Part of the backend stand-in (see BackendServer): the data that it keeps (named collections
 * of JSON records, first read from the data file) and the operations that the routes of
 * routes.json run on them. Each route names an operation ("op": list, find, create, update,
 * delete, signup, login, social, otp, verify, password, order, purchase, free, my, search,
 * eligible, count, checksum, pdf, permission, answers, rank), its collection ("coll"), the request parameters that filter records
 * ("where": parameter -> field, a value of -1 matching all unless the route is "exact", "eq": field -> value), paging ("start" parameter, -1 = all; with "after", the page follows that index),
 * fields set on writes ("map": field -> parameter, "fix": field -> value, "picture": a field sent as base64 text,
 * kept as a file under files/ and given as its address), a route to run next
 * on success ("and"), for "verify" an account made for a verified number that has none
 * ("create") and a password reset that the verified OTP allows ("reset"), and the reply
 * ("reply": a JSON template, or the name of one in "replies",
 * whose "$name" strings are the operation's results: items, item, item_json, id, total, rows (the page's), next,
 * status, error, message..., "$item.field" a field of the found record, "$param.name" a request
 * parameter).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

final class Store {
    static final class Reply {
        final int code;
        final String body;
        final byte[] bytes;

        Reply(int code, String body, byte[] bytes) {
            this.code = code;
            this.body = body;
            this.bytes = bytes;
        }
    }

    /** What an operation computed: the reply's "$name" values, and the HTTP code. */
    /** The storage stand-in's folder on this machine (AWSS3StoragePlugin), one folder a bucket. */
    static final File STORAGE = new File(System.getProperty("java.io.tmpdir"), "amplify-storage");

    private static final class Result {
        final Map<String, JsonElement> vars = new HashMap<>();
        int code = 200;
        byte[] bytes;

        Result() {
            status(200, "OK");
            vars.put("error", new JsonPrimitive(0));
        }

        void status(int status, String message) {
            vars.put("status", new JsonPrimitive(status));
            vars.put("message", new JsonPrimitive(message));
        }

        void put(String name, String value) {
            vars.put(name, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
        }

        void item(JsonObject item) {
            vars.put("item", item == null ? JsonNull.INSTANCE : item);
            vars.put("item_json", item == null ? JsonNull.INSTANCE : new JsonPrimitive(item.toString()));
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, List<JsonObject>> data = new LinkedHashMap<>();
    private final JsonObject routes;
    private final JsonObject replies;
    private final JsonObject itemTypes;
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    /** Password resets: the OTP that was verified for each e-mail, until the new password is set. */
    private final Map<String, String> resets = new ConcurrentHashMap<>();
    private final Set<String> paid = ConcurrentHashMap.newKeySet();
    /** The amount that each payment's checksum asked for, by user/item type/item id. */
    private final Map<String, String> asked = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final String baseUrl;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** The user of the last sign-in, for calls that name none; and the user of the call in hand. */
    private JsonObject signedIn;
    private JsonObject viewer;

    Store(File dataFile, String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        JsonObject root = read(dataFile, baseUrl);
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement record : e.getValue().getAsJsonArray()) {
                records.add(record.getAsJsonObject());
            }
            data.put(e.getKey(), records);
        }
        JsonObject table = read(new File(dataFile.getAbsoluteFile().getParentFile(), "routes.json"), baseUrl);
        routes = table.getAsJsonObject("routes");
        replies = table.getAsJsonObject("replies");
        itemTypes = table.getAsJsonObject("item_types");
    }

    private static JsonObject read(File file, String baseUrl) throws IOException {
        String text = new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{base}", baseUrl)).getAsJsonObject();
    }

    String lastOtp(String key) {
        return otps.get(key);
    }

    void confirmPayment(String orderOrTransactionId) {
        paid.add(orderOrTransactionId);
    }

    synchronized Reply call(String path, Map<String, String> params, JsonObject body) {
        JsonElement route = routes.get(path);
        if (route == null) {
            JsonObject error = new JsonObject();
            error.addProperty("status", 404);
            error.addProperty("message", "No call " + path);
            return new Reply(404, error.toString(), null);
        }
        Result result = new Result();
        viewer = userOf(params) != null ? userOf(params) : signedIn;
        run(route.getAsJsonObject(), params, body, result);
        if (result.bytes != null) {
            return new Reply(200, null, result.bytes);
        }
        JsonElement template = route.getAsJsonObject().get("reply");
        if (template == null) {
            template = new JsonPrimitive("list");
        }
        if (template.isJsonPrimitive() && !template.getAsString().startsWith("$")) {
            template = replies.get(template.getAsString());
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            result.put("param." + e.getKey(), e.getValue());
        }
        return new Reply(result.code, gson.toJson(fill(template, result.vars)), null);
    }

    private void run(JsonObject route, Map<String, String> p, JsonObject body, Result r) {
        List<JsonObject> coll = coll(text(route, "coll", "none"));
        switch (text(route, "op", "list")) {
            case "list": list(route, p, coll, r); break;
            case "find": find(route, p, coll, r); break;
            case "create": create(route, p, body, coll, r); break;
            case "update": update(route, p, coll, r); break;
            case "delete": delete(route, p, coll, r); break;
            case "signup": signUp(p, r); break;
            case "login": login(p, r); break;
            case "social": social(p, r); break;
            case "otp": sendOtp(route, p, r); break;
            case "verify": verifyOtp(route, p, r); break;
            case "password": password(p, r); break;
            case "order": order(p, r); break;
            case "purchase": purchase(p, r); break;
            case "free": free(p, r); break;
            case "my": mine(route, p, coll, r); break;
            case "search": search(route, p, r); break;
            case "eligible": eligible(route, p, r); break;
            case "count": count(route, p, r); break;
            case "checksum": r.put("checksum", sha256(new TreeMap<>(p).toString())); asked.put(p.get("p0") + "/" + p.get("item_type") + "/" + p.get("course_id"), p.get("amount")); break;
            case "pdf": r.bytes = Files.pdf(fileName(p.get("link"))); break;
            case "permission": permission(p, r); break;
            case "answers": answers(route, p, coll, r); break;
            case "rank": rank(route, p, coll, r); break;
            default: throw new IllegalStateException("Unknown op " + route.get("op"));
        }
        if (route.has("and") && r.vars.get("status").getAsInt() == 200) {
            Result more = new Result();
            run(routes.getAsJsonObject(route.get("and").getAsString()), p, body, more);
            for (Map.Entry<String, JsonElement> e : more.vars.entrySet()) {
                if (!r.vars.containsKey(e.getKey())) {
                    r.vars.put(e.getKey(), e.getValue());
                }
            }
        }
    }

    // Records and their selection.

    private List<JsonObject> coll(String name) {
        return data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static String text(JsonObject o, String key, String fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? fallback : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The record's field holds the value, or one of a comma-separated list of values, alone or in a list. */
    private static boolean holds(JsonObject record, String field, String value) {
        String held = text(record, field, null);
        if (held == null) {
            return false;
        }
        if (held.equalsIgnoreCase(value.trim())) {
            return true;
        }
        for (String part : held.split(",")) {
            for (String wanted : value.split(",")) {
                if (part.trim().equals(wanted.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    private List<JsonObject> select(JsonObject route, Map<String, String> p, List<JsonObject> coll) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject where = route.getAsJsonObject("where");
        JsonObject eq = route.getAsJsonObject("eq");
        next:
        for (JsonObject record : coll) {
            if (where != null) {
                for (Map.Entry<String, JsonElement> w : where.entrySet()) {
                    String value = p.get(w.getKey());
                    if (!blank(value) && (!value.equals("-1") || route.has("exact")) && !holds(record, w.getValue().getAsString(), value)) {
                        continue next;
                    }
                }
            }
            if (eq != null) {
                for (Map.Entry<String, JsonElement> w : eq.entrySet()) {
                    if (!holds(record, w.getKey(), w.getValue().getAsString())) {
                        continue next;
                    }
                }
            }
            out.add(record);
        }
        return out;
    }

    private static int number(String s, int fallback) {
        try {
            return blank(s) ? fallback : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Pages the records into $items: from the offset in the route's "start" parameter, or the
     * page (from 0) in its "page" parameter, -1 or none giving all, "limit" (or the route's
     * "size" parameter) records at a time.
     */
    private void page(JsonObject route, Map<String, String> p, List<JsonObject> records, Result r) {
        int limit = number(p.get(text(route, "size", "limit")), 20);
        int start = number(p.get(text(route, "start", "start")), route.has("size") ? 0 : -1);
        // "after": the parameter is the index of the last record the app holds (0 while it holds none); the page follows it.
        start += route.has("after") && start > 0 ? 1 : 0;
        if (route.has("page")) {
            int page = number(p.get(route.get("page").getAsString()), -1);
            start = page < 0 ? -1 : page * limit;
        }
        int total = records.size();
        List<JsonObject> shown = records;
        if (start >= 0) {
            shown = records.subList(Math.min(start, total), Math.min(start + limit, total));
            r.put("next", start + limit < total ? String.valueOf(start + limit) : null);
        } else {
            r.vars.put("next", JsonNull.INSTANCE);
        }
        r.vars.put("items", array(route, shown));
        r.vars.put("total", new JsonPrimitive(total));
        r.vars.put("rows", new JsonPrimitive(shown.size()));
        if (route.has("split")) {
            JsonObject split = route.getAsJsonObject("split");
            String field = split.get("field").getAsString();
            for (Map.Entry<String, JsonElement> e : split.entrySet()) {
                List<JsonObject> part = new ArrayList<>();
                for (JsonObject record : shown) {
                    if (!e.getKey().equals("field") && holds(record, field, e.getValue().getAsString())) {
                        part.add(record);
                    }
                }
                r.vars.put(e.getKey(), array(route, part));
            }
        }
    }

    /** The records as a JSON array, with only the "keep" fields, or only the "pluck" field's values. */
    private JsonArray array(JsonObject route, List<JsonObject> records) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records) {
            if (route.has("pluck")) {
                JsonElement value = record.get(route.get("pluck").getAsString());
                array.add(value == null ? JsonNull.INSTANCE : value);
            } else {
                array.add(kept(route, record));
            }
        }
        return array;
    }

    private JsonObject kept(JsonObject route, JsonObject record) {
        if (!route.has("keep")) {
            return bought(record, record.deepCopy());
        }
        JsonObject copy = new JsonObject();
        for (JsonElement field : route.getAsJsonArray("keep")) {
            if (record.has(field.getAsString())) {
                copy.add(field.getAsString(), record.get(field.getAsString()).deepCopy());
            }
        }
        return bought(record, copy);
    }

    /**
     * A priced item's is_paid (purchased_status for notes), as the app reads it: "1" when the user
     * of the call bought it (or enrolled free) under an item type of its collection.
     */
    private JsonObject bought(JsonObject record, JsonObject copy) {
        List<String> types = new ArrayList<>();
        for (Map.Entry<String, JsonElement> type : itemTypes.entrySet()) {
            if (coll(type.getValue().getAsString()).stream().anyMatch(c -> c == record)) {
                types.add(type.getKey());
            }
        }
        for (String field : List.of("is_paid", "purchased_status")) {
            if (copy.has(field) && !types.isEmpty()) {
                copy.addProperty(field, owns(viewer, record, types) ? "1" : "0");
            }
        }
        if (copy.has("installation_models")) {
            copy.add("installation_models", installments(record, types));
        }
        return copy;
    }

    /** Whether a paid (or free) purchase of the user, of one of the types, names the record. */
    private boolean owns(JsonObject user, JsonObject record, List<String> types) {
        for (JsonObject purchase : coll("purchases")) {
            if (user != null && text(user, "id", "").equals(text(purchase, "user_id", null))
                    && types.contains(text(purchase, "item_type", "")) && List.of("paid", "free").contains(text(purchase, "status", ""))
                    && text(record, "id", "").equals(text(purchase, "item_id", null))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A course's installments as the user of the call has them: ins_ispaid 1 for those that a paid purchase of the
     * user names (installment_no), or all when the user paid for the whole course (a purchase of one of the types that
     * names none), with their expiry date (the payment's date and ins_validity months on).
     */
    private JsonArray installments(JsonObject record, List<String> types) {
        JsonArray all = record.getAsJsonArray("installation_models").deepCopy();
        for (JsonElement element : all) {
            JsonObject installment = element.getAsJsonObject();
            for (JsonObject purchase : coll("purchases")) {
                if (viewer != null && text(viewer, "id", "").equals(text(purchase, "user_id", null))
                        && "paid".equals(text(purchase, "status", "")) && text(record, "id", "").equals(text(purchase, "item_id", null))
                        && (List.of(text(purchase, "installment_no", "").split(",")).contains(text(installment, "ins_no", ""))
                        || text(purchase, "installment_no", "").isEmpty() && types.contains(text(purchase, "item_type", "")))) {
                    installment.addProperty("ins_ispaid", 1);
                    installment.addProperty("ins_expiry_date", java.time.LocalDate.parse(text(purchase, "created_at", "").substring(0, 10))
                            .plusMonths(number(text(installment, "ins_validity", "0"), 0)).toString());
                }
            }
        }
        return all;
    }

    private void list(JsonObject route, Map<String, String> p, List<JsonObject> coll, Result r) {
        page(route, p, select(route, p, coll), r);
    }

    private void find(JsonObject route, Map<String, String> p, List<JsonObject> coll, Result r) {
        List<JsonObject> hits = select(route, p, coll);
        page(route, p, hits, r);
        r.item(hits.isEmpty() ? null : kept(route, hits.get(0)));
        if (hits.isEmpty()) {
            r.status(404, "Not found");
            r.code = route.has("fail") ? route.get("fail").getAsInt() : 200;
        }
    }

    /**
     * The selected records (a quiz's questions), each with the option that the user chose
     * ("selected_option", "0" when none), read from the answers file that the app uploaded to the
     * storage stand-in: the "key" parameter is its URL, whose path after "/public/" names it.
     */
    private void answers(JsonObject route, Map<String, String> p, List<JsonObject> coll, Result r) {
        Map<String, String> chosen = new HashMap<>();
        String key = p.get("key");
        File[] buckets = STORAGE.listFiles();
        if (!blank(key) && key.contains("/public/") && buckets != null) {
            for (File bucket : buckets) {
                File file = new File(bucket, key.substring(key.indexOf("/public/")));
                if (!file.isFile()) continue;
                try {
                    for (JsonElement answer : JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
                        chosen.put(text(answer.getAsJsonObject(), "qid", ""), text(answer.getAsJsonObject(), "option", "0"));
                    }
                } catch (IOException | RuntimeException e) {
                    r.status(400, "Unreadable answers: " + e.getMessage());
                    r.code = 400;
                    return;
                }
            }
        }
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject question : select(route, p, coll)) {
            JsonObject answered = question.deepCopy();
            answered.addProperty("selected_option", chosen.getOrDefault(text(question, "id", ""), "0"));
            questions.add(answered);
        }
        page(route, p, questions, r);
        if (route.has("scores")) {
            score(route.get("scores").getAsString(), p, questions);
        }
    }

    /**
     * Saves the user's score of the answered quiz in the scores collection, in place of an earlier
     * one: each right answer adds its correct_score, each wrong one takes it away.
     */
    private void score(String scores, Map<String, String> p, List<JsonObject> questions) {
        double marks = 0;
        for (JsonObject question : questions) {
            String chosen = text(question, "selected_option", "0");
            double worth = Double.parseDouble(text(question, "correct_score", "1"));
            marks += chosen.equals("0") ? 0 : chosen.equals(text(question, "answer", "")) ? worth : -worth;
        }
        JsonObject user = userOf(p);
        coll(scores).removeIf(row -> holds(row, "quiz_id", p.get("quiz_id")) && holds(row, "user_id", p.get("user_id")));
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId(coll(scores), "id"));
        row.addProperty("quiz_id", p.get("quiz_id"));
        row.addProperty("user_id", p.get("user_id"));
        row.addProperty("name", text(user, "name", ""));
        row.addProperty("marks", marks % 1 == 0 ? String.valueOf((long) marks) : String.valueOf(marks));
        row.addProperty("photo", text(user, "photo", ""));
        coll(scores).add(row);
    }

    /**
     * The user's rank ($item: rank and total) among the selected scores ("marks", one a user, the
     * latest): the score that the route's "score" parameter sends, else the user's own saved one.
     */
    private void rank(JsonObject route, Map<String, String> p, List<JsonObject> coll, Result r) {
        String user = p.get("user_id");
        String mine = route.has("score") ? p.get(route.get("score").getAsString()) : null;
        Map<String, Double> others = new HashMap<>();
        for (JsonObject row : select(route, p, coll)) {
            if (!text(row, "user_id", "").equals(user)) {
                others.put(text(row, "user_id", ""), Double.parseDouble(text(row, "marks", "0")));
            } else if (!route.has("score")) {
                mine = text(row, "marks", null);
            }
        }
        if (blank(mine)) {
            r.item(null);
            r.status(404, "No score");
            r.code = 404;
            return;
        }
        int rank = 1;
        for (double other : others.values()) {
            rank += other > Double.parseDouble(mine) ? 1 : 0;
        }
        JsonObject item = new JsonObject();
        item.addProperty("rank", rank);
        item.addProperty("total", others.size() + 1);
        r.item(item);
        r.vars.put("total", new JsonPrimitive(others.size() + 1));
    }

    // Writes.

    private String nextId(List<JsonObject> coll, String field) {
        int max = 0;
        for (JsonObject record : coll) {
            max = Math.max(max, number(text(record, field, "0").replaceAll("\\D", ""), 0));
        }
        return String.valueOf(max + 1);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Sets the "map" fields from the request and the "fix" fields to their value. */
    private void write(JsonObject route, Map<String, String> p, JsonObject record) {
        JsonObject map = route.getAsJsonObject("map");
        if (map != null) {
            for (Map.Entry<String, JsonElement> e : map.entrySet()) {
                String value = p.get(e.getValue().getAsString());
                if (value != null) {
                    record.addProperty(e.getKey(), value);
                }
            }
        }
        JsonObject fix = route.getAsJsonObject("fix");
        if (fix != null) {
            for (Map.Entry<String, JsonElement> e : fix.entrySet()) {
                String value = e.getValue().getAsString();
                record.addProperty(e.getKey(), value.equals("$now") ? now() : value.equals("$token") ? token() : value);
            }
        }
    }

    private void create(JsonObject route, Map<String, String> p, JsonObject body, List<JsonObject> coll, Result r) {
        JsonObject record = body == null ? new JsonObject() : body.deepCopy();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!record.has(e.getKey())) {
                record.addProperty(e.getKey(), e.getValue());
            }
        }
        String id = nextId(coll, "id");
        record.addProperty("id", id);
        // The user of the call (named by its parameters, else the signed-in one): the record is theirs,
        // under their name unless the request gives one.
        JsonObject user = route.has("user") ? viewer : null;
        if (user != null) {
            record.addProperty("user_id", text(user, "id", ""));
            for (String field : new String[] {"name", "user_name"}) {
                if (!record.has(field)) {
                    record.addProperty(field, text(user, "name", ""));
                }
            }
        }
        write(route, p, record);
        keepPicture(route, record, text(route, "coll", "none") + "-" + id + ".jpg");
        coll.add(record);
        r.item(record);
        r.put("id", id);
        r.status(200, "Saved");
    }

    /**
     * The route's "picture" field, when sent as base64 text, is kept as a file under files/ (as a server keeps an
     * upload), and the record holds that file's address instead.
     */
    private void keepPicture(JsonObject route, JsonObject record, String name) {
        String field = text(route, "picture", null);
        String value = field == null ? null : text(record, field, null);
        if (blank(value) || value.startsWith("http")) {
            return;
        }
        try {
            uploads.put(name, Base64.getMimeDecoder().decode(value));
            record.addProperty(field, baseUrl + Files.PREFIX + name);
        } catch (IllegalArgumentException notBase64) {
            // kept as it was sent
        }
    }

    /** The bytes of a picture kept under files/ by that name, or null. */
    byte[] upload(String name) {
        return uploads.get(name);
    }

    /**
     * The records that a write names: those that hold each "where" parameter that the request
     * gives; none unless it gives one (an id that matches no record, such as -1, names none).
     */
    private List<JsonObject> named(JsonObject route, Map<String, String> p, List<JsonObject> coll) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject where = route.has("where") ? route.getAsJsonObject("where") : new JsonObject();
        next:
        for (JsonObject record : coll) {
            boolean given = false;
            for (Map.Entry<String, JsonElement> w : where.entrySet()) {
                String value = p.get(w.getKey());
                if (!blank(value)) {
                    given = true;
                    if (!holds(record, w.getValue().getAsString(), value)) {
                        continue next;
                    }
                }
            }
            if (given) {
                out.add(record);
            }
        }
        return out;
    }

    private void update(JsonObject route, Map<String, String> p, List<JsonObject> coll, Result r) {
        List<JsonObject> hits = named(route, p, coll);
        if (hits.isEmpty()) {
            r.status(404, "Not found");
            return;
        }
        for (JsonObject record : hits) {
            if (route.has("all")) {
                for (Map.Entry<String, String> e : p.entrySet()) {
                    // A password is set only where none is (an account made by OTP gets its first one).
                    if (!route.getAsJsonObject("where").has(e.getKey()) && (!e.getKey().contains("password") || !record.has("password"))) {
                        record.addProperty(e.getKey(), e.getValue());
                    }
                }
            }
            write(route, p, record);
        }
        r.item(hits.get(0));
        r.put("id", text(hits.get(0), "id", null));
        r.put("data", "Updated");
        r.status(200, "Updated");
    }

    private void delete(JsonObject route, Map<String, String> p, List<JsonObject> coll, Result r) {
        List<JsonObject> hits = named(route, p, coll);
        coll.removeAll(hits);
        r.put("id", hits.isEmpty() ? null : text(hits.get(0), "id", null));
        r.status(hits.isEmpty() ? 404 : 200, hits.isEmpty() ? "Not found" : "Removed");
    }

    // Users.

    private JsonObject user(String field, String value) {
        if (blank(value)) {
            return null;
        }
        for (JsonObject user : coll("users")) {
            if (value.trim().equalsIgnoreCase(text(user, field, ""))) {
                return user;
            }
        }
        return null;
    }

    /** The user that the request names, by id ("user_id", "userid") or by token ("token", "key"). */
    private JsonObject userOf(Map<String, String> p) {
        JsonObject user = user("id", p.containsKey("user_id") ? p.get("user_id") : p.get("userid"));
        if (user == null) {
            user = user("token", p.containsKey("token") ? p.get("token") : p.get("key"));
        }
        if (user == null) {
            user = user("email", p.get("email"));
        }
        return user == null ? user("phone", p.get("phone_number")) : user;
    }

    /** The user as the app's SignUpModel reads it: no password. */
    private static JsonObject shown(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.addProperty("userid", text(user, "id", ""));
        return copy;
    }

    private void signUp(Map<String, String> p, Result r) {
        int error = user("email", p.get("email")) != null ? 101
                : user("phone", p.get("phone")) != null ? 102
                : user("username", p.get("username")) != null ? 103 : 0;
        if (error == 0 && blank(p.get("email")) && blank(p.get("phone"))) {
            error = 400;
        }
        if (error != 0) {
            r.vars.put("error", new JsonPrimitive(error));
            r.status(error, error == 101 ? "E-mail already registered" : error == 102 ? "Phone number already registered"
                    : error == 103 ? "Username already registered" : "An e-mail or a phone number is needed");
            return;
        }
        JsonObject user = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            user.addProperty(e.getKey(), e.getValue());
        }
        user.addProperty("id", nextId(coll("users"), "id"));
        user.addProperty("token", token());
        user.addProperty("created_at", now());
        coll("users").add(user);
        r.item(shown(user));
        r.status(200, "Signed up");
    }

    private void login(Map<String, String> p, Result r) {
        String name = p.get("email");
        JsonObject user = user("email", name);
        if (user == null) {
            user = user("phone", name);
        }
        if (user == null) {
            user = user("username", name);
        }
        if (user == null || blank(p.get("password")) || !p.get("password").equals(text(user, "password", null))) {
            r.status(401, "Wrong e-mail or password");
            return;
        }
        signedIn(user, p, r);
    }

    private void signedIn(JsonObject user, Map<String, String> p, Result r) {
        if ("1".equals(text(user, "disabled", "0"))) {
            r.status(403, "This account is disabled");
            return;
        }
        for (String field : new String[] {"device_id", "device_token"}) {
            if (!blank(p.get(field))) {
                user.addProperty(field, p.get(field));
            }
        }
        signedIn = user;
        r.item(shown(user));
        r.status(200, "Signed in");
    }

    private void social(Map<String, String> p, Result r) {
        JsonObject user = user("email", p.get("email"));
        if (user == null) {
            user = user("social_id", p.get("social_id"));
        }
        if (user == null) {
            if (blank(p.get("email"))) {
                r.status(400, "An e-mail is needed");
                return;
            }
            user = new JsonObject();
            user.addProperty("id", nextId(coll("users"), "id"));
            user.addProperty("email", p.get("email"));
            user.addProperty("name", p.get("name"));
            user.addProperty("phone", p.get("phone_or_empty"));
            user.addProperty("social_id", p.get("social_id"));
            user.addProperty("token", token());
            coll("users").add(user);
        }
        signedIn(user, p, r);
    }

    /** Issues an OTP for the route's "key" parameter (a phone number by default). */
    private void sendOtp(JsonObject route, Map<String, String> p, Result r) {
        String key = p.get(text(route, "key", "phone_number"));
        String field = text(route, "user", null);
        JsonObject user = field == null ? null : user(field, key);
        if (blank(key)) {
            r.status(400, "A phone number or e-mail is needed");
        } else if (field != null && route.has("need") && user == null) {
            r.status(404, "No account for " + key);
        } else if (user != null && "1".equals(text(user, "disabled", "0"))) {
            r.code = 400;
            r.status(400, "This account is disabled");
        } else {
            // The app takes a 4-digit code (its OTP screen checks the length).
            String otp = String.format("%04d", random.nextInt(10000));
            otps.put(key.trim(), otp);
            // A demo request is checked by the user's token: verify_demo sends no number.
            if (route.has("also") && !blank(p.get(text(route, "also", null)))) otps.put(p.get(text(route, "also", null)).trim(), otp);
            r.status(200, "OTP sent to " + key);
        }
    }

    private void verifyOtp(JsonObject route, Map<String, String> p, Result r) {
        String key = p.get(text(route, "key", "phone_number"));
        String otp = blank(key) ? null : otps.get(key.trim());
        if (otp == null || !otp.equals(p.get("otp"))) {
            r.code = route.has("fail") ? route.get("fail").getAsInt() : 200;
            r.status(401, "Wrong OTP");
            return;
        }
        otps.remove(key.trim());
        String field = text(route, "user", null);
        if (field == null) {
            r.status(200, "Verified");
            return;
        }
        JsonObject user = user(field, key);
        if (route.has("reset")) {
            resets.put(key.trim(), otp);
        }
        if (user == null && route.has("create")) {
            // A verified number with no account gets one, to be filled by its sign-up (update_profile).
            user = new JsonObject();
            user.addProperty("id", nextId(coll("users"), "id"));
            user.addProperty(field, key.trim());
            user.addProperty("token", token());
            user.addProperty("created_at", now());
            coll("users").add(user);
        }
        if (user == null || route.has("create") && !user.has("name")) {
            r.item(user == null ? null : shown(user));
            r.status(404, "No account for " + key + ": sign up first");
            return;
        }
        signedIn(user, p, r);
    }

    /** A change by the old password, or a reset by e-mail with the OTP that reset_password_verify_otp checked. */
    private void password(Map<String, String> p, Result r) {
        boolean reset = p.containsKey("otp");
        JsonObject user = reset ? user("email", p.get("email")) : userOf(p);
        String fresh = p.get("new_password");
        if (user == null) {
            r.status(404, "No such user");
        } else if (reset && (blank(p.get("otp")) || !p.get("otp").equals(resets.get(p.get("email").trim())))) {
            r.status(400, "Wrong OTP");
        } else if (!reset && !text(user, "password", "").equals(p.get("old_password"))) {
            r.status(400, "The old password is wrong");
        } else if (blank(fresh) || (p.containsKey("confirm_password") && !fresh.equals(p.get("confirm_password")))) {
            r.status(400, "The new passwords differ");
        } else {
            user.addProperty("password", fresh);
            if (reset) {
                resets.remove(p.get("email").trim());
            }
            r.put("data", "Password changed");
            r.status(200, "Password changed");
        }
    }

    // Orders and purchases: a payment counts as paid only once confirmPayment names it.

    private JsonObject item(String type, String id) {
        String collName = text(itemTypes, type == null ? "" : type.trim(), "courses");
        for (JsonObject record : coll(collName)) {
            if (!blank(id) && id.trim().equals(text(record, "id", ""))) {
                return record;
            }
        }
        return null;
    }

    private static String firstOf(Map<String, String> p, String... keys) {
        for (String key : keys) {
            if (!blank(p.get(key))) {
                return p.get(key).trim();
            }
        }
        return null;
    }

    private void order(Map<String, String> p, Result r) {
        JsonObject user = userOf(p);
        String itemId = firstOf(p, "item_id", "course_id");
        String type = firstOf(p, "item_type");
        JsonObject item = item(type, itemId);
        if (user == null || item == null) {
            r.code = 400;
            r.status(400, user == null ? "No such user" : "No such item");
            return;
        }
        // A series is charged its offer price, as the app sells it; other items their price.
        String price = text(item, "offer_price", text(item, "price", text(item, "cprice", "0"))).replaceAll("[^0-9.]", "");
        double amount = Double.parseDouble(price.isEmpty() ? "0" : price);
        // A store product is charged for the copies that its checksum's amount paid for (the app sends no quantity).
        String total = asked.get(text(user, "id", "") + "/" + type + "/" + itemId);
        amount *= "products".equals(text(itemTypes, String.valueOf(type), "")) && amount > 0 && total != null ? Math.max(1, Math.round(number(total, 0) / amount)) : 1;
        // A course ordered with its book (is_book_selected 1) is charged the book's price too.
        if ("1".equals(firstOf(p, "is_book_selected")) && item.has("book_model")) {
            amount += number(text(item.getAsJsonObject("book_model"), "price", "0"), 0);
        }
        // An order for installments (installment_no "1,2") is charged their prices.
        String installments = firstOf(p, "installment_no");
        if (installments != null && item.has("installation_models")) {
            amount = 0;
            for (JsonElement installment : item.getAsJsonArray("installation_models")) {
                if (List.of(installments.split(",")).contains(text(installment.getAsJsonObject(), "ins_no", ""))) {
                    amount += Double.parseDouble(text(installment.getAsJsonObject(), "ins_price", "0"));
                }
            }
        }
        String coupon = firstOf(p, "coupon_code");
        for (JsonObject discount : coll("coupons")) {
            if (coupon != null && coupon.equalsIgnoreCase(text(discount, "coupon_code", ""))) {
                // As the app's payment sheet takes it off: the flat amount, else the percentage, capped at max_discount.
                int flat = number(text(discount, "flat_price", "0"), 0);
                int max = number(text(discount, "max_discount", "0"), 0);
                double off = flat != 0 ? flat : amount * number(text(discount, "percent_off", "0"), 0) / 100;
                amount -= max > 0 ? Math.min(off, max) : off;
            }
        }
        JsonObject order = new JsonObject();
        String id = "order_" + nextId(coll("orders"), "id");
        order.addProperty("id", id);
        order.addProperty("order_id", id);
        order.addProperty("user_id", text(user, "id", ""));
        order.addProperty("item_id", itemId);
        order.addProperty("item_type", type);
        order.addProperty("amount", String.valueOf(Math.round(amount * 100)));
        order.addProperty("coupon_code", coupon);
        order.addProperty("installment_no", installments);
        order.addProperty("status", "created");
        order.addProperty("payment_url", baseUrl + Files.PREFIX + id + ".html");
        order.addProperty("created_at", now());
        coll("orders").add(order);
        r.item(order);
        r.put("id", id);
        r.status(200, "Order created");
    }

    private void purchase(Map<String, String> p, Result r) {
        JsonObject user = userOf(p);
        String transaction = firstOf(p, "transaction_id");
        JsonObject purchase = new JsonObject();
        purchase.addProperty("id", nextId(coll("purchases"), "id"));
        purchase.addProperty("user_id", user == null ? p.get("user_id") : text(user, "id", ""));
        purchase.addProperty("item_id", p.get("item_id"));
        purchase.addProperty("item_type", p.get("item_type"));
        purchase.addProperty("transaction_id", transaction);
        purchase.addProperty("amount", p.get("amount"));
        purchase.addProperty("price_plan_id", p.get("price_plan_id"));
        for (JsonObject order : coll("orders")) {
            if (text(order, "id", "").equals(transaction)) {
                purchase.addProperty("installment_no", text(order, "installment_no", null));
            }
        }
        purchase.addProperty("created_at", now());
        boolean confirmed = transaction != null && paid.contains(transaction);
        // Transaction "0" is the record a payment starts with (counselling posts it before its order): kept pending.
        boolean pending = !confirmed && user != null && "0".equals(transaction);
        purchase.addProperty("status", confirmed ? "paid" : pending ? "pending" : "unpaid");
        coll("purchases").add(purchase);
        r.item(purchase);
        r.put("id", text(purchase, "id", null));
        if (pending) {
            r.status(200, "Purchase pending");
        } else if (user == null || !confirmed) {
            r.code = 402;
            r.status(402, user == null ? "No such user" : "Payment not confirmed");
        } else {
            r.status(200, "Purchase recorded");
        }
    }

    private void free(Map<String, String> p, Result r) {
        JsonObject user = userOf(p);
        JsonObject course = item("1", p.get("course_id"));
        if (user == null || course == null) {
            r.status(404, user == null ? "No such user" : "No such course");
        } else if (number(text(course, "price", "0"), 0) != 0) {
            r.code = 402;
            r.status(402, "This course is not free");
        } else {
            JsonObject purchase = new JsonObject();
            purchase.addProperty("id", nextId(coll("purchases"), "id"));
            purchase.addProperty("user_id", text(user, "id", ""));
            purchase.addProperty("item_id", text(course, "id", ""));
            purchase.addProperty("item_type", "1");
            purchase.addProperty("status", "free");
            coll("purchases").add(purchase);
            r.put("data", "Enrolled");
            r.status(200, "Enrolled");
        }
    }

    /** The user's items of the collection: those of a paid (or free) purchase of the route's "types". */
    private void mine(JsonObject route, Map<String, String> p, List<JsonObject> coll, Result r) {
        JsonObject user = userOf(p);
        List<String> types = List.of(text(route, "types", "1").split(","));
        List<JsonObject> owned = new ArrayList<>();
        for (JsonObject record : select(route, p, coll)) {
            if (owns(user, record, types)) {
                owned.add(record);
            }
        }
        page(route, p, owned, r);
    }

    /**
     * Whether the user may watch the video: its record's "max_time_allowed" minutes less the
     * seconds of "watchtime" that the user's watch_times of it hold ($allowed, $time_left).
     * A record with no limit is always allowed, with no time left shown.
     */
    private void permission(Map<String, String> p, Result r) {
        JsonObject record = null;
        for (JsonObject candidate : coll("records")) {
            if (!blank(p.get("video_id")) && p.get("video_id").trim().equals(text(candidate, "id", ""))) {
                record = candidate;
            }
        }
        String limit = text(record, "max_time_allowed", "");
        if (record == null) {
            r.vars.put("allowed", new JsonPrimitive(false));
            r.put("time_left", "");
            r.status(404, "No such video");
            return;
        }
        if (blank(limit)) {
            r.vars.put("allowed", new JsonPrimitive(true));
            r.put("time_left", "");
            return;
        }
        long watched = 0;
        for (JsonObject watch : coll("watch_times")) {
            if (text(record, "id", "").equals(text(watch, "video_id", null))
                    && !blank(p.get("user_id")) && p.get("user_id").trim().equals(text(watch, "user_id", null))) {
                watched += number(text(watch, "watchtime", "0"), 0);
            }
        }
        long left = number(limit, 0) * 60L - watched;
        r.vars.put("allowed", new JsonPrimitive(left > 0));
        r.put("time_left", left > 0 ? (left + 59) / 60 + " min" : "0 min");
    }

    // Search and counts.

    private void search(JsonObject route, Map<String, String> p, Result r) {
        String query = firstOf(p, "query", "s", "q", "search", "title");
        JsonObject within = route.getAsJsonObject("within");
        JsonObject not = route.getAsJsonObject("not");
        for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("in").entrySet()) {
            List<JsonObject> hits = new ArrayList<>();
            // A list of one course's items ("within": list -> {parameter: field}) answers only a search inside that course.
            JsonObject scope = within == null ? null : within.getAsJsonObject(e.getKey());
            // A list leaves out the records that its "not" fields hold ("not": list -> {field: value}).
            JsonObject other = not == null ? null : not.getAsJsonObject(e.getKey());
            for (JsonObject record : coll(e.getValue().getAsString())) {
                boolean inside = true;
                for (String param : scope == null ? java.util.Collections.<String>emptySet() : scope.keySet()) {
                    inside &= !blank(p.get(param)) && holds(record, scope.get(param).getAsString(), p.get(param));
                }
                for (String field : other == null ? java.util.Collections.<String>emptySet() : other.keySet()) {
                    inside &= !holds(record, field, other.get(field).getAsString());
                }
                if (!inside) {
                    continue;
                }
                for (Map.Entry<String, JsonElement> field : record.entrySet()) {
                    if (query != null && field.getValue().isJsonPrimitive()
                            && field.getValue().getAsString().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                        hits.add(record);
                        break;
                    }
                }
            }
            r.vars.put(e.getKey(), array(route, hits));
        }
    }

    /**
     * The items of the route's "in" collections whose rules in "eligibility" (by item_type and
     * item_id) admit the request's qualification, state, attempt_history and age on its dob
     * (dd/MM/yyyy), each with its rule's eligibility_name.
     */
    private void eligible(JsonObject route, Map<String, String> p, Result r) {
        int age = -1;
        try {
            java.time.LocalDate born = java.time.LocalDate.parse(String.valueOf(p.get("dob")).trim(),
                    java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            age = java.time.Period.between(born, java.time.LocalDate.now()).getYears();
        } catch (java.time.format.DateTimeParseException e) {
            // No date of birth that can be read: no rule admits it.
        }
        for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("in").entrySet()) {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject rule : coll("eligibility")) {
                JsonObject item = null;
                for (JsonObject record : coll(e.getValue().getAsString())) {
                    if (text(record, "id", "").equals(text(rule, "item_id", null))) {
                        item = record.deepCopy();
                    }
                }
                if (item != null && e.getKey().equals(text(rule, "item_type", ""))
                        && !blank(p.get("qualification")) && holds(rule, "qualifications", p.get("qualification"))
                        && (holds(rule, "states", "All") || !blank(p.get("state")) && holds(rule, "states", p.get("state")))
                        && number(p.get("attempt_history"), 99) <= number(text(rule, "max_attempts", "0"), 0)
                        && age >= number(text(rule, "min_age", "0"), 0) && age <= number(text(rule, "max_age", "0"), 0)) {
                    item.addProperty("eligibility_name", text(rule, "eligibility_name", ""));
                    hits.add(item);
                }
            }
            r.vars.put(e.getKey(), array(route, hits));
        }
    }

    private void count(JsonObject route, Map<String, String> p, Result r) {
        for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("counts").entrySet()) {
            r.put(e.getKey(), String.valueOf(select(route, p, coll(e.getValue().getAsString())).size()));
        }
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String fileName(String link) {
        if (blank(link)) {
            return "document.pdf";
        }
        String name = link.replaceFirst("[?#].*", "");
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /** The reply: the template with each "$name" string replaced by the result of that name. */
    private static JsonElement fill(JsonElement template, Map<String, JsonElement> vars) {
        if (template.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : template.getAsJsonObject().entrySet()) {
                out.add(e.getKey(), fill(e.getValue(), vars));
            }
            return out;
        }
        if (template.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : template.getAsJsonArray()) {
                out.add(fill(e, vars));
            }
            return out;
        }
        if (template.isJsonPrimitive() && template.getAsString().startsWith("$")) {
            String name = template.getAsString().substring(1);
            JsonElement item = vars.get("item");
            JsonElement value = name.startsWith("item.") && item != null && item.isJsonObject()
                    ? item.getAsJsonObject().get(name.substring(5)) : vars.get(name);
            return value == null ? JsonNull.INSTANCE : value;
        }
        return template.deepCopy();
    }
}

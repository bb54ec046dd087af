// Stand-in back end for the operator app: serves every path the app calls from a JSON store (not the real server).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Answers each path by the action that {@link Routes#TABLE} names, on a collection of the store.
 * The store is read from the seed file at start and kept in memory. Tests construct it with a seed
 * path and a port (0 = any free port), call start(), read getPort() and call stop().
 */
public class StandInServer {

    /** Request params that carry no data: HttpManager adds them to every call. */
    private static final List<String> PLUMBING = List.of("v", "f", "lang", "vCode", "token");
    /** Params that shape a list instead of naming a field. */
    private static final List<String> PAGING = List.of("page", "size", "keyword", "keywords");
    private static final String[] DATE_PATTERNS = {"yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd", "yyyy/MM"};

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final String seedPath;
    private final int wantedPort;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private JsonObject store;
    private HttpServer http;

    public StandInServer(String seedPath, int port) {
        this.seedPath = seedPath;
        this.wantedPort = port;
    }

    public StandInServer start() throws IOException {
        store = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), wantedPort), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The live store, e.g. to read the last verification code sent. */
    public JsonObject getStore() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    /** java server.StandInServer [port] [seed path] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer server = new StandInServer(args.length > 1 ? args[1] : "stubs/server/seed.json", port).start();
        System.out.println("stand-in back end on http://127.0.0.1:" + server.getPort());
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        JsonObject answer;
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> p = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> p.put(camel(e.getKey()), text(e.getValue())));
            } else if (!body.startsWith("--")) { // a multipart upload carries no params
                parseForm(body, p);
            }
            String token = p.containsKey("token") ? p.get("token") : ex.getRequestHeaders().getFirst("token");
            PLUMBING.forEach(p::remove);
            String[] route = Routes.find(path);
            JsonObject account = tokens.get(token);
            if (route == null) {
                answer = envelope(false, 404, "no such path: " + path, JsonNull.INSTANCE);
            } else if (account == null && !Routes.PUBLIC.contains(path)) {
                answer = envelope(false, 3004, "login expired, please log in again", JsonNull.INSTANCE);
            } else {
                answer = envelope(true, 0, "", act(route, p, account, token));
            }
        } catch (Failure f) {
            answer = envelope(false, f.code, f.getMessage(), f.result);
        } catch (RuntimeException e) {
            answer = envelope(false, 500, String.valueOf(e), JsonNull.INSTANCE);
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** a=1&b=x into p; only %XX is decoded ('+' stays), since the app writes a space as %20. */
    private static void parseForm(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            p.put(camel(decode(pair.substring(0, eq))), decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** is_show_present -> isShowPresent: settings params are snake case, the models camel case. */
    private static String camel(String key) {
        StringBuilder b = new StringBuilder();
        for (String part : key.split("_")) {
            b.append(b.length() == 0 ? part : part.isEmpty() ? "" : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return b.toString();
    }

    private static JsonObject envelope(boolean success, int code, String errorMsg, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", code);
        o.addProperty("errorMsg", errorMsg);
        o.add("result", result);
        return o;
    }

    static class Failure extends RuntimeException {
        final int code;
        JsonElement result = JsonNull.INSTANCE;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // ---------------------------------------------------------------- actions

    /** route = {path, action, collection[?fixed=params], key, result}. */
    private JsonElement act(String[] route, Map<String, String> p, JsonObject account, String token) {
        String[] spec = route[2].split("\\?", 2);
        Map<String, String> fixed = new LinkedHashMap<>();
        if (spec.length > 1) parseForm(spec[1], fixed);
        // "@x": the param x under this name (x stays only if named too; none if x is not sent); "!v": the value v of this param means all
        fixed.replaceAll((k, v) -> v.startsWith("@") ? (fixed.containsKey(v.substring(1)) ? p.get(v.substring(1)) : p.remove(v.substring(1))) : !v.startsWith("!") ? v : v.substring(1).equals(p.get(k)) ? "" : p.getOrDefault(k, ""));
        fixed.values().removeIf(Objects::isNull);
        // "v>m": the value v of this param means at least m
        new HashMap<>(fixed).forEach((k, v) -> {
            if (!v.contains(">")) return;
            boolean least = v.split(">")[0].equals(p.get(k));
            fixed.put(k, least ? "" : p.get(k));
            if (least) fixed.put("min" + Character.toUpperCase(k.charAt(0)) + k.substring(1), v.split(">")[1]);
        });
        p.putAll(fixed);
        String name = spec[0], key = route[3], kind = route[4];
        switch (route[1]) {
            case "list": {
                List<JsonObject> rows = filter(col(name), p);
                if (!kind.equals("page")) return shape(kind, null, rows, key);
                int size = num(p.get("size"), 20), from = Math.min(rows.size(), (num(p.get("page"), 1) - 1) * size);
                JsonObject page = new JsonObject();
                page.add("list", gson.toJsonTree(rows.subList(from, Math.min(rows.size(), from + size))));
                page.addProperty("total", rows.size());
                return page;
            }
            case "check":
                for (JsonObject rec : find(name, key, p)) {
                    if (fixed.entrySet().stream().allMatch(f -> same(rec.get(f.getKey()), f.getValue()))) {
                        throw new Failure(Integer.parseInt(kind), "already set: " + text(rec.get(key.split("=")[key.contains("=") ? 1 : 0])));
                    }
                }
                return new JsonPrimitive(true);
            case "batch": {
                // num cards numbered cardType + the key param padded to 8 digits; the result column's code lists those that exist
                List<String> nos = new ArrayList<>();
                JsonArray existed = new JsonArray();
                for (int i = 0; i < num(p.get("num"), 1); i++) {
                    nos.add(p.get("cardType") + String.format("%08d", Long.parseLong(p.get(key)) + i));
                    if (!filter(col(name), Map.of(key, nos.get(i))).isEmpty()) existed.add(nos.get(i));
                }
                if (existed.size() > 0) {
                    Failure f = new Failure(Integer.parseInt(kind), "already exist: " + existed);
                    f.result = new JsonObject();
                    f.result.getAsJsonObject().add("existedCardNoList", existed);
                    throw f;
                }
                for (String no : nos) {
                    p.put(key, no);
                    p.put("realCardNo", no);
                    add(name, p);
                }
                return new JsonPrimitive(true);
            }
            case "get":
                p.keySet().removeAll(List.of("startDate", "endDate")); // a summary row stands for any date range
                return shape(kind, key.equals("-") ? first(filter(col(name), p)) : find(name, key, p).get(0), null, key);
            case "add":
                return shape(kind, add(name, p), null, key);
            case "update": {
                // the default group (zoneId 0) is none of the stored groups: its flags are the operator's own settings
                if (name.equals("groups") && "0".equals(p.get("zoneId"))) {
                    JsonObject target = setting(account, "@operator");
                    merge(target, p, target, "zoneId");
                    return shape(kind, target, null, key);
                }
                JsonObject last = null;
                for (JsonObject rec : find(name.split(">")[0], key, p)) {
                    JsonObject target = name.contains(">") ? sub(rec, name.split(">")[1]) : rec;
                    merge(target, p, target, name.contains(">") ? null : key);
                    last = rec;
                }
                return shape(kind, last, null, key);
            }
            case "delete": {
                List<JsonObject> gone = find(name, key, p);
                gone.forEach(col(name)::remove);
                return shape(kind, gone.get(0), null, key);
            }
            case "set": {
                // key "k@coll": given the param k, the record of coll with that k instead of the setting
                JsonObject target = key.contains("@") && p.containsKey(key.split("@")[0]) ? find(key.split("@")[1], key.split("@")[0], p).get(0) : setting(account, name);
                merge(target, p, target, key.split("@")[0]);
                return shape(kind, target, null, key);
            }
            case "info":
                return shape(kind, setting(account, name), null, key);
            case "total": {
                JsonObject sums = sum(filter(col(name), p), kind, account);
                // key "@x": the settings object x gives the fields the sums leave out
                if (key.startsWith("@")) setting(account, key).entrySet().forEach(f -> { if (!sums.has(f.getKey())) sums.add(f.getKey(), f.getValue()); });
                return sums;
            }
            case "bind": {
                // the card of the key takes the e-card ecardNo, or leaves its own without one; bindLogs keeps each change
                JsonObject card = find(name, key, p).get(0);
                if (!p.containsKey("ecardNo")) p.put("ecardNo", text(card.get("ecardNo")));
                JsonObject ecard = find("ecards", "ecardNo=cardNo", p).get(0);
                boolean bind = route[0].endsWith("/bind_ecard");
                Map<String, String> log = new LinkedHashMap<>(Map.of("cardNo", text(card.get("cardNo")), "ecardNo", p.get("ecardNo"),
                        "ecardBalance", text(ecard.get("balance")), "cardBalance", text(card.get("balance")), "bindType", bind ? "1" : "2",
                        "createrName", text(account.getAsJsonObject("member").get("nickname"))));
                log.put("realBalance", new BigDecimal(log.get("cardBalance")).subtract(card.get("presentBalance").getAsBigDecimal()).toPlainString());
                add("bindLogs", log);
                card.addProperty("ecardId", bind ? ecard.get("id").getAsInt() : 0);
                card.addProperty("ecardNo", bind ? p.get("ecardNo") : "");
                for (String field : List.of("userName", "zoneId", "balance", "presentBalance")) {
                    card.add("ecard" + Character.toUpperCase(field.charAt(0)) + field.substring(1), ecard.get(field));
                }
                return new JsonPrimitive(true);
            }
            case "command":
                p.put("path", route[0]);
                return shape(kind, add("commands", p), null, key);
            case "pay":
                return pay(name, p);
            case "partner": {
                // the sub-account of the key becomes a partner under its own name and mobile; delete removes its rows and the mark
                JsonObject sub = find("subAccounts", key, p).get(0);
                boolean add = !route[0].endsWith("/delete");
                sub.addProperty("isPartner", add ? 1 : 0);
                if (!add) {
                    find(name, key.split("=")[0], p).forEach(col(name)::remove);
                    return shape(kind, sub, null, key);
                }
                p.put("nickname", text(sub.get("nickname")));
                p.put("mobile", text(sub.get("mobile")));
                return shape(kind, add(name, p), null, key);
            }
            case "rates":
                // rates "uid:rate,..." of the mode (online, offline, slot) onto the rows of the key, one uid at a time
                for (String rate : p.get("rates").split(",")) {
                    p.put("uid", rate.split(":")[0]);
                    find(name, key, p).forEach(r -> r.addProperty(p.get("mode") + "Rate", new BigDecimal(rate.split(":")[1])));
                }
                return shape(kind, null, null, key);
            case "quota": {
                // authorizedType 1 adds cash to the quota (opening a closed one), 2 clears it, 3 closes it (-1)
                JsonObject rec = find(name, key, p).get(0);
                int type = num(p.get("authorizedType"), 1), cash = Integer.parseInt(p.get("cash"));
                rec.addProperty("authorizedCash", type == 3 ? -1 : type == 2 ? 0 : (rec.has("authorizedCash") ? Math.max(0, rec.get("authorizedCash").getAsInt()) : 0) + cash);
                return shape(kind, rec, null, key);
            }
            case "settle": {
                // a bill of the unsettled share of the mode (offline, slot) that the settings object "@x" of the key holds
                JsonObject share = setting(account, key);
                String mode = p.get("mode"); // the bill keeps it: the totals are asked by mode
                p.put("type", mode.equals("offline") ? "1" : "2");
                p.put("money", text(share.get(mode + "Balance")));
                p.put("cash", text(share.get(mode + "Cash")));
                return shape(kind, add(name, p), null, key);
            }
            default:
                return account(route[1], p, account, token);
        }
    }

    /** Login, logout, logoff, verification code, password reset and change. */
    private JsonElement account(String action, Map<String, String> p, JsonObject account, String token) {
        switch (action) {
            case "login": {
                JsonObject acc = accountOf(p.get("username"));
                if (acc == null || !acc.get("password").getAsString().equalsIgnoreCase(p.get("password"))) {
                    throw new Failure(1001, "wrong mobile number or password");
                }
                String fresh = UUID.randomUUID().toString().replace("-", "");
                tokens.put(fresh, acc);
                acc.addProperty("token", fresh);
                return person(acc);
            }
            case "logout":
            case "logoff":
                tokens.remove(token);
                if (action.equals("logoff")) store.getAsJsonArray("accounts").remove(account);
                return action.equals("logout") ? person(account) : new JsonPrimitive(account.get("username").getAsString());
            case "code": {
                if (accountOf(p.get("mobile")) == null) throw new Failure(1002, "no account with this mobile number");
                JsonObject code = new JsonObject();
                code.addProperty("mobile", p.get("mobile"));
                code.addProperty("code", String.format("%06d", (int) (Math.random() * 1000000)));
                code.addProperty("createTime", System.currentTimeMillis());
                col("smsCodes").add(code);
                System.out.println("stand-in: verification code " + code.get("code").getAsString() + " for " + p.get("mobile"));
                return new JsonPrimitive(true);
            }
            case "reset": {
                JsonObject last = null;
                for (JsonElement e : col("smsCodes")) {
                    if (e.getAsJsonObject().get("mobile").getAsString().equals(p.get("mobile"))) last = e.getAsJsonObject();
                }
                if (last == null || !last.get("code").getAsString().equals(p.get("vcode"))) throw new Failure(1003, "wrong verification code");
                accountOf(p.get("mobile")).addProperty("password", p.get("newPassword"));
                return new JsonPrimitive(true);
            }
            case "passwd":
                if (!account.get("password").getAsString().equalsIgnoreCase(p.get("oldPassword"))) throw new Failure(1004, "wrong old password");
                account.addProperty("password", p.get("newPassword"));
                return new JsonObject();
            default:
                throw new IllegalStateException("no action " + action);
        }
    }

    /** An order that stays unpaid; WeChat (payType 1) gets PayReq parameters, the others an order string. */
    private JsonElement pay(String name, Map<String, String> p) {
        p.put("payStatus", "0");
        JsonObject order = add(name, p);
        order.addProperty("orderNo", "P" + order.get("createTime").getAsLong() + order.get("id").getAsInt());
        JsonObject config = store.getAsJsonObject("payConfig");
        if (!"1".equals(p.get("payType"))) {
            return new JsonPrimitive("app_id=" + config.get("alipayAppId").getAsString() + "&out_trade_no=" + order.get("orderNo").getAsString()
                    + "&trade_status=WAIT_BUYER_PAY");
        }
        JsonObject req = new JsonObject();
        req.addProperty("appid", config.get("appid").getAsString());
        req.addProperty("partnerid", config.get("partnerid").getAsString());
        req.addProperty("prepayid", order.get("orderNo").getAsString());
        req.addProperty("weichatPackage", "Sign=WXPay");
        req.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        req.addProperty("timestamp", String.valueOf(order.get("createTime").getAsLong() / 1000));
        req.addProperty("sign", md5(req.toString()));
        return req;
    }

    // ---------------------------------------------------------------- store helpers

    private JsonArray col(String name) {
        if (!store.has(name)) store.add(name, new JsonArray());
        return store.getAsJsonArray(name);
    }

    /** A new record of the params with a fresh id and createTime. */
    private JsonObject add(String name, Map<String, String> p) {
        JsonObject rec = new JsonObject();
        rec.addProperty("id", nextId(col(name)));
        rec.addProperty("createTime", System.currentTimeMillis());
        merge(rec, p, template(name), null);
        col(name).add(rec);
        return rec;
    }

    private JsonObject accountOf(String username) {
        for (JsonElement e : col("accounts")) {
            if (e.getAsJsonObject().get("username").getAsString().equals(username)) return e.getAsJsonObject();
        }
        return null;
    }

    /** "@" is the operator's person info, "@x" its settings object x, "@x.y" the object y in x. */
    private static JsonObject setting(JsonObject account, String name) {
        JsonObject target = account;
        for (String field : name.substring(1).split("\\.")) target = field.isEmpty() ? target : sub(target, field);
        return target;
    }

    private static JsonObject sub(JsonObject rec, String field) {
        if (!rec.has(field) || !rec.get(field).isJsonObject()) rec.add(field, new JsonObject());
        return rec.getAsJsonObject(field);
    }

    private static JsonElement person(JsonObject account) {
        JsonObject info = account.deepCopy();
        info.remove("password");
        return info;
    }

    private static int nextId(JsonArray rows) {
        int max = 0;
        for (JsonElement e : rows) {
            JsonElement id = e.getAsJsonObject().get("id");
            if (id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) max = Math.max(max, id.getAsInt());
        }
        return max + 1;
    }

    private JsonObject template(String name) {
        return col(name).size() > 0 ? col(name).get(0).getAsJsonObject() : new JsonObject();
    }

    private static JsonObject first(List<JsonObject> rows) {
        if (rows.isEmpty()) throw new Failure(1005, "no such record");
        return rows.get(0);
    }

    /** The records whose key fields equal the key params; key "param=field", "a+b", comma lists for batches. */
    private List<JsonObject> find(String name, String key, Map<String, String> p) {
        List<JsonObject> found = new ArrayList<>();
        String[] keys = key.split("\\+");
        String first = keys[0].split("=")[0];
        String values = p.get(first);
        if (values == null || values.isEmpty()) throw new Failure(1006, "missing parameter " + first);
        for (String value : values.split(",")) {
            for (JsonElement e : col(name)) {
                JsonObject rec = e.getAsJsonObject();
                boolean all = !value.isEmpty();
                for (int i = 0; i < keys.length; i++) {
                    String param = keys[i].split("=")[0], field = keys[i].contains("=") ? keys[i].split("=")[1] : param;
                    all &= same(rec.get(field), i == 0 ? value : p.get(param));
                }
                if (all) found.add(rec);
            }
        }
        if (found.isEmpty()) throw new Failure(1005, "unknown " + first + ": " + values);
        return found;
    }

    /**
     * Params that name a field of the collection filter by it (-1 or empty: all), their plural by a comma list; min/max/start/end + Field bound it;
     * startDate/endDate and startTime/endTime bound the record's time; keyword(s) match any value; orderBy "a,b,c" sorts by the field orderType 1, 2, 3 names, largest first.
     */
    private List<JsonObject> filter(JsonArray rows, Map<String, String> p) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> fields = new HashSet<>();
        rows.forEach(e -> fields.addAll(e.getAsJsonObject().keySet()));
        for (JsonElement e : rows) {
            JsonObject rec = e.getAsJsonObject();
            boolean keep = true;
            for (Map.Entry<String, String> q : p.entrySet()) {
                String k = q.getKey(), v = q.getValue();
                if (v == null || v.isEmpty() || v.equals("-1") || k.equals("page") || k.equals("size")) continue;
                if (k.startsWith("keyword")) {
                    keep &= rec.entrySet().stream().anyMatch(f -> f.getValue().isJsonPrimitive() && text(f.getValue()).contains(v));
                } else if (fields.contains(k)) {
                    keep &= same(rec.get(k), v);
                } else if (k.endsWith("s") && fields.contains(k.substring(0, k.length() - 1))) {
                    keep &= List.of(v.split(",")).stream().anyMatch(x -> same(rec.get(k.substring(0, k.length() - 1)), x));
                } else if (k.matches("(start|end)(Date|Time)") && (rec.has("createTime") || rec.has("reportDate"))) {
                    // a record is bounded by its createTime, a daily or monthly report by its reportDate; a day-only end takes in its whole day
                    long t = rec.has("createTime") ? millis(rec.get("createTime")) : date(text(rec.get("reportDate")).replace('-', '/'));
                    long bound = date(v.replace('-', '/'));
                    keep &= k.startsWith("start") ? t >= bound : t <= bound + (v.length() == 10 ? 86_399_999L : 0);
                } else {
                    String bound = k.replaceFirst("^(min|max|start|end)", ""), field = bound.isEmpty() ? "" : Character.toLowerCase(bound.charAt(0)) + bound.substring(1);
                    if (!bound.equals(k) && fields.contains(field)) {
                        int c = compare(text(rec.get(field)), v);
                        keep &= k.startsWith("min") || k.startsWith("start") ? c >= 0 : c <= 0;
                    }
                }
            }
            if (keep) out.add(rec);
        }
        out.sort(Comparator.comparingLong((JsonObject r) -> r.has("createTime") ? millis(r.get("createTime")) : 0)
                .thenComparingLong(r -> r.has("id") && r.get("id").getAsJsonPrimitive().isNumber() ? r.get("id").getAsLong() : 0).reversed());
        String order = p.containsKey("orderBy") ? p.get("orderBy").split(",")[num(p.get("orderType"), 1) - 1] + "_DESC" : p.getOrDefault("order", "");
        if (order.contains("_")) {
            Comparator<JsonObject> by = Comparator.comparing(r -> r.has(order.split("_")[0]) ? r.get(order.split("_")[0]).getAsBigDecimal() : BigDecimal.ZERO);
            out.sort(order.endsWith("_ASC") ? by : by.reversed());
        }
        return out;
    }

    /** A stored value against a param: numbers by value, booleans also as 1/0. */
    private static boolean same(JsonElement stored, String v) {
        if (stored != null && stored.isJsonPrimitive() && stored.getAsJsonPrimitive().isBoolean()) {
            return stored.getAsBoolean() == (v.equals("1") || v.equalsIgnoreCase("true"));
        }
        return stored != null && (text(stored).equals(v) || compare(text(stored), v) == 0 && v.matches("-?[\\d.]+"));
    }

    private static int compare(String a, String b) {
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    /** Merges params into rec, keeping the type the template has for each field; never the id or the key params. */
    private static void merge(JsonObject rec, Map<String, String> p, JsonObject template, String key) {
        List<String> skip = new ArrayList<>(PAGING);
        if (rec.has("id")) skip.add("id");
        if (key != null) for (String k : key.split("\\+")) skip.add(k.split("=")[0]);
        p.forEach((k, v) -> {
            // a list field of a collection that has no record yet is known by its name
            if (!skip.contains(k)) rec.add(k, value(v, template.get(k) == null && k.endsWith("List") ? new JsonArray() : template.get(k)));
        });
    }

    private static JsonElement value(String v, JsonElement like) {
        boolean numeric = v.matches("-?(0|[1-9]\\d{0,14})(\\.\\d+)?");
        if (like != null && like.isJsonArray()) {
            // a list field takes a comma list
            JsonArray list = new JsonArray();
            for (String item : v.split(",")) if (!item.isEmpty()) list.add(item);
            return list;
        }
        if (like != null && like.isJsonPrimitive() && like.getAsJsonPrimitive().isBoolean()) {
            return new JsonPrimitive(v.equals("1") || v.equalsIgnoreCase("true"));
        }
        if (like == null || like.isJsonPrimitive() && like.getAsJsonPrimitive().isNumber()) {
            if (numeric) return new JsonPrimitive(new BigDecimal(v));
            if (like != null && v.matches("\\d{4}[-/]\\d{2}[-/]\\d{2}.*")) return new JsonPrimitive(date(v.replace('-', '/')));
            if (like != null && (v.equals("true") || v.equals("false"))) return new JsonPrimitive(v.equals("true") ? 1 : 0);
        }
        return new JsonPrimitive(v);
    }

    /** Dates in the app's UTC+8 text form, as millis. */
    private static long date(String v) {
        for (String pattern : DATE_PATTERNS) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern);
                f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                return f.parse(v).getTime();
            } catch (java.text.ParseException ignored) {
                // next pattern
            }
        }
        throw new Failure(1007, "bad date " + v);
    }

    private static long millis(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? e.getAsLong() : 0;
    }

    /**
     * Sums of the numeric fields as totalField, plus count; "sum:a=b" also names as a the sum of b, the count ("count") or the count of b:value,
     * of b<=@x (b at most the operator's setting x), or of coll.b[:k:v] today's sum of b in coll (a name ending in Yuan: in yuan).
     */
    private JsonObject sum(List<JsonObject> rows, String kind, JsonObject account) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (JsonObject r : rows) {
            r.entrySet().stream().filter(f -> f.getValue().isJsonPrimitive() && f.getValue().getAsJsonPrimitive().isNumber()
                    && !f.getKey().equals("id") && !f.getKey().endsWith("Time"))
                    .forEach(f -> sums.merge(f.getKey(), f.getValue().getAsBigDecimal(), BigDecimal::add));
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", rows.size());
        sums.forEach((k, v) -> out.addProperty("total" + Character.toUpperCase(k.charAt(0)) + k.substring(1), v));
        if (kind.startsWith("sum:")) {
            for (String alias : kind.substring(4).split(",")) {
                String[] a = alias.split("=");
                String[] f = a[1].split(":");
                if (a[1].contains("<@")) {
                    BigDecimal most = account.getAsJsonObject("operator").get(a[1].split("<@")[1]).getAsBigDecimal();
                    out.addProperty(a[0], rows.stream().filter(r -> r.has(a[1].split("<@")[0]) && r.get(a[1].split("<@")[0]).getAsBigDecimal().compareTo(most) <= 0).count());
                    continue;
                }
                if (a[1].contains(".")) {
                    Map<String, String> today = new HashMap<>(Map.of("startCreateTime", String.valueOf(java.time.LocalDate.now(java.time.ZoneId.of("GMT+8")).atStartOfDay(java.time.ZoneId.of("GMT+8")).toInstant().toEpochMilli())));
                    if (f.length > 2) today.put(f[1], f[2]);
                    BigDecimal s = filter(col(f[0].split("\\.")[0]), today).stream().map(r -> r.get(f[0].split("\\.")[1]).getAsBigDecimal()).reduce(BigDecimal.ZERO, BigDecimal::add);
                    out.addProperty(a[0], a[0].endsWith("Yuan") ? s.movePointLeft(2).setScale(2).toPlainString() : s.toPlainString());
                    continue;
                }
                out.addProperty(a[0], a[1].equals("count") ? rows.size() : f.length > 1 ? rows.stream().filter(r -> same(r.get(f[0]), f[1])).count()
                        : sums.getOrDefault(a[1], BigDecimal.ZERO));
            }
        }
        return out;
    }

    /** The answer's form: page/rows (lists), rec, true, id, {}, str (the id as text), =field, in:name[+list=collection]. */
    private JsonElement shape(String kind, JsonObject rec, List<JsonObject> rows, String key) {
        if (rows != null) return gson.toJsonTree(rows);
        switch (kind) {
            case "rec": return rec.has("password") ? person(rec) : rec;
            case "true": return new JsonPrimitive(true);
            case "id": return rec.get("id");
            case "{}": return new JsonObject();
            case "str": return new JsonPrimitive(text(rec.get("id")));
            default:
        }
        if (kind.startsWith("=")) return rec.has(kind.substring(1)) ? rec.get(kind.substring(1)) : JsonNull.INSTANCE;
        // in:device -> {device: rec, plus rec's fields}; "+field=collection" adds the rows of collection that share the key
        String[] in = kind.substring(3).split("\\+");
        JsonObject info = rec.deepCopy();
        info.add(in[0], rec);
        if (in.length > 1) {
            String field = key.split("=")[key.contains("=") ? 1 : 0];
            Map<String, String> join = Map.of(field, text(rec.get(field)));
            List<JsonObject> joined = filter(col(in[1].split("=")[1]), join);
            Collections.reverse(joined); // the joined rows in the store's order (a machine's channels by number)
            info.add(in[1].split("=")[0], gson.toJsonTree(joined));
        }
        return info;
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsJsonPrimitive().isNumber() ? e.getAsBigDecimal().stripTrailingZeros().toPlainString() : e.getAsString() : e.toString();
    }

    private static int num(String s, int def) {
        try {
            return s == null ? def : Math.max(1, Integer.parseInt(s));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for the app's backend, which can't be had: the route table and template evaluator that answer from the data folder.
package com.garrirex.stubserver;

import com.google.gson.*;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every *.json file of the data folder but routes.json is a collection named after the file, held in memory
 * (the folder itself is never written). routes.json: {"prefix": "/api/v1/", "defs": {...}, "routes": [route, ...]}, a route
 * being {"path": "quiz/{slug}/submit" or [paths], "method"?: "POST", "auth"?: true, "status"?: 200, "do"?: [op, ...],
 * "body": template}; the first route that matches answers. "{name}" in a path matches within one segment, "{name*}" the
 * rest of the path. Templates: "{ref}" alone gives the value of ref (a request
 * param, path param, "path", "token", "user", "now", "ts", "started" (the server's start, in seconds), "db.coll", "it",
 * or a name set by an op, with dotted steps); inside a longer string it is replaced by its text. Objects with "$from"
 * query a collection or list ("where", "one", "orFirst", "sort", "group", "page", "limit", "map", "count"),
 * "$if"/"then"/"else" choose ("$if" may be {"eq": [a, b]} or {"in": [a, list]}), "$merge" joins objects, "$concat"
 * joins texts, "$min"/"$max" pick a number, "$sum" adds numbers (times "scale"), "$date" writes a time in seconds as
 * yyyy-MM-dd, "$use" inserts a named template from "defs" (its other keys bind names). Ops (each may have "if" or
 * "unless"): insert, update (set/inc/toggle/toggleIn), delete, let, and the actions that compute (login, verifyOtp,
 * resendOtp, refreshToken, channelPeer, score, coupon). A where-value that is null or "" is no filter, "~x" matches text
 * containing x, "@a,b" one of a list, and where-key "." is the item itself; an item value "*" matches anything.
 */
class Engine {
    private static final Pattern REF = Pattern.compile("\\{([A-Za-z_][\\w.]*)\\}");
    final Map<String, JsonElement> db = new LinkedHashMap<>();
    final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final JsonArray routes;
    private final JsonObject defs;
    private final String prefix;
    private final SecureRandom random = new SecureRandom();
    private final long started = System.currentTimeMillis() / 1000;

    Engine(File dir) throws IOException {
        JsonObject r = read(new File(dir, "routes.json")).getAsJsonObject();
        routes = r.getAsJsonArray("routes");
        defs = r.has("defs") ? r.getAsJsonObject("defs") : new JsonObject();
        prefix = r.has("prefix") ? r.get("prefix").getAsString() : "/";
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json") && !n.equals("routes.json"));
        Arrays.sort(files);
        for (File f : files) db.put(f.getName().replaceFirst("\\.json$", ""), read(f));
        for (JsonElement u : list("users")) {
            JsonObject o = u.getAsJsonObject();
            if (o.has("token") && !o.get("token").getAsString().isEmpty()) tokens.put(o.get("token").getAsString(), o.get("id").getAsString());
        }
    }

    private static JsonElement read(File f) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }

    synchronized StubServer.Res handle(StubServer.Req req) {
        for (JsonElement re : routes) {
            JsonObject route = re.getAsJsonObject();
            if (route.has("method") && !route.get("method").getAsString().equalsIgnoreCase(req.method)) continue;
            Map<String, String> m = null;
            for (JsonElement pe : route.get("path").isJsonArray() ? route.getAsJsonArray("path") : List.of(route.get("path"))) {
                String p = pe.getAsString();
                if ((m = match(p.startsWith("/") ? p : prefix + p, req.path)) != null) break;
            }
            if (m == null) continue;
            m.put("path", req.path);
            Ctx c = new Ctx(null);
            for (Map.Entry<String, JsonElement> e : req.params.entrySet()) c.vars.put(e.getKey(), e.getValue());
            m.forEach((k, v) -> c.vars.put(k, new JsonPrimitive(v)));
            c.vars.put("q", req.params);
            c.vars.put("now", new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
            c.vars.put("ts", new JsonPrimitive(System.currentTimeMillis() / 1000));
            c.vars.put("started", new JsonPrimitive(started));
            c.vars.put("token", new JsonPrimitive(bearer(req)));
            JsonObject user = userByToken(bearer(req));
            c.vars.put("user", user == null ? JsonNull.INSTANCE : user);
            if (route.has("auth") && route.get("auth").getAsBoolean() && user == null)
                return StubServer.Res.json(401, "{\"code\":401,\"message\":\"Unauthenticated\"}");
            if (route.has("do")) for (JsonElement op : route.getAsJsonArray("do")) op(op.getAsJsonObject(), c);
            int status = route.has("status") ? route.get("status").getAsInt() : 200;
            JsonElement body = route.has("body") ? eval(route.get("body"), c) : new JsonObject();
            return StubServer.Res.json(status, body.toString());
        }
        return null;
    }

    private static Map<String, String> match(String pattern, String path) {
        String[] ps = pattern.split("/"), xs = path.split("/", -1);
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < ps.length; i++) {
            String s = ps[i];
            if (s.startsWith("{") && s.endsWith("*}")) {
                if (i >= xs.length) return null;
                m.put(s.substring(1, s.length() - 2), String.join("/", Arrays.copyOfRange(xs, i, xs.length)));
                return m;
            }
            if (i >= xs.length) return null;
            if (!s.contains("{")) {
                if (!s.equals(xs[i])) return null;
                continue;
            }
            List<String> names = new ArrayList<>();
            Matcher nm = REF.matcher(s);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (nm.find()) {
                re.append(Pattern.quote(s.substring(last, nm.start()))).append("([^/]*)");
                names.add(nm.group(1));
                last = nm.end();
            }
            Matcher x = Pattern.compile(re.append(Pattern.quote(s.substring(last))).toString()).matcher(xs[i]);
            if (!x.matches()) return null;
            for (int g = 0; g < names.size(); g++) m.put(names.get(g), x.group(g + 1));
        }
        return ps.length == xs.length ? m : null;
    }

    private static String bearer(StubServer.Req req) {
        String a = req.header("authorization");
        return a == null ? "" : a.replaceFirst("(?i)^bearer\\s*", "").trim();
    }

    private JsonObject userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : find("users", "id", id);
    }

    JsonArray list(String coll) {
        JsonElement e = db.get(coll);
        if (e == null || !e.isJsonArray()) db.put(coll, e = new JsonArray());
        return e.getAsJsonArray();
    }

    private JsonObject find(String coll, String field, String value) {
        for (JsonElement e : list(coll))
            if (e.isJsonObject() && value != null && value.equalsIgnoreCase(str(e.getAsJsonObject().get(field)))) return e.getAsJsonObject();
        return null;
    }

    // ---- templates

    static class Ctx {
        final Ctx parent;
        final Map<String, JsonElement> vars = new HashMap<>();

        Ctx(Ctx parent) {
            this.parent = parent;
        }

        JsonElement lookup(String name) {
            for (Ctx c = this; c != null; c = c.parent) if (c.vars.containsKey(name)) return c.vars.get(name);
            return null;
        }
    }

    private JsonElement ref(String path, Ctx c) {
        String[] steps = path.split("\\.");
        JsonElement e = steps[0].equals("db") ? null : c.lookup(steps[0]);
        int i = 1;
        if (steps[0].equals("db") && steps.length > 1) { e = db.get(steps[1]); i = 2; }
        for (; i < steps.length && e != null && !e.isJsonNull(); i++) {
            if (e.isJsonObject()) e = e.getAsJsonObject().get(steps[i]);
            else if (e.isJsonArray() && steps[i].equals("size")) e = new JsonPrimitive(e.getAsJsonArray().size());
            else if (e.isJsonArray() && steps[i].matches("\\d+")) e = Integer.parseInt(steps[i]) < e.getAsJsonArray().size() ? e.getAsJsonArray().get(Integer.parseInt(steps[i])) : null;
            else e = null;
        }
        return e == null ? JsonNull.INSTANCE : e;
    }

    static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean truthy(JsonElement e) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonArray()) return e.getAsJsonArray().size() > 0;
        if (!e.isJsonPrimitive()) return true;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsDouble() != 0;
        String s = p.getAsString();
        return !s.isEmpty() && !s.equals("false") && !s.equals("0");
    }

    JsonElement eval(JsonElement t, Ctx c) {
        if (t.isJsonPrimitive() && t.getAsJsonPrimitive().isString()) {
            String s = t.getAsString();
            Matcher m = REF.matcher(s);
            if (m.matches()) return ref(m.group(1), c).deepCopy();
            if (!s.contains("{")) return t;
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = str(ref(m.group(1), c));
                m.appendReplacement(sb, Matcher.quoteReplacement(v == null ? "" : v));
            }
            m.appendTail(sb);
            return new JsonPrimitive(sb.toString());
        }
        if (t.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) a.add(eval(e, c));
            return a;
        }
        if (!t.isJsonObject()) return t;
        JsonObject o = t.getAsJsonObject();
        if (o.has("$use")) { // other keys bind names for the template
            Ctx u = new Ctx(c);
            for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().equals("$use")) u.vars.put(e.getKey(), eval(e.getValue(), c));
            return eval(defs.get(o.get("$use").getAsString()), u);
        }
        if (o.has("$concat")) {
            StringBuilder sb = new StringBuilder();
            for (JsonElement e : o.getAsJsonArray("$concat")) { String v = str(eval(e, c)); sb.append(v == null ? "" : v); }
            return new JsonPrimitive(sb.toString());
        }
        if (o.has("$min") || o.has("$max")) {
            JsonElement best = JsonNull.INSTANCE;
            for (JsonElement e : o.getAsJsonArray(o.has("$min") ? "$min" : "$max")) {
                JsonElement v = eval(e, c);
                try {
                    if (best.isJsonNull() || (o.has("$min") ? v.getAsDouble() < best.getAsDouble() : v.getAsDouble() > best.getAsDouble())) best = v;
                } catch (RuntimeException ignored) { }
            }
            return best;
        }
        if (o.has("$sum")) {
            double sum = 0;
            for (JsonElement e : o.getAsJsonArray("$sum")) { String v = str(eval(e, c)); if (v != null && !v.isEmpty()) sum += Double.parseDouble(v); }
            return new JsonPrimitive(Math.round(sum * (o.has("scale") ? o.get("scale").getAsDouble() : 1)));
        }
        if (o.has("$date")) return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(str(eval(o.get("$date"), c))) * 1000)));
        if (o.has("$from")) return query(o, c);
        if (o.has("$if")) {
            JsonElement branch = o.get(cond(o.get("$if"), c) ? "then" : "else");
            return branch == null ? JsonNull.INSTANCE : eval(branch, c);
        }
        if (o.has("$merge")) {
            JsonObject r = new JsonObject();
            for (JsonElement e : o.getAsJsonArray("$merge")) {
                JsonElement v = eval(e, c);
                if (v.isJsonObject()) for (Map.Entry<String, JsonElement> en : v.getAsJsonObject().entrySet()) r.add(en.getKey(), en.getValue());
            }
            return r;
        }
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) { // a field whose template gives null is left out, so the app's default stands
            JsonElement v = eval(e.getValue(), c);
            if (!v.isJsonNull() || e.getValue().isJsonNull()) r.add(e.getKey(), v);
        }
        return r;
    }

    /** A condition: a template that is truthy, or {"eq": [a, b]}, or {"in": [a, [b, c...]]}. */
    private boolean cond(JsonElement t, Ctx c) {
        if (t.isJsonObject() && t.getAsJsonObject().has("eq")) {
            JsonArray ab = t.getAsJsonObject().getAsJsonArray("eq");
            return Objects.equals(str(eval(ab.get(0), c)), str(eval(ab.get(1), c)));
        }
        if (t.isJsonObject() && t.getAsJsonObject().has("in")) {
            JsonArray ab = t.getAsJsonObject().getAsJsonArray("in");
            String v = str(eval(ab.get(0), c));
            for (JsonElement e : eval(ab.get(1), c).getAsJsonArray()) if (Objects.equals(v == null ? "" : v, str(e))) return true;
            return false;
        }
        return truthy(eval(t, c));
    }

    /**
     * Items of the query's source that pass its where. An empty where-value is no filter, but for updates and deletes
     * (strict 2) it matches nothing, and for lookups of one item (strict 1) a where of only empty values matches nothing
     * (with "orFirst", the first item); a value that no item has matches nothing.
     */
    private List<JsonElement> select(JsonObject q, String fromKey, Ctx c, int strict) {
        JsonElement from = q.get(fromKey);
        JsonElement src = from.isJsonPrimitive() && !REF.matcher(from.getAsString()).find() ? db.get(from.getAsString()) : eval(from, c);
        List<JsonElement> items = new ArrayList<>();
        if (src == null || src.isJsonNull()) return items;
        if (!src.isJsonArray()) { items.add(src); return items; }
        JsonObject where = q.has("where") ? q.getAsJsonObject("where") : new JsonObject();
        boolean keyed = where.size() > 0;
        Map<String, String> w = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : where.entrySet()) {
            String v = str(eval(e.getValue(), c));
            if (v != null && !v.isEmpty()) w.put(e.getKey(), v);
            else if (strict == 2) return items;
        }
        if (strict == 1 && keyed && w.isEmpty()) {
            if (q.has("orFirst") && q.get("orFirst").getAsBoolean() && src.getAsJsonArray().size() > 0) items.add(src.getAsJsonArray().get(0));
            return items;
        }
        outer:
        for (JsonElement it : src.getAsJsonArray()) {
            for (Map.Entry<String, String> e : w.entrySet()) {
                Ctx ic = new Ctx(null);
                ic.vars.put("it", it);
                JsonElement f = e.getKey().equals(".") ? it : ref("it." + e.getKey(), ic);
                if (f.isJsonArray()) {
                    boolean any = false;
                    for (JsonElement x : f.getAsJsonArray()) any |= e.getValue().equalsIgnoreCase(str(x));
                    if (!any) continue outer;
                } else if (e.getValue().startsWith("@")) { // one of a comma list ("@1,2" or "@[1, 2]")
                    if (!Arrays.asList(e.getValue().substring(1).replaceAll("[\\[\\]\" ]", "").split(",")).contains(str(f))) continue outer;
                } else if (e.getValue().startsWith("~")) {
                    if (str(f) == null || !str(f).toLowerCase(Locale.ROOT).contains(e.getValue().substring(1).toLowerCase(Locale.ROOT))) continue outer;
                } else if (!"*".equals(str(f)) && !e.getValue().equalsIgnoreCase(str(f))) continue outer;
            }
            items.add(it);
        }
        return items;
    }

    private JsonElement query(JsonObject q, Ctx c) {
        List<JsonElement> items = select(q, "$from", c, q.has("one") && q.get("one").getAsBoolean() ? 1 : 0);
        if (q.has("sort")) {
            String f = q.get("sort").getAsString();
            boolean desc = f.startsWith("-");
            String key = desc ? f.substring(1) : f;
            Comparator<JsonElement> cmp = Comparator.comparingDouble(e -> {
                String s = str(e.getAsJsonObject().get(key));
                try { return s == null ? 0 : Double.parseDouble(s); } catch (NumberFormatException x) { return 0; }
            });
            items.sort(desc ? cmp.reversed() : cmp);
        }
        if (q.has("group")) { // [{"key": value, "items": [...]}] in first-seen order
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonElement it : items) groups.computeIfAbsent(String.valueOf(str(it.getAsJsonObject().get(q.get("group").getAsString()))), k -> new JsonArray()).add(it);
            items = new ArrayList<>();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("key", g.getKey());
                o.add("items", g.getValue());
                items.add(o);
            }
        }
        if (q.has("count")) return new JsonPrimitive(items.size());
        if (q.has("page")) {
            int size = q.get("page").getAsInt(), page = 1;
            try { page = Math.max(1, Integer.parseInt(str(c.lookup("page")))); } catch (RuntimeException ignored) { }
            items = items.subList(Math.min(items.size(), (page - 1) * size), Math.min(items.size(), page * size));
        }
        if (q.has("limit")) items = items.subList(0, Math.min(items.size(), q.get("limit").getAsInt()));
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement it : items) {
            if (q.has("map")) {
                Ctx ic = new Ctx(c);
                ic.vars.put("it", it);
                ic.vars.put("i", new JsonPrimitive(i++));
                JsonElement v = eval(q.get("map"), ic);
                if (!v.isJsonNull()) out.add(v); // a map that gives null drops the item
            } else out.add(it.deepCopy());
        }
        if (q.has("one") && q.get("one").getAsBoolean()) return out.size() == 0 ? JsonNull.INSTANCE : out.get(0);
        return out;
    }

    // ---- operations

    private void op(JsonObject op, Ctx c) {
        String as = op.has("as") ? op.get("as").getAsString() : null;
        JsonElement result = JsonNull.INSTANCE;
        if ((op.has("if") && !cond(op.get("if"), c)) || (op.has("unless") && cond(op.get("unless"), c))) return;
        if (op.has("let")) {
            c.vars.put(op.get("let").getAsString(), eval(op.get("value"), c));
            return;
        }
        if (op.has("insert")) {
            JsonArray coll = list(op.get("insert").getAsString());
            long id = 0;
            for (JsonElement e : coll) try { id = Math.max(id, e.getAsJsonObject().get("id").getAsLong()); } catch (RuntimeException ignored) { }
            c.vars.put("newid", new JsonPrimitive(id + 1));
            JsonObject item = eval(op.get("item"), c).getAsJsonObject();
            if (!item.has("id")) item.addProperty("id", id + 1);
            if (op.has("front") && op.get("front").getAsBoolean()) {
                JsonArray n = new JsonArray();
                n.add(item);
                n.addAll(coll);
                db.put(op.get("insert").getAsString(), n);
            } else coll.add(item);
            result = item;
        } else if (op.has("update") || op.has("delete")) {
            String name = op.has("update") ? op.get("update").getAsString() : op.get("delete").getAsString();
            JsonObject q = new JsonObject();
            q.addProperty("$from", name);
            if (op.has("where")) q.add("where", op.get("where"));
            List<JsonElement> hits = select(q, "$from", c, 2);
            if (op.has("delete")) list(name).asList().removeAll(hits);
            else for (JsonElement h : hits) {
                JsonObject it = h.getAsJsonObject();
                Ctx ic = new Ctx(c);
                ic.vars.put("it", it);
                if (op.has("set")) for (Map.Entry<String, JsonElement> e : eval(op.get("set"), ic).getAsJsonObject().entrySet())
                    if (!e.getValue().isJsonNull() || !op.has("keep")) it.add(e.getKey(), e.getValue());
                if (op.has("inc")) for (Map.Entry<String, JsonElement> e : op.getAsJsonObject("inc").entrySet())
                    it.addProperty(e.getKey(), (it.has(e.getKey()) ? it.get(e.getKey()).getAsLong() : 0) + eval(e.getValue(), ic).getAsLong());
                if (op.has("toggleIn")) { // adds the value to the array field or takes it out, keeping a count beside it
                    JsonObject t = op.getAsJsonObject("toggleIn");
                    String f = t.get("field").getAsString(), v = str(eval(t.get("value"), ic));
                    JsonArray arr = it.has(f) ? it.getAsJsonArray(f) : new JsonArray();
                    boolean had = arr.asList().removeIf(x -> Objects.equals(v, str(x)));
                    if (!had) arr.add(v);
                    it.add(f, arr);
                    if (t.has("count")) it.addProperty(t.get("count").getAsString(), Math.max(0, (it.has(t.get("count").getAsString()) ? it.get(t.get("count").getAsString()).getAsLong() : 0) + (had ? -1 : 1)));
                }
                if (op.has("toggle")) for (JsonElement f : op.getAsJsonArray("toggle"))
                    it.addProperty(f.getAsString(), !truthy(it.get(f.getAsString())));
            }
            if (!hits.isEmpty()) result = hits.get(0);
        } else if (op.has("action")) {
            result = action(op.get("action").getAsString(), op, c);
        }
        if (as != null) c.vars.put(as, result);
    }

    private String arg(JsonObject op, String name, Ctx c) {
        return op.has(name) ? str(eval(op.get(name), c)) : null;
    }

    private JsonElement action(String name, JsonObject op, Ctx c) {
        switch (name) {
            case "login": { // finds or makes the user of the phone, issues an OTP and a token that verify-otp needs
                String phone = arg(op, "phone", c);
                if (phone == null || phone.isEmpty()) return JsonNull.INSTANCE;
                JsonObject u = find("users", "phone", phone);
                if (u == null) {
                    u = db.containsKey("new_user") ? db.get("new_user").deepCopy().getAsJsonObject() : new JsonObject();
                    long id = 0;
                    for (JsonElement e : list("users")) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
                    u.addProperty("id", id + 1);
                    u.addProperty("phone", phone);
                    list("users").add(u);
                }
                issueOtp(phone);
                return withToken(u);
            }
            case "resendOtp": {
                JsonElement u = c.lookup("user");
                if (u == null || u.isJsonNull()) return JsonNull.INSTANCE;
                issueOtp(str(u.getAsJsonObject().get("phone")));
                return u;
            }
            case "verifyOtp": { // the user of the token (or of the phone given); null unless the OTP is the one issued
                JsonElement u = c.lookup("user");
                String phone = arg(op, "phone", c);
                if ((u == null || u.isJsonNull()) && phone != null) u = find("users", "phone", phone);
                if (u == null || u.isJsonNull()) return JsonNull.INSTANCE;
                String p = str(u.getAsJsonObject().get("phone")), otp = arg(op, "otp", c);
                if (otp == null || !otp.equals(otps.get(p))) return JsonNull.INSTANCE;
                otps.remove(p);
                u.getAsJsonObject().addProperty("is_phone_verified", 1);
                return withToken(u.getAsJsonObject());
            }
            case "refreshToken": {
                JsonElement u = c.lookup("user");
                return u == null || u.isJsonNull() ? JsonNull.INSTANCE : withToken(u.getAsJsonObject());
            }
            case "channelPeer": { // the other user of a channel named chat_<id>_<id>
                String ch = arg(op, "channel", c), me = arg(op, "me", c);
                if (ch == null || !ch.matches("chat_\\d+_\\d+")) return JsonNull.INSTANCE;
                String[] ids = ch.split("_");
                String peer = ids[1].equals(me) ? ids[2] : ids[2].equals(me) ? ids[1] : null;
                return peer == null ? JsonNull.INSTANCE : new JsonPrimitive(peer);
            }
            case "score": return score(op, c);
            case "coupon": return coupon(op, c);
            default: throw new IllegalArgumentException("unknown action " + name);
        }
    }

    private void issueOtp(String phone) {
        int len = db.containsKey("settings") ? db.get("settings").getAsJsonObject().get("otp_length").getAsInt() : 4;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) sb.append(random.nextInt(10));
        otps.put(phone, sb.toString());
        StubServer.log("OTP for " + phone + ": " + sb);
    }

    private JsonObject withToken(JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, str(u.get("id")));
        u.addProperty("token", t);
        JsonObject r = u.deepCopy();
        r.remove("password");
        return r;
    }

    /** Scores the submitted answers ("question_<id>" params) against the stored test and keeps the result. */
    private JsonElement score(JsonObject op, Ctx c) {
        String slug = arg(op, "slug", c), kind = op.get("from").getAsString();
        JsonObject test = find(kind, "slug", slug);
        if (test == null) return JsonNull.INSTANCE;
        JsonObject sol = test.deepCopy();
        List<JsonObject> qs = new ArrayList<>();
        if (sol.has("questions")) for (JsonElement q : sol.getAsJsonArray("questions")) qs.add(q.getAsJsonObject());
        if (sol.has("sections")) for (JsonElement s : sol.getAsJsonArray("sections"))
            for (JsonElement q : s.getAsJsonObject().getAsJsonArray("questions")) qs.add(q.getAsJsonObject());
        double per = test.has("marks_per_question") ? test.get("marks_per_question").getAsDouble() : 1;
        double neg = test.has("negative_marks") ? test.get("negative_marks").getAsDouble() : 0;
        int right = 0, wrong = 0, none = 0;
        double marks = 0, total = 0;
        JsonObject answers = new JsonObject();
        for (JsonObject q : qs) {
            String id = str(q.get("question_id"));
            String a = str(c.lookup("question_" + id));
            double m = q.has("marks") ? q.get("marks").getAsDouble() : per;
            total += m;
            if (a == null || a.isEmpty() || a.equals("not_answer")) { none++; a = "not_answer"; }
            else if (a.equalsIgnoreCase(str(q.get("answer")))) { right++; marks += m; }
            else { wrong++; marks -= neg; }
            q.addProperty("marked_answer", a);
            answers.addProperty(id, a);
        }
        JsonObject r = new JsonObject();
        JsonElement user = c.lookup("user");
        r.addProperty("kind", kind);
        r.addProperty("slug", slug);
        r.addProperty("user_id", user == null || user.isJsonNull() ? "" : str(user.getAsJsonObject().get("id")));
        r.addProperty("total_questions", qs.size());
        r.addProperty("attempted", right + wrong);
        r.addProperty("correct", right);
        r.addProperty("wrong", wrong);
        r.addProperty("unattempted", none);
        r.addProperty("marks", (int) Math.round(marks));
        r.addProperty("total_marks", (int) Math.round(total));
        r.addProperty("accuracy", right + wrong == 0 ? 0 : right * 100 / (right + wrong));
        r.addProperty("percent", total == 0 ? 0 : (int) Math.round(Math.max(0, marks) * 100 / total));
        r.add("time_left", c.lookup("time_left") == null ? new JsonPrimitive(0) : c.lookup("time_left"));
        r.addProperty("attempt_date", new SimpleDateFormat("dd MMM yyyy").format(new Date()));
        r.add("answers", answers);
        r.add("solutions", sol);
        JsonArray results = list("results");
        results.asList().removeIf(e -> kind.equals(str(e.getAsJsonObject().get("kind"))) && slug.equals(str(e.getAsJsonObject().get("slug")))
                && str(r.get("user_id")).equals(str(e.getAsJsonObject().get("user_id"))));
        results.add(r);
        return r;
    }

    /** Checks a coupon code against the stored coupons (active, plan) and prices the plan with it. */
    private JsonElement coupon(JsonObject op, Ctx c) {
        String code = arg(op, "code", c), planId = arg(op, "plan", c);
        JsonObject plan = planId == null ? null : find("plans", "id", planId);
        JsonObject cp = code == null || code.isEmpty() ? null : find("coupons", "coupon", code);
        JsonObject r = new JsonObject();
        boolean ok = cp != null && !(cp.has("active") && !cp.get("active").getAsBoolean());
        if (ok && cp.has("plans") && plan != null) {
            boolean any = false;
            for (JsonElement p : cp.getAsJsonArray("plans")) any |= planId.equals(str(p));
            ok = any;
        }
        double price = plan == null ? 0 : plan.get("garrirex_price_int").getAsDouble();
        double off = !ok ? 0 : cp.has("percent") ? price * cp.get("percent").getAsDouble() / 100 : cp.has("flat") ? cp.get("flat").getAsDouble() : 0;
        r.addProperty("valid", ok);
        r.addProperty("code", code == null ? "" : code);
        r.addProperty("price", (int) price);
        r.addProperty("discount", (int) Math.round(Math.min(off, price)));
        r.addProperty("final_price", (int) Math.round(price - Math.min(off, price)));
        r.addProperty("discount_percentage", price == 0 ? 0 : (int) Math.round(Math.min(off, price) * 100 / price));
        if (plan != null) r.add("plan", plan.deepCopy());
        if (cp != null) r.add("coupon", cp.deepCopy());
        return r;
    }
}

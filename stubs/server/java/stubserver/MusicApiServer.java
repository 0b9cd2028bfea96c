// Stand-in for the app's music API server, which cannot be had here.
// Keeps all of its state in memory, seeded from seed.json on the class path.
package stubserver;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.*;

import java.io.*;
import java.lang.reflect.Type;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class MusicApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final String[] QUALITIES = {"music", "music_HQ", "music_SQ"};

    public Map<String, Object> treaty;
    public Map<String, Object> service;
    public Map<String, Object> start;
    public List<Map<String, Object>> users;
    public List<Map<String, Object>> songs;
    public Map<String, String> files;
    public List<Map<String, Object>> videos;
    public List<Map<String, Object>> circles;
    public Set<String> signed = new HashSet<String>();

    private final int port;
    private HttpServer server;

    /** Thrown inside a handler to answer {"code":0,"msg":reason,"data":null}. */
    @SuppressWarnings("serial")
    private static class Refusal extends RuntimeException {
        Refusal(String msg) { super(msg); }
    }

    public MusicApiServer(int port) {
        this.port = port;
        InputStream in = MusicApiServer.class.getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("seed.json not found on the class path");
        JsonObject seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        try { in.close(); } catch (IOException ignored) { }
        Type map = new TypeToken<Map<String, Object>>() { }.getType();
        Type list = new TypeToken<List<Map<String, Object>>>() { }.getType();
        treaty = GSON.fromJson(seed.get("treaty"), map);
        service = GSON.fromJson(seed.get("service"), map);
        start = GSON.fromJson(seed.get("start"), map);
        users = GSON.fromJson(seed.get("users"), list);
        songs = GSON.fromJson(seed.get("songs"), list);
        files = GSON.fromJson(seed.get("files"), new TypeToken<Map<String, String>>() { }.getType());
        videos = GSON.fromJson(seed.get("videos"), list);
        circles = GSON.fromJson(seed.get("circles"), list);
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + (server != null ? server.getAddress().getPort() : port);
    }

    public static void main(String[] args) throws IOException {
        MusicApiServer s = new MusicApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.start();
        System.out.println(s.baseUrl());
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getRawPath() == null ? "" : uri.getRawPath();
            // "//api/x" parses as authority "api" + path "/x": put it back together.
            if (uri.getScheme() == null && uri.getRawAuthority() != null) path = "/" + uri.getRawAuthority() + path;
            path = path.replaceAll("/{2,}", "/");
            if (path.startsWith("/files/")) {
                String text;
                synchronized (this) { text = files.get(decode(path.substring(7))); }
                if (text == null) ex.sendResponseHeaders(404, -1);
                else send(ex, "audio/mpeg", text.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> p = new LinkedHashMap<String, String>();
            parseForm(uri.getRawQuery(), p);
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host != null ? "http://" + host : baseUrl();
            String json;
            synchronized (this) { // serialize under the lock too: replies refer to live state
                Map<String, Object> reply;
                try {
                    Object[] r = route(path, p, base);
                    reply = obj("code", 1, "msg", r[0], "data", r[1]);
                } catch (RuntimeException e) {
                    if (!(e instanceof Refusal)) e.printStackTrace();
                    reply = obj("code", 0, "msg", e instanceof Refusal ? e.getMessage() : "服务器内部错误：" + e, "data", null);
                }
                json = GSON.toJson(reply);
            }
            send(ex, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (UnsupportedEncodingException | IllegalArgumentException e) { return s; }
    }

    // ---- state helpers ----

    private static long num(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        try { return (long) Double.parseDouble(String.valueOf(o).trim()); } catch (NumberFormatException e) { return Long.MIN_VALUE; }
    }

    private static int intParam(Map<String, String> p, String key, int def) {
        String v = p.get(key);
        long n = v == null || v.isEmpty() ? def : num(v);
        return n == Long.MIN_VALUE ? def : (int) n;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> list, String id) {
        if (id == null) return null;
        long want = num(id);
        for (Map<String, Object> m : list) if (want != Long.MIN_VALUE && num(m.get("id")) == want) return m;
        return null;
    }

    private Map<String, Object> userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Map<String, Object> u : users) if (token.equals(u.get("token"))) return u;
        return null;
    }

    private Map<String, Object> needUser(Map<String, String> p) {
        Map<String, Object> u = userByToken(p.get("token"));
        if (u == null) throw new Refusal("请先登录");
        return u;
    }

    private boolean hasSigned(Map<String, Object> u) {
        return signed.contains(u.get("token")) || signed.contains(String.valueOf(num(u.get("id"))));
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Object[] ok(String msg, Map<String, Object> data) { return new Object[]{msg, data}; }

    // ---- routes: return {msg, data} or throw Refusal ----

    private Object[] route(String path, Map<String, String> p, String base) {
        if (path.equals("/api/home/treaty")) return ok("ok", obj("info", treaty));
        if (path.equals("/api/home/web")) return ok("ok", obj("kf_info", service));
        if (path.equals("/api/system/start")) return ok("ok", obj("info", start));
        if (path.equals("/api/task/indexOp")) return ok("ok", obj("sign", hasSigned(needUser(p))));
        if (path.equals("/api/task/signOp")) {
            Map<String, Object> u = needUser(p);
            if (hasSigned(u)) throw new Refusal("今日已签到");
            signed.add(p.get("token"));
            return ok("签到成功", obj());
        }
        if (path.equals("/api/music/quality")) {
            Map<String, Object> song = byId(songs, p.get("id"));
            if (song == null) throw new Refusal("歌曲不存在");
            Map<String, Object> data = obj();
            Object f = song.get("files");
            for (String q : QUALITIES) {
                Object name = f instanceof Map ? ((Map<?, ?>) f).get(q) : null;
                if (name != null) data.put(q, base + "/files/" + name);
            }
            return ok("ok", data);
        }
        if (path.equals("/api/music_circle/delDynamic")) {
            needUser(p);
            Map<String, Object> c = byId(circles, p.get("id"));
            if (c == null) throw new Refusal("动态不存在");
            circles.remove(c);
            return ok("删除成功", obj());
        }
        if (path.equals("/api/user/logout")) {
            needUser(p).put("token", null);
            signed.remove(p.get("token"));
            return ok("注销成功", obj());
        }
        if (path.equals("/api/video/rankOp")) {
            int page = Math.max(1, intParam(p, "page", 1)), limit = Math.max(0, intParam(p, "limit", 10));
            List<Map<String, Object>> sorted = new ArrayList<Map<String, Object>>(videos);
            Collections.sort(sorted, new Comparator<Map<String, Object>>() {
                public int compare(Map<String, Object> a, Map<String, Object> b) {
                    return Long.compare(num(b.get("player_num")), num(a.get("player_num")));
                }
            });
            long from = Math.min((long) (page - 1) * limit, sorted.size());
            int to = (int) Math.min(from + limit, sorted.size());
            return ok("ok", obj("video_info", new ArrayList<Map<String, Object>>(sorted.subList((int) from, to))));
        }
        if (path.equals("/api/home/infoCate")) {
            Map<String, Object> me = userByToken(p.get("token"));
            List<Map<String, Object>> info = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> c : circles) {
                Map<String, Object> copy = new LinkedHashMap<String, Object>(c);
                Map<String, Object> owner = byId(users, String.valueOf(num(c.get("uid"))));
                copy.put("dataUser", owner == null ? null : obj("username", owner.get("username"), "avatar", owner.get("avatar")));
                copy.put("like_num", Math.max(0, num(c.get("like_num"))));
                info.add(copy);
            }
            return ok("ok", obj("info", info, "user_id", me == null ? 0L : num(me.get("id"))));
        }
        if (path.equals("/api/music_circle/likes")) {
            Map<String, Object> u = needUser(p);
            Map<String, Object> c = byId(circles, p.get("id"));
            if (c == null) throw new Refusal("动态不存在");
            @SuppressWarnings("unchecked")
            List<Object> likers = c.get("likers") instanceof List ? (List<Object>) c.get("likers") : new ArrayList<Object>();
            c.put("likers", likers);
            long uid = num(u.get("id"));
            boolean removed = false;
            for (Iterator<Object> it = likers.iterator(); it.hasNext(); ) {
                if (num(it.next()) == uid) { it.remove(); removed = true; }
            }
            if (!removed) likers.add(uid);
            long likes = Math.max(0, Math.max(0, num(c.get("like_num"))) + (removed ? -1 : 1));
            c.put("like_num", likes);
            return ok(removed ? "取消点赞" : "点赞成功", obj("like_num", likes));
        }
        if (path.equals("/api/music_circle/forward")) {
            Map<String, Object> u = needUser(p);
            String type = p.get("type") == null ? "" : p.get("type").trim();
            Map<String, Object> src = type.equals("2") ? byId(videos, p.get("id")) : type.equals("4") ? byId(circles, p.get("id")) : null;
            if (src == null) throw new Refusal("内容不存在");
            long newId = 0;
            for (Map<String, Object> c : circles) newId = Math.max(newId, num(c.get("id")));
            Map<String, Object> c = obj("id", newId + 1, "uid", num(u.get("id")),
                    "content", "转发：" + src.get(type.equals("2") ? "name" : "content"),
                    "like_num", 0L, "likers", new ArrayList<Object>());
            circles.add(0, c);
            return ok("转发成功", obj("id", newId + 1));
        }
        throw new Refusal("接口不存在");
    }
}

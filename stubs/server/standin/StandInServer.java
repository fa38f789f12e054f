package standin;

import androidx.core.StringDecryptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server, which can't be had: a small HTTP server on 127.0.0.1 that computes
 * every answer from catalogue.json beside it (films with types, areas, years, episodes and play
 * sources) and serves media for play and download; a source marked "page" gives each episode a
 * "url=FQ:" resolver page whose "var url='…';" line names its media; each film's picture is a file beside the
 * catalogue, served at /art/{file}. The film-info editor's form, posted to the host itself, edits the
 * film in the catalogue (for as long as the server runs). Point the app at it with the "api_host" string
 * of the "app" preferences set to {@link #start()}'s base URL. The paths the app hides are learned
 * at start by running the app's own decoder on the app's literals; they are never written out.
 * Feedback and download-error reports are recorded in {@link #REPORTS}.
 */
public final class StandInServer {
    /** The app's hidden host literal and its key; only its path part is used here. */
    private static final String HOST = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
    /** Form fields of each feedback and download-error report, with "report" naming which. */
    public static final List<Map<String, String>> REPORTS = Collections.synchronizedList(new ArrayList<>());

    private static HttpServer server;
    private static String base;
    private static JSONObject catalogue;
    private static String hostPath = "";
    private static final Map<String, String> HIDDEN = new HashMap<>();

    /** Starts the server once (port from -Dstandin.port, else a free one) and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server != null) {
            return base;
        }
        catalogue = JSON.parseObject(readCatalogue());
        learn("O5IzfJQyep]s]z@@", -3, "app_config");
        learn("O6Yz]JI3]T@@", -3, "update");
        learn("O5{y]5Y5]Z83", -3, "dl_error");
        learn("O5]o]ZUl\\ZQu", -3, "feedback");
        // The ad-config literal is plain Base64: the app's Base64 decode is this decoder with key 0.
        learn("L2FkY29uZmln", 0, "ad_config");
        String host = StringDecryptor.decrypt(HOST, -3);
        String path = host == null ? null : URI.create(host).getRawPath();
        hostPath = path == null || path.equals("/") ? "" : path.replaceAll("/+$", "");
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        server = HttpServer.create(new InetSocketAddress(loopback, Integer.getInteger("standin.port", 0)), 0);
        server.createContext("/", StandInServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println("stand-in server at " + start());
        Thread.currentThread().join();
    }

    private static void learn(String literal, int key, String route) {
        String path = StringDecryptor.decrypt(literal, key);
        if (path != null) {
            HIDDEN.put(path.startsWith("/") ? path : "/" + path, route);
        }
    }

    private static String readCatalogue() throws IOException {
        return new String(readBeside("catalogue.json"), StandardCharsets.UTF_8);
    }

    /** A file of the catalogue's folder: from the class path, else from the catalogue's folder on disk. */
    private static byte[] readBeside(String name) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            if (in != null) {
                return in.readAllBytes();
            }
        }
        File file = new File(System.getProperty("standin.catalogue", "stubs/server/standin/catalogue.json"));
        return Files.readAllBytes(new File(file.getAbsoluteFile().getParentFile(), name).toPath());
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (!hostPath.isEmpty() && path.startsWith(hostPath + "/")) {
                path = path.substring(hostPath.length());
            } else if (!hostPath.isEmpty() && path.equals(hostPath)) {
                path = "/";
            }
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            if (path.startsWith("/media/")) {
                media(ex, path.substring("/media/".length()).split("/"));
                return;
            }
            if (path.startsWith("/page/")) {
                webPage(ex, path.substring("/page/".length()));
                return;
            }
            if (path.startsWith("/art/")) {
                art(ex, path.substring("/art/".length()));
                return;
            }
            Object answer = answer(HIDDEN.getOrDefault(path, path), q);
            if (answer == null) {
                send(ex, 404, "application/json", "{\"code\":404}".getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof String) {
                String type = path.equals("/page") ? "text/html" : "text/xml";
                send(ex, 200, type + "; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 400, "application/json", "{\"code\":400}".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The JSON (or XML string) answer of a route, or null when there is none. */
    private static Object answer(String route, Map<String, String> q) {
        JSONArray types = catalogue.getJSONArray("types");
        switch (route) {
            case "/video/types":
                return new JSONObject().fluentPut("list", types)
                        .fluentPut("area", catalogue.getJSONArray("areas")).fluentPut("year", catalogue.getJSONArray("years"));
            case "/video/rank/tab": {
                JSONArray tabs = new JSONArray();
                for (int i = 0; i < types.size(); i++) {
                    JSONObject t = types.getJSONObject(i);
                    tabs.add(new JSONObject().fluentPut("id", t.get("id")).fluentPut("name", t.get("name")));
                }
                return new JSONObject().fluentPut("list", tabs);
            }
            case "/video/list": {
                List<JSONObject> hits = new ArrayList<>();
                for (JSONObject f : films()) {
                    if (matches(f, "type", q.get("classa")) && matches(f, "sub", q.get("classb"))
                            && matches(f, "area", q.get("area")) && matches(f, "year", q.get("year"))) {
                        hits.add(f);
                    }
                }
                hits.sort(Comparator.comparing((JSONObject f) -> -f.getIntValue("year")));
                return page(hits, q);
            }
            case "/video/search": {
                String keyword = q.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
                List<JSONObject> hits = new ArrayList<>();
                for (JSONObject f : films()) {
                    String text = (f.getString("name") + " " + f.getString("actor") + " " + f.getString("director")).toLowerCase(Locale.ROOT);
                    if (!keyword.isEmpty() && text.contains(keyword)) {
                        hits.add(f);
                    }
                }
                return page(hits, q);
            }
            case "/video/detail": {
                JSONObject f = film(q.get("id"));
                return f == null ? null : detail(f);
            }
            case "/video/recommend/list": {
                List<JSONObject> pool = ofType(q.get("id"));
                JSONArray groups = new JSONArray();
                for (Object g : catalogue.getJSONArray("recommend_groups")) {
                    JSONObject group = (JSONObject) g;
                    List<JSONObject> sorted = new ArrayList<>(pool);
                    sorted.sort(Comparator.comparing((JSONObject f) -> -f.getIntValue(group.getString("order"))));
                    groups.add(new JSONObject().fluentPut("name", group.get("name"))
                            .fluentPut("list", summaries(sorted.subList(0, Math.min(group.getIntValue("size"), sorted.size())))));
                }
                return new JSONObject().fluentPut("list", groups);
            }
            case "/video/rank/list": {
                List<JSONObject> sorted = ofType(q.get("id"));
                sorted.sort(Comparator.comparing((JSONObject f) -> -f.getIntValue("hits")));
                return new JSONObject().fluentPut("list", summaries(sorted));
            }
            case "/complete/search": {
                String prefix = q.getOrDefault("q", "").toLowerCase(Locale.ROOT);
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><toplevel>");
                for (JSONObject f : films()) {
                    String name = f.getString("name");
                    if (!prefix.isEmpty() && name.toLowerCase(Locale.ROOT).contains(prefix)) {
                        xml.append("<CompleteSuggestion><suggestion data=\"").append(name.replace("&", "&amp;").replace("\"", "&quot;"))
                                .append("\"/></CompleteSuggestion>");
                    }
                }
                return xml.append("</toplevel>").toString();
            }
            case "/page": {
                // "FQ:{film}/{source}/{episode}", as detail() writes it.
                String media = q.getOrDefault("url", "").replaceFirst("^FQ:", "");
                return media.split("/").length == 3 ? "<script>var url='" + base + "/media/" + media + ".m3u8';</script>" : null;
            }
            case "/":
                return edit(film(q.get("id")), q);
            case "app_config":
            case "ad_config":
                return catalogue.getJSONObject(route);
            case "update":
                return update(catalogue.getJSONObject("updates").getJSONObject(q.getOrDefault("name", "")), q.get("versioncode"));
            case "feedback":
            case "dl_error": {
                Map<String, String> report = new LinkedHashMap<>(q);
                report.put("report", route);
                REPORTS.add(report);
                return new JSONObject().fluentPut("code", 0);
            }
            default:
                return null;
        }
    }

    /**
     * The update info of one app for the asking version code: its newest release, with the notes of
     * every release newer than the asking one (newest first); with none newer, the asking version.
     */
    private static JSONObject update(JSONObject app, String asking) {
        if (app == null) {
            return null;
        }
        int installed = asking == null ? 0 : Integer.parseInt(asking);
        JSONObject e = new JSONObject().fluentPut("id", app.get("id")).fluentPut("force_version", app.get("force_version"))
                .fluentPut("versioncode", installed);
        StringBuilder notes = new StringBuilder();
        for (Object o : app.getJSONArray("releases")) {
            JSONObject release = (JSONObject) o;
            if (release.getIntValue("versioncode") > installed) {
                e.put("versioncode", Math.max(e.getIntValue("versioncode"), release.getIntValue("versioncode")));
                notes.insert(0, release.getString("content") + (notes.length() > 0 ? "\n" : ""));
            }
        }
        return notes.length() > 0 ? e.fluentPut("content", notes.toString()) : e;
    }

    /**
     * The film-info editor's form (w11 posts it to the host itself, with no path): the film takes the
     * edited fields that the catalogue keeps, its area and type by their names.
     */
    private static JSONObject edit(JSONObject f, Map<String, String> q) {
        if (f == null) {
            return null;
        }
        for (String key : new String[]{"name", "pic", "year", "score", "actor", "director"}) {
            if (q.containsKey(key)) {
                f.put(key, q.get(key));
            }
        }
        f.put("area", idOf("areas", q.get("area"), f.getIntValue("area")));
        f.put("type", idOf("types", q.get("classa"), f.getIntValue("type")));
        return new JSONObject().fluentPut("code", 0);
    }

    /** A picture that a film names (/art/{file}), from the catalogue's folder. */
    private static void art(HttpExchange ex, String name) throws IOException {
        for (JSONObject f : films()) {
            if (name.equals(f.getString("pic"))) {
                send(ex, 200, "image/png", readBeside(name));
                return;
            }
        }
        send(ex, 404, "text/plain", new byte[0]);
    }

    /** A film's web page (/page/{film}): its name and one video per play source, on episode 0's media. */
    private static void webPage(HttpExchange ex, String id) throws IOException {
        JSONObject f = film(id);
        if (f == null) {
            send(ex, 404, "text/html", new byte[0]);
            return;
        }
        String name = f.getString("name").replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>").append(name)
                .append("</title></head><body><h1>").append(name).append("</h1>");
        JSONArray sources = f.getJSONArray("sources");
        for (int s = 0; s < sources.size(); s++) {
            html.append("<video controls src=\"/media/").append(f.get("id")).append('/').append(s)
                    .append("/0.").append(sources.getJSONObject(s).getString("format")).append("\"></video>");
        }
        send(ex, 200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Media: {film}/{source}/{episode}.m3u8 with segments {episode}/{n}.ts, or {episode}.mp4 with Range. */
    private static void media(HttpExchange ex, String[] part) throws IOException {
        JSONObject f = part.length >= 3 ? film(part[0]) : null;
        JSONArray sources = f == null ? null : f.getJSONArray("sources");
        int s = f == null ? -1 : Integer.parseInt(part[1]);
        JSONObject source = sources == null || s < 0 || s >= sources.size() ? null : sources.getJSONObject(s);
        String name = part[part.length - 1];
        int episode = Integer.parseInt(part.length == 3 ? name.substring(0, name.indexOf('.')) : part[2]);
        if (source == null || episode < 0 || episode >= source.getIntValue("episodes")) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String format = source.getString("format");
        if (part.length == 3 && name.endsWith(".m3u8") && format.equals("m3u8")) {
            StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n");
            for (int n = 0; n < 3; n++) {
                m3u8.append("#EXTINF:2.0,\n").append(episode).append('/').append(n).append(".ts\n");
            }
            send(ex, 200, "application/vnd.apple.mpegurl", m3u8.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8));
        } else if (part.length == 4 && name.matches("[0-2]\\.ts") && format.equals("m3u8")) {
            // Two MPEG-TS null packets: sync byte 0x47, PID 0x1FFF, payload only.
            byte[] ts = new byte[376];
            for (int p = 0; p < 2; p++) {
                ts[p * 188] = 0x47;
                ts[p * 188 + 1] = 0x1F;
                ts[p * 188 + 2] = (byte) 0xFF;
                ts[p * 188 + 3] = 0x10;
            }
            send(ex, 200, "video/mp2t", ts);
        } else if (part.length == 3 && name.endsWith(".mp4") && format.equals("mp4")) {
            byte[] file = new byte[64 * 1024];
            for (int i = 0; i < file.length; i++) {
                file[i] = (byte) (i * 31 + f.getIntValue("id") + episode);
            }
            ranged(ex, file);
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private static void ranged(HttpExchange ex, byte[] file) throws IOException {
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range == null || !range.startsWith("bytes=")) {
            send(ex, 200, "video/mp4", file);
            return;
        }
        String[] bounds = range.substring(6).split("-", -1);
        int from = bounds[0].isEmpty() ? file.length - Integer.parseInt(bounds[1]) : Integer.parseInt(bounds[0]);
        int to = bounds[0].isEmpty() || bounds[1].isEmpty() ? file.length - 1 : Math.min(Integer.parseInt(bounds[1]), file.length - 1);
        if (from < 0 || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + file.length);
            send(ex, 416, "video/mp4", new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + file.length);
        byte[] part = new byte[to - from + 1];
        System.arraycopy(file, from, part, 0, part.length);
        send(ex, 206, "video/mp4", part);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        }
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static List<JSONObject> films() {
        return catalogue.getJSONArray("films").toJavaList(JSONObject.class);
    }

    private static JSONObject film(String id) {
        for (JSONObject f : films()) {
            if (f.getString("id").equals(id)) {
                return f;
            }
        }
        return null;
    }

    /** The films of the type with this id, or all of them when no type has it. */
    private static List<JSONObject> ofType(String id) {
        List<JSONObject> all = films();
        List<JSONObject> some = new ArrayList<>();
        for (JSONObject f : all) {
            if (f.getString("type").equals(id)) {
                some.add(f);
            }
        }
        return some.isEmpty() ? all : some;
    }

    /** A filter value of 0, "null" or nothing matches every film. */
    private static boolean matches(JSONObject f, String field, String value) {
        return value == null || value.isEmpty() || value.equals("null") || value.equals("0") || f.getString(field).equals(value);
    }

    private static JSONObject page(List<JSONObject> hits, Map<String, String> q) {
        int limit = Integer.parseInt(q.getOrDefault("limit", "20"));
        int from = Math.min(Integer.parseInt(q.getOrDefault("page", "0")) * limit, hits.size());
        return new JSONObject().fluentPut("list", summaries(hits.subList(from, Math.min(from + limit, hits.size()))));
    }

    private static JSONArray summaries(List<JSONObject> films) {
        JSONArray list = new JSONArray();
        for (JSONObject f : films) {
            list.add(summary(f));
        }
        return list;
    }

    private static String nameOf(String listName, int id) {
        for (Object o : catalogue.getJSONArray(listName)) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return ((JSONObject) o).getString("name");
            }
        }
        return "";
    }

    /** The id of the entry of listName with this name, or otherwise when none has it. */
    private static int idOf(String listName, String name, int otherwise) {
        for (Object o : catalogue.getJSONArray(listName)) {
            if (((JSONObject) o).getString("name").equals(name)) {
                return ((JSONObject) o).getIntValue("id");
            }
        }
        return otherwise;
    }

    private static JSONObject summary(JSONObject f) {
        int episodes = f.getJSONArray("sources").getJSONObject(0).getIntValue("episodes");
        JSONObject e = new JSONObject(new LinkedHashMap<>());
        for (String key : new String[]{"id", "name", "year", "score", "actor", "director", "content"}) {
            e.put(key, f.get(key));
        }
        e.put("area", nameOf("areas", f.getIntValue("area")));
        e.put("class_a", nameOf("types", f.getIntValue("type")));
        e.put("latest", episodes > 1 ? "更新至" + episodes + "集" : "HD");
        // A picture of the catalogue's folder, or the address an edit gave.
        String pic = f.getString("pic");
        e.put("pic", pic.contains("://") ? pic : base + "/art/" + pic);
        return e;
    }

    private static JSONObject detail(JSONObject f) {
        JSONObject e = summary(f);
        JSONArray url = new JSONArray();
        JSONArray sources = f.getJSONArray("sources");
        for (int s = 0; s < sources.size(); s++) {
            JSONObject source = sources.getJSONObject(s);
            JSONArray list = new JSONArray();
            for (int ep = 0; ep < source.getIntValue("episodes"); ep++) {
                String media = f.get("id") + "/" + s + "/" + ep;
                list.add(new JSONObject().fluentPut("sort_desc", "第" + (ep + 1) + "集")
                        .fluentPut("url", source.getBooleanValue("page") ? base + "/page?url=FQ:" + media
                                : base + "/media/" + media + "." + source.getString("format")));
            }
            url.add(new JSONObject().fluentPut("name", source.get("name")).fluentPut("list", list));
        }
        return e.fluentPut("url", url);
    }
}

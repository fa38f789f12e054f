package com.lanlato.downloader;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test-only HTTP origin on 127.0.0.1 for what the stand-in server does not serve (keys, master
 * playlists, slow answers, request counts): serves the bodies put into it, honours a Range header
 * (unless the path is in rangeIgnored, which answers 200 with the whole body), counts the requests
 * per path and can hold a path back for some milliseconds (delaysOnce: its next request only).
 * Unknown paths answer 404.
 */
public class TestOrigin {
    public final HttpServer server;
    public final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
    public final Map<String, String> types = new ConcurrentHashMap<>();
    public final Map<String, Integer> delays = new ConcurrentHashMap<>();
    public final Map<String, Integer> delaysOnce = new ConcurrentHashMap<>();
    public final Set<String> rangeIgnored = ConcurrentHashMap.newKeySet();
    public final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();

    public TestOrigin() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void put(String path, String type, byte[] body) {
        bodies.put(path, body);
        types.put(path, type);
    }

    public int hits(String path) {
        AtomicInteger count = hits.get(path);
        return count == null ? 0 : count.get();
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        hits.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
        byte[] body = bodies.get(path);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            Integer once = delaysOnce.remove(path);
            Thread.sleep(once != null ? once : delays.getOrDefault(path, 0));
            int start = 0;
            int end = body.length - 1;
            String range = exchange.getRequestHeaders().getFirst("Range");
            exchange.getResponseHeaders().add("Content-Type", types.get(path));
            exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
            if (range != null && range.startsWith("bytes=") && !rangeIgnored.contains(path)) {
                String[] parts = range.substring(6).split("-", -1);
                start = Integer.parseInt(parts[0]);
                if (!parts[1].isEmpty()) {
                    end = Math.min(end, Integer.parseInt(parts[1]));
                }
                exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + end + "/" + body.length);
                exchange.sendResponseHeaders(206, end - start + 1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
            }
            if (!"HEAD".equals(exchange.getRequestMethod())) {
                out.write(body, start, end - start + 1);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException ignored) {
            // the client went away (a paused download)
        }
    }
}

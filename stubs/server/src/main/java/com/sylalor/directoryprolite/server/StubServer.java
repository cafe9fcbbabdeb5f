// Stand-in for the app's web service (the PHP service on the *.example hosts): the HTTP server.
// Listens on 127.0.0.1 only. Every host the app names maps onto this one server: an endpoint is
// found by the last segment of the path, so /webservice/<name>.php, /<name>.php and /ramzancalendar
// all work. Endpoints always answer HTTP 200 with JSON; uploaded and generated files are served
// under /uploads/ and /files/, and small solid-colour images under /img/.
package com.sylalor.directoryprolite.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {
    /** One endpoint: computes the JSON reply from the request and the data. */
    interface Endpoint {
        JsonElement handle(Req r) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Store store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    /**
     * Starts the server on 127.0.0.1 at the given port (0 = a free port) with the data of the seed,
     * keeping files in fileDir.
     */
    public StubServer(int port, InputStream seed, Path fileDir) throws IOException {
        Files.createDirectories(fileDir.resolve("uploads"));
        Files.createDirectories(fileDir.resolve("files"));
        store = new Store(seed, fileDir);
        Auth.register(endpoints, store);
        Directory.register(endpoints, store);
        Duas.register(endpoints, store);
        Notifications.register(endpoints, store);
        Coupons.register(endpoints, store);
        Calendar.register(endpoints, store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        Store.LOG.info("Stand-in web service listening on " + baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/") || path.startsWith("/files/")) {
                serveFile(ex, path);
                return;
            }
            if (path.startsWith("/img/")) {
                serveImage(ex, path.substring(5));
                return;
            }
            String trimmed = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
            String name = trimmed.substring(trimmed.lastIndexOf('/') + 1);
            Endpoint ep = endpoints.get(name);
            if (ep == null && !name.endsWith(".php")) ep = endpoints.get(name + ".php");
            if (ep == null) {
                send(ex, 404, "application/json; charset=utf-8",
                        "{\"status\":\"fail\",\"message\":\"No such endpoint\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = null;
            JsonElement reply;
            try {
                r = new Req(ex);
                synchronized (store) {
                    reply = ep.handle(r);
                }
            } catch (Exception e) {
                Store.LOG.log(Level.WARNING, "endpoint " + name + " failed", e);
                JsonObject o = new JsonObject();
                o.addProperty("status", "fail");
                o.addProperty("message", "Server error: " + e.getMessage());
                reply = o;
            }
            Store.LOG.fine(ex.getRequestMethod() + " " + path + " " + (r == null ? "" : r.params) + " -> " + reply);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        Path root = store.fileDir.toAbsolutePath().normalize();
        Path file = root.resolve(path.substring(1)).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, contentType(file.getFileName().toString()), Files.readAllBytes(file));
    }

    /** A small PNG in one colour derived from its name, for the seed's pictures. */
    private void serveImage(HttpExchange ex, String name) throws IOException {
        send(ex, 200, "image/png", solidPng(name.hashCode(), 64));
    }

    static byte[] solidPng(int seed, int size) throws IOException {
        int rgb = ((80 + (seed & 0x7f)) << 16) | ((80 + ((seed >> 8) & 0x7f)) << 8) | (80 + ((seed >> 16) & 0x7f));
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }
}

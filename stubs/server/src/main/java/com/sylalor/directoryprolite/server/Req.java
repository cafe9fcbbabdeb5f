// Stand-in for the app's web service (the PHP service on the *.example hosts): one parsed request.
// Reads the query string, url-encoded forms and multipart bodies alike into one parameter map.
package com.sylalor.directoryprolite.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Req {
    /** A file part of a multipart body. */
    static final class Upload {
        final String field;
        final String filename;
        final byte[] data;

        Upload(String field, String filename, byte[] data) {
            this.field = field;
            this.filename = filename;
            this.data = data;
        }
    }

    final String method;
    final String path;
    /** Scheme, host and port the client used, ending in "/", for absolute media URLs. */
    final String base;
    final Map<String, String> params = new LinkedHashMap<>();
    final List<Upload> files = new ArrayList<>();

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = ex.getLocalAddress().getAddress().getHostAddress() + ":" + ex.getLocalAddress().getPort();
        }
        base = "http://" + host + "/";
        parseUrlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0) return;
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("multipart/")) {
            parseMultipart(body, boundaryOf(type));
        } else {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parseUrlEncoded(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String boundaryOf(String type) {
        for (String piece : type.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring(9);
                if (b.startsWith("\"") && b.endsWith("\"") && b.length() > 1) b = b.substring(1, b.length() - 1);
                return b;
            }
        }
        throw new IllegalArgumentException("multipart body without boundary");
    }

    /** Splits on the boundary; a part is a file only when its Content-Disposition has filename=. */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd >= 0 && headEnd <= end) {
                String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
                String name = null;
                String filename = null;
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                        name = attr(line, "name");
                        filename = attr(line, "filename");
                    }
                }
                if (name != null) {
                    if (filename != null) {
                        files.add(new Upload(name, filename, content));
                    } else {
                        params.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static String attr(String header, String key) {
        String lower = header.toLowerCase(Locale.ROOT);
        int i = 0;
        while ((i = lower.indexOf(key + "=", i)) >= 0) {
            char before = i == 0 ? ' ' : lower.charAt(i - 1);
            if (before == ' ' || before == ';') {
                int s = i + key.length() + 1;
                if (s < header.length() && header.charAt(s) == '"') {
                    int e = header.indexOf('"', s + 1);
                    return header.substring(s + 1, e < 0 ? header.length() : e);
                }
                int e = header.indexOf(';', s);
                return header.substring(s, e < 0 ? header.length() : e).trim();
            }
            i += key.length();
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** The trimmed value, or null when absent, empty, one space or the text "null". */
    String get(String name) {
        String v = params.get(name);
        if (v == null) return null;
        v = v.trim();
        if (v.isEmpty() || v.equals("null")) return null;
        return v;
    }

    /** The first of several spellings that is present. */
    String any(String... names) {
        for (String n : names) {
            String v = get(n);
            if (v != null) return v;
        }
        return null;
    }

    String or(String name, String fallback) {
        String v = get(name);
        return v == null ? fallback : v;
    }
}

// Stand-in for the app's web service (the PHP service on the *.example hosts): its data.
// Tables are lists of JSON rows held in memory, loaded from the seed file; uploaded and generated
// files live in a directory of their own.
package com.sylalor.directoryprolite.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    static final Logger LOG = Logger.getLogger("com.sylalor.directoryprolite.server");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    private static final Pattern RELATIVE = Pattern.compile("^today([+-]\\d+)?( \\d{2}:\\d{2}:\\d{2})?$");
    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, String> settings = new LinkedHashMap<>();
    /** Mails the service would have sent (OTPs), newest last. */
    final List<String[]> outbox = new ArrayList<>();
    final Path fileDir;
    /** The zone the service keeps its own times in. */
    final ZoneId zone = ZoneId.systemDefault();

    Store(InputStream seed, Path fileDir) throws IOException {
        this.fileDir = fileDir;
        JsonObject root;
        try (InputStreamReader r = new InputStreamReader(seed, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(r).getAsJsonObject();
        }
        LocalDate today = LocalDate.now(zone);
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            if (e.getKey().equals("settings")) {
                for (Map.Entry<String, JsonElement> s : e.getValue().getAsJsonObject().entrySet()) {
                    settings.put(s.getKey(), s.getValue().getAsString());
                }
                continue;
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement el : e.getValue().getAsJsonArray()) {
                JsonObject row = el.getAsJsonObject();
                resolveDates(row, today);
                rows.add(row);
            }
            tables.put(e.getKey(), rows);
        }
        for (JsonObject u : table("users")) {
            if (u.has("password")) {
                u.addProperty("password_hash", hash(u.remove("password").getAsString()));
            }
            if (!u.has("created_at")) u.addProperty("created_at", now());
        }
    }

    /** Turns "today", "today+N", "today-N" (optionally followed by a time) into real dates. */
    private static void resolveDates(JsonElement el, LocalDate today) {
        if (el.isJsonObject()) {
            JsonObject o = el.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    Matcher m = RELATIVE.matcher(v.getAsString());
                    if (m.matches()) {
                        LocalDate d = today.plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1)));
                        o.addProperty(e.getKey(), d.format(DATE) + (m.group(2) == null ? "" : m.group(2)));
                    }
                } else {
                    resolveDates(v, today);
                }
            }
        } else if (el.isJsonArray()) {
            for (JsonElement x : el.getAsJsonArray()) resolveDates(x, today);
        }
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject find(String table, Predicate<JsonObject> p) {
        for (JsonObject o : table(table)) if (p.test(o)) return o;
        return null;
    }

    List<JsonObject> all(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (p.test(o)) out.add(o);
        return out;
    }

    JsonObject byId(String table, String key, String id) {
        if (id == null) return null;
        return find(table, o -> id.equals(s(o, key)));
    }

    /** Inserts a row under a fresh numeric id in column key; returns the row. */
    JsonObject insert(String table, String key, JsonObject row) {
        long max = 0;
        for (JsonObject o : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(s(o, key)));
            } catch (NumberFormatException ignored) {
                // non-numeric ids are not counted
            }
        }
        row.addProperty(key, String.valueOf(max + 1));
        table(table).add(row);
        return row;
    }

    String setting(String key, String fallback) {
        String v = System.getProperty("directoryprolite.server." + key);
        if (v != null) return v;
        return settings.getOrDefault(key, fallback);
    }

    int intSetting(String key, int fallback) {
        try {
            return Integer.parseInt(setting(key, String.valueOf(fallback)).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    String now() {
        return LocalDateTime.now(zone).format(DATE_TIME);
    }

    String today() {
        return LocalDate.now(zone).format(DATE);
    }

    void mail(String to, String subject, String body) {
        outbox.add(new String[]{to, subject, body});
        LOG.info("MAIL to <" + to + "> subject \"" + subject + "\":\n" + body);
    }

    String otp() {
        int len = intSetting("otp_length", 4);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < len; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    // ---- small helpers used by every endpoint ----

    /** The value as text; "" for a missing key or JSON null. */
    static String s(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    static Double num(String v) {
        if (v == null || v.trim().isEmpty()) return null;
        try {
            double d = Double.parseDouble(v.trim());
            return Double.isNaN(d) ? null : d;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in miles. */
    static double haversineMiles(double lat1, double lng1, double lat2, double lng2) {
        double r = 3958.7613;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static String money2(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    static String absolute(String base, String path) {
        if (path == null || path.isEmpty()) return "";
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        return base + (path.startsWith("/") ? path.substring(1) : path);
    }

    // ---- passwords: PBKDF2 with a per-user salt ----

    static String hash(String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        return "pbkdf2$10000$" + Base64.getEncoder().encodeToString(salt) + "$"
                + Base64.getEncoder().encodeToString(pbkdf2(password, salt, 10000));
    }

    static boolean checkPassword(String password, String stored) {
        if (password == null || stored == null || !stored.startsWith("pbkdf2$")) return false;
        String[] p = stored.split("\\$");
        byte[] salt = Base64.getDecoder().decode(p[2]);
        byte[] want = Base64.getDecoder().decode(p[3]);
        return MessageDigest.isEqual(want, pbkdf2(password, salt, Integer.parseInt(p[1])));
    }

    private static byte[] pbkdf2(String password, byte[] salt, int iterations) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, iterations, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String dump(String table) {
        return new Gson().toJson(table(table));
    }
}

// Stand-in for the app's web service (the PHP service on the *.example hosts): the Islamic calendar.
// Holidays are kept by Hijri month and day and placed on the Gregorian dates of the year asked
// (Umm al-Qura via java.time's HijrahDate, plus the correction setting); the monthly timetable is
// computed from the coordinates and settings sent and written as a PDF served under /files/.
package com.sylalor.directoryprolite.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class Calendar {
    private Calendar() {
    }

    static void register(Map<String, StubServer.Endpoint> m, Store st) {
        m.put("holiday_list.php", r -> holidays(st, r));
        m.put("ramzancalendar", r -> monthly(st, r));
    }

    private static JsonObject holidays(Store st, Req r) {
        int year = LocalDate.now(st.zone).getYear();
        try {
            if (r.get("year") != null) year = Integer.parseInt(r.get("year"));
        } catch (NumberFormatException ignored) {
            // not a year: the current one
        }
        int correction = st.intSetting("calendar_time", 0);
        TreeMap<String, List<String>> byDate = new TreeMap<>();
        try {
            int first = HijrahDate.from(LocalDate.of(year, 1, 1)).get(ChronoField.YEAR);
            int last = HijrahDate.from(LocalDate.of(year, 12, 31)).get(ChronoField.YEAR);
            for (int hy = first; hy <= last; hy++) {
                for (JsonObject h : st.table("holidays")) {
                    int month = Integer.parseInt(Store.s(h, "hijri_month"));
                    int day = Integer.parseInt(Store.s(h, "hijri_day"));
                    LocalDate g = LocalDate.from(HijrahDate.of(hy, month, day)).plusDays(correction);
                    if (g.getYear() == year) byDate.computeIfAbsent(g.format(Store.DATE), k -> new ArrayList<>()).add(Store.s(h, "title"));
                }
            }
        } catch (DateTimeException e) {
            Store.LOG.info("holiday_list: year " + year + " is outside the Hijri calendar's range");
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<String>> e : byDate.entrySet()) {
            for (String title : e.getValue()) {
                JsonObject o = new JsonObject();
                o.addProperty("Date", e.getKey());
                o.addProperty("Title", title);
                list.add(o);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", "Success");
        reply.addProperty("Calendar_time", String.valueOf(correction));
        reply.addProperty("Calendar_time_Hilal", String.valueOf(st.intSetting("calendar_time_hilal", 0)));
        reply.add("Calender", list);
        return reply;
    }

    private static JsonObject monthly(Store st, Req r) throws Exception {
        Double lat = Store.num(r.get("lat"));
        Double lng = Store.num(r.get("long"));
        JsonObject reply = new JsonObject();
        if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            reply.addProperty("status", "fail");
            reply.addProperty("file_path", "");
            reply.addProperty("message", "Location is required");
            return reply;
        }
        ZoneId zone = null;
        try {
            if (r.get("timezone") != null) zone = ZoneId.of(r.get("timezone"));
        } catch (DateTimeException ignored) {
            // unknown zone: estimated from the longitude
        }
        int methodIndex = 2;
        try {
            if (r.get("p_method") != null) methodIndex = Integer.parseInt(r.get("p_method"));
        } catch (NumberFormatException ignored) {
            // not a number: ISNA
        }
        if (methodIndex < 0 || methodIndex >= PrayerTimes.METHODS.length) methodIndex = 2;
        PrayerTimes.Method method = PrayerTimes.METHODS[methodIndex];
        boolean hanafi = "1".equals(r.get("juristic"));
        LocalDate today = LocalDate.now(zone == null ? st.zone : zone);
        LocalDate start = today.withDayOfMonth(1);

        String key = String.format(Locale.US, "%.4f,%.4f,%s,%d,%b,%s", lat, lng, zone, methodIndex, hanafi, start);
        String name = "prayer-" + HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                .digest(key.getBytes(StandardCharsets.UTF_8))).substring(0, 16) + ".pdf";
        Path file = st.fileDir.resolve("files").resolve(name);
        if (!Files.exists(file)) {
            List<String[]> rows = new ArrayList<>();
            DateTimeFormatter dayFmt = DateTimeFormatter.ofPattern("EEE dd MMM", Locale.US);
            for (LocalDate d = start; d.getMonth() == start.getMonth(); d = d.plusDays(1)) {
                String[] t = PrayerTimes.day(d, lat, lng, zone, method, hanafi ? 2 : 1);
                HijrahDate h = HijrahDate.from(d);
                String hijri = h.get(ChronoField.DAY_OF_MONTH) + " " + HIJRI_MONTHS[h.get(ChronoField.MONTH_OF_YEAR) - 1];
                rows.add(new String[]{d.format(dayFmt), hijri, t[0], t[1], t[2], t[3], t[4], t[5]});
            }
            List<String> notes = List.of(
                    String.format(Locale.US, "Location %.4f, %.4f   Time zone %s", lat, lng,
                            zone == null ? "UTC" + String.format(Locale.US, "%+d", Math.round(lng / 15.0)) : zone.getId()),
                    "Method: " + method.name() + "   Asr: " + (hanafi ? "Hanafi" : "Shafi'i, Maliki, Hanbali"));
            String title = "Prayer times - " + start.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US));
            byte[] pdf = Pdf.table(title, notes, new String[]{"Date", "Hijri", "Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha"},
                    new int[]{40, 100, 186, 242, 298, 354, 410, 466}, rows);
            Files.write(file, pdf);
        }
        reply.addProperty("status", "success");
        reply.addProperty("file_path", r.base + "files/" + name);
        return reply;
    }

    private static final String[] HIJRI_MONTHS = {"Muharram", "Safar", "Rabi I", "Rabi II", "Jumada I", "Jumada II",
            "Rajab", "Sha'ban", "Ramadan", "Shawwal", "Dhu al-Qa'dah", "Dhu al-Hijjah"};
}

// Stand-in for the app's web service (the PHP service on the *.example hosts): duas.
// Dua categories with per-user favourite flags, dua lists, text search, favourites, and the wall
// clock's dua of the day with its trial and payment state for the device.
package com.sylalor.directoryprolite.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Duas {
    private Duas() {
    }

    static void register(Map<String, StubServer.Endpoint> m, Store st) {
        m.put("duas_category_details.php", r -> categories(st, r));
        m.put("dua_details.php", r -> details(st, r));
        m.put("fetchFavourites.php", r -> favourites(st, r));
        m.put("Add_dua_favorite.php", r -> toggle(st, r));
        m.put("wall_clock_dailydua.php", r -> daily(st, r));
    }

    private static JsonObject head(String msg, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("Msg", msg);
        o.addProperty("Status", status);
        return o;
    }

    private static boolean isFavourite(Store st, String userId, String duaId) {
        return userId != null && st.find("dua_favourites", f -> userId.equals(Store.s(f, "user_id")) && duaId.equals(Store.s(f, "dua_id"))) != null;
    }

    private static List<JsonObject> sortedCategories(Store st) {
        List<JsonObject> cats = st.all("dua_categories", c -> !"0".equals(Store.s(c, "active")));
        cats.sort(Comparator.comparingDouble(c -> Store.num(Store.s(c, "sort")) == null ? Double.MAX_VALUE : Store.num(Store.s(c, "sort"))));
        return cats;
    }

    private static List<JsonObject> duasOf(Store st, String catId) {
        List<JsonObject> list = st.all("duas", d -> catId == null || catId.equals(Store.s(d, "category_id")));
        list.sort(Comparator.comparingDouble((JsonObject d) -> Store.num(Store.s(d, "page")) == null ? 0 : Store.num(Store.s(d, "page")))
                .thenComparingLong(d -> Long.parseLong(Store.s(d, "id"))));
        return list;
    }

    /** Shape E1 (category lists and favourites). */
    private static JsonObject e1(Store st, JsonObject d, String userId) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", Store.s(d, "id"));
        o.addProperty("Title", Store.s(d, "title"));
        o.addProperty("Text_arabic", Store.s(d, "text_arabic"));
        o.addProperty("Text_eng", Store.s(d, "text_eng"));
        o.addProperty("Transliteration", Store.s(d, "transliteration"));
        o.addProperty("Page", Store.s(d, "page"));
        o.addProperty("category_id", Store.s(d, "category_id"));
        o.addProperty("is_favorite", isFavourite(st, userId, Store.s(d, "id")) ? "1" : "0");
        return o;
    }

    /** Shape E2 (search results). */
    private static JsonObject e2(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("dua_id", Store.s(d, "id"));
        o.addProperty("Title", Store.s(d, "title"));
        o.addProperty("Text_arabic", Store.s(d, "text_arabic"));
        o.addProperty("Text_eng", Store.s(d, "text_eng"));
        o.addProperty("Transliteration", Store.s(d, "transliteration"));
        o.addProperty("Page", Store.s(d, "page"));
        o.addProperty("category_id", Store.s(d, "category_id"));
        return o;
    }

    /** Dashboard icons (with user_id) or search (with searchKey); each item carries both count and dua_details. */
    private static JsonObject categories(Store st, Req r) {
        String key = r.get("searchKey");
        String userId = r.get("user_id");
        JsonArray data = new JsonArray();
        for (JsonObject c : sortedCategories(st)) {
            String catId = Store.s(c, "id");
            JsonArray matches = new JsonArray();
            boolean fav = false;
            for (JsonObject d : duasOf(st, catId)) {
                if (isFavourite(st, userId, Store.s(d, "id"))) fav = true;
                if (key != null && matches(d, key)) matches.add(e2(d));
            }
            if (key != null && matches.isEmpty()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", catId);
            o.addProperty("category", Store.s(c, "name"));
            o.addProperty("img", Store.s(c, "img"));
            o.addProperty("active", "1");
            o.addProperty("count", fav ? "1" : "0");
            o.add("dua_details", matches);
            data.add(o);
        }
        JsonObject reply = key != null && data.isEmpty() ? head("No dua found", "0") : head("Success", "1");
        reply.add("data", data);
        return reply;
    }

    private static boolean matches(JsonObject d, String key) {
        String k = key.toLowerCase(Locale.ROOT);
        for (String f : new String[]{"title", "text_eng", "transliteration", "text_arabic"}) {
            if (Store.s(d, f).toLowerCase(Locale.ROOT).contains(k)) return true;
        }
        return false;
    }

    private static JsonObject details(Store st, Req r) {
        String catId = r.get("id");
        String userId = r.get("user_id");
        JsonArray data = new JsonArray();
        if (catId != null && st.byId("dua_categories", "id", catId) != null) {
            for (JsonObject d : duasOf(st, catId)) data.add(e1(st, d, userId));
        }
        JsonObject reply = data.isEmpty() ? head("No Dua found", "0") : head("Success", "1");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject favourites(Store st, Req r) {
        String userId = r.get("user_id");
        JsonArray data = new JsonArray();
        if (userId != null) {
            for (JsonObject d : duasOf(st, null)) if (isFavourite(st, userId, Store.s(d, "id"))) data.add(e1(st, d, userId));
        }
        JsonObject reply = data.isEmpty() ? head("No favourites", "0") : head("Success", "1");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject toggle(Store st, Req r) {
        String userId = r.get("user_id");
        String duaId = r.get("Dua_id");
        JsonObject dua = st.byId("duas", "id", duaId);
        if (userId == null || Auth.user(st, userId) == null) return Directory.posts("fail", "Please login to save favourites");
        if (dua == null) return Directory.posts("fail", "Dua not found");
        st.table("dua_favourites").removeIf(f -> userId.equals(Store.s(f, "user_id")) && duaId.equals(Store.s(f, "dua_id")));
        if ("0".equals(r.get("isFavourite"))) return Directory.posts("success", "Removed from favourites");
        JsonObject f = new JsonObject();
        f.addProperty("user_id", userId);
        f.addProperty("dua_id", duaId);
        f.addProperty("category_id", Store.s(dua, "category_id"));
        st.table("dua_favourites").add(f);
        return Directory.posts("success", "Added to favourites");
    }

    private static JsonObject daily(Store st, Req r) {
        JsonObject dev = Auth.resolveDevice(st, r.get("device_id"), "dev_id");
        String userId = r.get("user_id");
        if (dev != null && userId != null && Auth.user(st, userId) != null) dev.addProperty("user_id", userId);
        LocalDate today = LocalDate.now(st.zone);
        List<JsonObject> all = duasOf(st, null);
        all.sort(Comparator.comparingLong(d -> Long.parseLong(Store.s(d, "id"))));
        JsonObject reply = head("Success", "1");
        // Nothing here grants a trial or payment: a device is in trial only while the trial_until date
        // in its row lies ahead, and paid only by a "paid" flag on it or its user; no endpoint writes either.
        String until = Store.s(dev, "trial_until");
        long left = until.isEmpty() ? 0 : ChronoUnit.DAYS.between(today, LocalDate.parse(until, Store.DATE));
        JsonObject user = Auth.user(st, Store.s(dev, "user_id"));
        boolean paid = "1".equals(Store.s(dev, "paid")) || "1".equals(Store.s(user, "paid"));
        reply.addProperty("Install_status", left > 0 ? "yes" : "no");
        reply.addProperty("Install_msg", left > 0 ? String.format(st.setting("install_msg_template", "Free trial: %d days left"), left) : "");
        reply.addProperty("Payment_status", paid ? "yes" : "no");
        reply.addProperty("Payment_msg", st.setting("payment_msg", ""));
        reply.addProperty("payment_url", st.setting("payment_url", ""));
        if (dev == null || (left <= 0 && !paid)) reply.addProperty("Status", "0");
        if (!all.isEmpty()) {
            JsonObject d = all.get(today.getDayOfYear() % all.size());
            JsonObject data = new JsonObject();
            data.addProperty("dua_id", Store.s(d, "id"));
            data.addProperty("title", Store.s(d, "title"));
            data.addProperty("text_arabic", Store.s(d, "text_arabic"));
            data.addProperty("text_eng", Store.s(d, "text_eng"));
            data.addProperty("transliteration", Store.s(d, "transliteration"));
            data.addProperty("page", Store.s(d, "page"));
            data.addProperty("category_id", Store.s(d, "category_id"));
            reply.add("data", data);
        }
        return reply;
    }
}

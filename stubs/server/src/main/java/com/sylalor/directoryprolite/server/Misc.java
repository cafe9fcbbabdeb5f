// Stand-in for the app's web service (the PHP service on the *.example hosts): places, the version
// check and the contact form. Country, state and city lists come from the seeded geo tables; the
// version check compares the app's version with the latest_version_<device> setting.
package com.sylalor.directoryprolite.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Misc {
    private Misc() {
    }

    static void register(Map<String, StubServer.Endpoint> m, Store st) {
        m.put("md_country_state_city_new.php", r -> places(st));
        m.put("list_country.php", r -> idNames(st, "countries", null, null, "countries"));
        m.put("list_state.php", r -> idNames(st, "states", "country_id", r.get("country_id"), "states"));
        m.put("list_city.php", r -> idNames(st, "cities", "state_id", r.get("state_id"), "cities"));
        m.put("applatest_version.php", r -> version(st, r));
        m.put("contactus.php", r -> contact(st, r));
    }

    /** Every city as "City, State, Country"; cities that have businesses come first. */
    private static JsonObject places(Store st) {
        List<JsonObject> cities = new ArrayList<>(st.table("cities"));
        cities.sort(Comparator.comparing((JsonObject c) -> st.find("businesses",
                        b -> Store.s(b, "city").equalsIgnoreCase(Store.s(c, "name"))) == null)
                .thenComparing(c -> Store.s(c, "name")));
        JsonArray result = new JsonArray();
        for (JsonObject c : cities) {
            JsonObject o = new JsonObject();
            o.addProperty("City", Store.s(c, "name"));
            o.addProperty("State", Store.s(st.byId("states", "id", Store.s(c, "state_id")), "name"));
            o.addProperty("Country", Store.s(st.byId("countries", "id", Store.s(c, "country_id")), "name"));
            result.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        return reply;
    }

    private static JsonObject idNames(Store st, String table, String parentKey, String parent, String key) {
        JsonArray list = new JsonArray();
        for (JsonObject x : st.table(table)) {
            if (parentKey != null && !Store.s(x, parentKey).equals(parent)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.s(x, "id"));
            o.addProperty("name", Store.s(x, "name"));
            list.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.add(key, list);
        return reply;
    }

    /** Negative when a is older than b, comparing dotted numbers ("1.10" is newer than "1.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    private static JsonObject version(Store st, Req r) {
        String device = r.or("device", "android").toLowerCase(Locale.ROOT);
        String latest = st.setting("latest_version_" + device, st.setting("latest_version_android", ""));
        String current = r.get("version");
        JsonObject o = new JsonObject();
        o.addProperty("Msg", "Sucess");
        if (current != null && !latest.isEmpty() && compareVersions(current, latest) < 0) {
            o.addProperty("Status", "0");
            o.addProperty("v_status", "update");
            o.addProperty("latest_v", String.format(st.setting("update_message", "A new version %s is available."), latest));
        } else {
            o.addProperty("Status", "1");
            o.addProperty("v_status", "latest");
            o.addProperty("latest_v", latest);
        }
        return o;
    }

    private static JsonObject contact(Store st, Req r) {
        if (r.get("details") == null || (r.get("email") == null && r.get("phone") == null)) {
            return Directory.posts("fail", "Please enter your message and an email or phone number");
        }
        JsonObject c = new JsonObject();
        for (String k : new String[]{"name", "email", "phone", "details", "deviceInfo", "userid"}) c.addProperty(k, r.or(k, ""));
        c.addProperty("created_at", st.now());
        st.insert("contact_messages", "id", c);
        return Directory.posts("success", "Thank you for contacting us. We will get back to you soon.");
    }
}

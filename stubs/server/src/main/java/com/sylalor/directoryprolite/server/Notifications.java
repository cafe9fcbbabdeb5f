// Stand-in for the app's web service (the PHP service on the *.example hosts): notifications.
// Each notification reaches a device as a delivery row of its own, which carries that device's read
// and deleted state; the delivery id is the notification "Id" the app sends back.
package com.sylalor.directoryprolite.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Notifications {
    private Notifications() {
    }

    static void register(Map<String, StubServer.Endpoint> m, Store st) {
        m.put("user_sended_notifications_list.php", r -> list(st, r));
        m.put("add_read_status.php", r -> read(st, r));
        m.put("delete_user_notification.php", r -> delete(st, r));
        m.put("last_unread_notification.php", r -> lastUnread(st, r));
    }

    private static boolean targets(JsonObject n, JsonObject dev) {
        String t = Store.s(n, "target");
        if (t.isEmpty() || t.equals("all")) return true;
        if (t.startsWith("user:")) return t.substring(5).equals(Store.s(dev, "user_id"));
        if (t.startsWith("device:")) {
            String d = t.substring(7);
            return d.equals(Store.s(dev, "id")) || d.equals(Store.s(dev, "dev_id")) || d.equals(Store.s(dev, "device_token"));
        }
        return false;
    }

    /** Creates the deliveries this device is owed and has not yet got; returns its live ones, newest first. */
    static List<JsonObject> deliveries(Store st, JsonObject dev) {
        String ref = Store.s(dev, "id");
        for (JsonObject n : st.table("notifications")) {
            if (!targets(n, dev)) continue;
            String nid = Store.s(n, "id");
            if (st.find("notification_deliveries", d -> ref.equals(Store.s(d, "device_ref")) && nid.equals(Store.s(d, "notification_id"))) != null) continue;
            JsonObject d = new JsonObject();
            d.addProperty("notification_id", nid);
            d.addProperty("device_ref", ref);
            d.addProperty("user_id", Store.s(dev, "user_id"));
            d.addProperty("read_status", "0");
            d.addProperty("deleted", "0");
            d.addProperty("created_at", st.now());
            st.insert("notification_deliveries", "id", d);
        }
        List<JsonObject> live = st.all("notification_deliveries", d -> ref.equals(Store.s(d, "device_ref")) && !"1".equals(Store.s(d, "deleted")));
        live.sort(Comparator.comparing((JsonObject d) -> Store.s(notification(st, d), "created_at")).reversed()
                .thenComparing(d -> -Long.parseLong(Store.s(d, "id"))));
        return live;
    }

    static int unreadCount(Store st, JsonObject dev) {
        int n = 0;
        for (JsonObject d : deliveries(st, dev)) if (!"1".equals(Store.s(d, "read_status"))) n++;
        return n;
    }

    private static JsonObject notification(Store st, JsonObject delivery) {
        return st.byId("notifications", "id", Store.s(delivery, "notification_id"));
    }

    private static JsonObject status(String msg, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("Msg", msg);
        o.addProperty("Status", status);
        return o;
    }

    private static JsonObject list(Store st, Req r) {
        JsonObject reply = status("Success", "1");
        JsonArray data = new JsonArray();
        reply.add("data", data);
        JsonObject dev = Auth.resolveDevice(st, r.get("device_id"), "device_token");
        String userId = r.get("user_id");
        if (dev == null) return reply;
        if (userId != null && Auth.user(st, userId) != null) dev.addProperty("user_id", userId);
        ZoneId zone = st.zone;
        try {
            if (r.get("zone") != null) zone = ZoneId.of(r.get("zone"));
        } catch (Exception ignored) {
            // an unknown zone id leaves the service's own zone
        }
        for (JsonObject d : deliveries(st, dev)) {
            JsonObject n = notification(st, d);
            LocalDateTime at = LocalDateTime.parse(Store.s(n, "created_at"), Store.DATE_TIME);
            JsonObject item = new JsonObject();
            item.addProperty("Id", Store.s(d, "id"));
            item.addProperty("Title", Store.s(n, "title"));
            item.addProperty("Notification", Store.s(n, "body"));
            item.addProperty("Url", Store.s(n, "url"));
            item.addProperty("Read_status", "1".equals(Store.s(d, "read_status")) ? "1" : "0");
            item.addProperty("added_on", at.atZone(st.zone).withZoneSameInstant(zone).format(Store.DATE_TIME));
            data.add(item);
        }
        return reply;
    }

    private static JsonObject read(Store st, Req r) {
        String ids = r.get("notif_id");
        String value = "0".equals(r.get("r_status")) ? "0" : "1";
        int changed = 0;
        if (ids != null) {
            for (String id : ids.split(",")) {
                JsonObject d = st.byId("notification_deliveries", "id", id.trim());
                if (d == null) continue;
                d.addProperty("read_status", value);
                changed++;
            }
        }
        return changed > 0 ? status("Success", "1") : status("Notification not found", "0");
    }

    private static JsonObject delete(Store st, Req r) {
        JsonObject d = st.byId("notification_deliveries", "id", r.get("notif_id"));
        if (d == null) return status("Notification not found", "0");
        d.addProperty("deleted", "1");
        return status("Success", "1");
    }

    private static JsonObject lastUnread(Store st, Req r) {
        JsonObject dev = Auth.resolveDevice(st, r.get("device_id"), "dev_id");
        JsonObject last = null;
        if (dev != null) {
            for (JsonObject d : deliveries(st, dev)) {
                if (!"1".equals(Store.s(d, "read_status"))) {
                    last = d;
                    break;
                }
            }
        }
        JsonObject reply = status(last == null ? "No notification" : "Success", last == null ? "0" : "1");
        reply.addProperty("status", last == null ? "0" : "1");
        if (last != null) {
            JsonObject n = notification(st, last);
            JsonObject data = new JsonObject();
            data.addProperty("Id", Store.s(last, "id"));
            data.addProperty("id", Store.s(last, "id"));
            data.addProperty("Title", Store.s(n, "title"));
            data.addProperty("title", Store.s(n, "title"));
            data.addProperty("Notification", Store.s(n, "body"));
            data.addProperty("notification", Store.s(n, "body"));
            data.addProperty("Url", Store.s(n, "url"));
            data.addProperty("url", Store.s(n, "url"));
            reply.add("data", data);
        }
        return reply;
    }
}

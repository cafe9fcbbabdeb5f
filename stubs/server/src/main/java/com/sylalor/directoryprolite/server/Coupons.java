// Stand-in for the app's web service (the PHP service on the *.example hosts): coupons.
// Lists coupons, lets a business admin add and edit them, and issues one code per user and coupon
// while the coupon is valid and its limit of issued codes is not reached.
package com.sylalor.directoryprolite.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Coupons {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Coupons() {
    }

    static void register(Map<String, StubServer.Endpoint> m, Store st) {
        m.put("coupon_list.php", r -> list(st, r));
        m.put("coupon_upload.php", r -> upload(st, r));
        m.put("coupon_code_generator.php", r -> code(st, r));
    }

    private static int issued(Store st, String cId) {
        return st.all("coupon_codes", x -> cId.equals(Store.s(x, "c_id"))).size();
    }

    private static int limit(JsonObject c) {
        Double d = Store.num(Store.s(c, "c_limit"));
        return d == null ? Integer.MAX_VALUE : d.intValue();
    }

    private static JsonObject list(Store st, Req r) {
        String businessId = r.get("business_id");
        String userId = r.get("user_id");
        String today = st.today();
        List<JsonObject> coupons;
        if (businessId != null) {
            coupons = st.all("coupons", c -> businessId.equals(Store.s(c, "business_id")));
            coupons.sort(Comparator.comparing((JsonObject c) -> Store.s(c, "valid_to")).reversed());
        } else {
            coupons = st.all("coupons", c -> Directory.couponValid(c, today) && Directory.business(st, Store.s(c, "business_id")) != null
                    && (issued(st, Store.s(c, "c_id")) < limit(c) || (userId != null && st.find("coupon_codes",
                    x -> Store.s(c, "c_id").equals(Store.s(x, "c_id")) && userId.equals(Store.s(x, "user_id"))) != null)));
            coupons.sort(Comparator.comparing(c -> Store.s(c, "valid_to")));
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : coupons) out.add(Directory.couponItem(st, r, c, true));
        JsonObject reply = new JsonObject();
        reply.add("couponlist", out);
        return reply;
    }

    private static JsonObject reply(String status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject upload(Store st, Req r) {
        JsonObject b = Directory.business(st, r.get("businessid"));
        String userId = r.get("userid");
        if (b == null) return reply("fail", "Business not found");
        if (!Directory.isAdmin(b, userId)) return reply("fail", "Only the business admin can manage coupons");
        String name = r.get("couponname");
        String from = r.get("validfrom");
        String to = r.get("valiTo");
        String type = r.get("type");
        if (name == null) return reply("fail", "Please enter the coupon name");
        try {
            if (from == null || to == null || LocalDate.parse(from, Store.DATE).isAfter(LocalDate.parse(to, Store.DATE))) {
                return reply("fail", "Please enter valid dates");
            }
        } catch (DateTimeParseException e) {
            return reply("fail", "Dates must be yyyy-MM-dd");
        }
        if (type == null || !type.matches("[123]")) return reply("fail", "Please choose the coupon type");
        String value = r.or("type_value", "");
        if (!type.equals("1") && Store.num(value) == null) return reply("fail", "Please enter the discount");
        JsonObject c;
        if ("1".equals(r.get("save"))) {
            c = st.byId("coupons", "c_id", r.get("c_id"));
            if (c == null || !Store.s(c, "business_id").equals(Store.s(b, "id"))) return reply("fail", "Coupon not found");
        } else {
            c = new JsonObject();
            c.addProperty("business_id", Store.s(b, "id"));
            c.addProperty("image", "");
            c.addProperty("created_by", userId);
            c.addProperty("created_at", st.now());
            st.insert("coupons", "c_id", c);
        }
        c.addProperty("name", name);
        c.addProperty("description", r.or("aboutCoupon", ""));
        c.addProperty("valid_from", from);
        c.addProperty("valid_to", to);
        c.addProperty("type", type);
        c.addProperty("type_value", value);
        c.addProperty("c_limit", r.or("c_limit", ""));
        if (!r.files.isEmpty()) c.addProperty("image", Directory.save(st, r.files.get(0), "uploads"));
        return reply("success", "1".equals(r.get("save")) ? "Coupon updated" : "Coupon saved");
    }

    private static JsonObject code(Store st, Req r) {
        String userId = r.get("user_id");
        String businessId = r.get("business_id");
        String cId = r.get("c_id");
        String today = st.today();
        JsonObject out = reply("fail", "");
        out.addProperty("code", "");
        if (userId == null || Auth.user(st, userId) == null) {
            out.addProperty("msg", "Please login");
            return out;
        }
        JsonObject c = cId != null ? st.byId("coupons", "c_id", cId)
                : businessId == null ? null : st.find("coupons", x -> businessId.equals(Store.s(x, "business_id")) && Directory.couponValid(x, today));
        if (c == null || (businessId != null && !businessId.equals(Store.s(c, "business_id")))) {
            out.addProperty("msg", "Coupon not found");
            return out;
        }
        String id = Store.s(c, "c_id");
        if (Store.s(c, "valid_to").compareTo(today) < 0) {
            out.addProperty("msg", "Coupon expired");
            return out;
        }
        if (Store.s(c, "valid_from").compareTo(today) > 0) {
            out.addProperty("msg", "Coupon is valid from " + Store.s(c, "valid_from"));
            return out;
        }
        JsonObject mine = st.find("coupon_codes", x -> id.equals(Store.s(x, "c_id")) && userId.equals(Store.s(x, "user_id")));
        if (mine == null) {
            if (issued(st, id) >= limit(c)) {
                out.addProperty("msg", "Coupon limit reached");
                return out;
            }
            String code;
            do {
                code = String.format(Locale.US, "MD-%s-%s-%04X", Store.s(c, "business_id"), id, RANDOM.nextInt(0x10000));
            } while (st.byId("coupon_codes", "code", code) != null);
            mine = new JsonObject();
            mine.addProperty("c_id", id);
            mine.addProperty("user_id", userId);
            mine.addProperty("code", code);
            mine.addProperty("created_at", st.now());
            st.insert("coupon_codes", "id", mine);
        }
        out.addProperty("status", "success");
        out.addProperty("code", Store.s(mine, "code"));
        return out;
    }
}

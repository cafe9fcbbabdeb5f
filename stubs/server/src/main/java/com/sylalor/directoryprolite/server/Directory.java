// Stand-in for the app's web service (the PHP service on the *.example hosts): the business directory.
// Home categories and searches (filtered by name, category and place, sorted by haversine distance,
// paged), business details with figures computed from their rows, added businesses, suggestions,
// iqama requests and times, check-ins, claims with their files, reviews, follows and photos.
package com.sylalor.directoryprolite.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Directory {
    private Directory() {
    }

    static void register(Map<String, StubServer.Endpoint> m, Store st) {
        m.put("all_cat_nearest_locations.php", r -> home(st, r));
        m.put("nearest_locations.php", r -> legacyHome(st, r));
        m.put("md_search_new.php", r -> search(st, r));
        m.put("md_business_details.php", r -> details(st, r));
        m.put("add_business_android.php", r -> addBusiness(st, r));
        m.put("md_click_toedit.php", r -> suggestEdit(st, r));
        m.put("iqama_time_request.php", r -> iqamaRequest(st, r));
        m.put("update_masjid_times.php", r -> updateTimes(st, r));
        m.put("checkin.php", r -> checkin(st, r));
        m.put("list_business_role.php", r -> roles(st));
        m.put("claim_business.php", r -> claim(st, r));
        m.put("md_review_api.php", r -> addReview(st, r));
        m.put("md_review_api_view.php", r -> listReviews(st, r));
        m.put("md_follow.php", r -> follow(st, r));
        m.put("image_upload.php", r -> uploadImage(st, r));
        m.put("image_delete_new.php", r -> deleteImage(st, r));
        m.put("upload_certificate.php", r -> uploadCertificate(st, r));
        Misc.register(m, st);
    }

    // ---- shared pieces ----

    static JsonObject flat(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject posts(String status, String message) {
        JsonObject o = new JsonObject();
        o.add("posts", flat(status, message));
        return o;
    }

    /** posts:{status,message} plus the same two keys at the top, for replies whose model the app lacks. */
    private static JsonObject both(String status, String message) {
        JsonObject o = posts(status, message);
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        return o;
    }

    static JsonObject business(Store st, String id) {
        JsonObject b = st.byId("businesses", "id", id);
        return b != null && !"inactive".equals(Store.s(b, "status")) ? b : null;
    }

    static List<JsonObject> activeBusinesses(Store st) {
        return st.all("businesses", b -> !"inactive".equals(Store.s(b, "status")));
    }

    static String categoryName(Store st, String catId) {
        return Store.s(st.byId("categories", "catid", catId), "name");
    }

    static boolean isAdmin(JsonObject b, String userId) {
        return userId != null && (userId.equals(Store.s(b, "owner_user_id")) || userId.equals(Store.s(b, "created_by")));
    }

    static List<JsonObject> reviewsOf(Store st, String businessId) {
        List<JsonObject> list = st.all("reviews", x -> businessId.equals(Store.s(x, "business_id")));
        list.sort(Comparator.comparing((JsonObject x) -> Store.s(x, "created_at")).reversed());
        return list;
    }

    static String averageRating(Store st, String businessId) {
        List<JsonObject> list = reviewsOf(st, businessId);
        if (list.isEmpty()) return "0";
        double sum = 0;
        for (JsonObject x : list) sum += Store.num(Store.s(x, "rating"));
        return String.format(Locale.US, "%.1f", sum / list.size());
    }

    static boolean couponValid(JsonObject c, String today) {
        return Store.s(c, "valid_from").compareTo(today) <= 0 && Store.s(c, "valid_to").compareTo(today) >= 0;
    }

    static String couponAvailable(Store st, String businessId) {
        String today = st.today();
        return st.find("coupons", c -> businessId.equals(Store.s(c, "business_id")) && couponValid(c, today)) != null ? "1" : "0";
    }

    /** A business with its distance from the origin (null when either has no coordinates). */
    private record Hit(JsonObject b, Double miles) {
    }

    private static Double distance(JsonObject b, Double lat, Double lng) {
        Double bl = Store.num(Store.s(b, "lat"));
        Double bg = Store.num(Store.s(b, "lng"));
        if (lat == null || lng == null || bl == null || bg == null) return null;
        return Store.haversineMiles(lat, lng, bl, bg);
    }

    private static String distanceText(Double miles, boolean km) {
        if (miles == null) return "";
        return Store.money2(km ? miles * 1.609344 : miles);
    }

    /** Shape A: a business as a card in lists, search results and maps. */
    static JsonObject listingItem(Store st, Req r, JsonObject b, String distance) {
        String id = Store.s(b, "id");
        String cat = Store.s(b, "category_id");
        String image = Store.absolute(r.base, Store.s(b, "image_url"));
        JsonObject o = new JsonObject();
        o.addProperty("bussinessID", id);
        o.addProperty("businessId", id);
        o.addProperty("Name", Store.s(b, "name"));
        o.addProperty("name", Store.s(b, "name"));
        o.addProperty("Address", Store.s(b, "address"));
        o.addProperty("address", Store.s(b, "address"));
        o.addProperty("City", Store.s(b, "city"));
        o.addProperty("city", Store.s(b, "city"));
        o.addProperty("State", Store.s(b, "state"));
        o.addProperty("state", Store.s(b, "state"));
        o.addProperty("Country", Store.s(b, "country"));
        o.addProperty("country", Store.s(b, "country"));
        o.addProperty("Latitude", Store.s(b, "lat"));
        o.addProperty("Longitude", Store.s(b, "lng"));
        o.addProperty("latitude", Store.s(b, "lat"));
        o.addProperty("longitude", Store.s(b, "lng"));
        o.addProperty("PhoneNumber", Store.s(b, "phone"));
        o.addProperty("phoneNumber", Store.s(b, "phone"));
        o.addProperty("categories", cat);
        o.addProperty("categoryName", categoryName(st, cat));
        o.addProperty("PlaceType", categoryName(st, cat));
        o.addProperty("distance", distance);
        o.addProperty("image_url", image);
        o.addProperty("imageUrl", image);
        o.addProperty("average_rating", averageRating(st, id));
        o.addProperty("averageRating", averageRating(st, id));
        o.addProperty("featured", Store.s(b, "featured").isEmpty() ? "0" : Store.s(b, "featured"));
        String certified = "1".equals(Store.s(b, "is_certified")) ? "1" : "0";
        o.addProperty("is_certified", certified);
        o.addProperty("isCertified", certified);
        o.addProperty("certificate_id", Store.s(b, "certificate_id"));
        o.addProperty("certificateId", Store.s(b, "certificate_id"));
        o.addProperty("coupon_available", couponAvailable(st, id));
        o.addProperty("Juma1", Store.s(b, "juma1"));
        o.addProperty("Juma2", Store.s(b, "juma2"));
        o.addProperty("Jumha1", Store.s(b, "juma1"));
        o.addProperty("juma1", Store.s(b, "juma1"));
        o.addProperty("juma2", Store.s(b, "juma2"));
        o.addProperty("iqama_or_menuurl", Store.absolute(r.base, Store.s(b, "menu_or_prayertable_url")));
        o.addProperty("event_start_date", "");
        o.addProperty("event_end_date", "");
        o.addProperty("restaurant_logo_one", "");
        o.addProperty("restaurant_logo_two", "");
        o.addProperty("restaurant_logo_linkone", "");
        o.addProperty("restaurant_logo_linktwo", "");
        return o;
    }

    /** Coupon shape B. */
    static JsonObject couponItem(Store st, Req r, JsonObject c, boolean withLimit) {
        JsonObject b = st.byId("businesses", "id", Store.s(c, "business_id"));
        JsonObject o = new JsonObject();
        o.addProperty("c_id", Store.s(c, "c_id"));
        o.addProperty("c_name", Store.s(c, "name"));
        o.addProperty("desc", Store.s(c, "description"));
        o.addProperty("valid_from", Store.s(c, "valid_from"));
        o.addProperty("valid_to", Store.s(c, "valid_to"));
        o.addProperty("type", Store.s(c, "type"));
        o.addProperty("type_value", Store.s(c, "type_value"));
        if (withLimit) o.addProperty("c_limit", Store.s(c, "c_limit"));
        String image = Store.s(c, "image").isEmpty() ? Store.s(b, "image_url") : Store.s(c, "image");
        o.addProperty("image", Store.absolute(r.base, image));
        o.addProperty("business_id", Store.s(c, "business_id"));
        o.addProperty("b_name", Store.s(b, "name"));
        String addr = Store.s(b, "address");
        if (!Store.s(b, "city").isEmpty()) addr = addr + ", " + Store.s(b, "city");
        o.addProperty("b_address", addr);
        return o;
    }

    private static Double[] parseLatLong(String v) {
        if (v == null) return new Double[]{null, null};
        String[] p = v.split(",", -1);
        if (p.length < 2) return new Double[]{null, null};
        return new Double[]{Store.num(p[0]), Store.num(p[1])};
    }

    private static List<JsonObject> sortedCategories(Store st) {
        List<JsonObject> cats = st.all("categories", c -> !"0".equals(Store.s(c, "active")));
        cats.sort(Comparator.comparingDouble(c -> {
            Double d = Store.num(Store.s(c, "sort"));
            return d == null ? Double.MAX_VALUE : d;
        }));
        return cats;
    }

    /** The businesses of a category near the origin (in the radius, nearest first) or, with no origin, by name. */
    private static List<Hit> near(Store st, String catId, Double lat, Double lng, double radius) {
        List<Hit> hits = new ArrayList<>();
        boolean origin = lat != null && lng != null;
        for (JsonObject b : activeBusinesses(st)) {
            if (catId != null && !catId.equals(Store.s(b, "category_id"))) continue;
            Double d = distance(b, lat, lng);
            if (origin && (d == null || d > radius)) continue;
            hits.add(new Hit(b, d));
        }
        if (origin) {
            hits.sort(Comparator.comparingDouble(Hit::miles));
        } else {
            hits.sort(Comparator.comparing(h -> Store.s(h.b(), "name").toLowerCase(Locale.ROOT)));
        }
        return hits;
    }

    // ---- home ----

    private static JsonObject home(Store st, Req r) {
        Double[] origin = parseLatLong(r.get("LatLong"));
        double radius = st.intSetting("home_radius_miles", 50);
        int perCategory = st.intSetting("home_items_per_category", 10);
        JsonObject reply = new JsonObject();
        JsonArray cats = new JsonArray();
        List<Hit> all = new ArrayList<>();
        for (JsonObject c : sortedCategories(st)) {
            String catId = Store.s(c, "catid");
            List<Hit> hits = near(st, catId, origin[0], origin[1], radius);
            all.addAll(hits);
            JsonArray info = new JsonArray();
            for (Hit h : hits.subList(0, Math.min(perCategory, hits.size()))) {
                info.add(listingItem(st, r, h.b(), distanceText(h.miles(), false)));
            }
            JsonObject cat = new JsonObject();
            cat.addProperty("catid", catId);
            cat.addProperty("category", Store.s(c, "name"));
            cat.addProperty("categoryimageurl", Store.absolute(r.base, Store.s(c, "image_url")));
            cat.addProperty("placeCount", String.valueOf(hits.size()));
            cat.add("info", info);
            cats.add(cat);
        }
        reply.add("Category", cats);
        if (origin[0] != null && origin[1] != null) all.sort(Comparator.comparingDouble(Hit::miles));
        JsonArray coupons = new JsonArray();
        String today = st.today();
        for (Hit h : all) {
            String bid = Store.s(h.b(), "id");
            for (JsonObject c : st.all("coupons", x -> bid.equals(Store.s(x, "business_id")) && couponValid(x, today))) {
                coupons.add(couponItem(st, r, c, false));
            }
        }
        reply.add("coupon_data_new", coupons);
        JsonObject dev = Auth.resolveDevice(st, r.get("device_id"), "dev_id");
        if (dev != null && origin[0] != null) {
            dev.addProperty("lat", String.valueOf(origin[0]));
            dev.addProperty("lng", String.valueOf(origin[1]));
        }
        reply.addProperty("not_read_cnt", dev == null ? "0" : String.valueOf(Notifications.unreadCount(st, dev)));
        reply.add("cat_details", new JsonArray());
        return reply;
    }

    private static JsonObject legacyHome(Store st, Req r) {
        Double[] origin = parseLatLong(r.get("LatLong"));
        double radius = st.intSetting("home_radius_miles", 50);
        JsonObject reply = new JsonObject();
        JsonArray cats = new JsonArray();
        for (JsonObject c : sortedCategories(st)) {
            JsonObject cat = new JsonObject();
            cat.addProperty("category", Store.s(c, "name"));
            cat.addProperty("categoryimageurl", Store.absolute(r.base, Store.s(c, "image_url")));
            cat.addProperty("catid", Store.s(c, "catid"));
            cat.addProperty("place_count", String.valueOf(near(st, Store.s(c, "catid"), origin[0], origin[1], radius).size()));
            cats.add(cat);
        }
        reply.add("Category", cats);
        for (String[] k : new String[][]{{"Masjid", "28"}, {"Restaurant", "2"}}) {
            JsonArray list = new JsonArray();
            for (Hit h : near(st, k[1], origin[0], origin[1], radius)) list.add(listingItem(st, r, h.b(), distanceText(h.miles(), false)));
            reply.add(k[0], list);
        }
        return reply;
    }

    // ---- search ----

    private static boolean same(String a, String b) {
        return a.trim().equalsIgnoreCase(b.trim());
    }

    /** Country names, codes and aliases ("USA", "US", "United States") compare equal. */
    static boolean sameCountry(Store st, String a, String b) {
        if (same(a, b)) return true;
        JsonObject ca = country(st, a);
        return ca != null && ca == country(st, b);
    }

    static JsonObject country(Store st, String v) {
        return st.find("countries", c -> {
            if (same(Store.s(c, "name"), v) || same(Store.s(c, "code"), v)) return true;
            for (JsonElement e : Store.arr(c, "aliases")) if (same(e.getAsString(), v)) return true;
            return false;
        });
    }

    /** State names and codes compare equal. */
    static boolean sameState(Store st, String a, String b) {
        if (same(a, b)) return true;
        JsonObject sa = st.find("states", s -> same(Store.s(s, "name"), a) || same(Store.s(s, "code"), a));
        JsonObject sb = st.find("states", s -> same(Store.s(s, "name"), b) || same(Store.s(s, "code"), b));
        return sa != null && sa == sb;
    }

    static JsonObject cityRow(Store st, String city, String state, String country) {
        return st.find("cities", c -> {
            if (!same(Store.s(c, "name"), city)) return false;
            JsonObject s = st.byId("states", "id", Store.s(c, "state_id"));
            JsonObject k = st.byId("countries", "id", Store.s(c, "country_id"));
            if (state != null && s != null && !sameState(st, Store.s(s, "name"), state)) return false;
            return country == null || k == null || sameCountry(st, Store.s(k, "name"), country);
        });
    }

    private static JsonObject search(Store st, Req r) {
        int page = 1;
        try {
            if (r.get("page") != null) page = Math.max(1, Integer.parseInt(r.get("page")));
        } catch (NumberFormatException ignored) {
            // a page that is not a number means the first
        }
        boolean km = "1".equals(r.get("km"));
        Double radius = Store.num(r.get("search_distance"));
        String category = r.get("search_category");
        String name = r.get("business_name");
        Double lat = Store.num(r.get("search_latitude"));
        Double lng = Store.num(r.get("search_longitude"));
        String city = r.get("search_city");
        String state = r.get("search_state");
        String country = r.get("search_country");
        boolean byPoint = lat != null && lng != null;
        Double refLat = null;
        Double refLng = null;
        if (!byPoint && city != null) {
            JsonObject c = cityRow(st, city, state, country);
            if (c != null) {
                refLat = Store.num(Store.s(c, "lat"));
                refLng = Store.num(Store.s(c, "lng"));
            }
        }
        List<Hit> hits = new ArrayList<>();
        for (JsonObject b : activeBusinesses(st)) {
            if (category != null && !category.equals(Store.s(b, "category_id"))) continue;
            if (name != null) {
                String n = name.toLowerCase(Locale.ROOT);
                if (!Store.s(b, "name").toLowerCase(Locale.ROOT).contains(n)
                        && !categoryName(st, Store.s(b, "category_id")).toLowerCase(Locale.ROOT).contains(n)) continue;
            }
            if (byPoint) {
                Double d = distance(b, lat, lng);
                if (d == null) continue;
                double limit = radius == null || radius <= 0 ? Double.MAX_VALUE : (km ? radius / 1.609344 : radius);
                if (d > limit) continue;
                hits.add(new Hit(b, d));
            } else {
                if (city != null && !same(Store.s(b, "city"), city)) continue;
                if (state != null && !sameState(st, Store.s(b, "state"), state)) continue;
                if (country != null && !sameCountry(st, Store.s(b, "country"), country)) continue;
                hits.add(new Hit(b, distance(b, refLat, refLng)));
            }
        }
        Comparator<Hit> byName = Comparator.comparing(h -> Store.s(h.b(), "name").toLowerCase(Locale.ROOT));
        if (byPoint || refLat != null) {
            // nearest first; in a city search, places without coordinates come last
            hits.sort(Comparator.comparing((Hit h) -> h.miles() == null ? Double.MAX_VALUE : h.miles()).thenComparing(byName));
        } else {
            hits.sort(byName);
        }
        int size = Math.max(1, st.intSetting("search_page_size", 20));
        int totalPages = (hits.size() + size - 1) / size;
        JsonArray posts = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            posts.add(listingItem(st, r, hits.get(i).b(), distanceText(hits.get(i).miles(), km)));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("msg", hits.isEmpty() ? "No data found" : "Success");
        reply.add("posts", posts);
        reply.addProperty("total_pages", totalPages);
        return reply;
    }

    // ---- details ----

    static JsonObject reviewItem(Store st, JsonObject x) {
        JsonObject u = Auth.user(st, Store.s(x, "user_id"));
        JsonObject o = new JsonObject();
        o.addProperty("business_id", Store.s(x, "business_id"));
        o.addProperty("user_id", Store.s(x, "user_id"));
        o.addProperty("username", "1".equals(Store.s(x, "anonymous")) ? "" : Store.s(u, "name"));
        o.addProperty("profile_pic", Store.s(u, "profile_pic"));
        o.addProperty("review_rating", Store.s(x, "rating"));
        o.addProperty("review_description", Store.s(x, "description"));
        o.addProperty("reviewed_date", Store.s(x, "created_at"));
        o.addProperty("name_visibile", "1".equals(Store.s(x, "anonymous")) ? "1" : "0");
        return o;
    }

    private static JsonObject details(Store st, Req r) {
        JsonObject reply = new JsonObject();
        JsonArray posts = new JsonArray();
        reply.add("posts", posts);
        JsonObject b = business(st, r.get("business_id"));
        if (b == null) return reply;
        String id = Store.s(b, "id");
        String userId = r.get("user_id");
        long views = Store.num(Store.s(b, "total_views")) == null ? 0 : Store.num(Store.s(b, "total_views")).longValue();
        b.addProperty("total_views", String.valueOf(views + 1));
        String cat = Store.s(b, "category_id");
        JsonObject o = new JsonObject();
        o.addProperty("bussinessID", id);
        o.addProperty("Name", Store.s(b, "name"));
        o.addProperty("Category", cat);
        o.addProperty("PlaceType", categoryName(st, cat));
        o.addProperty("Address", Store.s(b, "address"));
        o.addProperty("City", Store.s(b, "city"));
        o.addProperty("State", Store.s(b, "state"));
        o.addProperty("Country", Store.s(b, "country"));
        o.addProperty("ZipCode", Store.s(b, "zip"));
        o.addProperty("Latitude", Store.s(b, "lat"));
        o.addProperty("Longitude", Store.s(b, "lng"));
        o.addProperty("PhoneNumber", Store.s(b, "phone"));
        o.addProperty("WebsiteAddress", Store.s(b, "website"));
        o.addProperty("Description", Store.s(b, "description"));
        o.addProperty("image_url", Store.absolute(r.base, Store.s(b, "image_url")));
        o.addProperty("broad_cast_url", Store.s(b, "broadcast_url"));
        List<JsonObject> reviews = reviewsOf(st, id);
        o.addProperty("average_rating", averageRating(st, id));
        o.addProperty("Total_reviews", reviews.size());
        o.addProperty("Total_followers", st.all("follows", f -> id.equals(Store.s(f, "business_id"))).size());
        o.addProperty("TotalView", Store.s(b, "total_views"));
        o.addProperty("Verify", Store.s(b, "verify").isEmpty() ? "0" : Store.s(b, "verify"));
        o.addProperty("featured", Store.s(b, "featured").isEmpty() ? "0" : Store.s(b, "featured"));
        boolean follows = userId != null && st.find("follows", f -> id.equals(Store.s(f, "business_id")) && userId.equals(Store.s(f, "user_id"))) != null;
        o.addProperty("follow_status", follows ? "follow" : "unfollow");
        o.addProperty("is_admin", isAdmin(b, userId) ? "1" : "0");
        o.addProperty("owner_available", Store.s(b, "owner_user_id").isEmpty() ? "0" : "1");
        o.addProperty("is_certified", "1".equals(Store.s(b, "is_certified")) ? "1" : "0");
        o.addProperty("certificate_id", Store.s(b, "certificate_id"));
        o.addProperty("halal_certificate_url", Store.absolute(r.base, Store.s(b, "halal_certificate_url")));
        o.addProperty("coupon_available", couponAvailable(st, id));
        for (String[] k : new String[][]{{"Fajr", "fajr"}, {"Dhuhr", "dhuhr"}, {"Asr", "asr"}, {"Maghrib", "maghrib"}, {"Isha", "isha"},
                {"Juma1", "juma1"}, {"Juma2", "juma2"}, {"Juma3", "juma3"}, {"jama_time_updated_date", "jama_time_updated_date"},
                {"jama_time_updated_name", "jama_time_updated_name"}, {"jama_time_updated_email", "jama_time_updated_email"},
                {"parking_notes", "parking_notes"}, {"youtube_channel", "youtube_channel"}, {"youtube_video", "youtube_video"},
                {"announcement_message", "announcement_message"}}) {
            o.addProperty(k[0], Store.s(b, k[1]));
        }
        o.addProperty("menu_or_prayertable_url", Store.absolute(r.base, Store.s(b, "menu_or_prayertable_url")));
        JsonArray images = new JsonArray();
        JsonArray photos = new JsonArray();
        for (JsonObject img : st.all("business_images", x -> id.equals(Store.s(x, "business_id")))) {
            JsonObject i = new JsonObject();
            String url = Store.absolute(r.base, Store.s(img, "image_url"));
            i.addProperty("img_id", Store.s(img, "img_id"));
            i.addProperty("image_url", url);
            i.addProperty("user_id", Store.s(img, "user_id"));
            i.addProperty("img_type", Store.s(img, "img_type").isEmpty() ? "0" : Store.s(img, "img_type"));
            images.add(i);
            if ("0".equals(i.get("img_type").getAsString())) photos.add(url);
        }
        o.add("Businessimg", images);
        o.add("Images", photos);
        o.add("BusinessURL", Store.s(b, "website").isEmpty() ? new JsonArray() : single(Store.s(b, "website")));
        o.add("Events", new JsonArray());
        o.add("Notifications", new JsonArray());
        JsonArray latest = new JsonArray();
        for (JsonObject x : reviews.subList(0, Math.min(3, reviews.size()))) latest.add(reviewItem(st, x));
        o.add("Reviews", latest);
        o.add("imam_list", Store.arr(b, "imams"));
        JsonArray events = Store.arr(b, "events");
        o.add("event_details", events);
        o.add("masjid_services", Store.arr(b, "masjid_services"));
        o.addProperty("authority", Store.s(b, "created_by"));
        String start = "";
        String end = "";
        for (JsonElement e : events) {
            String from = Store.s(e.getAsJsonObject(), "valid_from");
            String to = Store.s(e.getAsJsonObject(), "valid_to");
            if (!from.isEmpty() && (start.isEmpty() || from.compareTo(start) < 0)) start = from;
            if (!to.isEmpty() && to.compareTo(end) > 0) end = to;
        }
        o.addProperty("event_start_date", start);
        o.addProperty("event_end_date", end);
        o.addProperty("restaurant_logo_one", "");
        o.addProperty("restaurant_logo_two", "");
        o.addProperty("restaurant_logo_linkone", "");
        o.addProperty("restaurant_logo_linktwo", "");
        posts.add(o);
        return reply;
    }

    private static JsonArray single(String v) {
        JsonArray a = new JsonArray();
        a.add(v);
        return a;
    }

    // ---- writes ----

    private static JsonObject addBusiness(Store st, Req r) {
        String cat = r.get("businesstype");
        String name = r.get("name");
        if (name == null) return posts("fail", "Please enter the business name");
        if (cat == null || st.byId("categories", "catid", cat) == null) return posts("fail", "Please choose a category");
        JsonObject b = new JsonObject();
        b.addProperty("category_id", cat);
        b.addProperty("name", name);
        b.addProperty("address", r.or("address", ""));
        b.addProperty("description", r.or("details", ""));
        b.addProperty("phone", r.or("phone", ""));
        b.addProperty("email", r.or("email", ""));
        b.addProperty("website", r.or("website", ""));
        b.addProperty("broadcast_url", r.or("broadcast", ""));
        b.addProperty("city", r.or("city", ""));
        b.addProperty("state", r.or("state", ""));
        b.addProperty("country", r.or("country", ""));
        b.addProperty("zip", r.or("zip", ""));
        Double lat = Store.num(r.get("latitude"));
        Double lng = Store.num(r.get("longitude"));
        if ((lat == null || lng == null) && r.get("city") != null) {
            JsonObject c = cityRow(st, r.get("city"), r.get("state"), r.get("country"));
            if (c != null) {
                lat = Store.num(Store.s(c, "lat"));
                lng = Store.num(Store.s(c, "lng"));
            }
        }
        b.addProperty("lat", lat == null || lng == null ? "" : String.valueOf(lat));
        b.addProperty("lng", lat == null || lng == null ? "" : String.valueOf(lng));
        String authority = r.get("authority");
        b.addProperty("created_by", authority != null && Auth.user(st, authority) != null ? authority : "");
        b.addProperty("verify", "0");
        b.addProperty("featured", "0");
        b.addProperty("total_views", "0");
        b.addProperty("status", "active");
        b.addProperty("created_at", st.now());
        if (!r.files.isEmpty()) b.addProperty("image_url", save(st, r.files.get(0), "uploads"));
        st.insert("businesses", "id", b);
        JsonObject reply = posts("success", "Business added");
        reply.getAsJsonObject("posts").addProperty("business_id", Store.s(b, "id"));
        return reply;
    }

    private static JsonObject suggestEdit(Store st, Req r) {
        JsonObject b = business(st, r.get("business_id"));
        if (b == null) return both("fail", "Business not found");
        JsonObject s = new JsonObject();
        s.addProperty("business_id", Store.s(b, "id"));
        s.addProperty("business_name", r.or("businessName", Store.s(b, "name")));
        s.addProperty("business_address", r.or("businessAddress", ""));
        s.addProperty("email", r.or("email", ""));
        s.addProperty("reason", r.or("reason", ""));
        s.addProperty("problem", r.or("problem", ""));
        s.addProperty("created_at", st.now());
        st.insert("edit_suggestions", "id", s);
        return both("success", "Thank you, your suggestion was sent");
    }

    private static JsonObject iqamaRequest(Store st, Req r) {
        JsonObject b = business(st, r.get("masjid_id"));
        if (b == null) return flat("fail", "Masjid not found");
        if (r.get("name") == null || (r.get("phone") == null && r.get("email") == null)) {
            return flat("fail", "Please enter a name and a phone number or email");
        }
        JsonObject q = new JsonObject();
        q.addProperty("masjid_id", Store.s(b, "id"));
        q.addProperty("name", r.get("name"));
        q.addProperty("phone", r.or("phone", ""));
        q.addProperty("email", r.or("email", ""));
        q.addProperty("created_at", st.now());
        st.insert("iqama_requests", "id", q);
        return flat("success", "Request received");
    }

    private static JsonObject updateTimes(Store st, Req r) {
        JsonObject b = business(st, r.get("masjid_id"));
        if (b == null) return posts("fail", "Masjid not found");
        for (String[] k : new String[][]{{"fajr", "fajr"}, {"dhuhr", "dhuhr"}, {"asr", "asr"}, {"maghrib", "maghrib"},
                {"isha", "isha"}, {"jumha1", "juma1"}, {"jumha2", "juma2"}, {"jumha3", "juma3"}}) {
            b.addProperty(k[1], r.or(k[0], ""));
        }
        b.addProperty("jama_time_updated_date", st.now());
        b.addProperty("jama_time_updated_name", r.or("name", ""));
        b.addProperty("jama_time_updated_email", r.or("email", ""));
        return posts("success", "Prayer times updated");
    }

    private static JsonObject checkin(Store st, Req r) {
        JsonObject b = business(st, r.get("placeId"));
        JsonObject o = new JsonObject();
        if (b == null) {
            o.addProperty("msg", "Business not found");
            o.addProperty("status", "fail");
            return o;
        }
        JsonObject c = new JsonObject();
        c.addProperty("business_id", Store.s(b, "id"));
        String userId = r.get("userId");
        c.addProperty("user_id", userId == null ? "" : userId);
        c.addProperty("created_at", st.now());
        st.insert("checkins", "id", c);
        String id = Store.s(b, "id");
        o.addProperty("msg", "Checked in (" + st.all("checkins", x -> id.equals(Store.s(x, "business_id"))).size() + " check-ins here)");
        o.addProperty("status", "success");
        return o;
    }

    private static JsonObject roles(Store st) {
        JsonArray list = new JsonArray();
        for (JsonObject x : st.table("roles")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.s(x, "id"));
            o.addProperty("name", Store.s(x, "name"));
            list.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.add("roles", list);
        return reply;
    }

    private static JsonObject claim(Store st, Req r) throws IOException {
        boolean formVariant = r.get("businessid") == null && r.files.isEmpty();
        JsonObject b = business(st, formVariant ? r.get("businessType") : r.get("businessid"));
        JsonObject c = new JsonObject();
        for (String k : new String[]{"category", "userid", "address", "countrycode", "statecode", "citycode", "zipcode", "masjidphone",
                "masjidemail", "fullname", "role", "email", "phone", "claim_device", "businessName"}) {
            c.addProperty(k, r.or(k, ""));
        }
        if (formVariant) {
            if (r.get("email") == null || r.get("businessName") == null) return both("fail", "Please enter the business name and your email");
            c.addProperty("business_id", b == null ? "" : Store.s(b, "id"));
            c.addProperty("status", "pending");
            c.addProperty("created_at", st.now());
            c.add("files", new JsonArray());
            st.insert("claims", "id", c);
            return both("success", "Claim submitted");
        }
        JsonObject reply = new JsonObject();
        if (b == null) {
            reply.addProperty("status", "fail");
            reply.addProperty("msg", "Business not found");
            return reply;
        }
        if (r.get("userid") == null || Auth.user(st, r.get("userid")) == null) {
            reply.addProperty("status", "fail");
            reply.addProperty("msg", "Please login");
            return reply;
        }
        c.addProperty("business_id", Store.s(b, "id"));
        c.addProperty("status", "pending");
        c.addProperty("created_at", st.now());
        JsonArray files = new JsonArray();
        for (Req.Upload u : r.files) {
            JsonObject f = new JsonObject();
            f.addProperty("field", u.field);
            f.addProperty("file_path", save(st, u, "uploads"));
            files.add(f);
        }
        c.add("files", files);
        st.insert("claims", "id", c);
        reply.addProperty("status", "success");
        reply.addProperty("msg", "Claim submitted with " + files.size() + " file(s); it will be reviewed");
        return reply;
    }

    // ---- reviews and follows ----

    private static JsonObject addReview(Store st, Req r) {
        JsonObject reply = new JsonObject();
        JsonObject p = new JsonObject();
        reply.add("posts", p);
        JsonObject b = business(st, r.get("business_id"));
        String uid = r.get("uid");
        Double rating = Store.num(r.get("review_rating"));
        String error = b == null ? "Business not found" : uid == null || Auth.user(st, uid) == null ? "Please login"
                : rating == null || rating <= 0 || rating > 5 ? "Please give a rating" : null;
        if (error != null) {
            p.addProperty("status", "fail");
            p.addProperty("message", error);
            p.addProperty("averagerating", b == null ? "0" : averageRating(st, Store.s(b, "id")));
            p.addProperty("reviewcount", b == null ? 0 : reviewsOf(st, Store.s(b, "id")).size());
            return reply;
        }
        String id = Store.s(b, "id");
        JsonObject x = st.find("reviews", v -> id.equals(Store.s(v, "business_id")) && uid.equals(Store.s(v, "user_id")));
        boolean update = x != null;
        if (x == null) {
            x = new JsonObject();
            x.addProperty("business_id", id);
            x.addProperty("user_id", uid);
            st.insert("reviews", "id", x);
        }
        x.addProperty("rating", String.format(Locale.US, "%.1f", rating));
        x.addProperty("description", r.or("review_description", ""));
        x.addProperty("anonymous", "1".equals(r.get("name_visibility")) ? "1" : "0");
        x.addProperty("created_at", st.now());
        p.addProperty("status", "success");
        p.addProperty("message", update ? "Review updated" : "Review added");
        p.addProperty("averagerating", averageRating(st, id));
        p.addProperty("reviewcount", reviewsOf(st, id).size());
        return reply;
    }

    private static JsonObject listReviews(Store st, Req r) {
        JsonArray list = new JsonArray();
        String id = r.get("bussinessID");
        if (id != null) for (JsonObject x : reviewsOf(st, id)) list.add(reviewItem(st, x));
        JsonObject reply = new JsonObject();
        reply.add("posts", list);
        return reply;
    }

    private static JsonObject follow(Store st, Req r) {
        JsonObject b = business(st, r.get("bussinessID"));
        String uid = r.get("userID");
        if (uid == null || Auth.user(st, uid) == null) return both("fail", "Please login");
        if (b == null) return both("fail", "Business not found");
        String id = Store.s(b, "id");
        JsonObject f = st.find("follows", x -> id.equals(Store.s(x, "business_id")) && uid.equals(Store.s(x, "user_id")));
        if (f != null) {
            st.table("follows").remove(f);
            return both("success", "Unfollow");
        }
        f = new JsonObject();
        f.addProperty("user_id", uid);
        f.addProperty("business_id", id);
        f.addProperty("created_at", st.now());
        st.table("follows").add(f);
        return both("success", "Follow");
    }

    // ---- files ----

    /** Stores an uploaded file under dir/ and returns its path relative to the server root. */
    static String save(Store st, Req.Upload u, String dir) {
        String ext = "";
        int dot = u.filename.lastIndexOf('.');
        if (dot >= 0 && u.filename.length() - dot <= 6) ext = u.filename.substring(dot).toLowerCase(Locale.ROOT).replaceAll("[^.a-z0-9]", "");
        if (ext.isEmpty()) ext = sniff(u.data);
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 16) + ext;
        try {
            Files.write(st.fileDir.resolve(dir).resolve(name), u.data);
        } catch (IOException e) {
            throw new IllegalStateException("cannot store upload", e);
        }
        return dir + "/" + name;
    }

    private static String sniff(byte[] d) {
        if (d.length > 3 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) return ".jpg";
        if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P') return ".png";
        if (d.length > 3 && d[0] == '%' && d[1] == 'P') return ".pdf";
        return ".jpg";
    }

    private static JsonObject status(String s) {
        JsonObject o = new JsonObject();
        o.addProperty("status", s);
        return o;
    }

    private static JsonObject uploadImage(Store st, Req r) {
        JsonObject b = business(st, r.get("businessid"));
        String uid = r.get("userid");
        if (b == null || !isAdmin(b, uid)) {
            JsonObject o = status("fail");
            o.addProperty("message", b == null ? "Business not found" : "Only the business admin can add photos");
            return o;
        }
        Req.Upload file = null;
        for (Req.Upload u : r.files) if (u.field.equals("file")) file = u;
        if (file == null && !r.files.isEmpty()) file = r.files.get(0);
        if (file == null || file.data.length == 0) {
            JsonObject o = status("fail");
            o.addProperty("message", "No image received");
            return o;
        }
        JsonObject img = new JsonObject();
        img.addProperty("business_id", Store.s(b, "id"));
        img.addProperty("image_url", save(st, file, "uploads"));
        img.addProperty("user_id", uid);
        img.addProperty("img_type", "1".equals(r.get("menu")) ? "1" : "0");
        img.addProperty("created_at", st.now());
        st.insert("business_images", "img_id", img);
        JsonObject o = status("success");
        o.addProperty("image_url", Store.absolute(r.base, Store.s(img, "image_url")));
        o.addProperty("img_id", Store.s(img, "img_id"));
        return o;
    }

    private static JsonObject deleteImage(Store st, Req r) throws IOException {
        JsonObject img = st.byId("business_images", "img_id", r.get("img_id"));
        String uid = r.get("userid");
        if (img == null) return status("fail");
        JsonObject b = st.byId("businesses", "id", Store.s(img, "business_id"));
        boolean allowed = uid != null && (uid.equals(Store.s(img, "user_id")) || (b != null && isAdmin(b, uid)));
        if (!allowed) return status("fail");
        st.table("business_images").remove(img);
        String path = Store.s(img, "image_url");
        if (path.startsWith("uploads/")) Files.deleteIfExists(st.fileDir.resolve(path));
        return status("success");
    }

    private static JsonObject uploadCertificate(Store st, Req r) {
        JsonObject b = business(st, r.get("id"));
        JsonObject p = new JsonObject();
        JsonObject reply = new JsonObject();
        reply.add("posts", p);
        Req.Upload file = null;
        for (Req.Upload u : r.files) if (u.field.equals("task_data")) file = u;
        if (file == null && !r.files.isEmpty()) file = r.files.get(0);
        if (b == null || file == null) {
            p.addProperty("status", "fail");
            p.addProperty("message", b == null ? "Business not found" : "No file received");
            p.addProperty("file_path", "");
            return reply;
        }
        String path = save(st, file, "uploads");
        b.addProperty("menu_or_prayertable_url", path);
        b.addProperty("prayertable_uploaded_by", r.or("jama_time_updated_email", ""));
        p.addProperty("status", "success");
        p.addProperty("message", "Uploaded");
        p.addProperty("file_path", Store.absolute(r.base, path));
        return reply;
    }
}

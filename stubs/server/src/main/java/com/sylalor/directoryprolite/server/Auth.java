// Stand-in for the app's web service (the PHP service on the *.example hosts): accounts and devices.
// Sign-up with an e-mailed OTP (the mail goes to the log), login against hashed passwords, Google
// login, password reset, and the device rows that link ANDROID_ID, FCM token and user.
package com.sylalor.directoryprolite.server;

import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

final class Auth {
    private Auth() {
    }

    static void register(Map<String, StubServer.Endpoint> m, Store st) {
        m.put("User_signup_md.php", r -> signUp(st, r.get("name"), r.get("email"), r.params.getOrDefault("password", ""),
                r.get("google_id"), r.get("facebook_id"), r.get("apple_id"), r.get("latitude"), r.get("longitude"),
                r.get("version"), r.get("city"), r.get("state"), r.get("country")));
        m.put("md_signup_gen_user.php", r -> signUp(st, r.get("name"), r.get("email"), r.params.getOrDefault("password", ""),
                r.get("google_id"), r.get("facebook_id"), r.get("apple_id"), r.get("latitudeis"), r.get("longitudeis"),
                r.get("myversion"), r.get("secondget"), r.get("fourthget"), r.get("fifthget")));
        m.put("User_otp_verify.php", r -> verifyOtp(st, r));
        m.put("User_login_md.php", r -> login(st, r, "Success"));
        m.put("md_signin_gen_user.php", r -> login(st, r, "Success"));
        m.put("md_fb_goole_api.php", r -> social(st, r));
        m.put("User_forgot_password.php", r -> forgot(st, r));
        m.put("forgetpassword.php", r -> {
            JsonObject p = forgot(st, r).getAsJsonObject("posts");
            JsonObject o = new JsonObject();
            o.addProperty("msg", Store.s(p, "message"));
            o.addProperty("status", Store.s(p, "status"));
            return o;
        });
        m.put("User_passwordupdate.php", r -> updatePassword(st, r));
        m.put("add_user_location_details.php", r -> deviceReply(st, r, r.get("lat"), r.get("long"), "success", "Location saved"));
        m.put("usr_id_update.php", r -> deviceReply(st, r, null, null, "sucess", "Device updated"));
    }

    static JsonObject user(Store st, String id) {
        return st.byId("users", "id", id);
    }

    static JsonObject userByEmail(Store st, String email) {
        if (email == null) return null;
        String e = email.trim().toLowerCase(Locale.ROOT);
        return st.find("users", u -> e.equals(Store.s(u, "email").toLowerCase(Locale.ROOT)));
    }

    private static JsonObject posts(String status, String message) {
        JsonObject p = new JsonObject();
        p.addProperty("status", status);
        p.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("posts", p);
        return o;
    }

    private static void fillUser(JsonObject p, JsonObject u) {
        p.addProperty("user_id", Store.s(u, "id"));
        p.addProperty("name", Store.s(u, "name"));
        p.addProperty("email", Store.s(u, "email"));
        p.addProperty("profile_pic", Store.s(u, "profile_pic"));
    }

    private static void issueOtp(Store st, String email, String purpose) {
        String e = email.toLowerCase(Locale.ROOT);
        st.table("otps").removeIf(o -> e.equals(Store.s(o, "email")) && purpose.equals(Store.s(o, "purpose")));
        String code = st.otp();
        long ttl = st.intSetting("otp_ttl_minutes", 15);
        JsonObject o = new JsonObject();
        o.addProperty("email", e);
        o.addProperty("purpose", purpose);
        o.addProperty("code", code);
        o.addProperty("expires_at", String.valueOf(System.currentTimeMillis() + ttl * 60_000));
        o.addProperty("used", "0");
        st.insert("otps", "id", o);
        String what = purpose.equals("signup") ? "verify your e-mail address" : "reset your password";
        st.mail(e, "Your verification code", "Your code to " + what + " is " + code + ". It expires in " + ttl + " minutes.");
    }

    private static JsonObject signUp(Store st, String name, String email, String password, String googleId, String facebookId,
                                     String appleId, String lat, String lng, String version, String city, String state, String country) {
        password = password.trim();
        if (name == null || email == null || password.isEmpty()) return posts("fail", "Please enter name, email and password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return posts("fail", "Please enter a valid email");
        JsonObject u = userByEmail(st, email);
        JsonObject reply;
        if (u != null && "1".equals(Store.s(u, "verified"))) {
            reply = posts("fail", "Email already registered");
            reply.getAsJsonObject("posts").addProperty("already_reg", "1");
            return reply;
        }
        if (u == null) {
            u = new JsonObject();
            u.addProperty("email", email.toLowerCase(Locale.ROOT));
            u.addProperty("verified", "0");
            u.addProperty("created_at", st.now());
            st.insert("users", "id", u);
            reply = posts("success", "OTP sent to your email");
            reply.getAsJsonObject("posts").addProperty("already_reg", "");
        } else {
            reply = posts("fail", "Email registered but not verified. A new OTP was sent to your email");
            reply.getAsJsonObject("posts").addProperty("already_reg", "0");
        }
        u.addProperty("name", name);
        u.addProperty("password_hash", Store.hash(password));
        put(u, "google_id", googleId);
        put(u, "facebook_id", facebookId);
        put(u, "apple_id", appleId);
        put(u, "last_lat", lat);
        put(u, "last_lng", lng);
        put(u, "app_version", version);
        put(u, "city", city);
        put(u, "state", state);
        put(u, "country", country);
        issueOtp(st, email, "signup");
        JsonObject p = reply.getAsJsonObject("posts");
        fillUser(p, u);
        p.addProperty("usr_type", "2");
        return reply;
    }

    private static void put(JsonObject o, String key, String value) {
        if (value != null) o.addProperty(key, value);
    }

    private static JsonObject verifyOtp(Store st, Req r) {
        String email = r.get("email");
        String code = r.get("otp");
        String purpose = "2".equals(r.get("verify_status")) ? "reset" : "signup";
        JsonObject u = userByEmail(st, email);
        if (u == null) return posts("fail", "Email not registered");
        if (code == null) return posts("fail", "Please enter the OTP");
        String e = email.toLowerCase(Locale.ROOT);
        JsonObject otp = st.find("otps", o -> e.equals(Store.s(o, "email")) && purpose.equals(Store.s(o, "purpose"))
                && "0".equals(Store.s(o, "used")));
        if (otp == null) return posts("fail", "Invalid OTP or OTP already used, please request a new one");
        if (Long.parseLong(Store.s(otp, "expires_at")) < System.currentTimeMillis()) return posts("fail", "OTP expired, please request a new one");
        if (!code.equals(Store.s(otp, "code"))) return posts("fail", "Invalid OTP");
        otp.addProperty("used", "1");
        JsonObject reply;
        if (purpose.equals("signup")) {
            u.addProperty("verified", "1");
            reply = posts("success", "Email verified");
        } else {
            long window = st.intSetting("reset_window_minutes", 15);
            u.addProperty("reset_allowed_until", String.valueOf(System.currentTimeMillis() + window * 60_000));
            reply = posts("success", "OTP verified, please set a new password");
        }
        fillUser(reply.getAsJsonObject("posts"), u);
        return reply;
    }

    private static JsonObject login(Store st, Req r, String okSpelling) {
        JsonObject u = userByEmail(st, r.get("email"));
        String password = r.params.getOrDefault("password", "").trim();
        if (u == null || !Store.checkPassword(password, Store.s(u, "password_hash"))) {
            return posts("fail", "Invalid email or password");
        }
        if (!"1".equals(Store.s(u, "verified"))) return posts("fail", "Please verify your email");
        put(u, "last_lat", r.get("latitude"));
        put(u, "last_lng", r.get("longitude"));
        put(u, "city", r.get("city"));
        put(u, "state", r.get("state"));
        put(u, "country", r.get("country"));
        put(u, "app_version", r.get("version"));
        put(u, "last_login", st.now());
        JsonObject reply = posts(okSpelling, "Login successful");
        JsonObject p = reply.getAsJsonObject("posts");
        fillUser(p, u);
        p.addProperty("confirmation_status", "1");
        String token = r.get("device_token");
        p.addProperty("device_token", token == null ? "" : token);
        JsonObject dev = upsertDevice(st, r.get("device_id"), token, Store.s(u, "id"), r.get("latitude"), r.get("longitude"));
        p.addProperty("unread_notification_count", dev == null ? "0" : String.valueOf(Notifications.unreadCount(st, dev)));
        return reply;
    }

    private static JsonObject social(Store st, Req r) {
        String googleId = r.get("google_id");
        String facebookId = r.get("facebook_id");
        String email = r.get("email");
        JsonObject u = null;
        if (googleId != null) u = st.find("users", x -> googleId.equals(Store.s(x, "google_id")));
        if (u == null && facebookId != null) u = st.find("users", x -> facebookId.equals(Store.s(x, "facebook_id")));
        if (u == null) u = userByEmail(st, email);
        if (u == null) {
            if (email == null && googleId == null && facebookId == null) return posts("fail", "No account details received");
            u = new JsonObject();
            u.addProperty("email", email == null ? "" : email.toLowerCase(Locale.ROOT));
            u.addProperty("name", r.or("name", email == null ? "" : email));
            u.addProperty("verified", "1");
            u.addProperty("created_at", st.now());
            st.insert("users", "id", u);
        }
        if (Store.s(u, "google_id").isEmpty()) put(u, "google_id", googleId);
        if (Store.s(u, "facebook_id").isEmpty()) put(u, "facebook_id", facebookId);
        if (Store.s(u, "name").isEmpty()) put(u, "name", r.get("name"));
        u.addProperty("verified", "1");
        put(u, "last_lat", r.get("latitude"));
        put(u, "last_lng", r.get("longitude"));
        put(u, "city", r.get("city"));
        put(u, "state", r.get("state"));
        put(u, "country", r.get("country"));
        JsonObject reply = posts("success", "Login successful");
        JsonObject p = reply.getAsJsonObject("posts");
        fillUser(p, u);
        p.addProperty("confirmation_status", "1");
        String token = r.get("device_token");
        p.addProperty("device_token", token == null ? "" : token);
        JsonObject dev = upsertDevice(st, null, token, Store.s(u, "id"), r.get("latitude"), r.get("longitude"));
        p.addProperty("unread_notification_count", dev == null ? "0" : String.valueOf(Notifications.unreadCount(st, dev)));
        return reply;
    }

    private static JsonObject forgot(Store st, Req r) {
        JsonObject u = userByEmail(st, r.get("email"));
        if (u == null) return posts("fail", "Email not registered");
        issueOtp(st, Store.s(u, "email"), "reset");
        return posts("success", "OTP sent to your email");
    }

    private static JsonObject updatePassword(Store st, Req r) {
        JsonObject u = userByEmail(st, r.get("email"));
        String password = r.params.getOrDefault("password", "").trim();
        if (u == null) return posts("fail", "Email not registered");
        long until = Store.s(u, "reset_allowed_until").isEmpty() ? 0 : Long.parseLong(Store.s(u, "reset_allowed_until"));
        if (until < System.currentTimeMillis()) return posts("fail", "Please verify the OTP sent to your email first");
        if (password.isEmpty()) return posts("fail", "Please enter a new password");
        u.addProperty("password_hash", Store.hash(password));
        u.remove("reset_allowed_until");
        return posts("success", "Password updated");
    }

    private static JsonObject deviceReply(Store st, Req r, String lat, String lng, String ok, String message) {
        JsonObject dev = upsertDevice(st, r.get("dev_id"), r.get("device_token"), r.get("user_id"), lat, lng);
        if (dev == null) return posts("fail", "Device not identified");
        put(dev, "device_type", r.get("device_type"));
        put(dev, "n_for", r.get("n_for"));
        return posts(ok, message);
    }

    // ---- devices ----

    /**
     * Finds the device by ANDROID_ID, else by FCM token, creating it when new; records the token,
     * the user and the place. Two rows that turn out to be one device are merged.
     */
    static JsonObject upsertDevice(Store st, String devId, String token, String userId, String lat, String lng) {
        if (devId == null && token == null) return null;
        JsonObject byDev = devId == null ? null : st.find("devices", d -> devId.equals(Store.s(d, "dev_id")));
        JsonObject byToken = token == null ? null : st.find("devices", d -> token.equals(Store.s(d, "device_token")));
        JsonObject dev = byDev != null ? byDev : byToken;
        if (dev == null) {
            dev = newDevice(st);
        } else if (byDev != null && byToken != null && byDev != byToken) {
            merge(st, byDev, byToken);
        }
        put(dev, "dev_id", devId);
        put(dev, "device_token", token);
        if (userId != null && user(st, userId) != null) dev.addProperty("user_id", userId);
        put(dev, "lat", lat);
        put(dev, "lng", lng);
        dev.addProperty("last_seen", st.now());
        return dev;
    }

    private static JsonObject newDevice(Store st) {
        JsonObject dev = new JsonObject();
        dev.addProperty("first_seen", st.now());
        dev.addProperty("paid", "0");
        return st.insert("devices", "id", dev);
    }

    /** Moves the other row's notification state onto keep, then drops the other row. */
    private static void merge(Store st, JsonObject keep, JsonObject other) {
        String keepId = Store.s(keep, "id");
        String otherId = Store.s(other, "id");
        for (JsonObject d : st.all("notification_deliveries", x -> otherId.equals(Store.s(x, "device_ref")))) {
            String n = Store.s(d, "notification_id");
            if (st.find("notification_deliveries", x -> keepId.equals(Store.s(x, "device_ref")) && n.equals(Store.s(x, "notification_id"))) == null) {
                d.addProperty("device_ref", keepId);
            } else {
                st.table("notification_deliveries").remove(d);
            }
        }
        if (Store.s(other, "first_seen").compareTo(Store.s(keep, "first_seen")) < 0) keep.addProperty("first_seen", Store.s(other, "first_seen"));
        if (Store.s(keep, "user_id").isEmpty()) put(keep, "user_id", Store.s(other, "user_id").isEmpty() ? null : Store.s(other, "user_id"));
        st.table("devices").remove(other);
    }

    /**
     * The device an identifier names, whether it is an ANDROID_ID or an FCM token; a new one is
     * recorded under the kind of identifier the caller sends ("dev_id" or "device_token").
     */
    static JsonObject resolveDevice(Store st, String id, String kind) {
        if (id == null) return null;
        JsonObject d = st.find("devices", x -> id.equals(Store.s(x, "dev_id")) || id.equals(Store.s(x, "device_token")));
        if (d == null) {
            d = newDevice(st);
            d.addProperty(kind, id);
        }
        d.addProperty("last_seen", st.now());
        return d;
    }
}

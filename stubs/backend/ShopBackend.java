// Stand-in for the shop's PHP backend (the api/*.php calls of
// com.example.vapestore.network.ApiService), which can't be had here. A small program on the JDK's
// own HTTP server and Gson: it answers the calls the app's code makes, each doing its work on
// in-memory state loaded from stubs/shop-data.json (users with passwords, addresses, categories,
// products with variants and images, promos, vouchers, rewards, stamps, notifications). Images are served
// from what was uploaded, else as plain placeholder PNGs made in code. Mail the real backend would
// send (admin OTP, new passwords) goes to an in-memory outbox, readable through mails().
//
// Start: ShopBackend.start(port) in-process (port 0 = any free port; bound on 127.0.0.1; returns
// the port), or main(args) from a command line (see README.md, "Stand-ins").
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class ShopBackend {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static ShopBackend running;

    private final HttpServer server;

    // State, loaded from the data file on each start.
    private final List<JsonObject> users;
    private final List<JsonObject> addresses;
    private final List<JsonObject> categories;
    private final List<JsonObject> products;
    private final List<JsonObject> promos;
    private final List<JsonObject> vouchers;
    private final List<JsonObject> rewards;
    private final List<JsonObject> notifications;
    private final JsonObject appVersion;
    private final Map<Integer, List<JsonObject>> carts = new HashMap<>();
    private final Map<Integer, Set<Integer>> wishlists = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> reviews = new ArrayList<>();
    private final List<JsonObject> posts = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final Set<String> likes = new HashSet<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> refunds = new ArrayList<>();
    private final List<JsonObject> stampEntries = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> pendingOtps = new HashMap<>();
    private final List<JsonObject> outbox = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();

    private ShopBackend(JsonObject data, int port) throws IOException {
        users = list(data, "users");
        addresses = list(data, "addresses");
        categories = list(data, "categories");
        products = list(data, "products");
        promos = list(data, "promos");
        vouchers = list(data, "vouchers");
        rewards = list(data, "rewards");
        notifications = list(data, "notifications");
        stampEntries.addAll(list(data, "stamp_entries"));
        appVersion = data.has("app_version") ? data.getAsJsonObject("app_version") : new JsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1 with fresh starting data; port 0 takes any free port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        running = new ShopBackend(loadData(), port);
        return running.server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    /** The mail the backend "sent" (to, subject, body), oldest first. */
    public static synchronized List<JsonObject> mails() {
        if (running == null) return Collections.emptyList();
        synchronized (running) {
            return new ArrayList<>(running.outbox);
        }
    }

    /** The FCM token last uploaded for a user (update_fcm_token.php), or null. */
    public static synchronized String fcmToken(int userId) {
        if (running == null) return null;
        synchronized (running) {
            JsonObject u = running.user(userId);
            return u == null ? null : text(u, "fcm_token");
        }
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop backend stand-in on http://127.0.0.1:" + port + "/ (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    private static JsonObject loadData() throws IOException {
        Path file = Path.of(System.getProperty("stubs.data", "stubs/shop-data.json"));
        return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static List<JsonObject> list(JsonObject data, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (data.has(key)) data.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                Req req = new Req(ex);
                JsonObject answer;
                synchronized (this) {
                    answer = route(path.substring(5), req);
                }
                if (answer == null) {
                    send(ex, 404, "application/json", "{\"status\":\"error\",\"message\":\"Not found\"}".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            } else if (ex.getRequestMethod().equals("GET")) {
                String key = path.replaceFirst("^/+", "");
                byte[] bytes;
                synchronized (this) {
                    bytes = uploads.get(key);
                }
                String type = bytes == null ? null : java.net.URLConnection.guessContentTypeFromName(key);
                // Every GET outside /api/ answers 200, and a path nothing was uploaded under still
                // gets a PNG. A plain web server would answer 404 for a file that isn't there.
                send(ex, 200, bytes == null ? "image/png" : type != null ? type : "application/octet-stream", bytes != null ? bytes : placeholder(key));
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            JsonObject err = fail(e.toString());
            send(ex, 500, "application/json", GSON.toJson(err).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** A 16x16 PNG in one colour picked from the path, standing in for any image the shop serves. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (path.hashCode() & 0x7f7f7f);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private JsonObject route(String script, Req r) {
        boolean post = r.method.equals("POST");
        switch (script) {
            // auth and user
            case "login.php": return login(r);
            case "auth_google.php": return loginGoogle(r);
            case "register.php": return register(r);
            case "admin_send_otp.php": return sendAdminOtp(r);
            case "forgot_password.php": return forgotPassword(r);
            case "change_password.php": return changePassword(r);
            case "send_generated_password.php": return sendGeneratedPassword(r);
            case "get_user.php": return getUser(r);
            case "update_profile.php": return updateProfile(r);
            case "update_fcm_token.php": return updateFcmToken(r);
            case "app_version.php": return appVersion();
            // catalog
            case "products.php": return products(r);
            case "categories.php": return ok("data", arrayOf(categories));
            case "product_detail.php": return productDetail(r);
            case "promos.php": return promos(r);
            // cart and wishlist
            case "get_cart.php": return getCart(r);
            case "sync_cart.php": return syncCart(r);
            case "update_cart.php": return updateCart(r);
            case "remove_cart.php": return removeCart(r);
            case "wishlist.php": return post ? wishlistChange(r) : wishlist(r);
            // orders
            case "create_order.php": return createOrder(r);
            case "update_order.php": return updateOrder(r);
            case "get_orders.php": return getOrders(r);
            case "get_orders_admin.php": return getOrdersAdmin(r);
            case "cancel_order.php": return cancelOrder(r);
            // addresses
            case "get_addresses.php": return getAddresses(r);
            case "add_address.php": return saveAddress(r, false);
            case "update_address.php": return saveAddress(r, true);
            case "set_default_address.php": return setDefaultAddress(r);
            case "delete_address.php": return deleteAddress(r);
            // refunds
            case "request_refund.php": return requestRefund(r);
            case "refund_order.php": return post ? requestRefund(r) : refundDetail(r);
            case "get_refund_requests.php": return getRefundRequests(r);
            case "handle_refund_request.php": return handleRefundRequest(r);
            case "cancel_refund.php":
            case "cancel_refund_request.php": return cancelRefund(r);
            case "get_refund_status.php": return refundStatus(r);
            // reviews
            case "get_reviews.php": return getReviews(r);
            case "add_review.php": return addReview(r);
            case "submit_review.php": return submitOrderReview(r);
            // vouchers and stamps
            case "apply_voucher.php": return applyVoucher(r);
            case "get_vouchers.php": return getVouchers(r);
            case "get_stamps.php": return getStamps(r);
            case "purchase_stamps.php": return purchaseStamps(r);
            case "redeem_stamps.php": return redeemStamps(r);
            // community
            case "get_community_posts.php": return getPosts(r);
            case "create_post.php": return createPost(r);
            case "delete_post.php": return deletePost(r);
            case "get_post_comments.php": return getPostComments(r);
            case "add_comment.php": return addComment(r);
            case "like_post.php": return likePost(r);
            // chat and notifications
            case "get_messages.php": return getMessages(r);
            case "send_message.php": return sendMessage(r, false);
            case "send_message_media.php": return sendMessage(r, true);
            case "get_notifications.php": return ok("data", newestFirst(notifications));
            case "send_broadcast.php": return sendBroadcast(r);
            // admin products
            case "add_product.php": return saveProduct(r, false);
            case "update_product.php": return saveProduct(r, true);
            case "delete_product_image.php": return deleteProductImage(r);
            case "delete_product.php": return deleteProduct(r);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- answers and helpers

    private static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("success", true);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject ok(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("success", true);
        o.add(key, value);
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private int nextId(String kind, List<JsonObject> existing) {
        int max = lastIds.getOrDefault(kind, 0);
        for (JsonObject o : existing) max = Math.max(max, integer(o, "id"));
        lastIds.put(kind, max + 1);
        return max + 1;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : (int) e.getAsDouble();
    }

    private static double number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static JsonObject find(List<JsonObject> list, Predicate<JsonObject> test) {
        for (JsonObject o : list) if (test.test(o)) return o;
        return null;
    }

    private static JsonObject byId(List<JsonObject> list, Integer id) {
        return id == null ? null : find(list, o -> integer(o, "id") == id);
    }

    private static JsonArray arrayOf(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static JsonArray newestFirst(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return arrayOf(copy);
    }

    private static String randomCode(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return sb.toString();
    }

    private void mail(String to, String subject, String body) {
        JsonObject m = new JsonObject();
        m.addProperty("to", to);
        m.addProperty("subject", subject);
        m.addProperty("body", body);
        outbox.add(m);
        System.out.println("[shop-backend mail] to " + to + ": " + subject + " - " + body);
    }

    /** Saves an uploaded file under uploads/DIR/ and answers its path, as the PHP scripts store it. */
    private String store(String dir, Req.FilePart f) {
        String name = f.filename == null || f.filename.isBlank() ? "file" : f.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "uploads/" + dir + "/" + System.nanoTime() + "_" + name;
        uploads.put(path, f.data);
        return path;
    }

    // ---------------------------------------------------------------- users

    private JsonObject user(Integer id) {
        return byId(users, id);
    }

    private JsonObject userByEmail(String email) {
        return email == null ? null : find(users, u -> email.trim().equalsIgnoreCase(text(u, "email")));
    }

    private static boolean isAdmin(JsonObject user) {
        return user != null && integer(user, "role") >= 1;
    }

    /** The user as the app reads it: everything but the password and push token. */
    private static JsonObject publicUser(JsonObject u) {
        JsonObject copy = u.deepCopy();
        copy.remove("password");
        copy.remove("fcm_token");
        return copy;
    }

    private JsonObject tokenUser(Req r) {
        Integer id = r.bearer == null ? null : tokens.get(r.bearer);
        return user(id);
    }

    /** Admin calls: the user named in the call, else the one behind the bearer token, must be an admin. */
    private boolean adminCall(Req r, String... idFields) {
        for (String f : idFields) {
            Integer id = r.integer(f);
            if (id != null) return isAdmin(user(id));
        }
        return isAdmin(tokenUser(r));
    }

    private JsonObject session(JsonObject u, String message) {
        String token = randomCode("0123456789abcdef", 40);
        tokens.put(token, integer(u, "id"));
        JsonObject o = ok(message);
        o.add("data", publicUser(u));
        o.addProperty("access_token", token);
        o.addProperty("is_admin", isAdmin(u) ? 1 : 0);
        o.addProperty("admin_otp", isAdmin(u) ? 1 : 0);
        return o;
    }

    /** Admins sign in with a one-time code sent by mail; null when the code given is the pending one. */
    private JsonObject otpChallenge(JsonObject u, String otp) {
        if (!isAdmin(u)) return null;
        String email = text(u, "email").toLowerCase(Locale.ROOT);
        String pending = pendingOtps.get(email);
        if (otp != null && otp.trim().equals(pending)) {
            pendingOtps.remove(email);
            return null;
        }
        if (pending == null) sendOtp(u);
        JsonObject o = fail(otp == null ? "OTP diperlukan, kode telah dikirim ke email admin" : "OTP salah");
        o.addProperty("is_admin", 1);
        o.addProperty("admin_otp", 1);
        return o;
    }

    private void sendOtp(JsonObject u) {
        String code = randomCode("0123456789", 6);
        pendingOtps.put(text(u, "email").toLowerCase(Locale.ROOT), code);
        mail(text(u, "email"), "Kode OTP admin", code);
    }

    private JsonObject login(Req r) {
        JsonObject u = userByEmail(r.text("email"));
        String password = r.str("password");
        if (u == null || password == null || !password.equals(text(u, "password"))) return fail("Email atau password salah");
        JsonObject challenge = otpChallenge(u, r.text("otp"));
        return challenge != null ? challenge : session(u, "Login berhasil");
    }

    /**
     * Google sign-in is a plain stand-in here: no Google token can be checked on this machine, so
     * id_token is taken as the signed-in account's email; an unknown account is registered.
     */
    private JsonObject loginGoogle(Req r) {
        String email = r.text("id_token");
        if (email == null || !email.contains("@")) return fail("Token Google tidak valid");
        JsonObject u = userByEmail(email);
        if (u == null) {
            u = newUser(email.substring(0, email.indexOf('@')), email, randomCode("abcdefghijkmnpqrstuvwxyz23456789", 12));
        }
        JsonObject challenge = otpChallenge(u, r.text("otp"));
        return challenge != null ? challenge : session(u, "Login berhasil");
    }

    private JsonObject newUser(String name, String email, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId("users", users));
        u.addProperty("name", name);
        u.addProperty("email", email.trim());
        u.addProperty("password", password);
        u.addProperty("role", 0);
        u.addProperty("phone", (String) null);
        u.addProperty("address", (String) null);
        u.addProperty("avatar", (String) null);
        u.addProperty("stamps", 0);
        u.addProperty("discount_level", 0);
        users.add(u);
        return u;
    }

    private JsonObject register(Req r) {
        String name = r.text("name");
        String email = r.text("email");
        String password = r.text("password");
        if (name == null || email == null || password == null) return fail("Nama, email dan password wajib diisi");
        if (!email.contains("@")) return fail("Email tidak valid");
        if (userByEmail(email) != null) return fail("Email sudah terdaftar");
        newUser(name.trim(), email, password);
        return ok("Registrasi berhasil");
    }

    private JsonObject sendAdminOtp(Req r) {
        JsonObject u = userByEmail(r.text("email"));
        if (!isAdmin(u)) return fail("Email bukan admin");
        sendOtp(u);
        return ok("OTP dikirim ke email");
    }

    private JsonObject forgotPassword(Req r) {
        JsonObject u = userByEmail(r.text("email"));
        if (u == null) return fail("Email tidak terdaftar");
        String password = randomCode("abcdefghijkmnpqrstuvwxyz23456789", 10);
        u.addProperty("password", password);
        mail(text(u, "email"), "Password baru", password);
        return ok("Password baru telah dikirim ke email");
    }

    private JsonObject changePassword(Req r) {
        JsonObject u = user(r.integer("user_id"));
        if (u == null) return fail("User tidak ditemukan");
        String old = r.str("old_password");
        String fresh = r.text("new_password");
        if (old == null || !old.equals(text(u, "password"))) return fail("Password lama salah");
        if (fresh == null) return fail("Password baru wajib diisi");
        u.addProperty("password", fresh);
        return ok("Password berhasil diubah");
    }

    private JsonObject sendGeneratedPassword(Req r) {
        JsonObject u = userByEmail(r.text("email"));
        String password = r.text("password");
        if (u == null) return fail("Email tidak terdaftar");
        if (password == null) return fail("Password wajib diisi");
        u.addProperty("password", password);
        mail(text(u, "email"), "Password akun", password);
        JsonObject o = ok("Password dikirim ke email");
        o.addProperty("mode", "email");
        o.addProperty("email_sent", true);
        JsonObject data = new JsonObject();
        data.add("password", JsonNull.INSTANCE);
        o.add("data", data);
        return o;
    }

    private JsonObject getUser(Req r) {
        JsonObject u = user(r.integer("user_id"));
        return u == null ? fail("User tidak ditemukan") : ok("data", publicUser(u));
    }

    private JsonObject updateProfile(Req r) {
        JsonObject u = user(r.integer("user_id"));
        if (u == null) return fail("User tidak ditemukan");
        if (r.text("name") != null) u.addProperty("name", r.text("name").trim());
        if (r.text("password") != null) u.addProperty("password", r.text("password"));
        List<Req.FilePart> avatar = r.files("avatar_file", "avatar");
        if (!avatar.isEmpty()) u.addProperty("avatar", store("avatars", avatar.get(0)));
        JsonObject o = ok("Profil diperbarui");
        o.add("data", publicUser(u));
        return o;
    }

    private JsonObject updateFcmToken(Req r) {
        JsonObject u = user(r.integer("user_id"));
        if (u == null) return fail("User tidak ditemukan");
        if (r.text("fcm_token") == null) return fail("Token kosong");
        u.addProperty("fcm_token", r.text("fcm_token"));
        return ok("Token disimpan");
    }

    private JsonObject appVersion() {
        JsonObject o = appVersion.deepCopy();
        o.addProperty("status", "success");
        return o;
    }

    // ---------------------------------------------------------------- catalog

    private String categoryName(JsonObject p) {
        JsonObject c = byId(categories, integer(p, "category_id"));
        return c == null ? null : text(c, "name");
    }

    private JsonObject productJson(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.addProperty("category", categoryName(p));
        return o;
    }

    private static boolean matches(String wanted, String... values) {
        if (wanted == null) return true;
        for (String v : values) if (v != null && v.equalsIgnoreCase(wanted.trim())) return true;
        return false;
    }

    private JsonObject products(Req r) {
        String category = r.text("category");
        String type = r.text("type");
        String subType = r.text("sub_type");
        String liquidType = r.text("liquid_type");
        Integer recommended = r.integer("recommended");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : products) {
            JsonObject c = byId(categories, integer(p, "category_id"));
            boolean ok = (category == null || (c != null && matches(category, text(c, "name"), text(c, "slug"), text(c, "id"))))
                    && matches(type, text(p, "type"))
                    && matches(subType, text(p, "sub_type"))
                    && matches(liquidType, text(p, "liquid_type"))
                    && (recommended == null || recommended == 0 || integer(p, "recommended") == 1);
            if (ok) hits.add(productJson(p));
        }
        int limit = Math.max(1, r.integer("limit", 20));
        int from = Math.max(0, (r.integer("page", 1) - 1) * limit);
        return ok("data", arrayOf(hits.subList(Math.min(from, hits.size()), Math.min(from + limit, hits.size()))));
    }

    private JsonObject productDetail(Req r) {
        JsonObject p = byId(products, r.integer("id"));
        return p == null ? fail("Produk tidak ditemukan") : ok("data", productJson(p));
    }

    private JsonObject promos(Req r) {
        String mode = r.text("mode");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : promos) if (mode == null || mode.equals("all") || matches(mode, text(p, "type"))) hits.add(p);
        hits.sort((a, b) -> Integer.compare(integer(a, "priority"), integer(b, "priority")));
        return ok("data", arrayOf(hits));
    }

    /** The chosen variant options, from a JSON object ({"Warna":"Biru"}), a combination string
     *  ("Nikotin: 3mg, Warna: Biru", as the app reads it) or a plain "3mg" / "3mg-Biru". */
    private static List<String> selection(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(en -> out.add(en.getValue().getAsString().trim()));
            return out;
        }
        String s = e.getAsString().trim();
        if (s.startsWith("{")) {
            try {
                return selection(JsonParser.parseString(s));
            } catch (RuntimeException ignored) {
                // not JSON after all: read as plain text below
            }
        }
        for (String part : s.split("\\s*[-/,|]\\s*")) {
            if (!part.isBlank()) out.add(part.substring(part.indexOf(':') + 1).trim());
        }
        return out;
    }

    private static List<String> selection(String s) {
        return s == null ? new ArrayList<>() : selection(new com.google.gson.JsonPrimitive(s));
    }

    /** The choice as the order lists show it: variant name to option, or null without a choice. */
    private static JsonElement selectionMap(JsonObject p, JsonElement sel) {
        if (sel != null && sel.isJsonObject()) return sel;
        List<String> chosen = selection(sel);
        if (chosen.isEmpty()) return JsonNull.INSTANCE;
        JsonArray variants = p.has("variants") ? p.getAsJsonArray("variants") : new JsonArray();
        JsonObject map = new JsonObject();
        for (int i = 0; i < chosen.size(); i++) {
            String name = i < variants.size() ? text(variants.get(i).getAsJsonObject(), "name") : "Varian " + (i + 1);
            map.addProperty(name, chosen.get(i));
        }
        return map;
    }

    private static JsonObject combination(JsonObject p, List<String> chosen) {
        if (chosen.isEmpty() || !p.has("combinations")) return null;
        for (JsonElement e : p.getAsJsonArray("combinations")) {
            JsonObject c = e.getAsJsonObject();
            // The app's rule: every chosen option stands in the combination, in any order.
            if (new HashSet<>(selection(text(c, "combination_string"))).equals(new HashSet<>(chosen))) return c;
        }
        return null;
    }

    /** Unit price: the variant's own price, else the promo price, else the list price. */
    private static double unitPrice(JsonObject p, JsonObject combo) {
        if (combo != null && text(combo, "price") != null) return number(combo, "price");
        if (text(p, "promo_price") != null) return number(p, "promo_price");
        return number(p, "price");
    }

    // ---------------------------------------------------------------- cart and wishlist

    private List<JsonObject> cart(int userId) {
        return carts.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private static String variantKey(String s) {
        return s == null ? "" : s.trim();
    }

    private JsonObject getCart(Req r) {
        Integer userId = r.integer("user_id");
        if (user(userId) == null) return fail("User tidak ditemukan");
        JsonArray items = new JsonArray();
        double subtotal = 0;
        double discount = 0;
        int count = 0;
        for (JsonObject line : cart(userId)) {
            JsonObject p = byId(products, integer(line, "product_id"));
            if (p == null) continue;
            int qty = integer(line, "quantity");
            JsonObject combo = combination(p, selection(text(line, "variant_selection")));
            double unit = unitPrice(p, combo);
            double list = combo != null && text(combo, "price") != null ? unit : number(p, "price");
            JsonObject item = new JsonObject();
            item.addProperty("product_id", integer(p, "id"));
            item.addProperty("name", text(p, "name"));
            item.addProperty("quantity", qty);
            item.addProperty("price", unit);
            item.addProperty("subtotal", unit * qty);
            item.addProperty("image", text(p, "image"));
            item.addProperty("variant_selection", text(line, "variant_selection"));
            items.add(item);
            subtotal += list * qty;
            discount += (list - unit) * qty;
            count += qty;
        }
        JsonObject o = ok("items", items);
        JsonObject totals = new JsonObject();
        totals.addProperty("subtotal", subtotal);
        totals.addProperty("promo_discount", discount);
        totals.addProperty("total", subtotal - discount);
        o.add("totals", totals);
        JsonObject meta = new JsonObject();
        meta.addProperty("count", count);
        o.add("meta", meta);
        return o;
    }

    /** Sets one cart line to QTY (0 or less removes it); an error message when it can't be done. */
    private String setCartLine(int userId, int productId, int qty, String variant) {
        JsonObject p = byId(products, productId);
        if (p == null) return "Produk tidak ditemukan";
        String key = variantKey(variant);
        List<JsonObject> cart = cart(userId);
        JsonObject line = find(cart, l -> integer(l, "product_id") == productId && key.equals(text(l, "variant_selection")));
        if (qty <= 0) {
            if (line != null) cart.remove(line);
            return null;
        }
        JsonObject combo = combination(p, selection(key));
        int stock = combo != null ? integer(combo, "stock") : integer(p, "stock");
        if (qty > stock) return "Stok " + text(p, "name") + " tidak cukup (sisa " + stock + ")";
        if (line == null) {
            line = new JsonObject();
            line.addProperty("product_id", productId);
            line.addProperty("variant_selection", key);
            cart.add(line);
        }
        line.addProperty("quantity", qty);
        return null;
    }

    private JsonObject syncCart(Req r) {
        Integer userId = r.integer("user_id");
        if (user(userId) == null) return fail("User tidak ditemukan");
        JsonElement items = r.json("items");
        if (items == null || !items.isJsonArray()) return fail("Format items salah");
        List<JsonObject> before = new ArrayList<>(cart(userId));
        cart(userId).clear();
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject it = e.getAsJsonObject();
            JsonElement v = it.get("variant_selection");
            String variant = v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
            String error = setCartLine(userId, integer(it, "product_id"), integer(it, "quantity"), variant);
            if (error != null) {
                cart(userId).clear();
                cart(userId).addAll(before);
                return fail(error);
            }
        }
        return ok("Keranjang disinkronkan");
    }

    private JsonObject updateCart(Req r) {
        Integer userId = r.integer("user_id");
        if (user(userId) == null) return fail("User tidak ditemukan");
        String error = setCartLine(userId, r.integer("product_id", 0), r.integer("quantity", 0), r.str("variant_selection"));
        return error == null ? ok("Keranjang diperbarui") : fail(error);
    }

    private JsonObject removeCart(Req r) {
        Integer userId = r.integer("user_id");
        int productId = r.integer("product_id", 0);
        if (user(userId) == null) return fail("User tidak ditemukan");
        String variant = r.str("variant_selection");
        boolean removed = cart(userId).removeIf(l -> integer(l, "product_id") == productId
                && (variant == null || variantKey(variant).equals(text(l, "variant_selection"))));
        return removed ? ok("Item dihapus dari keranjang") : fail("Item tidak ada di keranjang");
    }

    private JsonObject wishlist(Req r) {
        Integer userId = r.integer("user_id");
        if (user(userId) == null) return fail("User tidak ditemukan");
        JsonArray data = new JsonArray();
        for (int id : wishlists.getOrDefault(userId, Collections.emptySet())) {
            JsonObject p = byId(products, id);
            if (p == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("product_id", id);
            item.addProperty("name", text(p, "name"));
            item.addProperty("price", number(p, "price"));
            item.addProperty("image", text(p, "image"));
            item.add("promo_label", p.get("promo_label"));
            item.add("promo_price", p.get("promo_price"));
            data.add(item);
        }
        return ok("data", data);
    }

    private JsonObject wishlistChange(Req r) {
        Integer userId = r.integer("user_id");
        int productId = r.integer("product_id", 0);
        if (user(userId) == null) return fail("User tidak ditemukan");
        if (byId(products, productId) == null) return fail("Produk tidak ditemukan");
        Set<Integer> list = wishlists.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        if ("remove".equals(r.text("action"))) {
            return list.remove(productId) ? ok("Dihapus dari wishlist") : fail("Produk tidak ada di wishlist");
        }
        if ("add".equals(r.text("action"))) {
            return list.add(productId) ? ok("Ditambahkan ke wishlist") : ok("Sudah ada di wishlist");
        }
        return fail("Aksi tidak dikenal");
    }

    // ---------------------------------------------------------------- orders

    private JsonObject order(Integer id) {
        return byId(orders, id);
    }

    private JsonObject createOrder(Req r) {
        Integer userId = r.integer("user_id");
        if (user(userId) == null) return fail("User tidak ditemukan");
        JsonElement items = r.json("items");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().isEmpty()) return fail("Pesanan kosong");
        // Check every line first, so a failing line leaves stock untouched.
        List<Object[]> lines = new ArrayList<>();
        Map<Integer, Integer> wanted = new HashMap<>();
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = byId(products, integer(it, "product_id"));
            int qty = integer(it, "quantity");
            if (p == null) return fail("Produk " + integer(it, "product_id") + " tidak ditemukan");
            if (qty <= 0) return fail("Jumlah tidak valid");
            JsonElement sel = it.get("variant_selection");
            JsonObject combo = combination(p, selection(sel));
            int total = wanted.merge(integer(p, "id"), qty, Integer::sum);
            if (total > integer(p, "stock") || (combo != null && qty > integer(combo, "stock"))) {
                return fail("Stok " + text(p, "name") + " tidak cukup");
            }
            lines.add(new Object[] {p, combo, qty, sel});
        }
        JsonObject o = new JsonObject();
        int id = nextId("orders", orders);
        o.addProperty("id", id);
        o.addProperty("order_number", "INV-" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + "-" + String.format("%04d", id));
        o.addProperty("user_id", userId);
        JsonArray orderItems = new JsonArray();
        double total = 0;
        for (Object[] line : lines) {
            JsonObject p = (JsonObject) line[0];
            JsonObject combo = (JsonObject) line[1];
            int qty = (Integer) line[2];
            JsonElement sel = (JsonElement) line[3];
            double unit = unitPrice(p, combo);
            p.addProperty("stock", integer(p, "stock") - qty);
            p.addProperty("sold_count", integer(p, "sold_count") + qty);
            if (combo != null) combo.addProperty("stock", integer(combo, "stock") - qty);
            JsonObject item = new JsonObject();
            item.addProperty("id", orderItems.size() + 1);
            item.addProperty("product_id", integer(p, "id"));
            item.addProperty("quantity", qty);
            item.addProperty("price", unit);
            item.add("variant_selection", selectionMap(p, sel));
            item.addProperty("name", text(p, "name"));
            item.addProperty("image", text(p, "image"));
            orderItems.add(item);
            total += unit * qty;
            List<String> chosen = selection(sel);
            cart(userId).removeIf(l -> integer(l, "product_id") == integer(p, "id") && selection(text(l, "variant_selection")).equals(chosen));
        }
        o.addProperty("total_amount", total);
        o.addProperty("status", "pending");
        o.add("delivery_status", JsonNull.INSTANCE);
        o.addProperty("shipping_address", r.text("shipping_address"));
        o.addProperty("created_at", now());
        o.add("items", orderItems);
        o.add("resi", JsonNull.INSTANCE);
        o.add("courier", JsonNull.INSTANCE);
        o.addProperty("payment_method", r.text("payment_method"));
        o.addProperty("payment_status", "unpaid");
        o.addProperty("is_cod", "cod".equalsIgnoreCase(r.text("payment_method")));
        JsonObject address = new JsonObject();
        for (String k : new String[] {"recipient_name", "phone", "address_line", "city", "province", "postal_code"}) {
            address.addProperty(k, r.text(k));
        }
        o.add("order_address", address);
        orders.add(o);
        JsonObject answer = ok("Pesanan dibuat");
        JsonObject data = new JsonObject();
        data.addProperty("order_id", id);
        data.addProperty("total_amount", total);
        data.addProperty("order_number", text(o, "order_number"));
        answer.add("data", data);
        return answer;
    }

    private static boolean isCancelled(String status) {
        return status != null && (status.equalsIgnoreCase("cancelled") || status.equalsIgnoreCase("dibatalkan"));
    }

    /** Puts the ordered quantities back when an order is cancelled. */
    private void restock(JsonObject o) {
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = byId(products, integer(it, "product_id"));
            if (p == null) continue;
            int qty = integer(it, "quantity");
            p.addProperty("stock", integer(p, "stock") + qty);
            p.addProperty("sold_count", Math.max(0, integer(p, "sold_count") - qty));
            JsonObject combo = combination(p, selection(it.get("variant_selection")));
            if (combo != null) combo.addProperty("stock", integer(combo, "stock") + qty);
        }
    }

    private static boolean isPacked(String status) {
        return status != null && (status.equalsIgnoreCase("disiapkan") || status.equalsIgnoreCase("dikemas") || status.equalsIgnoreCase("processing") || status.equalsIgnoreCase("paid"));
    }

    private void setStatus(JsonObject o, String status) {
        if (isCancelled(status) && !isCancelled(text(o, "status"))) {
            restock(o);
            JsonObject v = find(vouchers, x -> integer(x, "order_id") == integer(o, "id") && "used".equals(text(x, "status")));
            if (v != null) {
                v.addProperty("status", "active");
                v.add("order_id", JsonNull.INSTANCE);
            }
        }
        o.addProperty("status", status);
    }

    private JsonObject updateOrder(Req r) {
        JsonObject o = order(r.integer("order_id"));
        if (o == null) return fail("Pesanan tidak ditemukan");
        if (isCancelled(text(o, "status"))) return fail("Pesanan sudah dibatalkan");
        if (r.text("payment_method") != null) o.addProperty("payment_method", r.text("payment_method"));
        if (r.text("payment_status") != null) o.addProperty("payment_status", r.text("payment_status"));
        if (r.text("courier") != null) o.addProperty("courier", r.text("courier"));
        String resi = r.text("resi") != null ? r.text("resi") : r.text("tracking_number");
        if (resi != null) o.addProperty("resi", resi);
        if (r.text("delivery_status") != null) {
            o.addProperty("delivery_status", r.text("delivery_status"));
            if (r.text("status") == null) setStatus(o, r.text("delivery_status"));
        }
        if (r.text("status") != null) {
            // The status the admin sets (paid and packed: "disiapkan") is also the delivery stage the order lists read.
            if (r.text("delivery_status") == null) o.addProperty("delivery_status", r.text("status"));
            setStatus(o, r.text("status"));
        } else if (resi != null && r.text("delivery_status") == null && isPacked(text(o, "status"))) {
            // A tracking number on a packed order sends it out.
            o.addProperty("delivery_status", "dikirim");
            setStatus(o, "dikirim");
        }
        return ok("Pesanan diperbarui");
    }

    private JsonObject getOrders(Req r) {
        Integer userId = r.integer("user_id");
        if (user(userId) == null) return fail("User tidak ditemukan");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : orders) {
            if (integer(o, "user_id") != userId) continue;
            JsonObject copy = o.deepCopy();
            String address = text(o, "shipping_address");
            copy.addProperty("needs_shipping_address_update", address == null || address.isBlank());
            mine.add(copy);
        }
        return ok("data", newestFirst(mine));
    }

    private JsonObject getOrdersAdmin(Req r) {
        if (!adminCall(r)) return fail("Hanya admin");
        String status = r.text("status");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : orders) if (matches(status, text(o, "status"))) hits.add(o);
        Collections.reverse(hits);
        int from = Math.min(hits.size(), Math.max(0, r.integer("offset", 0)));
        int to = Math.min(hits.size(), from + Math.max(0, r.integer("limit", 100)));
        return ok("data", arrayOf(hits.subList(from, to)));
    }

    private JsonObject cancelOrder(Req r) {
        JsonObject o = order(r.integer("order_id"));
        // The owner cancels an unpaid order; an admin (Kelola Pesanan's cancel) also one being packed.
        boolean admin = isAdmin(user(r.integer("user_id")));
        if (o == null || (integer(o, "user_id") != r.integer("user_id", -1) && !admin)) return fail("Pesanan tidak ditemukan");
        String status = text(o, "status");
        if (!"pending".equalsIgnoreCase(status) && !(admin && isPacked(status))) return fail("Pesanan tidak bisa dibatalkan");
        setStatus(o, "cancelled");
        return ok("Pesanan dibatalkan");
    }

    // ---------------------------------------------------------------- addresses

    private JsonObject getAddresses(Req r) {
        Integer userId = r.integer("user_id");
        if (user(userId) == null) return fail("User tidak ditemukan");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : addresses) if (integer(a, "user_id") == userId) mine.add(a);
        mine.sort((a, b) -> Integer.compare(integer(b, "is_default"), integer(a, "is_default")));
        return ok("data", arrayOf(mine));
    }

    private JsonObject saveAddress(Req r, boolean update) {
        Integer userId = r.integer("user_id");
        if (user(userId) == null) return fail("User tidak ditemukan");
        for (String k : new String[] {"recipient_name", "phone", "address_line", "city", "province"}) {
            if (r.text(k) == null) return fail("Data alamat belum lengkap: " + k);
        }
        JsonObject a;
        if (update) {
            a = byId(addresses, r.integer("address_id"));
            if (a == null || integer(a, "user_id") != userId) return fail("Alamat tidak ditemukan");
        } else {
            a = new JsonObject();
            a.addProperty("id", nextId("addresses", addresses));
            a.addProperty("user_id", userId);
            a.addProperty("is_default", find(addresses, x -> integer(x, "user_id") == userId) == null ? 1 : 0);
            addresses.add(a);
        }
        for (String k : new String[] {"label", "recipient_name", "phone", "address_line", "city", "province", "postal_code"}) {
            a.addProperty(k, r.text(k));
        }
        a.addProperty("city_id", r.integer("city_id", 0));
        a.addProperty("province_id", r.integer("province_id", 0));
        JsonObject answer = ok(update ? "Alamat diperbarui" : "Alamat ditambahkan");
        answer.add("data", a);
        return answer;
    }

    private JsonObject setDefaultAddress(Req r) {
        Integer userId = r.integer("user_id");
        JsonObject a = byId(addresses, r.integer("address_id"));
        if (a == null || integer(a, "user_id") != userId) return fail("Alamat tidak ditemukan");
        for (JsonObject x : addresses) if (integer(x, "user_id") == userId) x.addProperty("is_default", x == a ? 1 : 0);
        return ok("Alamat utama diubah");
    }

    private JsonObject deleteAddress(Req r) {
        Integer userId = r.integer("user_id");
        JsonObject a = byId(addresses, r.integer("address_id"));
        if (a == null || integer(a, "user_id") != userId) return fail("Alamat tidak ditemukan");
        addresses.remove(a);
        return ok("Alamat dihapus");
    }

    // ---------------------------------------------------------------- refunds

    private JsonObject openRefund(int orderId) {
        JsonObject found = null;
        for (JsonObject f : refunds) {
            if (integer(f, "order_id") == orderId && !"cancelled".equals(text(f, "status"))) found = f;
        }
        return found;
    }

    private JsonObject requestRefund(Req r) {
        JsonObject o = order(r.integer("order_id"));
        Integer userId = r.integer("user_id");
        if (o == null || (userId != null && integer(o, "user_id") != userId)) return fail("Pesanan tidak ditemukan");
        if (isCancelled(text(o, "status"))) return fail("Pesanan sudah dibatalkan");
        JsonObject open = openRefund(integer(o, "id"));
        if (open != null && !"rejected".equals(text(open, "status"))) return fail("Pengembalian sudah diajukan");
        JsonObject f = new JsonObject();
        f.addProperty("id", nextId("refunds", refunds));
        f.addProperty("order_id", integer(o, "id"));
        f.addProperty("user_id", integer(o, "user_id"));
        f.addProperty("status", "pending");
        f.addProperty("reason_key", r.text("reason_key"));
        f.addProperty("reason", r.text("reason"));
        JsonArray evidences = new JsonArray();
        for (Req.FilePart part : r.files("evidence", "attachments", "attachment")) evidences.add(store("refunds", part));
        f.add("evidences", evidences);
        f.addProperty("refund_amount", number(o, "total_amount"));
        f.addProperty("created_at", now());
        refunds.add(f);
        return ok("Permintaan pengembalian diajukan");
    }

    private JsonObject refundDetail(Req r) {
        Integer orderId = r.integer("order_id");
        JsonObject f = orderId == null ? null : openRefund(orderId);
        if (f == null) return fail("Belum ada pengembalian untuk pesanan ini");
        JsonObject d = new JsonObject();
        d.addProperty("order_id", integer(f, "order_id"));
        d.addProperty("user_id", integer(f, "user_id"));
        d.add("reason_key", f.get("reason_key"));
        d.add("reason", f.get("reason"));
        d.add("status", f.get("status"));
        d.add("refund_amount", f.get("refund_amount"));
        d.add("approved_at", f.get("approved_at"));
        d.add("processed_at", f.get("processed_at"));
        d.add("completed_at", f.get("completed_at"));
        JsonArray images = new JsonArray();
        JsonArray videos = new JsonArray();
        for (JsonElement e : f.getAsJsonArray("evidences")) {
            String path = e.getAsString();
            (path.matches("(?i).*\\.(mp4|mov|3gp|webm|mkv)$") ? videos : images).add(path);
        }
        d.add("images", images);
        d.add("videos", videos);
        return ok("data", d);
    }

    private JsonObject getRefundRequests(Req r) {
        if (!adminCall(r)) return fail("Hanya admin");
        String status = r.text("status");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject f : refunds) if (matches(status, text(f, "status"))) hits.add(f);
        Collections.reverse(hits);
        return ok("data", arrayOf(hits.subList(0, Math.min(hits.size(), Math.max(0, r.integer("limit", 50))))));
    }

    private JsonObject handleRefundRequest(Req r) {
        if (!adminCall(r, "admin_id")) return fail("Hanya admin");
        JsonObject f = byId(refunds, r.integer("refund_id"));
        if (f == null) return fail("Pengajuan tidak ditemukan");
        if (!"pending".equals(text(f, "status"))) return fail("Pengajuan sudah diproses");
        String action = r.text("action") == null ? "" : r.text("action").toLowerCase(Locale.ROOT);
        JsonObject o = order(integer(f, "order_id"));
        if (action.startsWith("approve") || action.equals("accept") || action.equals("accepted")) {
            f.addProperty("status", "approved");
            f.addProperty("approved_at", now());
            if (o != null) o.addProperty("status", "refunded");
        } else if (action.startsWith("reject")) {
            f.addProperty("status", "rejected");
        } else {
            return fail("Aksi tidak dikenal");
        }
        return ok("Pengajuan diperbarui");
    }

    private JsonObject cancelRefund(Req r) {
        Integer orderId = r.integer("order_id");
        JsonObject f = orderId == null ? null : openRefund(orderId);
        if (f == null || integer(f, "user_id") != r.integer("user_id", -1)) return fail("Pengajuan tidak ditemukan");
        if (!"pending".equals(text(f, "status"))) return fail("Pengajuan sudah diproses");
        f.addProperty("status", "cancelled");
        return ok("Pengembalian dibatalkan");
    }

    private JsonObject refundStatus(Req r) {
        JsonObject o = order(r.integer("order_id"));
        if (o == null || integer(o, "user_id") != r.integer("user_id", -1)) return fail("Pesanan tidak ditemukan");
        JsonObject answer = ok("Status pengembalian");
        answer.addProperty("order_status", text(o, "status"));
        JsonObject f = openRefund(integer(o, "id"));
        if (f != null) {
            JsonObject refund = new JsonObject();
            refund.add("status", f.get("status"));
            refund.add("evidences", f.get("evidences"));
            refund.addProperty("request_id", integer(f, "id"));
            refund.add("reason", f.get("reason"));
            answer.add("refund", refund);
        }
        return answer;
    }

    // ---------------------------------------------------------------- reviews

    private JsonObject review(JsonObject u, JsonObject p, int rating, String comment, Integer orderId, JsonElement variant) {
        JsonObject v = new JsonObject();
        v.addProperty("id", nextId("reviews", reviews));
        v.addProperty("product_id", integer(p, "id"));
        v.addProperty("user_id", integer(u, "id"));
        v.addProperty("user_name", text(u, "name"));
        v.addProperty("rating", rating);
        v.addProperty("comment", comment == null ? "" : comment);
        v.addProperty("created_at", now());
        v.addProperty("product_name", text(p, "name"));
        v.addProperty("product_image", text(p, "image"));
        List<String> chosen = selection(variant);
        v.addProperty("variant", chosen.isEmpty() ? null : String.join(", ", chosen));
        v.addProperty("order_id", orderId);
        reviews.add(v);
        return v;
    }

    private JsonObject getReviews(Req r) {
        Integer productId = r.integer("product_id");
        Integer userId = r.integer("user_id");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject v : reviews) {
            if ((productId == null || integer(v, "product_id") == productId) && (userId == null || integer(v, "user_id") == userId)) hits.add(v);
        }
        return ok("data", newestFirst(hits));
    }

    private JsonObject addReview(Req r) {
        JsonObject u = user(r.integer("user_id"));
        JsonObject p = byId(products, r.integer("product_id"));
        int rating = r.integer("rating", 0);
        if (u == null || p == null) return fail("User atau produk tidak ditemukan");
        if (rating < 1 || rating > 5) return fail("Rating harus 1 sampai 5");
        review(u, p, rating, r.text("comment"), null, null);
        return ok("Ulasan disimpan");
    }

    private JsonObject submitOrderReview(Req r) {
        JsonObject u = user(r.integer("user_id"));
        JsonObject o = order(r.integer("order_id"));
        int rating = r.integer("rating", 0);
        if (u == null || o == null || integer(o, "user_id") != integer(u, "id")) return fail("Pesanan tidak ditemukan");
        if (rating < 1 || rating > 5) return fail("Rating harus 1 sampai 5");
        if (find(reviews, v -> integer(o, "id") == integer(v, "order_id")) != null) return fail("Pesanan sudah diulas");
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = byId(products, integer(it, "product_id"));
            if (p != null) review(u, p, rating, r.text("review"), integer(o, "id"), it.get("variant_selection"));
        }
        return ok("Ulasan pesanan disimpan");
    }

    // ---------------------------------------------------------------- vouchers and stamps

    private JsonObject applyVoucher(Req r) {
        Integer userId = r.integer("user_id");
        String code = r.text("code");
        JsonObject v = code == null ? null : find(vouchers, x -> code.trim().equalsIgnoreCase(text(x, "code")));
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.add("action", JsonNull.INSTANCE);
        answer.add("voucher", JsonNull.INSTANCE);
        if (v == null || userId == null || integer(v, "user_id") != userId) {
            answer.addProperty("message", "Voucher tidak ditemukan");
            return answer;
        }
        if (!"active".equals(text(v, "status"))) {
            answer.addProperty("message", "Voucher sudah dipakai");
            return answer;
        }
        Integer orderId = r.integer("order_id");
        if ("true".equals(r.text("validate_only")) || orderId == null || orderId == 0) {
            answer.addProperty("success", true);
            answer.addProperty("action", "validate");
            answer.add("voucher", v);
            answer.addProperty("message", "Voucher valid");
            return answer;
        }
        JsonObject o = order(orderId);
        if (o == null || integer(o, "user_id") != userId) {
            answer.addProperty("message", "Pesanan tidak ditemukan");
            return answer;
        }
        if (!"pending".equalsIgnoreCase(text(o, "status"))) {
            answer.addProperty("message", "Voucher hanya untuk pesanan yang belum dibayar");
            return answer;
        }
        double discount = Math.min(number(v, "amount"), number(o, "total_amount"));
        o.addProperty("total_amount", number(o, "total_amount") - discount);
        o.addProperty("voucher_code", text(v, "code"));
        o.addProperty("voucher_discount", discount);
        v.addProperty("status", "used");
        v.addProperty("order_id", orderId);
        answer.addProperty("success", true);
        answer.addProperty("action", "apply");
        answer.add("voucher", v);
        answer.addProperty("message", "Voucher dipakai");
        return answer;
    }

    private JsonObject getVouchers(Req r) {
        Integer userId = r.integer("user_id");
        if (user(userId) == null) return fail("User tidak ditemukan");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject v : vouchers) if (integer(v, "user_id") == userId) mine.add(v);
        return ok("data", newestFirst(mine));
    }

    private JsonObject getStamps(Req r) {
        Integer userId = r.integer("user_id");
        JsonObject u = userId != null ? user(userId) : tokenUser(r);
        if (u == null) return fail("User tidak ditemukan");
        int id = integer(u, "id");
        int earned = 0;
        int redeemed = 0;
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject e : stampEntries) {
            if (integer(e, "user_id") != id) continue;
            int value = integer(e, "stamp_value");
            if (value >= 0) earned += value; else redeemed -= value;
            mine.add(e);
        }
        Collections.reverse(mine);
        int from = Math.min(mine.size(), Math.max(0, r.integer("offset", 0)));
        int to = Math.min(mine.size(), from + Math.max(0, r.integer("limit", 20)));
        JsonArray entries = new JsonArray();
        for (JsonObject e : mine.subList(from, to)) {
            JsonObject copy = e.deepCopy();
            copy.remove("user_id");
            entries.add(copy);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("user_id", id);
        answer.addProperty("total_earned", earned);
        answer.addProperty("total_redeemed", redeemed);
        answer.addProperty("balance", integer(u, "stamps"));
        answer.add("entries", entries);
        return answer;
    }

    private void stampEntry(JsonObject u, Integer orderId, int value, String source) {
        JsonObject e = new JsonObject();
        e.addProperty("user_id", integer(u, "id"));
        e.addProperty("order_id", orderId);
        e.addProperty("stamp_value", value);
        e.addProperty("source", source);
        e.addProperty("created_at", now());
        stampEntries.add(e);
        u.addProperty("stamps", integer(u, "stamps") + value);
    }

    private static JsonObject stampAnswer(boolean success, String message, JsonObject u) {
        JsonObject o = success ? ok(message) : fail(message);
        o.remove("success");
        if (u != null) o.addProperty("current_stamps", integer(u, "stamps"));
        return o;
    }

    private JsonObject purchaseStamps(Req r) {
        String action = r.text("action") == null ? "" : r.text("action").toLowerCase(Locale.ROOT);
        if (action.equals("redeem")) return redeemStamps(r);
        JsonObject u = user(r.integer("user_id"));
        if (u == null) return stampAnswer(false, "User tidak ditemukan", null);
        Integer orderId = r.integer("order_id");
        String source = r.text("source") == null ? "purchase" : r.text("source");
        if (orderId != null) {
            JsonObject o = order(orderId);
            if (o == null || integer(o, "user_id") != integer(u, "id")) return stampAnswer(false, "Pesanan tidak ditemukan", u);
            boolean given = find(stampEntries, e -> integer(e, "user_id") == integer(u, "id")
                    && orderId.equals(integer(e, "order_id")) && source.equals(text(e, "source"))) != null;
            if (given) return stampAnswer(false, "Stamp untuk pesanan ini sudah diberikan", u);
        }
        int value = r.integer("stamp_value", 1);
        if (value <= 0) return stampAnswer(false, "Jumlah stamp tidak valid", u);
        stampEntry(u, orderId, value, source);
        return stampAnswer(true, "Stamp ditambahkan", u);
    }

    private JsonObject redeemStamps(Req r) {
        JsonObject u = user(r.integer("user_id"));
        if (u == null) return stampAnswer(false, "User tidak ditemukan", null);
        String wanted = r.text("reward_type");
        JsonObject reward = wanted == null ? null
                : find(rewards, x -> wanted.trim().equalsIgnoreCase(text(x, "reward_key")) || wanted.trim().equalsIgnoreCase(text(x, "reward_label")));
        if (reward == null) return stampAnswer(false, "Hadiah tidak dikenal", u);
        int cost = integer(reward, "stamps");
        if (integer(u, "stamps") < cost) return stampAnswer(false, "Stamp tidak cukup", u);
        stampEntry(u, null, -cost, "redeem");
        JsonObject v = new JsonObject();
        v.addProperty("id", nextId("vouchers", vouchers));
        v.addProperty("user_id", integer(u, "id"));
        v.addProperty("reward_key", text(reward, "reward_key"));
        v.addProperty("reward_label", text(reward, "reward_label"));
        v.addProperty("code", "VCR" + randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6));
        v.addProperty("amount", integer(reward, "amount"));
        v.addProperty("currency", "IDR");
        v.addProperty("display", text(reward, "reward_label"));
        v.addProperty("stamps_spent", cost);
        v.addProperty("created_at", now());
        v.addProperty("status", "active");
        v.add("order_id", JsonNull.INSTANCE);
        vouchers.add(v);
        return stampAnswer(true, "Berhasil menukar stamp", u);
    }

    // ---------------------------------------------------------------- community

    private JsonObject postJson(JsonObject p, Integer viewerId) {
        JsonObject o = p.deepCopy();
        JsonObject author = user(integer(p, "user_id"));
        o.addProperty("user_name", author == null ? "?" : text(author, "name"));
        o.addProperty("user_avatar", author == null ? null : text(author, "avatar"));
        int id = integer(p, "id");
        int likeCount = 0;
        for (String like : likes) if (like.startsWith(id + ":")) likeCount++;
        int commentCount = 0;
        for (JsonObject c : comments) if (integer(c, "post_id") == id) commentCount++;
        o.addProperty("likes", likeCount);
        o.addProperty("comments", commentCount);
        o.addProperty("is_liked", viewerId != null && likes.contains(id + ":" + viewerId));
        return o;
    }

    private JsonObject getPosts(Req r) {
        Integer viewer = r.integer("user_id");
        JsonArray data = new JsonArray();
        for (int i = posts.size() - 1; i >= 0; i--) data.add(postJson(posts.get(i), viewer));
        return ok("data", data);
    }

    private JsonObject createPost(Req r) {
        JsonObject u = user(r.integer("user_id"));
        if (u == null) return fail("User tidak ditemukan");
        List<Req.FilePart> image = r.files("image");
        String content = r.text("content");
        if (content == null && image.isEmpty()) return fail("Postingan kosong");
        JsonObject p = new JsonObject();
        p.addProperty("id", nextId("posts", posts));
        p.addProperty("user_id", integer(u, "id"));
        p.addProperty("content", content == null ? "" : content);
        p.addProperty("image_url", image.isEmpty() ? null : store("posts", image.get(0)));
        p.addProperty("created_at", now());
        posts.add(p);
        JsonObject answer = ok("Postingan dibuat");
        answer.add("data", postJson(p, integer(u, "id")));
        return answer;
    }

    private JsonObject deletePost(Req r) {
        JsonObject p = byId(posts, r.integer("post_id"));
        JsonObject u = user(r.integer("user_id"));
        if (p == null) return fail("Postingan tidak ditemukan");
        if (u == null || (integer(p, "user_id") != integer(u, "id") && !isAdmin(u))) return fail("Bukan postingan Anda");
        int id = integer(p, "id");
        posts.remove(p);
        comments.removeIf(c -> integer(c, "post_id") == id);
        likes.removeIf(l -> l.startsWith(id + ":"));
        return ok("Postingan dihapus");
    }

    private JsonObject getPostComments(Req r) {
        Integer postId = r.integer("post_id");
        if (byId(posts, postId) == null) return fail("Postingan tidak ditemukan");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : comments) {
            if (integer(c, "post_id") != postId) continue;
            JsonObject o = c.deepCopy();
            JsonObject author = user(integer(c, "user_id"));
            o.addProperty("user_name", author == null ? "?" : text(author, "name"));
            o.addProperty("user_avatar", author == null ? null : text(author, "avatar"));
            hits.add(o);
        }
        int from = Math.min(hits.size(), Math.max(0, r.integer("offset", 0)));
        int to = Math.min(hits.size(), from + Math.max(0, r.integer("limit", 20)));
        return ok("data", arrayOf(hits.subList(from, to)));
    }

    private JsonObject addComment(Req r) {
        JsonObject p = byId(posts, r.integer("post_id"));
        JsonObject u = user(r.integer("user_id"));
        if (p == null || u == null) return fail("Postingan atau user tidak ditemukan");
        if (r.text("comment") == null) return fail("Komentar kosong");
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId("comments", comments));
        c.addProperty("post_id", integer(p, "id"));
        c.addProperty("user_id", integer(u, "id"));
        c.addProperty("comment", r.text("comment"));
        c.addProperty("created_at", now());
        comments.add(c);
        return ok("Komentar ditambahkan");
    }

    private JsonObject likePost(Req r) {
        JsonObject p = byId(posts, r.integer("post_id"));
        JsonObject u = user(r.integer("user_id"));
        if (p == null || u == null) return fail("Postingan atau user tidak ditemukan");
        String key = integer(p, "id") + ":" + integer(u, "id");
        boolean liked = likes.add(key);
        if (!liked) likes.remove(key);
        JsonObject post = postJson(p, integer(u, "id"));
        JsonObject data = new JsonObject();
        data.addProperty("is_liked", liked);
        data.addProperty("likes_count", integer(post, "likes"));
        JsonObject answer = ok(liked ? "Disukai" : "Batal suka");
        answer.add("data", data);
        return answer;
    }

    // ---------------------------------------------------------------- chat and notifications

    private JsonObject getMessages(Req r) {
        Integer userId = r.integer("user_id");
        if (user(userId) == null) return fail("User tidak ditemukan");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : messages) {
            if (integer(m, "sender_id") == userId || integer(m, "receiver_id") == userId) mine.add(m);
        }
        return ok("data", newestFirst(mine));
    }

    private JsonObject sendMessage(Req r, boolean media) {
        JsonObject from = user(r.integer("sender_id"));
        JsonObject to = user(r.integer("receiver_id"));
        if (from == null || to == null) return fail("Pengirim atau penerima tidak ditemukan");
        List<Req.FilePart> image = media ? r.files("image") : Collections.emptyList();
        String text = r.text("message");
        if (text == null && image.isEmpty()) return fail("Pesan kosong");
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId("messages", messages));
        m.addProperty("sender_id", integer(from, "id"));
        m.addProperty("receiver_id", integer(to, "id"));
        m.addProperty("message", text == null ? "" : text);
        m.addProperty("image", image.isEmpty() ? null : store("chat", image.get(0)));
        m.addProperty("is_read", 0);
        m.addProperty("created_at", now());
        messages.add(m);
        JsonObject answer = ok("Pesan terkirim");
        answer.add("data", m);
        return answer;
    }

    private JsonObject sendBroadcast(Req r) {
        if (!adminCall(r, "user_id")) return fail("Hanya admin");
        if (r.text("title") == null || r.text("message") == null) return fail("Judul dan pesan wajib diisi");
        JsonObject n = new JsonObject();
        n.addProperty("id", nextId("notifications", notifications));
        n.addProperty("title", r.text("title"));
        n.addProperty("message", r.text("message"));
        n.add("image", JsonNull.INSTANCE);
        n.addProperty("type", r.text("type") == null ? "promo" : r.text("type"));
        n.addProperty("product_id", r.integer("product_id"));
        n.addProperty("created_at", now());
        notifications.add(n);
        JsonObject answer = ok("Broadcast terkirim");
        answer.addProperty("recipients", users.size() - 1);
        return answer;
    }

    // ---------------------------------------------------------------- admin products

    private JsonObject saveProduct(Req r, boolean update) {
        if (!adminCall(r, "user_id")) return fail("Hanya admin");
        JsonObject p;
        if (update) {
            p = byId(products, r.integer("id"));
            if (p == null) return fail("Produk tidak ditemukan");
        } else {
            p = new JsonObject();
        }
        String name = r.text("name");
        Double price = r.number("price");
        Integer stock = r.integer("stock");
        if (name == null || price == null || price < 0 || stock == null || stock < 0) return fail("Nama, harga dan stok wajib diisi dengan benar");
        String categoryField = update ? "category" : "category_id";
        String cat = r.text(categoryField);
        JsonObject category = cat == null ? null : find(categories, c -> matches(cat, text(c, "id"), text(c, "name"), text(c, "slug")));
        if (category == null) return fail("Kategori tidak ditemukan");
        List<Req.FilePart> cover = r.files("image");
        if (!update && cover.isEmpty()) return fail("Gambar produk wajib diunggah");
        p.addProperty("name", name.trim());
        p.addProperty("price", price);
        p.addProperty("stock", stock);
        p.addProperty("category_id", integer(category, "id"));
        p.addProperty("description", r.text("description") == null ? "" : r.text("description"));
        if (r.text("liquid_type") != null) p.addProperty("liquid_type", r.text("liquid_type"));
        if (!cover.isEmpty()) p.addProperty("image", store("products", cover.get(0)));
        JsonArray extra = p.has("additional_images") ? p.getAsJsonArray("additional_images") : new JsonArray();
        for (Req.FilePart f : r.files("additional_images", "additionalImages")) extra.add(store("products", f));
        p.add("additional_images", extra);
        JsonElement variants = r.json("variants");
        if (variants != null && variants.isJsonArray()) {
            p.add("variants", variants);
            JsonArray combos = new JsonArray();
            for (List<String> combo : combinations(variants.getAsJsonArray())) {
                JsonObject c = new JsonObject();
                c.addProperty("combination_string", String.join(", ", combo));
                c.addProperty("stock", stock);
                c.add("price", JsonNull.INSTANCE);
                combos.add(c);
            }
            p.add("combinations", combos);
        } else if (!p.has("variants")) {
            p.add("variants", new JsonArray());
            p.add("combinations", new JsonArray());
        }
        if (!update) {
            p.addProperty("id", nextId("products", products));
            p.addProperty("sold_count", 0);
            p.add("promo_label", JsonNull.INSTANCE);
            p.add("promo_price", JsonNull.INSTANCE);
            products.add(p);
        }
        JsonObject answer = ok(update ? "Produk diperbarui" : "Produk ditambahkan");
        answer.add("data", productJson(p));
        return answer;
    }

    /** Every pick of one option per variant, in variant order, each as "Name: option". */
    private static List<List<String>> combinations(JsonArray variants) {
        List<List<String>> out = new ArrayList<>();
        out.add(new ArrayList<>());
        for (JsonElement v : variants) {
            JsonArray options = v.getAsJsonObject().getAsJsonArray("options");
            if (options == null || options.isEmpty()) continue;
            List<List<String>> next = new ArrayList<>();
            for (List<String> prefix : out) {
                for (JsonElement o : options) {
                    List<String> combo = new ArrayList<>(prefix);
                    combo.add(text(v.getAsJsonObject(), "name") + ": " + o.getAsString());
                    next.add(combo);
                }
            }
            out = next;
        }
        return out.size() == 1 && out.get(0).isEmpty() ? new ArrayList<>() : out;
    }

    private JsonObject deleteProductImage(Req r) {
        if (!adminCall(r, "user_id")) return fail("Hanya admin");
        JsonObject p = byId(products, r.integer("product_id"));
        String url = r.text("image_url");
        if (p == null || url == null) return fail("Produk tidak ditemukan");
        JsonArray extra = p.getAsJsonArray("additional_images");
        for (int i = 0; i < extra.size(); i++) {
            String path = extra.get(i).getAsString();
            if (url.equals(path) || url.endsWith("/" + path.replaceFirst("^/+", ""))) {
                extra.remove(i);
                uploads.remove(path);
                return ok("Gambar dihapus");
            }
        }
        return fail("Gambar tidak ditemukan");
    }

    private JsonObject deleteProduct(Req r) {
        if (!adminCall(r, "user_id", "userId")) return fail("Hanya admin");
        Integer id = r.integer("id") != null ? r.integer("id") : r.integer("product_id");
        JsonObject p = byId(products, id);
        if (p == null) return fail("Produk tidak ditemukan");
        products.remove(p);
        for (List<JsonObject> cart : carts.values()) cart.removeIf(l -> integer(l, "product_id") == id);
        for (Set<Integer> list : wishlists.values()) list.remove(id);
        return ok("Produk dihapus");
    }
}

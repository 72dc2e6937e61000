// Stand-in of the app's backend server: one loopback process (okhttp mockwebserver with a dispatcher)
// answering every CommonApiService path in the BaseBean shape from the in-memory State, decrypting the
// app's encrypted form posts, routing the sync socket to SyncHub, storing OSS objects and Logan uploads,
// and playing the passenger's side for runs and tests (dispatch, cancel, pay, scan-to-order).
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import static standin.server.State.dbl;
import static standin.server.State.money;
import static standin.server.State.now;
import static standin.server.State.str;

/**
 * Requests are routed in serve. A websocket upgrade goes to SyncHub, a PUT stores an object, a GET
 * outside standin/ reads one, Logan uploads are kept, and standin/ paths run the passenger-side
 * control calls. Every other path runs the handler that routes() registered for its lower-cased
 * path, or gets 404 if there is none. Handlers run under the State lock, with the driver found
 * through the UserToken header, and answer in a Code/Message/Data envelope; without a session the
 * answer is code 402 unless the path was registered open. Nothing here calls an SMS, payment, OSS
 * or face-verification service: those answers come from State alone.
 */
public final class StandInServer {
    /** Private half (PKCS#8) of the RSA key pair made for this project; utils/RSACipher.kt holds the public half. */
    private static final String PRIVATE_KEY = "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQCfYMOcLlhRGmEwtSmKSV+ydbSfVilpAtMYwMzqrMq0B+dNfAIwjxH3whx+PRgVNPyJIaYudTZD6hjSv2BHBLwrcbcSgsbXfU5fZNGnqyWPrubu6fWxIx5KLIpFCctd0Nol67wranP8jLF+TiGNa36vp7/8sfarcfJIzINKjc6BKbslmSCEhcqPCAKkusYEocqNHY3uJvLn/I1usdPLRNRscViGZer9U/m/WaNO8F3oAPsep/U9CCBhyYYX2FvkRZQ1FKXSdzo2JwOUs4UTezwwzlxCYghU8iCrRXdQkholJAS1F4SY38bW4/qp3wRHjkYaFtMbAnnSzyQzuJWPeMA/AkMPPBNBmhRSPis4hERcD4JGavfR7yMXOSf8xhXMFKdqhyAFLN2qqaVZXqaw/8CezpBfdpYNLrNGyFfb9TCKt1L3ET7maA068+NVOcMuNzyleRnPVEgfYG42uc0tuuEQmrQUvp0KgBM/jRPx1Lssn/UeH9MipIG2xj292yShkXuFicbh6p20aKl/5O15FqBRW1F15LlSSs9c73JNHiGtH3rp7LIR1ITM8THEAPVTXAeOnFPxCUS8jf0Qx75aNsT0/DKeqWY0hVj6fN4RbbdaG2GiIKf4E+EL8KQCa6yLNozkQXke8iPOS0og/2SbaVTNEkeTUxaxQJalO7hSFWYkJnkn8Cv5Bx/5GIXNsXAtD2TqgMhNTtkopLpZUEHN0qbKHpFINXr7SfsOfPJpZB+nLaS25C/8/dQhqj1qgGisQcbFjxGFcHNng9BK7n0I+xx+LvO6UBdcnJfOM84K8tL6B4/ldT7GxBty5Axfel9L82f4rTBfKc3qLhe8iqzxLnOgA88mmlJ/aRA6S9QtSwLLiMO2pfvVTGCnLbFAYah1OooYJEgoB+ObReHz3iNQjSFpGYzg1Tq8pFrJxaeTei3KrBeXWdP4JEKkrtGvkgHmdYAePTiAYZmle/IRLI6yTcK/zXTKjYrPOJ0Bnsz79n/ZzHuRiUb311hvmpTqRHBM7GvR+0XaPY4zGqvf9kwZ14jFSXAGiElUWPBh++aO6rcBfic3ACQqewalBc6A9lmKgon8e6kfrnOz/oFTulSvm1YqKNftkGAs/KR2l/2u2YYBOxr9oOePclfTdJ6NPR06C5VcccSe3QIPS0/H9iwNA4D1OWWHL5v1Pcx2Yz4YmpGELSAmSs+saWsiZWy8ncehEeg0oB3bHuZDHU1q+h99zQ5v0O8D8bMlh5EXSO3/Ei6t+5K/EAwbCM8fcWHI7RYILddKiR/aLfbsQF3WAt9ak5uj1qEoWmwRMGVXMWbomX/sYRgSXT0jU9SedlKr97H+j1L99Pby4QdCEqVsd1ciZYxUGbmcb6le+2J1pc0LI2tnYrd6poGnVbN3KmDCMDYj1wqC8G8NpxJeEPSym/oSJEg8re8WqN5kZn8AgcCH2925Pu14XMXv9OE+PI1e0AWof1/Cy1pJ/mugAc3mT0brJXfVhM22pv0qMoOe8wbVxtiBLSojxmLrCdQL3vqJQ2JaboBLECdnMW7/l3CCmo7f/Aygx3GJye6Z70zMVxaB";
    private static final String IV = "8101626604764947";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A business error: answered with its code and message. */
    static final class Biz extends RuntimeException {
        final String code;
        /** Answered with "Message": null: a code the app reads in onNext rather than as an error. */
        final boolean nullMessage;
        Biz(String code, String msg) { this(code, msg, false); }
        Biz(String code, String msg, boolean nullMessage) { super(msg); this.code = code; this.nullMessage = nullMessage; }
    }

    /** One API call: its form fields and the driver of its session (null on public paths). */
    static final class Call {
        final Map<String, String> f;
        final JsonObject driver;
        final RecordedRequest req;
        Call(Map<String, String> f, JsonObject driver, RecordedRequest req) { this.f = f; this.driver = driver; this.req = req; }
        String s(String k) { String v = f.get(k); return v == null ? "" : v; }
        double d(String k) { try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { return 0; } }
        String id() { return driver.get("Id").getAsString(); }
    }

    interface Handler { Object handle(Call c); }

    private final MockWebServer server = new MockWebServer();
    private State st = new State();
    private final SyncHub hub = new SyncHub();
    private final String node = st.seed.get("SocketNode").getAsString();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();

    private StandInServer() { routes(); }

    public static StandInServer start(int port) {
        StandInServer s = new StandInServer();
        s.server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) { return s.serve(request); }
        });
        try {
            s.server.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (Exception e) {
            throw new IllegalStateException("cannot start the server stand-in on port " + port, e);
        }
        s.seedObjects();
        s.seedOrders();
        return s;
    }

    public String url() { return "http://127.0.0.1:" + server.getPort() + "/"; }

    public void shutdown() {
        try { server.shutdown(); } catch (Exception ignored) { }
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    /** The SMS code last "sent" to this phone (the stand-in's way of sending SMS), or null. */
    /** Back to the seed: every driver, order, notice and sync value as at start. */
    public synchronized void reset() {
        st = new State();
        hub.clear();
        seedOrders();
    }

    /**
     * Unlike an SMS gateway, nothing leaves the process. The code only sits in State until a
     * successful login removes it, and a later GetSMSCode replaces it, so this is the one way to
     * learn it.
     */
    public String lastSmsCode(String phone) { synchronized (st) { return st.smsCodes.get(phone); } }

    public SyncHub hub() { return hub; }

    /** Requests served so far, control paths included. */
    public int requestCount() { return server.getRequestCount(); }

    public String node() { return node; }

    // ------------------------------------------------------------------ passenger side (control API)

    public String dispatchOrder(String driverPhoneOrId, int mode) { return dispatchOrder(driverPhoneOrId, mode, 1); }

    /**
     * A passenger's order near the driver, offered to that driver: mode 1 exclusive (one order), mode 2 shared
     * (a group order of two orders, also offered to the other online drivers). Returns the group order id.
     */
    public String dispatchOrder(String driverPhoneOrId, int mode, int type) {
        synchronized (st) {
            JsonObject d = need(driverPhoneOrId);
            String gid = st.newGroupId();
            JsonObject g = new JsonObject();
            g.addProperty("Id", gid);
            g.addProperty("Mode", mode);
            g.addProperty("Type", type);
            g.addProperty("CancelStatus", 1);
            JsonArray ids = new JsonArray();
            JsonObject member = st.seed.getAsJsonArray("Members").get(0).getAsJsonObject();
            int businessType = st.seed.getAsJsonArray("BusinessTypes").get(0).getAsJsonObject().get("Id").getAsInt();
            for (int i = 0; i < (mode == 2 ? 2 : 1); i++) {
                JsonObject o = newOrder(null, member.get("Mobile").getAsString(), businessType, 1, type, d);
                o.addProperty("GroupId", gid);
                o.addProperty("Status", 2);
                ids.add(o.get("Id").getAsString());
            }
            g.add("Orders", ids);
            g.add("Offered", new JsonArray());
            g.add("Taken", new JsonArray());
            g.add("Refused", new JsonArray());
            st.groups.put(gid, g);
            List<JsonObject> to = new ArrayList<>();
            to.add(d);
            if (mode == 2) for (JsonObject other : st.drivers.values()) if (other != d && other.get("Online").getAsBoolean()) to.add(other);
            for (JsonObject t : to) {
                g.getAsJsonArray("Offered").add(t.get("Id").getAsString());
                JsonObject push = new JsonObject();
                push.addProperty("current_order_id", gid);
                push.addProperty("dispatch_order_mode", mode);
                push.addProperty("type", type);
                hub.set(node + "/driver/" + t.get("Id").getAsString(), push);
            }
            return gid;
        }
    }

    /** The passenger cancels an order (order id) or a whole offer (group order id) before service starts. */
    public void cancelOrder(String orderOrGroupId) {
        synchronized (st) {
            JsonObject g = st.groups.get(orderOrGroupId);
            List<String> ids = new ArrayList<>();
            if (g != null) for (JsonElement e : g.getAsJsonArray("Orders")) ids.add(e.getAsString());
            else ids.add(orderOrGroupId);
            for (String id : ids) {
                JsonObject o = st.orders.get(id);
                if (o == null) throw new IllegalArgumentException("no order " + id);
                int s = o.get("Status").getAsInt();
                if (s == 8 || s == 9 || s == 10 || s == 20) throw new IllegalStateException("order " + id + " is past pickup (status " + s + ")");
                if (s != 2 && s != 3 && s != 12 && s != 7) continue;
                o.addProperty("Status", 6);
                JsonObject push = new JsonObject();
                push.addProperty("status", 6);
                hub.set(node + "/orders/" + id, push);
                if (!str(o, "DriverId").isEmpty()) onlineChanged(st.drivers.get(str(o, "DriverId")));
                JsonObject og = st.groups.get(str(o, "GroupId"));
                if (og != null && allCancelled(og)) {
                    og.addProperty("CancelStatus", 6);
                    JsonObject gp = new JsonObject();
                    gp.addProperty("cancel_status", 6);
                    hub.set(node + "/group_orders/" + og.get("Id").getAsString(), gp);
                    for (JsonElement e : og.getAsJsonArray("Offered")) withdrawOffer(og, e.getAsString());
                }
            }
        }
    }

    /** The passenger pays a finished order online: it becomes paid (20), the driver is credited and notified. */
    public void payOrder(String orderId) {
        synchronized (st) {
            JsonObject o = st.orders.get(orderId);
            if (o == null) throw new IllegalArgumentException("no order " + orderId);
            int s = o.get("Status").getAsInt();
            if (s != 9 && s != 10) throw new IllegalStateException("order " + orderId + " is not awaiting payment (status " + s + ")");
            JsonObject d = st.drivers.get(str(o, "DriverId"));
            double pay = dbl(o, "PayAmount");
            double commission = commission(o);
            d.addProperty("InfoFee", d.get("InfoFee").getAsDouble() + pay - commission);
            st.addBill(d.get("Id").getAsString(), orderId, pay, 5, 1, 2);
            st.addBill(d.get("Id").getAsString(), orderId, commission, 4, 0, 0);
            settle(o, 1);
            JsonObject n = new JsonObject();
            n.addProperty("order_code", Integer.parseInt(orderId));
            hub.set(node + "/pay_notify/" + d.get("Id").getAsString(), n);
        }
    }

    /** The passenger scanned the driver's create-order QR code: an order is created and pushed to the driver. */
    public String createQrOrder(String driverPhoneOrId) {
        synchronized (st) {
            JsonObject d = need(driverPhoneOrId);
            JsonObject qr = d.has("QR") ? d.getAsJsonObject("QR") : null;
            int type = qr != null ? qr.get("BusinessType").getAsInt()
                    : st.seed.getAsJsonArray("BusinessTypes").get(0).getAsJsonObject().get("Id").getAsInt();
            JsonObject member = st.seed.getAsJsonArray("Members").get(1).getAsJsonObject();
            JsonObject o = newOrder(d, member.get("Mobile").getAsString(), type, 7, 1, d);
            JsonObject push = new JsonObject();
            push.addProperty("order_id", o.get("Id").getAsString());
            hub.set(node + "/driver_create_order/" + d.get("Id").getAsString(), push);
            onlineChanged(d);
            return o.get("Id").getAsString();
        }
    }

    /** Sets the stored expiry flag of a driver (1 = licence expired: the app forces renewal). */
    public void setLevelEnd(String driverPhoneOrId, int levelEnd) {
        synchronized (st) { need(driverPhoneOrId).addProperty("LevelEnd", levelEnd); }
    }

    /** Sets the stored face image path of a driver ("" = none on record: the app leads to face entry). */
    public void setFaceImg(String driverPhoneOrId, String path) {
        synchronized (st) { need(driverPhoneOrId).addProperty("FaceImg", path); }
    }

    /** A new app release: its version code and whether the update is forced (1). */
    public void setAppVersion(int versionCode, int isForce) {
        synchronized (st) {
            st.seed.getAsJsonObject("AppVersion").addProperty("VersionCode", versionCode);
            st.seed.getAsJsonObject("AppVersion").addProperty("IsForce", isForce);
        }
    }

    /** Sets the poll sign the server answers (1 = the app stops its HTTP polling, else it polls). */
    public void setPollSign(int sign) {
        synchronized (st) { st.seed.addProperty("PollSign", sign); }
    }

    private JsonObject need(String driverPhoneOrId) {
        JsonObject d = st.driverByPhoneOrId(driverPhoneOrId);
        if (d == null) throw new IllegalArgumentException("no driver " + driverPhoneOrId);
        return d;
    }

    // ------------------------------------------------------------------ HTTP

    private MockResponse serve(RecordedRequest r) {
        try {
            if ("websocket".equalsIgnoreCase(r.getHeader("Upgrade"))) return hub.upgrade();
            String path = r.getPath() == null ? "" : r.getPath();
            String query = path.contains("?") ? path.substring(path.indexOf('?') + 1) : "";
            path = path.replaceAll("\\?.*", "").replaceAll("/+", "/").replaceAll("^/|/$", "");
            String method = r.getMethod();
            if ("PUT".equals(method)) return putObject(path, r);
            if ("GET".equals(method) && !path.startsWith("standin/")) return getObject(path);
            // The body is kept whole in State.logs, and every upload gets the same success answer
            // whatever it holds; nothing here unpacks or checks the log data.
            if ("logan/upload.json".equals(path)) {
                synchronized (st) { st.logs.add(r.getBody().readByteArray()); }
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"上传成功\"}").setHeader("Content-Type", "application/json");
            }
            Map<String, String> fields = fields(r, query);
            if (path.startsWith("standin/")) return json(control(path.substring(8), fields));
            Handler h = handlers.get(path.toLowerCase(Locale.ROOT));
            if (h == null) return new MockResponse().setResponseCode(404).setBody("no such path: " + path);
            synchronized (st) {
                JsonObject driver = null;
                String driverId = st.sessions.get(r.getHeader("UserToken") == null ? "" : r.getHeader("UserToken"));
                if (driverId != null) driver = st.drivers.get(driverId);
                if (driver == null && !open.get(path.toLowerCase(Locale.ROOT))) return envelope("402", "登录已过期，请重新登录", null);
                try {
                    Object data = h.handle(new Call(fields, driver, r));
                    return envelope("200", data == null ? "" : "成功", data);
                } catch (Biz b) {
                    return b.nullMessage ? nullMessage(b.code) : envelope(b.code, b.getMessage(), null);
                }
            }
        } catch (Biz b) {
            return b.nullMessage ? nullMessage(b.code) : envelope(b.code, b.getMessage(), null);
        } catch (RuntimeException e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private MockResponse nullMessage(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.add("Message", JsonNull.INSTANCE);
        o.add("Data", JsonNull.INSTANCE);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(o.toString());
    }

    private MockResponse envelope(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        if (msg != null) o.addProperty("Message", msg);
        o.add("Data", GSON.toJsonTree(data));
        return json(o);
    }

    private static MockResponse json(JsonElement o) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(o));
    }

    /** Form fields: decrypted from content/key when the app encrypted them, else plain; plus query parameters. */
    private static Map<String, String> fields(RecordedRequest r, String query) {
        Map<String, String> raw = new LinkedHashMap<>();
        parse(query, raw);
        parse(r.getBody().readUtf8(), raw);
        if (!raw.containsKey("content") || !raw.containsKey("key")) return raw;
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY))));
            byte[] aesKey = rsa.doFinal(Base64.getMimeDecoder().decode(raw.get("key")));
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            String json = new String(aes.doFinal(Base64.getMimeDecoder().decode(raw.get("content"))), StandardCharsets.UTF_8);
            Map<String, String> out = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet())
                out.put(URLDecoder.decode(e.getKey(), "UTF-8"), e.getValue().isJsonNull() ? "" : URLDecoder.decode(e.getValue().getAsString(), "UTF-8"));
            return out;
        } catch (Exception e) {
            throw new Biz("400", "请求解密失败");
        }
    }

    /** x-www-form-urlencoded pairs; '+' is kept literal, since the app adds Base64 values pre-encoded. */
    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        try {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
                into.put(URLDecoder.decode(k.replace("+", "%2B"), "UTF-8"), URLDecoder.decode(v.replace("+", "%2B"), "UTF-8"));
            }
        } catch (Exception ignored) { }
    }

    /**
     * Any PUT is stored under its path with no signature or header check, where OSS refuses a
     * request whose signature does not match. The ETag is the path's hash code in hex, not the MD5
     * of the body that OSS returns for a simple upload.
     */
    private MockResponse putObject(String path, RecordedRequest r) {
        synchronized (st) { st.objects.put(path, r.getBody().readByteArray()); }
        return new MockResponse().setHeader("ETag", "\"" + Integer.toHexString(path.hashCode()) + "\"")
                .setHeader("x-oss-request-id", st.token());
    }

    private MockResponse getObject(String path) {
        byte[] b;
        synchronized (st) { b = st.objects.get(path); }
        if (b != null) return new MockResponse().setBody(new Buffer().write(b)).setHeader("Content-Type", "application/octet-stream");
        // Any h5/ path, the face verification page included, gets a blank page that only shows the
        // rest of the path, so no web page the app opens here has real content.
        if (path.startsWith("h5/")) {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><head><meta charset=\"utf-8\"><title>" + path.substring(3) + "</title></head><body><h3>"
                            + path.substring(3) + "</h3></body></html>");
        }
        if (path.startsWith("standin-qr/")) return new MockResponse().setBody(new Buffer().write(png(path.substring(11))))
                .setHeader("Content-Type", "image/png");
        // A miss gives 404 with only the NoSuchKey code in its XML, where an OSS error body also
        // carries a message, a request id and the key.
        return new MockResponse().setResponseCode(404).setBody("<Error><Code>NoSuchKey</Code></Error>");
    }

    /** A small PNG whose cells are the bits of the text (the QR codes and seeded images of the stand-in). */
    private static byte[] png(String text) {
        byte[] bits = text.getBytes(StandardCharsets.UTF_8);
        int n = 16, cell = 8;
        BufferedImage img = new BufferedImage(n * cell, n * cell, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < n * n; i++) {
            byte b = bits.length == 0 ? 0 : bits[(i / 8) % bits.length];
            int rgb = ((b >> (i % 8)) & 1) == 1 ? 0x000000 : 0xFFFFFF;
            for (int y = 0; y < cell; y++) for (int x = 0; x < cell; x++) img.setRGB((i % n) * cell + x, (i / n) * cell + y, rgb);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }

    private void seedObjects() {
        synchronized (st) {
            for (JsonObject d : st.drivers.values()) {
                String face = str(d, "FaceImg");
                if (face.startsWith("/")) st.objects.put(face.substring(1), png(d.get("Name").getAsString()));
            }
        }
    }

    /**
     * The drivers' past orders (seed "PastOrders", Count of each, a day apart, the latest DaysAgo): finished and paid (20) with the fare of
     * Meters and Minutes, cancelled by the driver (5), or offers the driver refused (1) that the passenger then cancelled.
     */
    private void seedOrders() {
        synchronized (st) {
            String mobile = st.seed.getAsJsonArray("Members").get(0).getAsJsonObject().get("Mobile").getAsString();
            int type = st.seed.getAsJsonArray("BusinessTypes").get(0).getAsJsonObject().get("Id").getAsInt();
            for (JsonElement e : st.seed.getAsJsonArray("PastOrders")) {
                JsonObject p = e.getAsJsonObject(), d = st.drivers.get(p.get("DriverId").getAsString());
                int status = p.get("Status").getAsInt();
                for (int i = 0; i < p.get("Count").getAsInt(); i++) {
                    JsonObject o = newOrder(status == 1 ? null : d, mobile, type, 1, 1, d);
                    o.addProperty("CreateTime", now() - (p.get("DaysAgo").getAsLong() + p.get("Count").getAsInt() - 1 - i) * 86400);
                    o.addProperty("Status", status == 1 ? 6 : status);
                    if (status == 1) {
                        JsonObject g = new JsonObject();
                        JsonArray ids = new JsonArray(), driver = new JsonArray();
                        ids.add(o.get("Id").getAsString());
                        driver.add(d.get("Id").getAsString());
                        g.addProperty("Id", st.newGroupId());
                        g.addProperty("Mode", 1);
                        g.addProperty("Type", 1);
                        g.addProperty("CancelStatus", 6);
                        g.add("Orders", ids);
                        g.add("Offered", driver);
                        g.add("Taken", new JsonArray());
                        g.add("Refused", driver.deepCopy());
                        st.groups.put(g.get("Id").getAsString(), g);
                        o.addProperty("GroupId", g.get("Id").getAsString());
                    } else if (status == 20) {
                        double di = p.get("Meters").getAsDouble(), ti = p.get("Minutes").getAsDouble() * 60;
                        JsonObject fare = State.fare(priceList(o), true, di, 0, ti, 0, 0);
                        o.add("Fare", fare);
                        o.addProperty("TotalPrice", Double.parseDouble(fare.get("total").getAsString()));
                        o.addProperty("Distance", di);
                        o.addProperty("DrivingSeconds", ti);
                        o.addProperty("OutsideDistance", 0.0);
                        o.addProperty("OutsideDrivingTime", 0.0);
                        o.addProperty("StartSide", 1);
                        o.addProperty("Point", "");
                        o.addProperty("StartServiceTime", o.get("CreateTime").getAsLong());
                        o.addProperty("EndTime", o.get("CreateTime").getAsLong() + (long) ti);
                        recomputePay(o);
                        o.addProperty("IsPay", 1);
                        o.addProperty("PaidOnline", 0);
                        o.addProperty("PaidTime", o.get("EndTime").getAsLong());
                    }
                }
            }
        }
    }

    private String abs(String u) { return u.startsWith("/") ? url() + u.substring(1) : u; }

    private JsonObject control(String what, Map<String, String> f) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", "200");
        String driver = f.containsKey("driver") ? f.get("driver") : "";
        try {
            switch (what) {
                case "dispatch": o.addProperty("Data", dispatchOrder(driver, f.containsKey("mode") ? Integer.parseInt(f.get("mode")) : 1,
                        f.containsKey("type") ? Integer.parseInt(f.get("type")) : 1)); break;
                case "cancel": cancelOrder(f.get("order")); break;
                case "pay": payOrder(f.get("order")); break;
                case "qrorder": o.addProperty("Data", createQrOrder(driver)); break;
                case "levelend": setLevelEnd(driver, Integer.parseInt(f.get("value"))); break;
                case "faceimg": setFaceImg(driver, f.containsKey("value") ? f.get("value") : ""); break;
                case "sms": o.addProperty("Data", lastSmsCode(f.get("phone"))); break;
                case "reset": reset(); break;
                case "version": setAppVersion(Integer.parseInt(f.get("code")), Integer.parseInt(f.get("force"))); break;
                case "pollsign": setPollSign(Integer.parseInt(f.get("value"))); break;
                default: o.addProperty("Code", "404"); o.addProperty("Message", "unknown control call " + what);
            }
        } catch (RuntimeException e) {
            o.addProperty("Code", "400");
            o.addProperty("Message", String.valueOf(e.getMessage()));
        }
        return o;
    }

    // ------------------------------------------------------------------ shared rules

    private void on(String path, boolean isOpen, Handler h) {
        handlers.put(path.toLowerCase(Locale.ROOT), h);
        open.put(path.toLowerCase(Locale.ROOT), isOpen);
    }

    private void on(String path, Handler h) { on(path, false, h); }

    /** Online 1, busy 2 (online or not, while an order is active), offline 3. */
    private int onlineStatus(JsonObject d) {
        if (st.busy(d.get("Id").getAsString())) return 2;
        return d.get("Online").getAsBoolean() ? 1 : 3;
    }

    private void onlineChanged(JsonObject d) {
        String id = d.get("Id").getAsString();
        JsonObject v = new JsonObject();
        v.addProperty("status", onlineStatus(d));
        v.addProperty("time", now());
        hub.set(node + "/driver_online/" + id, v);
        JsonObject b = new JsonObject();
        b.addProperty("busy", st.busy(id) ? 1 : 0);
        b.addProperty("time", now());
        hub.set(node + "/driver_busy/" + id, b);
    }

    private double[] position(JsonObject d) {
        JsonElement loc = hub.get(node + "/driver_location/" + d.get("Id").getAsString());
        if (loc != null && loc.isJsonObject() && loc.getAsJsonObject().has("location")) {
            JsonArray a = loc.getAsJsonObject().getAsJsonArray("location");
            if (a.size() == 2 && a.get(0).getAsDouble() != 0) return new double[]{a.get(1).getAsDouble(), a.get(0).getAsDouble()};
        }
        return new double[]{d.get("Lat").getAsDouble(), d.get("Lng").getAsDouble()};
    }

    /** A new order; driver null = not yet taken. Start near the driver, end at the next seeded place. */
    private JsonObject newOrder(JsonObject driver, String mobile, int businessType, int source, int type, JsonObject near) {
        JsonObject bt = st.businessType(businessType);
        if (bt == null) throw new Biz("201", "业务类型不存在");
        double[] p = position(near);
        JsonObject end = st.nextPlace();
        JsonObject m = st.member(mobile);
        JsonObject o = new JsonObject();
        String id = st.newOrderId();
        o.addProperty("Id", id);
        o.addProperty("ServiceNumber", "S" + id);
        o.addProperty("DriverId", driver == null ? "" : driver.get("Id").getAsString());
        o.addProperty("MemberMobile", mobile);
        o.addProperty("MemberName", m == null ? "乘客" : m.get("Name").getAsString());
        o.addProperty("MemberTag", m == null ? "新用户" : m.get("TagName").getAsString());
        o.addProperty("MemberHeader", m == null ? "" : m.get("Header").getAsString());
        o.addProperty("Source", source);
        o.addProperty("Type", type);
        o.addProperty("AppointmentTime", type == 1 ? now() : now() + 3600);
        o.addProperty("BusinessType", businessType);
        o.addProperty("BusinessTypeName", bt.get("TypeName").getAsString());
        o.addProperty("ChargeMode", bt.getAsJsonObject("PriceList").get("charge_mode").getAsInt());
        o.addProperty("HasGeofence", bt.getAsJsonObject("PriceList").get("HasGeofence").getAsInt());
        o.addProperty("Status", driver == null ? 2 : 12);
        o.addProperty("CreateTime", now());
        o.addProperty("StartLocation", "乘客位置(" + String.format(Locale.ROOT, "%.4f,%.4f", p[1] + 0.004, p[0] + 0.003) + ")");
        o.addProperty("StartLat", p[0] + 0.003);
        o.addProperty("StartLng", p[1] + 0.004);
        o.addProperty("EndLocation", end.get("Name").getAsString());
        o.addProperty("EndLat", end.get("Lat").getAsDouble());
        o.addProperty("EndLng", end.get("Lng").getAsDouble());
        o.addProperty("Remark", "");
        for (String k : new String[]{"TollFee", "OilFee", "ParkingFee", "AdditionalFees", "GiftAmount", "WaitingTime"}) o.addProperty(k, 0.0);
        st.orders.put(id, o);
        return o;
    }

    /** The offer of group g is over for this driver: the pushed offer on its path is withdrawn (a late listener must not reopen it). */
    private void withdrawOffer(JsonObject g, String driverId) {
        JsonElement p = hub.get(node + "/driver/" + driverId);
        if (p.isJsonObject() && g.get("Id").getAsString().equals(str(p.getAsJsonObject(), "current_order_id")))
            hub.set(node + "/driver/" + driverId, JsonNull.INSTANCE);
    }

    private boolean allCancelled(JsonObject g) {
        for (JsonElement e : g.getAsJsonArray("Orders")) if (st.orders.get(e.getAsString()).get("Status").getAsInt() != 6) return false;
        return true;
    }

    private JsonObject order(Call c, String key) {
        JsonObject o = st.orders.get(c.s(key));
        if (o == null || !c.id().equals(str(o, "DriverId"))) throw new Biz("201", "订单不存在");
        return o;
    }

    private JsonObject priceList(JsonObject o) {
        JsonObject bt = st.businessType(o.get("BusinessType").getAsInt());
        JsonObject list = bt.getAsJsonObject("PriceList").deepCopy();
        JsonObject fences = bt.getAsJsonObject("Fences");
        JsonObject mixed = list.has("mixed_price_list") ? list.getAsJsonObject("mixed_price_list") : new JsonObject();
        JsonObject points = new JsonObject();
        JsonArray circles = new JsonArray();
        for (JsonElement e : fences.getAsJsonArray("circleObj")) {
            JsonObject c = new JsonObject();
            c.addProperty("center", e.getAsJsonObject().get("center").getAsString());
            c.addProperty("radius", e.getAsJsonObject().get("radius").getAsDouble());
            circles.add(c);
        }
        JsonArray polygons = new JsonArray();
        for (JsonElement e : fences.getAsJsonArray("polygonObj")) {
            JsonObject p = new JsonObject();
            p.addProperty("points", e.getAsJsonObject().get("points").getAsString());
            polygons.add(p);
        }
        points.add("circleObj", circles);
        points.add("polygonObj", polygons);
        mixed.add("points", points);
        list.add("mixed_price_list", mixed);
        return list;
    }

    private double commission(JsonObject o) {
        return Math.round(dbl(o, "TotalPrice") * st.seed.get("CommissionPercent").getAsDouble()) / 100.0;
    }

    private void recomputePay(JsonObject o) {
        double extra = dbl(o, "TollFee") + dbl(o, "OilFee") + dbl(o, "ParkingFee") + dbl(o, "AdditionalFees");
        o.addProperty("Extra", extra);
        o.addProperty("PayAmount", Math.max(0, dbl(o, "TotalPrice") + extra - dbl(o, "GiftAmount")));
    }

    /** Paid: status 20 (reported), is_pay pushed on the order's path. */
    private void settle(JsonObject o, int online) {
        o.addProperty("Status", 20);
        o.addProperty("IsPay", 1);
        o.addProperty("PaidOnline", online);
        o.addProperty("PaidTime", now());
        JsonObject push = new JsonObject();
        push.addProperty("is_pay", 1);
        push.addProperty("status", 20);
        hub.update(node + "/orders/" + o.get("Id").getAsString(), push);
        onlineChanged(st.drivers.get(str(o, "DriverId")));
    }

    private static JsonObject row(JsonObject o) {
        JsonObject r = new JsonObject();
        r.addProperty("Id", Integer.parseInt(o.get("Id").getAsString()));
        r.addProperty("OrderId", o.get("Id").getAsString());
        r.addProperty("CreateTime", o.get("CreateTime").getAsLong());
        for (String k : new String[]{"StartLocation", "EndLocation", "BusinessTypeName"}) r.addProperty(k, str(o, k));
        for (String k : new String[]{"StartLng", "StartLat", "EndLng", "EndLat"}) r.addProperty(k, dbl(o, k));
        r.addProperty("Status", o.get("Status").getAsInt());
        r.addProperty("Source", o.get("Source").getAsInt());
        r.addProperty("ChargeMode", String.valueOf(o.get("ChargeMode").getAsInt()));
        r.addProperty("HasGeofence", String.valueOf(o.get("HasGeofence").getAsInt()));
        return r;
    }

    /** ListShellBean: {List:{Itemlist, Page, PageSize, TotalCount}} of one page. */
    private static JsonObject page(Call c, List<JsonObject> all) {
        int p = Math.max(1, (int) c.d("Page")), size = c.d("PageSize") > 0 ? (int) c.d("PageSize") : 10;
        JsonArray items = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(all.size(), p * size); i++) items.add(all.get(i));
        JsonObject list = new JsonObject();
        list.add("Itemlist", items);
        list.addProperty("Page", p);
        list.addProperty("PageSize", size);
        list.addProperty("TotalCount", all.size());
        JsonObject shell = new JsonObject();
        shell.add("List", list);
        return shell;
    }

    private static boolean inMonth(long seconds, String month) {
        if (month == null || month.isEmpty()) return true;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM", Locale.ROOT);
        return f.format(new Date(seconds * 1000)).equals(month);
    }

    /** The amount to pay in fen: WeChat (Source 1) sends fen, Alipay (Source 2) sends yuan. */
    private static long fen(Call c) {
        return Math.round("2".equals(c.s("Source")) ? c.d("Amount") * 100 : c.d("Amount"));
    }

    /**
     * Nothing is ordered from WeChat Pay or Alipay. The trade is only recorded in State.payments
     * with Paid 0, under a new bill code that also serves as its trade number.
     */
    private JsonObject payParams(Call c, String what) {
        if (fen(c) <= 0) throw new Biz("201", "金额有误");
        String source = c.s("Source");
        String tradeNo = st.newBillCode(what);
        JsonObject pay = new JsonObject();
        pay.addProperty("DriverId", c.id());
        pay.addProperty("Amount", fen(c) / 100.0);
        pay.addProperty("What", what);
        pay.addProperty("Paid", 0);
        st.payments.put(tradeNo, pay);
        JsonObject o = new JsonObject();
        if ("2".equals(source)) {
            // An Alipay order string carries app_id, biz_content and a signature; this one has
            // only a made-up SDK name, the local trade number and the amount in yuan, and is
            // unsigned.
            o.addProperty("Url", "alipay_sdk=standin&out_trade_no=" + tradeNo + "&total_amount=" + money(fen(c) / 100.0));
        } else {
            // WeChat's app payment needs an appid registered with WeChat, a prepay id from its
            // unified order, a package value and a sign made with the merchant key. Here the appid
            // and partner id are fixed, the prepay id is the local trade number, no package is
            // sent, and the sign is an upper-cased token from State.
            o.addProperty("appid", "wx-standin");
            o.addProperty("partnerid", "1900000000");
            o.addProperty("prepayid", tradeNo);
            o.addProperty("noncestr", st.token());
            o.addProperty("timestamp", String.valueOf(now()));
            o.addProperty("sign", st.token().toUpperCase(Locale.ROOT));
        }
        return o;
    }

    private JsonObject crown(JsonObject d) {
        JsonObject c = d.getAsJsonObject("Crown").deepCopy();
        if (!c.has("ActivatedTimeExpired")) c.addProperty("ActivatedTimeExpired", 0);
        c.addProperty("CurrentTime", now());
        c.addProperty("CreateTime", 0);
        c.addProperty("UpdateTime", 0);
        return c;
    }

    // ------------------------------------------------------------------ the paths of CommonApiService

    private void routes() {
        // session
        on("base/Home/AppConfig", true, c -> {
            JsonObject h5 = new JsonObject();
            for (Map.Entry<String, JsonElement> e : st.seed.getAsJsonObject("H5Url").entrySet()) h5.addProperty(e.getKey(), abs(e.getValue().getAsString()));
            JsonObject o = new JsonObject();
            o.add("H5Url", h5);
            o.add("AppConfig", st.seed.getAsJsonObject("AppConfig"));
            return o;
        });
        on("driver/Login/GetSMSCode", true, c -> {
            if (!c.s("Mobile").matches("1\\d{10}")) throw new Biz("201", "手机号格式不正确");
            if (st.driverByPhoneOrId(c.s("Mobile")) == null || c.s("Mobile").length() < 11) throw new Biz("201", "该手机号未注册司机");
            st.smsCodes.put(c.s("Mobile"), st.code4());
            return "验证码已发送";
        });
        on("driver/Login", true, c -> {
            JsonObject d = st.driverByPhoneOrId(c.s("Mobile"));
            String code = st.smsCodes.get(c.s("Mobile"));
            if (d == null) throw new Biz("201", "该手机号未注册司机");
            if (code == null || !code.equals(c.s("Code"))) throw new Biz("203", "验证码错误");
            st.smsCodes.remove(c.s("Mobile"));
            String token = st.token();
            st.sessions.values().remove(d.get("Id").getAsString());
            st.sessions.put(token, d.get("Id").getAsString());
            d.addProperty("DeviceId", c.s("DeviceId"));
            JsonObject o = new JsonObject();
            o.addProperty("Id", d.get("Id").getAsString());
            o.addProperty("SubsidiaryId", st.seed.get("SubsidiaryId").getAsInt());
            o.addProperty("Name", d.get("Phone").getAsString());
            o.addProperty("DriverName", d.get("Name").getAsString());
            o.addProperty("Token", token);
            o.addProperty("SocketNode", node);
            o.addProperty("AppConfig", GSON.toJson(st.seed.getAsJsonObject("AppConfig")));
            o.addProperty("IdCard", str(d, "IdCard"));
            return o;
        });
        on("driver/Login/Logout", c -> {
            c.driver.addProperty("Online", false);
            st.sessions.values().remove(c.id());
            onlineChanged(c.driver);
            return "已退出";
        });
        on("base/App/Version", true, c -> {
            JsonObject v = st.seed.getAsJsonObject("AppVersion");
            if (c.d("Version") >= v.get("VersionCode").getAsInt()) return null;
            JsonObject o = v.deepCopy();
            o.addProperty("SoftwareUrl", abs(v.get("SoftwareUrl").getAsString()));
            return o;
        });

        // online and polling
        on("driver/Driveroperation/onLine", c -> {
            if (c.driver.get("LevelEnd").getAsInt() == 1) throw new Biz("205", "您的会员已到期，请先续费");
            if (c.driver.get("Online").getAsBoolean()) throw new Biz("208", "您已在线");
            c.driver.addProperty("Online", true);
            c.driver.addProperty("AdCode", c.req.getHeader("AdCode") == null ? "" : c.req.getHeader("AdCode"));
            onlineChanged(c.driver);
            return "上线成功";
        });
        on("driver/Driveroperation/offLine", c -> {
            c.driver.addProperty("Online", false);
            onlineChanged(c.driver);
            return "下线成功";
        });
        on("poll/Driver/DriverOnlineStatus", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("Status", onlineStatus(c.driver));
            o.addProperty("FaceStatus", c.driver.get("FaceVerify").getAsInt());
            return o;
        });
        on("poll/Driver/ReportPoint", c -> {
            if (c.d("Lat") != 0 && c.d("Lng") != 0) {
                c.driver.addProperty("Lat", c.d("Lat"));
                c.driver.addProperty("Lng", c.d("Lng"));
            }
            return "";
        });
        on("poll/Status/GetPollStatus", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("Sign", st.seed.get("PollSign").getAsInt());
            return o;
        });
        on("poll/Driver/DriverRingOrder", c -> {
            for (JsonObject g : st.groups.values()) {
                if (g.get("CancelStatus").getAsInt() != 1 || !g.getAsJsonArray("Offered").contains(GSON.toJsonTree(c.id()))) continue;
                if (g.getAsJsonArray("Taken").contains(GSON.toJsonTree(c.id())) || g.getAsJsonArray("Refused").contains(GSON.toJsonTree(c.id()))) continue;
                if (g.getAsJsonArray("Taken").size() >= g.getAsJsonArray("Orders").size()) continue;
                JsonObject o = new JsonObject();
                o.addProperty("current_order_id", g.get("Id").getAsString());
                o.addProperty("dispatch_order_mode", g.get("Mode").getAsInt());
                o.addProperty("type", g.get("Type").getAsInt());
                return o;
            }
            return null;
        });
        on("driver/Driveroperation/ReportOnlineTime", c -> {
            JsonObject seconds = c.driver.getAsJsonObject("OnlineSeconds");
            try {
                for (JsonElement e : JsonParser.parseString(c.s("TimeContent")).getAsJsonArray()) {
                    JsonObject day = e.getAsJsonObject();
                    String date = str(day, "date");
                    seconds.addProperty(date, dbl(seconds, date) + dbl(day, "onLineTime"));
                }
            } catch (RuntimeException e) {
                throw new Biz("201", "在线时长格式有误");
            }
            return "";
        });
        on("driver/Basic/CheckDriverStatus", c -> {
            if (c.driver.get("LevelEnd").getAsInt() == 1) throw new Biz("205", "会员已到期");
            return "正常";
        });

        // home
        on("driver/Basic/DriverStatistics", c -> {
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
            int dayOrder = 0, reserve = 0, current = 0, unpaid = 0;
            double dayAmount = 0;
            JsonObject inService = null;
            for (JsonObject o : st.ordersOf(c.id())) {
                int s = o.get("Status").getAsInt();
                if (State.active(o)) { if (o.get("Type").getAsInt() == 2) reserve++; else current++; }
                if (s == 9 || s == 10) unpaid++;
                if (s == 8 && inService == null) inService = o;
                if ((s == 9 || s == 10 || s == 20) && new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(o.get("EndTime").getAsLong() * 1000)).equals(today)) {
                    dayOrder++;
                    dayAmount += dbl(o, "TotalPrice");
                }
            }
            JsonObject in = new JsonObject();
            in.addProperty("OrderCode", inService == null ? "" : inService.get("Id").getAsString());
            in.addProperty("Status", inService == null ? 0 : 8);
            in.addProperty("StartLng", inService == null ? 0 : dbl(inService, "StartLng"));
            in.addProperty("StartLat", inService == null ? 0 : dbl(inService, "StartLat"));
            in.addProperty("EndLocation", inService == null ? "" : str(inService, "EndLocation"));
            in.addProperty("EndLng", inService == null ? 0 : dbl(inService, "EndLng"));
            in.addProperty("EndLat", inService == null ? 0 : dbl(inService, "EndLat"));
            in.addProperty("Source", inService == null ? 0 : inService.get("Source").getAsInt());
            in.addProperty("ChargeMode", inService == null ? 0 : inService.get("ChargeMode").getAsInt());
            in.addProperty("HasGeofence", inService == null ? "0" : String.valueOf(inService.get("HasGeofence").getAsInt()));
            JsonObject o = new JsonObject();
            o.add("InServiceOrder", in);
            o.addProperty("QuickReading", c.driver.get("QuickReading").getAsInt());
            o.addProperty("DayOrder", dayOrder);
            o.addProperty("DayAmount", Double.parseDouble(money(dayAmount)));
            o.addProperty("ReserveOrder", reserve);
            o.addProperty("CurrentOrder", current);
            o.addProperty("UnpaidOrder", unpaid);
            o.addProperty("InfoFee", Double.parseDouble(money(c.driver.get("InfoFee").getAsDouble())));
            o.addProperty("LevelEnd", c.driver.get("LevelEnd").getAsInt());
            o.addProperty("OrderCancel", c.driver.get("OrderCancel").getAsInt());
            o.addProperty("FaceImg", str(c.driver, "FaceImg").isEmpty() ? 0 : 1);
            o.addProperty("ViewRanking", c.driver.get("ViewRanking").getAsInt());
            o.addProperty("IsExam", c.driver.get("IsExam").getAsInt());
            return o;
        });
        on("notice/Driving/UnRead", c -> {
            for (JsonObject n : st.notices)
                if (!st.readNotices(c.id()).contains(n.get("Id").getAsInt()) && n.get("ExpireTime").getAsLong() > now()) return "有未读公告";
            throw new Biz("201", null);
        });
        on("notice/Driving/Read", c -> {
            st.readNotices(c.id()).add((int) c.d("NoticeId"));
            return "";
        });
        on("notice/Driving/ReadAll", c -> {
            for (JsonObject n : st.notices) st.readNotices(c.id()).add(n.get("Id").getAsInt());
            return "";
        });
        on("notice/Driving/ListItem", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (int i = st.notices.size() - 1; i >= 0; i--) {
                JsonObject n = st.notices.get(i), r = new JsonObject();
                r.addProperty("Id", n.get("Id").getAsInt());
                r.addProperty("Title", n.get("Title").getAsString());
                r.addProperty("CreateTime", n.get("CreateTime").getAsLong());
                r.addProperty("AppointmentTime", n.get("AppointmentTime").getAsLong());
                r.addProperty("ExpireTime", n.get("ExpireTime").getAsLong());
                r.addProperty("HasRead", st.readNotices(c.id()).contains(n.get("Id").getAsInt()) ? 1 : 0);
                r.addProperty("Url", abs(n.get("Url").getAsString()));
                r.addProperty("CurrentTime", now());
                all.add(r);
            }
            return page(c, all);
        });
        on("driver/Driveroperation/NearDriver", c -> {
            double lat = c.d("Lat") != 0 ? c.d("Lat") : position(c.driver)[0], lng = c.d("Lng") != 0 ? c.d("Lng") : position(c.driver)[1];
            JsonArray list = new JsonArray();
            for (JsonObject d : st.drivers.values()) {
                if (d == c.driver || !d.get("Online").getAsBoolean()) continue;
                JsonObject r = new JsonObject();
                double[] p = position(d);
                r.addProperty("driver_id", d.get("Id").getAsString());
                r.addProperty("name", d.get("Name").getAsString());
                r.addProperty("phone", d.get("Phone").getAsString());
                r.addProperty("header", str(d, "Header"));
                r.addProperty("lat", String.valueOf(p[0]));
                r.addProperty("lng", String.valueOf(p[1]));
                r.addProperty("status", st.busy(d.get("Id").getAsString()) ? 1 : 0);
                r.addProperty("has_crown", d.getAsJsonObject("Crown").get("ActivatedNumberCrown").getAsInt() > 0 ? 1 : 0);
                list.add(r);
            }
            for (JsonElement e : st.seed.getAsJsonArray("NearbyDrivers")) list.add(e.getAsJsonObject().deepCopy());
            for (JsonElement e : list) {
                JsonObject r = e.getAsJsonObject();
                r.addProperty("distance", (int) State.distance(lat, lng, r.get("lat").getAsDouble(), r.get("lng").getAsDouble()));
            }
            return list;
        });
        on("driver/Basic/SubsidiaryConfig", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("ConnectDriver", st.seed.getAsJsonObject("AppConfig").get("ConnectDriver").getAsInt());
            return o;
        });

        // order lists
        on("order/Order/CurrentOrder", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : st.ordersOf(c.id())) if (State.active(o) && o.get("Type").getAsInt() == 1) all.add(row(o));
            return page(c, all);
        });
        on("order/Order/ReserveOrders", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : st.ordersOf(c.id())) if (State.active(o) && o.get("Type").getAsInt() == 2) all.add(row(o));
            return page(c, all);
        });
        on("order/Order/UnpaidOrders", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : st.ordersOf(c.id())) if (o.get("Status").getAsInt() == 9 || o.get("Status").getAsInt() == 10) all.add(row(o));
            return page(c, all);
        });
        on("order/Order/ListItem", c -> {
            int tab = (int) c.d("Status");
            List<JsonObject> all = new ArrayList<>();
            if (tab == 1) {
                for (JsonObject g : st.groups.values())
                    if (g.getAsJsonArray("Refused").contains(GSON.toJsonTree(c.id())))
                        all.add(0, row(st.orders.get(g.getAsJsonArray("Orders").get(0).getAsString())));
            } else {
                for (JsonObject o : st.ordersOf(c.id())) {
                    int s = o.get("Status").getAsInt();
                    if (tab == 20 ? s == 20 : (s == 4 || s == 5 || s == 6)) all.add(row(o));
                }
            }
            return page(c, all);
        });

        // offers
        on("poll/Order/GroupOrderStatus", c -> {
            JsonObject g = st.groups.get(c.s("GroupOrderCode"));
            if (g == null) throw new Biz("201", "订单不存在");
            JsonObject o = new JsonObject();
            boolean full = g.getAsJsonArray("Taken").size() >= g.getAsJsonArray("Orders").size();
            o.addProperty("Status", full ? 2 : 1);
            o.addProperty("CancelStatus", g.get("CancelStatus").getAsInt());
            JsonArray ids = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("Taken")) ids.add(Integer.parseInt(e.getAsString()));
            o.add("DriverId", ids);
            return o;
        });
        on("poll/Order/OrderStatus", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("Status", order(c, "OrderCode").get("Status").getAsInt());
            return r;
        });
        on("order/Orderoperation/CurrentOrderInfo", c -> {
            JsonObject g = st.groups.get(c.s("OrderId"));
            JsonObject o = g != null ? st.orders.get(g.getAsJsonArray("Orders").get(0).getAsString()) : st.orders.get(c.s("OrderId"));
            if (o == null) throw new Biz("201", "订单不存在");
            double[] p = position(c.driver);
            JsonObject r = new JsonObject();
            r.addProperty("appointment_time", o.get("AppointmentTime").getAsLong());
            r.addProperty("bargain_price", 0.0);
            r.addProperty("decide_price", 0.0);
            r.addProperty("distance", State.km(State.distance(p[0], p[1], dbl(o, "StartLat"), dbl(o, "StartLng"))));
            for (String k : new String[]{"start", "end"}) {
                String K = Character.toUpperCase(k.charAt(0)) + k.substring(1);
                r.addProperty(k + "_lat", dbl(o, K + "Lat"));
                r.addProperty(k + "_lng", dbl(o, K + "Lng"));
                r.addProperty(k + "_location", str(o, K + "Location"));
            }
            r.addProperty("type", o.get("Type").getAsInt());
            r.addProperty("service_num", g != null ? String.valueOf(g.getAsJsonArray("Orders").size()) : "1");
            r.addProperty("business_type_name", str(o, "BusinessTypeName"));
            r.addProperty("customer_phone", str(o, "MemberMobile"));
            r.addProperty("Source", o.get("Source").getAsInt());
            return r;
        });
        on("order/Orderoperation/TakeOrder", c -> {
            JsonObject g = st.groups.get(c.s("GroupOrderId"));
            if (g == null) throw new Biz("201", "订单不存在");
            if (g.get("CancelStatus").getAsInt() != 1) throw new Biz("201", "订单已取消");
            if (c.driver.get("LevelEnd").getAsInt() == 1) throw new Biz("205", "您的会员已到期，请先续费");
            if (g.getAsJsonArray("Taken").contains(GSON.toJsonTree(c.id()))) throw new Biz("201", "您已接过该订单");
            if (st.busy(c.id())) throw new Biz("201", "您有进行中的订单");
            for (JsonElement e : g.getAsJsonArray("Orders")) {
                JsonObject o = st.orders.get(e.getAsString());
                if (o.get("Status").getAsInt() != 2) continue;
                o.addProperty("DriverId", c.id());
                o.addProperty("Status", 12);
                o.addProperty("TakeTime", now());
                g.getAsJsonArray("Taken").add(c.id());
                withdrawOffer(g, c.id());
                if (g.getAsJsonArray("Taken").size() >= g.getAsJsonArray("Orders").size()) {
                    for (JsonElement t : g.getAsJsonArray("Offered")) withdrawOffer(g, t.getAsString());
                    JsonObject push = new JsonObject();
                    push.addProperty("status", 2);
                    JsonArray ids = new JsonArray();
                    for (JsonElement t : g.getAsJsonArray("Taken")) ids.add(Integer.parseInt(t.getAsString()));
                    push.add("driver_id", ids);
                    hub.set(node + "/group_orders/" + g.get("Id").getAsString(), push);
                }
                onlineChanged(c.driver);
                JsonObject r = new JsonObject();
                r.addProperty("order_id", o.get("Id").getAsString());
                return r;
            }
            throw new Biz("201", "订单已被其他司机抢走");
        });
        Handler refuse = c -> {
            JsonObject g = st.groups.get(c.s("GroupOrderId"));
            if (g == null) throw new Biz("201", "订单不存在");
            if (!g.getAsJsonArray("Refused").contains(GSON.toJsonTree(c.id()))) g.getAsJsonArray("Refused").add(c.id());
            withdrawOffer(g, c.id());
            return "";
        };
        on("order/Orderoperation/IgnoreOrder", refuse);
        on("order/Orderoperation/DriverRefuseOrder", refuse);
        on("order/Orderoperation/PushPageNotify", c -> {
            JsonObject g = st.groups.get(c.s("GroupOrderId"));
            if (g == null) throw new Biz("201", "订单不存在");
            g.addProperty("Shown_" + c.id(), now());
            return "";
        });

        // one order
        on("driver/Driveroperation/getOrderContactInfo", c -> {
            JsonObject o = order(c, "OrderId");
            JsonArray a = new JsonArray();
            JsonObject m = new JsonObject();
            m.addProperty("name", str(o, "MemberName"));
            m.addProperty("phone", str(o, "MemberMobile"));
            a.add(m);
            return a;
        });
        on("order/Orderoperation/DriverCancelOrder", c -> {
            JsonObject o = order(c, "OrderId");
            if (!(o.get("Status").getAsInt() == 3 || o.get("Status").getAsInt() == 12 || o.get("Status").getAsInt() == 7))
                throw new Biz("201", "当前订单状态不能取消");
            o.addProperty("Status", 5);
            o.addProperty("CancelReason", c.s("Reason"));
            o.addProperty("CancelLocation", c.s("LocationName"));
            JsonObject push = new JsonObject();
            push.addProperty("status", 5);
            hub.set(node + "/orders/" + o.get("Id").getAsString(), push);
            onlineChanged(c.driver);
            return "取消成功";
        });
        on("order/Orderoperation/OrderPanelInfo", c -> {
            JsonObject o = order(c, "OrderId");
            JsonObject g = st.groups.get(str(o, "GroupId"));
            JsonObject r = new JsonObject();
            for (String k : new String[]{"start", "end"}) {
                String K = Character.toUpperCase(k.charAt(0)) + k.substring(1);
                r.addProperty(k + "_lat", dbl(o, K + "Lat"));
                r.addProperty(k + "_lng", dbl(o, K + "Lng"));
                r.addProperty(k + "_location", str(o, K + "Location"));
            }
            r.addProperty("group_order_code", g == null ? "" : g.get("Id").getAsString());
            r.addProperty("is_group", g != null && g.getAsJsonArray("Orders").size() > 1 ? 1 : 0);
            r.addProperty("is_leader", g != null && g.getAsJsonArray("Orders").get(0).getAsString().equals(o.get("Id").getAsString()) ? 1 : 0);
            r.addProperty("member_header", str(o, "MemberHeader"));
            r.addProperty("member_tag_name", str(o, "MemberTag"));
            r.addProperty("phone", str(o, "MemberMobile"));
            r.addProperty("service_number", str(o, "ServiceNumber"));
            r.addProperty("remark", str(o, "Remark"));
            r.addProperty("source", o.get("Source").getAsInt());
            r.addProperty("appointment_time", o.get("AppointmentTime").getAsLong());
            r.addProperty("type", o.get("Type").getAsInt());
            r.addProperty("charge_mode", o.get("ChargeMode").getAsInt());
            return r;
        });
        on("order/Orderoperation/StartWaiting", c -> {
            JsonObject o = order(c, "OrderId");
            if (o.get("Status").getAsInt() != 12 && o.get("Status").getAsInt() != 3 && o.get("Status").getAsInt() != 8)
                throw new Biz("201", "当前订单状态不能等待");
            o.addProperty("StatusBeforeWait", o.get("Status").getAsInt());
            o.addProperty("Status", o.get("Status").getAsInt() == 8 ? 8 : 7);
            o.addProperty("WaitStart", now());
            return "";
        });
        on("order/Orderoperation/EndWaiting", c -> {
            JsonObject o = order(c, "OrderId");
            if (o.has("WaitStart")) {
                o.addProperty("WaitingTime", dbl(o, "WaitingTime") + now() - o.get("WaitStart").getAsLong());
                o.remove("WaitStart");
                if (o.get("Status").getAsInt() == 7) o.addProperty("Status", o.get("StatusBeforeWait").getAsInt());
            }
            return "";
        });
        on("order/Orderoperation/StartOrderService", c -> {
            JsonObject o = order(c, "OrderId");
            int s = o.get("Status").getAsInt();
            if (s != 3 && s != 12 && s != 7 && s != 8) throw new Biz("201", "当前订单状态不能开始服务");
            if (s != 8) {
                o.addProperty("Status", 8);
                o.addProperty("StartServiceTime", now());
                o.addProperty("ServiceStartLocation", c.s("StartLocation"));
                o.addProperty("ServiceStartLat", c.d("StartLat"));
                o.addProperty("ServiceStartLng", c.d("StartLng"));
                onlineChanged(c.driver);
            }
            return priceList(o);
        });
        on("order/Orderoperation/EndOrderService", c -> {
            JsonObject o = order(c, "OrderId");
            if (o.get("Status").getAsInt() != 8) throw new Biz("201", "订单不在服务中");
            boolean blend = c.f.containsKey("StartSide");
            double di = c.d("Distance"), dOut = c.d("OutsideDistance"), wait = c.d("WaitingTime");
            double ti = blend ? c.d("DrivingTime") : c.d("DrivingTime") * 60, tOut = c.d("OutsideDrivingTime");
            JsonObject fare = State.fare(priceList(o), !"2".equals(c.s("StartSide")), di, dOut, ti, tOut, wait);
            o.add("Fare", fare);
            o.addProperty("TotalPrice", Double.parseDouble(fare.get("total").getAsString()));
            o.addProperty("Distance", di + dOut);
            o.addProperty("DrivingSeconds", ti + tOut);
            o.addProperty("WaitingTime", wait);
            o.addProperty("OutsideDistance", dOut);
            o.addProperty("OutsideDrivingTime", tOut);
            o.addProperty("StartSide", blend ? (int) c.d("StartSide") : 1);
            o.addProperty("Point", c.s("Point"));
            o.addProperty("EndTime", now());
            o.addProperty("ServiceEndLocation", c.s("EndLocation"));
            o.addProperty("ServiceEndLat", c.d("EndLat"));
            o.addProperty("ServiceEndLng", c.d("EndLng"));
            o.addProperty("Status", 9);
            recomputePay(o);
            onlineChanged(c.driver);
            JsonObject r = new JsonObject();
            r.addProperty("TotalPrice", fare.get("total").getAsString());
            r.addProperty("DrivingTime", String.valueOf((long) ((ti + tOut) / 60)));
            r.addProperty("DrivingDistance", String.valueOf(State.km(di + dOut)));
            r.addProperty("TotlaDistance", String.valueOf(State.km(di + dOut)));
            r.addProperty("TotlaTime", String.valueOf((long) ((ti + tOut + wait) / 60)));
            return r;
        });
        on("financial/Pricelist/DefaultPriceList", c -> priceList(order(c, "OrderId")));
        on("order/Orderoperation/ReturnOrderPoint", c -> {
            JsonObject o = order(c, "OrderId");
            JsonArray a = new JsonArray();
            JsonObject start = new JsonObject(), end = new JsonObject();
            start.addProperty("lat", o.has("ServiceStartLat") ? dbl(o, "ServiceStartLat") : dbl(o, "StartLat"));
            start.addProperty("lng", o.has("ServiceStartLng") ? dbl(o, "ServiceStartLng") : dbl(o, "StartLng"));
            start.addProperty("url", "");
            end.addProperty("lat", o.has("ServiceEndLat") ? dbl(o, "ServiceEndLat") : dbl(o, "EndLat"));
            end.addProperty("lng", o.has("ServiceEndLng") ? dbl(o, "ServiceEndLng") : dbl(o, "EndLng"));
            end.addProperty("url", str(o, "Point"));
            a.add(start);
            a.add(end);
            return a;
        });
        on("financial/Price/OrderPrice", c -> {
            JsonObject o = order(c, "OrderId");
            JsonObject f = o.has("Fare") ? o.getAsJsonObject("Fare") : null;
            if (f == null) throw new Biz("201", "订单尚未结束服务");
            JsonArray details = new JsonArray();
            detail(details, "起步价", f.get("start").getAsString());
            detail(details, "里程费(" + (f.get("kmIn").getAsDouble() + f.get("kmOut").getAsDouble()) + "公里)",
                    money(f.get("distIn").getAsDouble() + f.get("distOut").getAsDouble() + f.get("totalKm").getAsDouble()));
            detail(details, "时长费(" + (f.get("minIn").getAsLong() + f.get("minOut").getAsLong()) + "分钟)",
                    money(f.get("timeIn").getAsDouble() + f.get("timeOut").getAsDouble() + f.get("totalTime").getAsDouble()));
            detail(details, "等待费(" + f.get("waitMin").getAsLong() + "分钟)", f.get("wait").getAsString());
            if (dbl(o, "TollFee") > 0) detail(details, "过路费", money(dbl(o, "TollFee")));
            if (dbl(o, "OilFee") > 0) detail(details, "加油费", money(dbl(o, "OilFee")));
            if (dbl(o, "ParkingFee") > 0) detail(details, "停车费", money(dbl(o, "ParkingFee")));
            if (dbl(o, "AdditionalFees") > 0) detail(details, "其他费用", money(dbl(o, "AdditionalFees")));
            if (dbl(o, "GiftAmount") > 0) detail(details, "优惠券抵扣", "-" + money(dbl(o, "GiftAmount")));
            JsonObject r = new JsonObject();
            r.add("details", details);
            r.add("info", info(o));
            return r;
        });
        on("financial/Price/OrderPriceData", c -> {
            JsonObject o = order(c, "OrderId");
            if (!o.has("Fare")) throw new Biz("201", "订单尚未结束服务");
            JsonObject info = info(o);
            info.add("order_info", priceData(o));
            JsonObject r = new JsonObject();
            r.add("info", info);
            return r;
        });
        on("financial/Price/AddPrice", c -> {
            JsonObject o = order(c, "OrderId");
            if (o.get("Status").getAsInt() != 9 && o.get("Status").getAsInt() != 10) throw new Biz("201", "当前订单状态不能添加费用");
            for (String k : new String[]{"TollFee", "OilFee", "ParkingFee", "AdditionalFees"}) o.addProperty(k, Math.max(0, c.d(k)));
            recomputePay(o);
            return "";
        });
        on("financial/Price/AdditionalPrice", c -> {
            JsonObject o = order(c, "OrderId");
            JsonObject r = new JsonObject();
            r.addProperty("oil_fee", dbl(o, "OilFee"));
            r.addProperty("parking_fee", dbl(o, "ParkingFee"));
            r.addProperty("toll_fee", dbl(o, "TollFee"));
            r.addProperty("additional_fees", dbl(o, "AdditionalFees"));
            return r;
        });
        on("order/Order/OrderInfo", c -> {
            JsonObject o = order(c, "OrderCode");
            JsonObject m = st.member(str(o, "MemberMobile"));
            JsonObject r = new JsonObject();
            for (String k : new String[]{"start", "end"}) {
                String K = Character.toUpperCase(k.charAt(0)) + k.substring(1);
                r.addProperty(k + "_lat", dbl(o, K + "Lat"));
                r.addProperty(k + "_lng", dbl(o, K + "Lng"));
                r.addProperty(k + "_location", str(o, K + "Location"));
            }
            r.addProperty("customer_phone", str(o, "MemberMobile"));
            r.addProperty("MemberMobile", str(o, "MemberMobile"));
            r.addProperty("source", o.get("Source").getAsInt());
            r.addProperty("is_help_call", 0);
            r.addProperty("pay_member", m == null ? 0 : 1); // a registered member can be asked to pay online
            r.addProperty("header", str(o, "MemberHeader"));
            r.addProperty("tag_name", m == null ? str(o, "MemberTag") : m.get("TagName").getAsString());
            r.addProperty("Remark", str(o, "Remark"));
            r.addProperty("pay_config_mark", 1);
            r.addProperty("type", o.get("Type").getAsInt());
            r.addProperty("DriverRemark", str(o, "DriverRemark"));
            r.addProperty("DriverCarModel", str(o, "DriverCarModel"));
            r.addProperty("DriverLicence", str(o, "DriverLicence"));
            r.addProperty("ChargeMode", String.valueOf(o.get("ChargeMode").getAsInt()));
            r.addProperty("BusinessType", String.valueOf(o.get("BusinessType").getAsInt()));
            double secs = dbl(o, "DrivingSeconds"), out = dbl(o, "OutsideDrivingTime");
            r.addProperty("DrivingTime", String.valueOf((long) ((secs - out) / 60)));
            r.addProperty("DrivingOutsideTime", String.valueOf((long) (out / 60)));
            r.addProperty("WaitingTime", String.valueOf((long) (dbl(o, "WaitingTime") / 60)));
            r.addProperty("OutsideDistance", String.valueOf(State.km(dbl(o, "OutsideDistance"))));
            r.addProperty("Distance", String.valueOf(dbl(o, "Distance") - dbl(o, "OutsideDistance"))); // metres: the settlement divides by 1000
            r.addProperty("StartSide", String.valueOf(o.has("StartSide") ? o.get("StartSide").getAsInt() : 1));
            r.addProperty("TotalDistance", String.valueOf(State.km(dbl(o, "Distance"))));
            r.addProperty("TotalTime", String.valueOf((long) (secs / 60)));
            return r;
        });
        on("order/Order/OtherInfo", c -> {
            JsonObject o = order(c, "OrderId");
            for (String k : new String[]{"DriverRemark", "DriverCarModel", "DriverLicence"}) o.addProperty(k, c.s(k));
            return "";
        });
        on("order/Orderoperation/CollectMoneyOffLine", c -> {
            JsonObject o = order(c, "OrderId");
            if (o.get("Status").getAsInt() != 9 && o.get("Status").getAsInt() != 10) throw new Biz("201", "订单不是待支付状态");
            applyGift(o, c.s("GiftCard"));
            double commission = commission(o);
            if (c.driver.get("InfoFee").getAsDouble() < commission) throw new Biz("207", null, true); // Message null: the app reads code 207 in onNext (a message makes it an error)
            c.driver.addProperty("InfoFee", c.driver.get("InfoFee").getAsDouble() - commission);
            st.addBill(c.id(), o.get("Id").getAsString(), commission, 4, 0, 0);
            if (dbl(o, "GiftAmount") > 0) {
                c.driver.addProperty("InfoFee", c.driver.get("InfoFee").getAsDouble() + dbl(o, "GiftAmount"));
                st.addBill(c.id(), o.get("Id").getAsString(), dbl(o, "GiftAmount"), 7, 1, 0);
            }
            settle(o, 0);
            return "收款成功";
        });
        on("order/Orderoperation/CollectMoneyOnLine", c -> {
            JsonObject o = order(c, "OrderId");
            if (o.get("Status").getAsInt() != 9 && o.get("Status").getAsInt() != 10) throw new Biz("201", "订单不是待支付状态");
            applyGift(o, c.s("GiftCard"));
            o.addProperty("Status", 10);
            return "已通知乘客支付";
        });
        on("operation/GiftCardCate/DriverGetGiftCard", c -> {
            JsonObject o = order(c, "OrderId");
            JsonObject g = st.giftCards.get(c.s("GiftCardCode"));
            if (g == null || !g.get("Secret").getAsString().equals(c.s("GiftCardSecret"))) throw new Biz("201", "卡号或密码错误");
            if (g.has("OrderId") && !str(g, "OrderId").equals(o.get("Id").getAsString())) throw new Biz("201", "该优惠券已被使用");
            g.addProperty("OrderId", o.get("Id").getAsString());
            JsonObject r = new JsonObject();
            for (String k : new String[]{"Id", "Title", "CardAmount", "EndTime", "OverlayType"}) r.add(k, g.get(k));
            return r;
        });
        on("financial/BussinessType/BussinessTypeList", c -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("BusinessTypes")) {
                JsonObject r = new JsonObject();
                r.add("Id", e.getAsJsonObject().get("Id"));
                r.add("TypeName", e.getAsJsonObject().get("TypeName"));
                a.add(r);
            }
            return a;
        });
        on("financial/BussinessType/GeofenceListInfo", c -> {
            JsonObject bt = st.businessType((int) c.d("BusinessTypeId"));
            if (bt == null) throw new Biz("201", "业务类型不存在");
            JsonObject list = bt.getAsJsonObject("PriceList"), info = new JsonObject();
            info.addProperty("charge_mode", list.get("charge_mode").getAsInt());
            info.addProperty("id", bt.get("Id").getAsInt());
            info.add("waiting_charge", list.get("waiting_charge"));
            info.add("waiting_free", list.get("waiting_free"));
            info.add("waiting_minutes", list.get("waiting_minutes"));
            JsonObject r = new JsonObject();
            r.add("GeofenceDataList", bt.getAsJsonObject("Fences").deepCopy());
            r.add("PriceListInfo", info);
            return r;
        });

        // orders the driver creates
        on("member/Base/CheckMemberInfo", c -> {
            JsonObject m = st.member(c.s("MemberMobile"));
            if (m == null) return null;
            JsonObject r = new JsonObject();
            r.add("Level", m.get("Level"));
            return r;
        });
        on("order/Orderoperation/DriverCreateOrder", c -> {
            if (!c.s("MemberMobile").matches("1\\d{10}")) throw new Biz("201", "手机号格式不正确");
            if (c.driver.get("LevelEnd").getAsInt() == 1) throw new Biz("205", "您的会员已到期，请先续费");
            if (st.busy(c.id())) throw new Biz("201", "您有进行中的订单");
            JsonObject o = newOrder(c.driver, c.s("MemberMobile"), (int) c.d("BusinessType"), 2, 1, c.driver);
            onlineChanged(c.driver);
            JsonObject r = new JsonObject();
            r.addProperty("order_id", o.get("Id").getAsString());
            r.addProperty("service_number", str(o, "ServiceNumber"));
            return r;
        });
        on("driver/Basic/GetDriverCreateQRCode", c -> {
            JsonObject bt = st.businessType((int) c.d("BusinessTypeId"));
            if (bt == null) throw new Biz("201", "业务类型不存在");
            JsonObject qr = new JsonObject();
            String code = "QR" + c.id() + "-" + st.code4() + st.code4();
            qr.addProperty("Code", code);
            qr.addProperty("BusinessType", bt.get("Id").getAsInt());
            qr.addProperty("Expires", now() + 300);
            c.driver.add("QR", qr);
            JsonObject r = new JsonObject();
            r.addProperty("QRCode", code);
            r.addProperty("QRCodeExpires", 300);
            r.addProperty("driver_id", c.id());
            r.addProperty("charge_mode", bt.getAsJsonObject("PriceList").get("charge_mode").getAsInt());
            // This points at the png() grid of the code, which scanners cannot read, so a
            // passenger's scan is played by createQrOrder (standin/qrorder) instead.
            r.addProperty("QRCodeBuffer", url() + "standin-qr/" + code);
            return r;
        });
        on("driver/Basic/ShowDriverCreateQRCode", c -> {
            if (c.driver.get("LevelEnd").getAsInt() == 1) throw new Biz("205", "您的会员已到期，请先续费");
            return "";
        });
        on("driver/Basic/DestroyDriverCreateQRCode", c -> {
            c.driver.remove("QR");
            return "";
        });

        // money and licence
        on("driver/Basic/InfoFee", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("InfoFee", money(c.driver.get("InfoFee").getAsDouble()));
            return r;
        });
        on("driver/Basic/InfoFeeAndQR", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("InfoFee", money(c.driver.get("InfoFee").getAsDouble()));
            r.addProperty("ReceiptQR", str(c.driver, "ReceiptQR"));
            return r;
        });
        on("driver/Basic/UpdateQR", c -> {
            if (c.s("QR").isEmpty()) throw new Biz("201", "请上传收款码");
            c.driver.addProperty("ReceiptQR", c.s("QR"));
            return "保存成功";
        });
        on("withdraw/Driver/WithdrawInfoFee", c -> {
            double amount = c.d("Amount"), balance = c.driver.get("InfoFee").getAsDouble();
            if (amount <= 0) throw new Biz("201", "请输入提现金额");
            if (amount > balance) throw new Biz("201", "余额不足");
            if (str(c.driver, "ReceiptQR").isEmpty()) throw new Biz("201", "请先上传收款码");
            c.driver.addProperty("InfoFee", balance - amount);
            JsonObject w = new JsonObject();
            w.addProperty("DriverId", c.id());
            w.addProperty("Amount", money(amount));
            w.addProperty("CreateTime", now());
            w.addProperty("DriverInfoFee", money(balance - amount));
            w.addProperty("IsWithdrawal", 1);
            w.addProperty("Status", 1);
            st.withdrawals.add(w);
            st.addBill(c.id(), st.newBillCode("W"), amount, 2, 0, 0);
            return "提现申请已提交";
        });
        on("driver/Basic/Info", c -> {
            JsonObject d = c.driver, r = new JsonObject();
            int count = 0;
            for (JsonObject o : st.ordersOf(c.id())) if (o.get("Status").getAsInt() == 20) count++;
            r.addProperty("Header", abs(str(d, "Header")));
            r.addProperty("Name", d.get("Name").getAsString());
            r.addProperty("LevelId", d.get("LevelId").getAsInt());
            r.addProperty("LevelName", d.get("LevelName").getAsString());
            r.addProperty("OrderCount", count);
            r.addProperty("InfoFee", Double.parseDouble(money(d.get("InfoFee").getAsDouble())));
            r.addProperty("SubsidiaryPhone", st.seed.get("SubsidiaryPhone").getAsString());
            r.addProperty("MonthlyExpire", d.get("MonthlyExpire").getAsLong());
            r.addProperty("MonthlyFee", d.get("MonthlyFee").getAsDouble());
            r.addProperty("SpreadUrl", abs(st.seed.getAsJsonObject("H5Url").get("Promotion").getAsString()) + "?driver=" + c.id());
            r.addProperty("SpreadCount", d.get("SpreadCount").getAsString());
            return r;
        });
        on("driver/Basic/MonthlyInfo", c -> {
            JsonObject r = new JsonObject();
            r.add("LevelName", c.driver.get("LevelName"));
            r.add("MonthlyExpire", c.driver.get("MonthlyExpire"));
            r.add("MonthlyFee", c.driver.get("MonthlyFee"));
            return r;
        });
        on("pay/Driver/PayLevel", c -> {
            if (Math.round(c.driver.get("MonthlyFee").getAsDouble() * 100) != fen(c))
                throw new Biz("201", "续费金额有误");
            return payParams(c, "L");
        });
        on("pay/Driver/PayInfoFee", c -> payParams(c, "R"));
        on("pay/Driver/PayLevelFree", c -> {
            if (c.driver.get("MonthlyFee").getAsDouble() > 0) throw new Biz("201", "当前等级需付费续费");
            c.driver.addProperty("MonthlyExpire", Math.max(now(), c.driver.get("MonthlyExpire").getAsLong()) + 30 * 86400L);
            c.driver.addProperty("LevelEnd", 0);
            return "续费成功";
        });
        on("pay/Driver/GetPayType", c -> st.seed.getAsJsonObject("PayType"));
        on("driver/Crown/MyCrown", c -> crown(c.driver));
        on("driver/Crown/ActivateCrown", c -> {
            JsonObject cr = c.driver.getAsJsonObject("Crown");
            int number = (int) c.d("Number"), hour = (int) c.d("Hour");
            if (number <= 0 && hour <= 0) throw new Biz("201", "请选择开启皇冠类型");
            if (number > cr.get("NumberCrown").getAsInt() - cr.get("ActivatedNumberCrown").getAsInt() - cr.get("UsedNumber").getAsInt())
                throw new Biz("201", "次卡数量不足");
            if (hour > cr.get("TimeCrown").getAsInt() - cr.get("ActivatedTimeCrown").getAsInt() - cr.get("UsedTime").getAsInt())
                throw new Biz("201", "小时卡数量不足");
            cr.addProperty("ActivatedNumberCrown", cr.get("ActivatedNumberCrown").getAsInt() + number);
            cr.addProperty("ActivatedTimeCrown", cr.get("ActivatedTimeCrown").getAsInt() + hour);
            if (hour > 0) cr.addProperty("ActivatedTimeExpired",
                    Math.max(now(), cr.has("ActivatedTimeExpired") ? cr.get("ActivatedTimeExpired").getAsLong() : 0) + hour * 3600L);
            return crown(c.driver);
        });
        on("driver/Basic/InfoOrders", c -> {
            List<JsonObject> all = new ArrayList<>();
            double in = 0, out = 0;
            for (int i = st.bills.size() - 1; i >= 0; i--) {
                JsonObject b = st.bills.get(i);
                if (!c.id().equals(str(b, "DriverId")) || !inMonth(b.get("CreateTime").getAsLong(), c.s("Month"))) continue;
                if (b.get("IsIncome").getAsInt() == 1) in += dbl(b, "Amount"); else out += dbl(b, "Amount");
                all.add(b);
            }
            JsonObject shell = page(c, all);
            shell.addProperty("Expenditure", money(out));
            shell.addProperty("InCome", money(in));
            return shell;
        });
        on("withdraw/Driver/WithdrawList", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (int i = st.withdrawals.size() - 1; i >= 0; i--) {
                JsonObject w = st.withdrawals.get(i);
                if (c.id().equals(str(w, "DriverId")) && inMonth(w.get("CreateTime").getAsLong(), c.s("Month"))) all.add(w);
            }
            return page(c, all);
        });

        // face, OSS
        on("driver/DriverFace/GetFaceAuthVerifyToken", c -> {
            JsonObject r = new JsonObject();
            String token = st.token();
            c.driver.addProperty("FaceToken", token);
            r.addProperty("VerifyToken", token);
            r.addProperty("VerifyPageUrl", url() + "h5/FaceVerify?token=" + token);
            return r;
        });
        on("driver/DriverFace/LogFaceVerificationResult", c -> {
            c.driver.addProperty("LastFaceResult", (int) c.d("Status"));
            c.driver.addProperty("LastFaceTime", now());
            return "";
        });
        on("driver/DriverFace/SetFaceImageUrl", c -> {
            if (c.s("ImageUrl").isEmpty()) throw new Biz("201", "请上传人脸照片");
            c.driver.addProperty("FaceImg", c.s("ImageUrl"));
            return "保存成功";
        });
        // Unlike an STS grant, these credentials come from no issuer. The key id, secret and
        // security token are built from local tokens, so no OSS endpoint would accept them, and
        // putObject here checks none of them.
        on("expand/OSS/Authorize", true, c -> {
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            JsonObject r = new JsonObject();
            r.addProperty("AccessKeyId", "STS.standin" + st.code4());
            r.addProperty("AccessKeySecret", st.token());
            r.addProperty("Expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)));
            r.addProperty("SecurityToken", st.token() + st.token());
            return r;
        });
    }

    private void applyGift(JsonObject o, String giftId) {
        if (giftId == null || giftId.isEmpty()) return;
        for (JsonObject g : st.giftCards.values()) {
            if (!str(g, "Id").equals(giftId)) continue;
            if (!o.get("Id").getAsString().equals(str(g, "OrderId"))) throw new Biz("201", "优惠券不可用");
            o.addProperty("GiftAmount", g.get("CardAmount").getAsDouble());
            recomputePay(o);
            return;
        }
        throw new Biz("201", "优惠券不存在");
    }

    private static void detail(JsonArray a, String name, String price) {
        JsonObject d = new JsonObject();
        d.addProperty("name", name);
        d.addProperty("price", price);
        a.add(d);
    }

    private static JsonObject info(JsonObject o) {
        JsonObject i = new JsonObject();
        i.addProperty("total_price", money(dbl(o, "TotalPrice")));   // the fare: the app adds additional_fees (the extras) on top
        i.addProperty("pay_amount", money(dbl(o, "PayAmount")));
        i.addProperty("additional_fees", money(dbl(o, "Extra")));
        return i;
    }

    private static JsonObject part(String name, Object distance, String unit, Object price) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("unit", unit);
        if (distance instanceof Number) p.addProperty("distance", (Number) distance); else p.addProperty("distance", String.valueOf(distance));
        if (price instanceof Number) p.addProperty("price", (Number) price); else p.addProperty("price", String.valueOf(price));
        return p;
    }

    private static JsonObject start(String charge, String duration, String unit) {
        JsonObject s = new JsonObject();
        s.addProperty("start_charge", charge);
        s.addProperty("duration", duration);
        s.addProperty("unit", unit);
        return s;
    }

    /** The fee breakdown (OrderPriceDataBean.info.order_info) of a finished order, from its stored fare. */
    private static JsonObject priceData(JsonObject o) {
        JsonObject f = o.getAsJsonObject("Fare"), r = new JsonObject();
        boolean inside = f.get("inside").getAsBoolean();
        String startCharge = f.get("start").getAsString(), km = f.get("startKm").getAsString(), min = f.get("startMin").getAsString();
        r.add("start", f.get("mode").getAsInt() == 1 ? start(startCharge, min, "分钟") : start(startCharge, km, "公里")); // mode 1 starts with minutes
        r.add("start_distance", start(inside ? startCharge : "0", inside ? km : "999999", "公里"));
        r.add("start_time", start(inside ? startCharge : "0", inside ? min : "999999", "分钟"));
        r.add("outside_start_distance", start(inside ? "0" : startCharge, inside ? "999999" : km, "公里"));
        r.add("outside_start_time", start(inside ? "0" : startCharge, inside ? "999999" : min, "分钟"));
        r.addProperty("start_price", startCharge);
        r.addProperty("start_side", inside ? 1 : 2);
        r.addProperty("has_geofence", o.get("HasGeofence").getAsInt());
        r.add("total_above_mileage", part("超里程费用", f.get("kmIn").getAsDouble(), "公里", f.get("distIn").getAsDouble()));
        r.add("total_above_time", part("超时间费用", f.get("minIn").getAsDouble(), "分钟", f.get("timeIn").getAsDouble()));
        r.add("total_above_outside_mileage", part("围栏外超里程费用", f.get("kmOut").getAsDouble(), "公里", f.get("distOut").getAsDouble()));
        r.add("total_above_outside_time", part("围栏外超时间费用", f.get("minOut").getAsDouble(), "分钟", f.get("timeOut").getAsDouble()));
        r.add("total_distance_price", part("总里程费用", f.get("kmIn").getAsDouble() + f.get("kmOut").getAsDouble(), "公里", f.get("totalKm").getAsString()));
        r.add("total_time_price", part("总时长费用", f.get("minIn").getAsLong() + f.get("minOut").getAsLong(), "分钟", f.get("totalTime").getAsString()));
        r.add("total_above", part("超出费用", "0", "元", "0"));
        r.addProperty("total_above_price", f.get("distIn").getAsDouble() + f.get("distOut").getAsDouble() + f.get("timeIn").getAsDouble() + f.get("timeOut").getAsDouble());
        JsonObject time = new JsonObject();
        time.addProperty("charge_time", String.valueOf(f.get("waitMin").getAsLong()));
        time.addProperty("time_price", f.get("wait").getAsString());
        r.add("time", time);
        JsonObject timeCharge = new JsonObject();
        timeCharge.addProperty("price", f.get("wait").getAsDouble());
        timeCharge.addProperty("time", f.get("waitMin").getAsDouble());
        r.add("time_charge", timeCharge);
        JsonObject redouble = new JsonObject();
        redouble.addProperty("name", "倍率(" + f.get("factor").getAsString() + ")");
        redouble.addProperty("price", "0");
        r.add("redouble", redouble);
        JsonObject gift = new JsonObject(), ticket = new JsonObject();
        gift.addProperty("price", dbl(o, "GiftAmount"));
        ticket.addProperty("price", 0.0);
        r.add("gift_card", gift);
        r.add("ticket", ticket);
        r.addProperty("decide_price", "0");
        r.addProperty("bargain_price", "0");
        r.addProperty("dec_other_fee", "0");
        r.addProperty("deduction_amount", dbl(o, "GiftAmount"));
        r.addProperty("discount_order_amount", "0");
        r.addProperty("oil_fee", money(dbl(o, "OilFee")));
        r.addProperty("parking_fee", money(dbl(o, "ParkingFee")));
        r.addProperty("toll_fee", money(dbl(o, "TollFee")));
        r.addProperty("additional_fees", money(dbl(o, "AdditionalFees")));
        r.addProperty("other_fee", dbl(o, "AdditionalFees"));
        r.addProperty("order_price", money(dbl(o, "TotalPrice")));
        r.addProperty("total_price", money(dbl(o, "TotalPrice") + dbl(o, "Extra")));
        r.addProperty("pay_amount", money(dbl(o, "PayAmount")));
        r.addProperty("temporary_double", f.get("factor").getAsString());
        r.addProperty("total_waiting_time", f.get("waitMin").getAsDouble());
        r.addProperty("total_distance", String.valueOf(State.km(dbl(o, "Distance"))));
        r.addProperty("total_time", String.valueOf((long) (dbl(o, "DrivingSeconds") / 60)));
        return r;
    }
}

// Stand-in of the app's backend server: the state it keeps in memory (drivers, sessions, orders, group
// offers, notices, bills, withdrawals, vouchers, stored objects), seeded from seed.json, and the fare rules.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class State {
    final JsonObject seed;
    final Map<String, JsonObject> drivers = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();          // token -> driver id
    final Map<String, String> smsCodes = new HashMap<>();          // phone -> last code sent
    final Map<String, JsonObject> orders = new LinkedHashMap<>();  // order id -> order
    final Map<String, JsonObject> groups = new LinkedHashMap<>();  // group order id -> group offer
    final List<JsonObject> notices = new ArrayList<>();
    final Map<String, Set<Integer>> noticesRead = new HashMap<>();
    final List<JsonObject> bills = new ArrayList<>();
    final List<JsonObject> withdrawals = new ArrayList<>();
    final Map<String, JsonObject> giftCards = new LinkedHashMap<>();
    final Map<String, JsonObject> payments = new LinkedHashMap<>(); // pending payments: never paid by the server itself
    final Map<String, byte[]> objects = new HashMap<>();           // "bucket/key" -> bytes
    final List<byte[]> logs = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    private int nextOrder = 50001, nextGroup = 70001, nextBill = 1;
    private int placeIndex;

    State() {
        seed = loadSeed();
        long now = now();
        for (JsonElement e : seed.getAsJsonArray("Drivers")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("MonthlyExpire", now + d.get("ExpireDays").getAsLong() * 86400);
            d.addProperty("Online", false);
            d.add("OnlineSeconds", new JsonObject());
            drivers.put(d.get("Id").getAsString(), d);
        }
        for (JsonElement e : seed.getAsJsonArray("Notices")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.addProperty("CreateTime", now - n.get("DaysAgo").getAsLong() * 86400);
            n.addProperty("AppointmentTime", n.get("CreateTime").getAsLong());
            n.addProperty("ExpireTime", now + n.get("ExpireDays").getAsLong() * 86400);
            notices.add(n);
        }
        for (JsonElement e : seed.getAsJsonArray("Bills")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.addProperty("CreateTime", now - b.get("DaysAgo").getAsLong() * 86400);
            b.addProperty("UpdateTime", b.get("CreateTime").getAsLong());
            bills.add(b);
        }
        for (JsonElement e : seed.getAsJsonArray("Withdrawals")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            w.addProperty("CreateTime", now - w.get("DaysAgo").getAsLong() * 86400);
            withdrawals.add(w);
        }
        for (JsonElement e : seed.getAsJsonArray("GiftCards")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            giftCards.put(g.get("Code").getAsString(), g);
        }
    }

    private static JsonObject loadSeed() {
        try (InputStream in = State.class.getResourceAsStream("/standin/server/seed.json")) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/standin/server/seed.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not found (classpath /standin/server/seed.json or stubs/standin/server/seed.json)", e);
        }
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    synchronized String newOrderId() { return String.valueOf(nextOrder++); }
    synchronized String newGroupId() { return String.valueOf(nextGroup++); }
    synchronized String newBillCode(String prefix) { return prefix + (now() % 100000000) + (nextBill++); }

    String code4() { return String.format("%04d", random.nextInt(10000)); }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    JsonObject driverByPhoneOrId(String key) {
        if (drivers.containsKey(key)) return drivers.get(key);
        for (JsonObject d : drivers.values()) if (d.get("Phone").getAsString().equals(key)) return d;
        return null;
    }

    JsonObject businessType(int id) {
        for (JsonElement e : seed.getAsJsonArray("BusinessTypes"))
            if (e.getAsJsonObject().get("Id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    JsonObject member(String mobile) {
        for (JsonElement e : seed.getAsJsonArray("Members"))
            if (e.getAsJsonObject().get("Mobile").getAsString().equals(mobile)) return e.getAsJsonObject();
        return null;
    }

    /** The next seeded place, so orders get start and end points in turn. */
    synchronized JsonObject nextPlace() {
        JsonArray places = seed.getAsJsonArray("Places");
        return places.get(placeIndex++ % places.size()).getAsJsonObject();
    }

    /** Active = taken and not finished: accepted (3), going to the customer (12), waiting (7), in service (8). */
    static boolean active(JsonObject o) {
        int s = o.get("Status").getAsInt();
        return s == 3 || s == 12 || s == 7 || s == 8;
    }

    List<JsonObject> ordersOf(String driverId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders.values()) if (driverId.equals(str(o, "DriverId"))) list.add(0, o);
        return list;
    }

    boolean busy(String driverId) {
        for (JsonObject o : ordersOf(driverId)) if (active(o)) return true;
        return false;
    }

    Set<Integer> readNotices(String driverId) {
        Set<Integer> s = noticesRead.get(driverId);
        if (s == null) noticesRead.put(driverId, s = new HashSet<>());
        return s;
    }

    void addBill(String driverId, String code, double amount, int type, int isIncome, int payFrom) {
        JsonObject d = drivers.get(driverId);
        JsonObject b = new JsonObject();
        b.addProperty("DriverId", driverId);
        b.addProperty("OrderCode", code);
        b.addProperty("Amount", money(amount));
        b.addProperty("CreateTime", now());
        b.addProperty("UpdateTime", now());
        b.addProperty("Type", type);
        b.addProperty("IsPay", 1);
        b.addProperty("PayFrom", payFrom);
        b.addProperty("Balance", money(d.get("InfoFee").getAsDouble()));
        b.addProperty("IsIncome", isIncome);
        bills.add(b);
    }

    // ---- helpers ----
    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e instanceof JsonNull ? "" : e.getAsString();
    }

    static double dbl(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e instanceof JsonNull) return 0;
        try { return e.getAsDouble(); } catch (RuntimeException x) { return 0; }
    }

    static String money(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static double km(double metres) { return Math.round(metres / 100.0) / 10.0; }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    // ---- fares ----
    private static BigDecimal bd(JsonObject o, String k) {
        if (o == null) return BigDecimal.ZERO;
        String s = str(o, k);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    private static JsonArray arr(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    private static JsonObject obj(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    /**
     * Tiered charge: each rule covers the width up to the next rule's threshold, the last one the rest;
     * a started step of "each" costs "charge". unit 60 for minute rules applied to seconds.
     */
    static BigDecimal tier(BigDecimal x, JsonArray rules, String above, String each, String charge, int unit) {
        BigDecimal fee = BigDecimal.ZERO, rem = x, u = BigDecimal.valueOf(unit);
        for (int i = 0; i < rules.size(); i++) {
            if (rem.signum() <= 0) break;
            JsonObject r = rules.get(i).getAsJsonObject();
            BigDecimal step = bd(r, each).multiply(u);
            if (step.signum() <= 0) continue;
            BigDecimal take = rem;
            if (i < rules.size() - 1) {
                BigDecimal width = bd(rules.get(i + 1).getAsJsonObject(), above).subtract(bd(r, above)).multiply(u);
                take = rem.min(width);
            }
            BigDecimal n = take.divide(step, 10, RoundingMode.UP).setScale(0, RoundingMode.UP);
            fee = fee.add(n.multiply(bd(r, charge)));
            rem = rem.subtract(take);
        }
        return fee;
    }

    /** Metres rounded up to a started 100 m, in km. */
    static BigDecimal r100(double metres) {
        return BigDecimal.valueOf(Math.ceil(Math.floor(metres) / 100.0) * 100).divide(BigDecimal.valueOf(1000));
    }

    /** Metres cut to whole 100 m, in km, as the in-service meter counts them. */
    static BigDecimal d100(double metres) {
        return BigDecimal.valueOf(Math.floor(metres / 100.0) * 100).divide(BigDecimal.valueOf(1000));
    }

    /** The first rule's threshold: the meter bills each rule from its own threshold up. */
    static BigDecimal first(JsonArray rules, String above) {
        return rules.size() == 0 ? BigDecimal.ZERO : bd(rules.get(0).getAsJsonObject(), above);
    }

    /** Seconds cut to whole minutes. */
    static BigDecimal f60(double seconds) { return BigDecimal.valueOf(Math.floor(seconds / 60) * 60); }

    /**
     * Prices a finished trip with its business type's list; the result holds the total and the parts the
     * fee pages show. Modes: 1 time, 2 distance, 3 combined (fenced when HasGeofence 1).
     * di/do metres inside/outside the fence, ti/to seconds, wait seconds, inside = started inside the fence.
     */
    static JsonObject fare(JsonObject list, boolean inside, double di, double dOut, double ti, double tOut, double wait) {
        int mode = list.get("charge_mode").getAsInt();
        BigDecimal factor = BigDecimal.valueOf(list.has("temporary_double") && list.get("temporary_double").getAsInt() > 0
                ? list.get("temporary_double").getAsInt() : 100).divide(BigDecimal.valueOf(100));
        JsonObject mixed = obj(list, "mixed_price_list");
        BigDecimal start = BigDecimal.ZERO, startKm = BigDecimal.ZERO, startMin = BigDecimal.ZERO;
        BigDecimal distIn = BigDecimal.ZERO, distOut = BigDecimal.ZERO, timeIn = BigDecimal.ZERO, timeOut = BigDecimal.ZERO;
        BigDecimal td = BigDecimal.ZERO, tt = BigDecimal.ZERO, waitFee;
        BigDecimal kmI = r100(di), kmO = r100(dOut), sI = f60(ti), sO = f60(tOut);
        BigDecimal freeWait = BigDecimal.valueOf(wait - list.get("waiting_free").getAsInt() * 60.0);
        if (mode == 3) {
            JsonObject rules = obj(mixed, "price_add_rules");
            String side = inside ? "in" : "out";
            JsonObject step = obj(rules, "geofence_" + side + "_step");
            String p = "geofence" + side + "step_";
            start = bd(step, side + "_start_charge");
            startKm = bd(step, side + "_start_km");
            startMin = bd(step, side + "_start_time");
            BigDecimal billedI = inside ? kmI.subtract(startKm) : kmI, billedO = inside ? kmO : kmO.subtract(startKm);
            distIn = tier(billedI, arr(step, p + "in_km_add_rules"), p + "in_above_km", p + "in_each_km", p + "in_addkm_charge", 1);
            distOut = tier(billedO, arr(step, p + "out_km_add_rules"), p + "out_above_km", p + "out_each_km", p + "out_addkm_charge", 1);
            BigDecimal secI = inside ? sI.subtract(startMin.multiply(BigDecimal.valueOf(60))) : sI;
            BigDecimal secO = inside ? sO : sO.subtract(startMin.multiply(BigDecimal.valueOf(60)));
            timeIn = tier(secI, arr(step, p + "in_time_add_rules"), p + "in_above_time", p + "in_each_time", p + "in_addtime_charge", 60);
            timeOut = tier(secO, arr(step, p + "out_time_add_rules"), p + "out_above_time", p + "out_each_time", p + "out_addtime_charge", 60);
            td = tier(kmI.add(kmO), arr(rules, "total_km_add_rules"), "total_above_km", "total_each_km", "total_addkm_charge", 1);
            tt = tier(sI.add(sO), arr(rules, "total_time_add_rules"), "total_above_time", "total_each_time", "total_addtime_charge", 60);
            waitFee = tier(freeWait, arr(mixed, "wait_add_rules"), "wait_above_time", "wait_each_time", "wait_add_charge", 60);
        } else {
            // priced as InServiceViewModel's meter prices modes 1 and 2: the start charge, then each rule
            // for what lies above its own threshold (the start km or minutes only label the start charge)
            kmI = d100(di);
            kmO = d100(dOut);
            if (mode == 2) {
                JsonObject d = obj(list, "distance_price_list");
                start = bd(d, "start_charge");
                startKm = bd(d, "start_km");
                JsonArray rules = arr(d, "add_rules");
                distIn = tier(kmI.add(kmO).subtract(first(rules, "above_km")), rules, "above_km", "each_km", "additionally_charge", 1);
            } else {
                JsonObject t = obj(list, "time_price_list");
                start = bd(t, "time_start_charge");
                startMin = bd(t, "time_start_duration");
                JsonArray rules = arr(t, "time_add_rules");
                timeIn = tier(sI.add(sO).subtract(first(rules, "above_duration").multiply(BigDecimal.valueOf(60))), rules,
                        "above_duration", "each_duration", "time_charge", 60);
            }
            // waiting beyond the free minutes: waiting_charge for each started waiting_minutes
            int each = Math.max(1, list.get("waiting_minutes").getAsInt()) * 60;
            waitFee = freeWait.signum() > 0 ? freeWait.divide(BigDecimal.valueOf(each), 0, RoundingMode.UP).multiply(bd(list, "waiting_charge"))
                    : BigDecimal.ZERO;
        }
        BigDecimal sum = start.add(distIn).add(distOut).add(timeIn).add(timeOut).add(waitFee).add(td).add(tt);
        JsonObject f = new JsonObject();
        f.addProperty("mode", mode);
        f.addProperty("inside", inside);
        f.addProperty("factor", factor);
        f.addProperty("start", start.multiply(factor).setScale(2, RoundingMode.DOWN));
        f.addProperty("startKm", startKm);
        f.addProperty("startMin", startMin);
        f.addProperty("distIn", distIn.multiply(factor).setScale(2, RoundingMode.DOWN));
        f.addProperty("distOut", distOut.multiply(factor).setScale(2, RoundingMode.DOWN));
        f.addProperty("timeIn", timeIn.multiply(factor).setScale(2, RoundingMode.DOWN));
        f.addProperty("timeOut", timeOut.multiply(factor).setScale(2, RoundingMode.DOWN));
        f.addProperty("wait", waitFee.multiply(factor).setScale(2, RoundingMode.DOWN));
        f.addProperty("totalKm", td.multiply(factor).setScale(2, RoundingMode.DOWN));
        f.addProperty("totalTime", tt.multiply(factor).setScale(2, RoundingMode.DOWN));
        f.addProperty("kmIn", kmI);
        f.addProperty("kmOut", kmO);
        f.addProperty("minIn", sI.divide(BigDecimal.valueOf(60), 0, RoundingMode.DOWN));
        f.addProperty("minOut", sO.divide(BigDecimal.valueOf(60), 0, RoundingMode.DOWN));
        f.addProperty("waitMin", (long) Math.floor(wait / 60));
        f.addProperty("total", sum.multiply(factor).setScale(2, RoundingMode.DOWN).toPlainString());
        return f;
    }
}

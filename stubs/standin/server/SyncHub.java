// Stand-in for the realtime sync server the app's qilinsync client talks to (not reachable here): one
// JSON tree shared by every WebSocket client of the backend stand-in's MockWebServer. Protocol (JSON
// text frames) as in com.belvirel.qilinsync.global.VellaLorSync: auth / sub / unsub / query / set /
// update / geo / onDisconnectRemove in, auth_ok / auth_fail / value / result out. Paths are split on
// "/" with empty segments ignored; JSON null and empty objects mean "nothing there".
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

public class SyncHub {
    private final Gson gson = new Gson();
    private final JsonObject root = new JsonObject();
    private final List<Client> clients = new ArrayList<>();

    public SyncHub() {
    }

    /** The response that turns one request into a client connection of this hub. */
    public MockResponse upgrade() {
        return new MockResponse().withWebSocketUpgrade(new Client());
    }

    /** Replaces the value at path (JsonNull or an empty object removes it) and tells the subscribers. */
    public synchronized void set(String path, JsonElement value) {
        List<String> segs = split(path);
        put(segs, clean(value));
        changed(segs);
    }

    /** Merges fields into the object at path (a key may itself be a sub-path; a null field removes it). */
    public synchronized void update(String path, JsonObject fields) {
        if (fields == null) return;
        List<String> base = split(path);
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            List<String> segs = new ArrayList<>(base);
            segs.addAll(split(e.getKey()));
            put(segs, clean(e.getValue()));
        }
        changed(base);
    }

    /** A copy of the value at path, or JsonNull. */
    /** Forgets the whole tree (a fresh start for the next run); connected clients stay. */
    public synchronized void clear() {
        for (String key : new ArrayList<>(root.keySet())) root.remove(key);
    }

    public synchronized JsonElement get(String path) {
        JsonElement e = find(split(path));
        return e == null ? JsonNull.INSTANCE : e.deepCopy();
    }

    /** True while a client authenticated as userId is connected. */
    public synchronized boolean isConnected(String userId) {
        for (Client c : clients) if (c.authed && userId != null && userId.equals(c.userId)) return true;
        return false;
    }

    // ---- tree ----

    private static List<String> split(String path) {
        List<String> segs = new ArrayList<>();
        if (path == null) return segs;
        for (String s : path.split("/")) if (!s.isEmpty()) segs.add(s);
        return segs;
    }

    /** A copy with null members and empty objects dropped; null when nothing is left. */
    private static JsonElement clean(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonObject()) return e.deepCopy();
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            JsonElement c = clean(m.getValue());
            if (c != null) o.add(m.getKey(), c);
        }
        return o.size() == 0 ? null : o;
    }

    private JsonElement find(List<String> segs) {
        JsonElement cur = root;
        for (String s : segs) {
            if (!cur.isJsonObject()) return null;
            cur = cur.getAsJsonObject().get(s);
            if (cur == null) return null;
        }
        return cur == root && root.size() == 0 ? null : cur;
    }

    private void put(List<String> segs, JsonElement value) {
        if (segs.isEmpty()) {
            for (String k : new ArrayList<>(root.keySet())) root.remove(k);
            if (value != null && value.isJsonObject()) {
                for (Map.Entry<String, JsonElement> m : value.getAsJsonObject().entrySet()) root.add(m.getKey(), m.getValue());
            }
            return;
        }
        if (value == null) {
            remove(segs);
            return;
        }
        JsonObject o = root;
        for (String s : segs.subList(0, segs.size() - 1)) {
            JsonElement c = o.get(s);
            if (c == null || !c.isJsonObject()) {
                c = new JsonObject();
                o.add(s, c);
            }
            o = c.getAsJsonObject();
        }
        o.add(segs.get(segs.size() - 1), value);
    }

    /** Removes the value at segs and then every parent left empty. */
    private void remove(List<String> segs) {
        List<JsonObject> chain = new ArrayList<>();
        JsonObject o = root;
        chain.add(o);
        for (String s : segs.subList(0, segs.size() - 1)) {
            JsonElement c = o.get(s);
            if (c == null || !c.isJsonObject()) return;
            o = c.getAsJsonObject();
            chain.add(o);
        }
        o.remove(segs.get(segs.size() - 1));
        for (int i = segs.size() - 2; i >= 0 && chain.get(i + 1).size() == 0; i--) chain.get(i).remove(segs.get(i));
    }

    private static boolean startsWith(List<String> a, List<String> prefix) {
        return a.size() >= prefix.size() && a.subList(0, prefix.size()).equals(prefix);
    }

    /** Sends the new value to every subscription at, above or below the changed path. */
    private void changed(List<String> segs) {
        for (Client c : clients) {
            if (!c.authed) continue;
            for (Map.Entry<String, List<String>> sub : c.subs.entrySet()) {
                if (startsWith(segs, sub.getValue()) || startsWith(sub.getValue(), segs)) c.send(frame("value", sub.getKey(), find(sub.getValue())));
            }
        }
    }

    private static JsonObject frame(String op, String path, JsonElement data) {
        JsonObject f = new JsonObject();
        f.addProperty("op", op);
        if (path != null) f.addProperty("path", path);
        if (data != null) f.add("data", data);
        return f;
    }

    // ---- connections ----

    private static String str(JsonObject m, String key) {
        JsonElement e = m.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private synchronized void opened(Client c) {
        clients.add(c);
    }

    private synchronized void handle(Client c, String text) {
        JsonObject m;
        try {
            m = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String op = String.valueOf(str(m, "op"));
        String path = str(m, "path");
        if (op.equals("auth")) {
            c.userId = str(m, "userId");
            String appId = str(m, "appId");
            c.authed = appId != null && !appId.isEmpty() && c.userId != null && !c.userId.isEmpty();
            c.send(frame(c.authed ? "auth_ok" : "auth_fail", null, null));
            return;
        }
        if (!c.authed || path == null) return;
        JsonElement data = m.get("data");
        switch (op) {
            case "sub":
                c.subs.put(path, split(path));
                c.send(frame("value", path, find(split(path))));
                break;
            case "unsub":
                c.subs.remove(path);
                break;
            case "query": {
                JsonObject r = frame("result", null, find(split(path)));
                r.add("id", m.get("id"));
                c.send(r);
                break;
            }
            case "set":
                set(path, data);
                break;
            case "update":
            case "geo":
                if (data != null && data.isJsonObject()) update(path, data.getAsJsonObject());
                break;
            case "onDisconnectRemove":
                c.removeOnClose.add(path);
                break;
            default:
                break;
        }
    }

    private synchronized void closed(Client c) {
        if (!clients.remove(c)) return;
        for (String p : c.removeOnClose) set(p, JsonNull.INSTANCE);
    }

    private final class Client extends WebSocketListener {
        WebSocket ws;
        String userId;
        boolean authed;
        final Map<String, List<String>> subs = new LinkedHashMap<>();
        final Set<String> removeOnClose = new LinkedHashSet<>();

        void send(JsonObject f) {
            ws.send(gson.toJson(f));
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            ws = webSocket;
            opened(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            handle(this, text);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            closed(this);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            closed(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            closed(this);
        }
    }
}

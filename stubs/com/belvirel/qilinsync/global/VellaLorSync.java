// Stand-in for the qilinsync client library (com.belvirel.qilinsync), which is not served: a small
// realtime-sync client over OkHttp's WebSocket, written from the app's calls. JSON text frames:
//   client -> server: {"op":"auth","appId","node","userId"}, {"op":"sub","path"}, {"op":"unsub","path"},
//                     {"op":"query","id","path"}, {"op":"set"|"update"|"geo","path","data":{..}},
//                     {"op":"onDisconnectRemove","path"}
//   server -> client: {"op":"auth_ok"}, {"op":"auth_fail"}, {"op":"value","path","data":<json or absent>},
//                     {"op":"result","id","data":<json or absent>}
// Listeners and the auth listener are called on the main looper. After a drop it reconnects at the
// configured interval, re-authenticates and re-subscribes every watched path; writes made while not
// authenticated wait and are sent after the next auth. A listener is told only when its path's value
// differs from the last one seen there.
package com.belvirel.qilinsync.global;

import android.os.Handler;
import android.os.Looper;

import com.belvirel.qilinsocket.config.Config;
import com.belvirel.qilinsync.bean.DataSnapshot;
import com.belvirel.qilinsync.listener.SocketAuthenticationSuccessLisenter;
import com.belvirel.qilinsync.listener.ValueEventListener;
import com.belvirel.qilinsync.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class VellaLorSync {
    private static final VellaLorSync INSTANCE = new VellaLorSync();
    private static final int MAX_WAITING_WRITES = 500;

    private final Gson gson = new Gson();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "VellaLorSync-reconnect");
        t.setDaemon(true);
        return t;
    });

    private VellaLorOptions options;
    private Config config;
    private String node;
    private String userId;
    private boolean wanted;            // startConnect called and no offLine since
    private WebSocket socket;          // the current socket, open or opening
    private boolean authed;
    private ScheduledFuture<?> reconnect;

    private final List<Watch> watches = new ArrayList<>();
    private final Map<String, String> lastValue = new HashMap<>();   // path -> JSON text, null = known absent
    private final Map<Integer, Watch> queries = new LinkedHashMap<>();
    private int nextQueryId;
    private final LinkedList<Write> waiting = new LinkedList<>();

    private SocketAuthenticationSuccessLisenter authListener;
    private boolean authCallbackPending;

    private static final class Watch {
        final String tag;
        final String path;
        final ValueEventListener listener;

        Watch(String tag, String path, ValueEventListener listener) {
            this.tag = tag;
            this.path = path;
            this.listener = listener;
        }
    }

    private static final class Write {
        final String op;
        final String path;
        final String frame;

        Write(String op, String path, String frame) {
            this.op = op;
            this.path = path;
            this.frame = frame;
        }
    }

    private VellaLorSync() {
    }

    public static VellaLorSync getInstance() {
        return INSTANCE;
    }

    /** Called by VellaLorApp.init. */
    public synchronized void configure(VellaLorOptions options, Config config) {
        this.options = options;
        this.config = config;
    }

    /** Connects (if not already connected as this node/user) and authenticates; keeps reconnecting until offLine. */
    public synchronized void startConnect(String node, String userId) {
        boolean same = wanted && Objects.equals(this.node, node) && Objects.equals(this.userId, userId)
                && (socket != null || reconnect != null);
        this.node = node;
        this.userId = userId;
        wanted = true;
        if (same) return;
        if (options == null || config == null) {
            LogUtils.d("startConnect before VellaLorApp.init: not connecting");
            return;
        }
        stopSocket();
        open();
    }

    /** Closes the socket and stops reconnecting; writes still waiting are dropped. Listeners stay registered. */
    public synchronized void offLine() {
        wanted = false;
        stopSocket();
        waiting.clear();
    }

    public synchronized void setAuthenticationSuccessListener(SocketAuthenticationSuccessLisenter listener) {
        authListener = listener;
        if (listener != null && authed) postAuthCallback();
    }

    public synchronized void removeReconnetListener() {
        authListener = null;
    }

    public synchronized void addValueEventListener(String tag, String path, ValueEventListener listener) {
        boolean fresh = !watching(path);
        Watch w = new Watch(tag, path, listener);
        watches.add(w);
        if (fresh) {
            if (authed) send(frame("sub", path));
        } else if (lastValue.get(path) != null) {
            List<Watch> one = new ArrayList<>();
            one.add(w);
            deliver(one, path, lastValue.get(path));
        }
    }

    /** Removes every listener and pending query added with this tag; a path no longer watched is unsubscribed. */
    public synchronized void removeValueEventListener(String tag) {
        Set<String> paths = new LinkedHashSet<>();
        for (Iterator<Watch> it = watches.iterator(); it.hasNext(); ) {
            Watch w = it.next();
            if (Objects.equals(w.tag, tag)) {
                it.remove();
                paths.add(w.path);
            }
        }
        queries.values().removeIf(w -> Objects.equals(w.tag, tag));
        for (String p : paths) {
            if (watching(p)) continue;
            lastValue.remove(p);
            if (authed) send(frame("unsub", p));
        }
    }

    /** One-shot read: the listener is called once with the value at path (null data when absent). */
    public synchronized void query(String tag, String path, ValueEventListener listener) {
        int id = ++nextQueryId;
        queries.put(id, new Watch(tag, path, listener));
        if (authed) send(queryFrame(id, path));
    }

    public void setValue(String path, HashMap<String, Object> value) {
        write("set", path, value);
    }

    public void updateChildren(String path, HashMap<String, Object> value) {
        write("update", path, value);
    }

    public void updateGeoLocation(String path, HashMap<String, Object> value) {
        write("geo", path, value);
    }

    /** Asks the server to remove path when this connection goes away. */
    public synchronized void offlineRemoveValue(String path) {
        sendOrWait("onDisconnectRemove", path, frame("onDisconnectRemove", path));
    }

    // ---- internals ----

    private void write(String op, String path, HashMap<String, Object> value) {
        JsonObject f = frame(op, path);
        f.add("data", gson.toJsonTree(value == null ? new HashMap<String, Object>() : value));
        synchronized (this) {
            sendOrWait(op, path, f);
        }
    }

    private void sendOrWait(String op, String path, JsonObject f) {
        String text = gson.toJson(f);
        if (authed && socket != null && socket.send(text)) return;
        if ("geo".equals(op)) waiting.removeIf(w -> "geo".equals(w.op) && w.path.equals(path));
        waiting.add(new Write(op, path, text));
        while (waiting.size() > MAX_WAITING_WRITES) waiting.removeFirst();
    }

    private void send(JsonObject f) {
        if (socket != null) socket.send(gson.toJson(f));
    }

    private static JsonObject frame(String op, String path) {
        JsonObject f = new JsonObject();
        f.addProperty("op", op);
        f.addProperty("path", path);
        return f;
    }

    private static JsonObject queryFrame(int id, String path) {
        JsonObject f = frame("query", path);
        f.addProperty("id", id);
        return f;
    }

    private boolean watching(String path) {
        for (Watch w : watches) if (w.path.equals(path)) return true;
        return false;
    }

    private void open() {
        authed = false;
        Request request;
        try {
            request = new Request.Builder().url(options.getSyncUrl()).build();
        } catch (RuntimeException e) {
            LogUtils.d("bad sync url " + options.getSyncUrl() + ": " + e);
            return;
        }
        socket = config.getClient().newWebSocket(request, new Conn());
    }

    private void stopSocket() {
        if (reconnect != null) {
            reconnect.cancel(false);
            reconnect = null;
        }
        if (socket != null) {
            WebSocket s = socket;
            socket = null;
            s.close(1000, "offline");
        }
        authed = false;
    }

    private synchronized void dropped(WebSocket ws, String why) {
        if (ws != socket) return;
        LogUtils.d("socket dropped: " + why);
        socket = null;
        authed = false;
        if (!wanted || reconnect != null) return;
        reconnect = timer.schedule(() -> {
            synchronized (VellaLorSync.this) {
                reconnect = null;
                if (wanted && socket == null) open();
            }
        }, config.getReconnectIntervalMillis(), TimeUnit.MILLISECONDS);
    }

    private synchronized void onFrame(WebSocket ws, String text) {
        if (ws != socket) return;
        JsonObject m;
        try {
            m = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            LogUtils.d("bad frame " + text);
            return;
        }
        String op = m.has("op") ? m.get("op").getAsString() : "";
        JsonElement data = m.get("data");
        String json = data == null || data.isJsonNull() ? null : gson.toJson(data);
        switch (op) {
            case "auth_ok":
                authed = true;
                Set<String> paths = new LinkedHashSet<>();
                for (Watch w : watches) paths.add(w.path);
                for (String p : paths) send(frame("sub", p));
                for (Map.Entry<Integer, Watch> q : queries.entrySet()) send(queryFrame(q.getKey(), q.getValue().path));
                while (!waiting.isEmpty() && socket.send(waiting.peekFirst().frame)) waiting.removeFirst();
                postAuthCallback();
                break;
            case "auth_fail":
                LogUtils.d("authentication refused");
                break;
            case "value": {
                String path = m.get("path").getAsString();
                if (!watching(path)) return;
                boolean known = lastValue.containsKey(path);
                String prev = lastValue.put(path, json);
                if (known ? Objects.equals(prev, json) : json == null) return;
                List<Watch> to = new ArrayList<>();
                for (Watch w : watches) if (w.path.equals(path)) to.add(w);
                deliver(to, path, json);
                break;
            }
            case "result": {
                Watch q = queries.remove(m.get("id").getAsInt());
                if (q == null) return;
                new Handler(Looper.getMainLooper()).post(() -> q.listener.onDataChange(new DataSnapshot(q.path, json)));
                break;
            }
            default:
                LogUtils.d("unknown frame " + text);
        }
    }

    /** Calls each listener on the main looper, skipping any removed in the meantime. */
    private void deliver(List<Watch> to, String path, String json) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Watch w : to) {
                synchronized (VellaLorSync.this) {
                    if (!watches.contains(w)) continue;
                }
                w.listener.onDataChange(new DataSnapshot(path, json));
            }
        });
    }

    private void postAuthCallback() {
        if (authCallbackPending) return;
        authCallbackPending = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            SocketAuthenticationSuccessLisenter l;
            synchronized (VellaLorSync.this) {
                authCallbackPending = false;
                l = authed ? authListener : null;
            }
            if (l != null) l.authenticationSuccess();
        });
    }

    private final class Conn extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            synchronized (VellaLorSync.this) {
                if (ws != socket) return;
                JsonObject f = new JsonObject();
                f.addProperty("op", "auth");
                f.addProperty("appId", options.getAppId());
                f.addProperty("node", node);
                f.addProperty("userId", userId);
                ws.send(gson.toJson(f));
            }
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            onFrame(ws, text);
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
            dropped(ws, "closed by server " + code);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            dropped(ws, "closed " + code);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            dropped(ws, String.valueOf(t));
        }
    }
}

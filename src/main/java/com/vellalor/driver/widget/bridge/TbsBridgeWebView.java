package com.vellalor.driver.widget.bridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An X5 WebView with a JavaScript bridge between the page and the app.
 *
 * Page side (injected when a page has loaded): {@code window.WebViewJavascriptBridge} with
 * {@code registerHandler(name, function(data, responseCallback))} and
 * {@code callHandler(name, data, function(responseData))}; the document gets a
 * {@code WebViewJavascriptBridgeReady} event once it is there. App side: {@link #registerHandler},
 * {@link #callHandler}, and a default handler for names nobody registered.
 *
 * Messages are JSON objects {handlerName, data, callbackId} or {responseId, responseData}, data
 * always a string. The page posts them through the JavascriptInterface object
 * {@value #NATIVE_NAME}.postMessage(json); the app delivers them by evaluating
 * {@code WebViewJavascriptBridge._handleMessageFromNative(json)}. Messages the app sends before a
 * page has finished loading wait and go out when it has. Handlers and callbacks run on the main
 * thread.
 */
public class TbsBridgeWebView extends WebView {
    static final String NATIVE_NAME = "VellaLorBridgeNative";

    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0;"
            + "function str(d){return d==null?'':(typeof d==='string'?d:JSON.stringify(d));}"
            + "function post(m){window." + NATIVE_NAME + ".postMessage(JSON.stringify(m));}"
            + "function callHandler(name,data,cb){var m={handlerName:name,data:str(data)};"
            + "if(cb){var id='js_cb_'+(++uid)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "function registerHandler(name,fn){handlers[name]=fn;}"
            + "function _handleMessageFromNative(m){"
            + "if(m.responseId){var cb=callbacks[m.responseId];if(cb){delete callbacks[m.responseId];cb(m.responseData);}return;}"
            + "var reply=m.callbackId?function(d){post({responseId:m.callbackId,responseData:str(d)});}:function(){};"
            + "var h=handlers[m.handlerName]||bridge._messageHandler;if(h){h(m.data,reply);}}"
            + "var bridge={registerHandler:registerHandler,callHandler:callHandler,"
            + "init:function(fn){bridge._messageHandler=fn;},"
            + "send:function(data,cb){callHandler(null,data,cb);},"
            + "_handleMessageFromNative:_handleMessageFromNative};"
            + "window.WebViewJavascriptBridge=bridge;"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=bridge;document.dispatchEvent(e);"
            + "})();";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final List<JSONObject> pending = new ArrayList<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private boolean pageReady;
    private boolean destroyed;
    private long uniqueId;

    public TbsBridgeWebView(Context context) {
        super(context);
        init();
    }

    public TbsBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TbsBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (getSettings() != null) {
            getSettings().setJavaScriptEnabled(true);
        }
        addJavascriptInterface(new NativeEndpoint(), NATIVE_NAME);
        setWebViewClient(new BridgeClient());
    }

    public BridgeHandler getDefaultHandler() {
        return defaultHandler;
    }

    /** Handles messages sent to a name nobody registered (null: they are dropped). */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handlerName == null) {
            return;
        }
        if (handler == null) {
            messageHandlers.remove(handlerName);
        } else {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        messageHandlers.remove(handlerName);
    }

    /** Calls the page's handler handlerName with data; its reply goes to callBack (may be null). */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        if (destroyed) {
            return;
        }
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data == null ? "" : data);
            if (callBack != null) {
                String callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        dispatch(message);
    }

    /** Releases the bridge: handlers, callbacks and waiting messages are dropped. */
    public void onDestory() {
        destroyed = true;
        messageHandlers.clear();
        responseCallbacks.clear();
        pending.clear();
        mainHandler.removeCallbacksAndMessages(null);
        removeJavascriptInterface(NATIVE_NAME);
    }

    private void dispatch(JSONObject message) {
        if (!pageReady) {
            pending.add(message);
            return;
        }
        // U+2028/2029 are legal in JSON but end a line in older JavaScript.
        String json = message.toString().replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        evaluateJavascript("window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._handleMessageFromNative(" + json + ");", null);
    }

    private void onPageReady() {
        if (destroyed) {
            return;
        }
        evaluateJavascript(BRIDGE_JS, null);
        pageReady = true;
        List<JSONObject> queued = new ArrayList<>(pending);
        pending.clear();
        for (JSONObject message : queued) {
            dispatch(message);
        }
    }

    /** A message from the page, on the main thread. */
    void receive(String json) {
        if (destroyed || json == null) {
            return;
        }
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction callBack = responseCallbacks.remove(responseId);
            if (callBack != null) {
                callBack.onCallBack(message.optString("responseData", ""));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        CallBackFunction reply = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null || destroyed) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data == null ? "" : data);
                } catch (JSONException e) {
                    return;
                }
                dispatch(response);
            }
        };
        String handlerName = message.isNull("handlerName") ? null : message.optString("handlerName", null);
        BridgeHandler handler = handlerName == null ? null : messageHandlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(message.optString("data", ""), reply);
        }
    }

    private class NativeEndpoint {
        @JavascriptInterface
        public void postMessage(final String json) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    receive(json);
                }
            });
        }
    }

    private class BridgeClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageReady = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            onPageReady();
        }
    }
}

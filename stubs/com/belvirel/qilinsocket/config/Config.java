// Stand-in for the qilinsocket library's config (com.belvirel.qilinsocket), which is not served:
// the OkHttp client the sync socket uses, its log switch and the reconnect delay.
package com.belvirel.qilinsocket.config;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class Config {
    private final boolean showLog;
    private final OkHttpClient client;
    private final long reconnectIntervalMillis;

    private Config(Builder b) {
        showLog = b.showLog;
        client = b.client != null ? b.client : new OkHttpClient();
        reconnectIntervalMillis = b.reconnectIntervalMillis;
    }

    public boolean isShowLog() {
        return showLog;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public long getReconnectIntervalMillis() {
        return reconnectIntervalMillis;
    }

    public static class Builder {
        private boolean showLog;
        private OkHttpClient client;
        private long reconnectIntervalMillis = 3000;

        public Builder setShowLog(boolean showLog) {
            this.showLog = showLog;
            return this;
        }

        public Builder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder setReconnectInterval(long interval, TimeUnit unit) {
            this.reconnectIntervalMillis = unit.toMillis(interval);
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}

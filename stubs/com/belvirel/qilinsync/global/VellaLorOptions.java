// Stand-in for the qilinsync client library (com.belvirel.qilinsync), which is not served: where the
// sync server is (ws:// or wss:// URL, any path) and the app id sent when authenticating.
package com.belvirel.qilinsync.global;

public class VellaLorOptions {
    private final String syncUrl;
    private final String appId;

    private VellaLorOptions(Builder b) {
        syncUrl = b.syncUrl;
        appId = b.appId;
    }

    public String getSyncUrl() {
        return syncUrl;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String syncUrl;
        private String appId;

        public Builder setSyncUrl(String syncUrl) {
            this.syncUrl = syncUrl;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public VellaLorOptions build() {
            return new VellaLorOptions(this);
        }
    }
}

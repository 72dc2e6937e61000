// Stand-in for Logan's LoganConfig (com.dianping.logan, not served): where the log files go. The
// key and IV are kept but the stand-in writes plain text lines.
package com.dianping.logan;

public class LoganConfig {
    final String cachePath;
    final String path;
    final byte[] encryptKey16;
    final byte[] encryptIV16;

    private LoganConfig(Builder builder) {
        this.cachePath = builder.cachePath;
        this.path = builder.path;
        this.encryptKey16 = builder.encryptKey16;
        this.encryptIV16 = builder.encryptIV16;
    }

    public static final class Builder {
        private String cachePath;
        private String path;
        private byte[] encryptKey16;
        private byte[] encryptIV16;

        public Builder setCachePath(String cachePath) {
            this.cachePath = cachePath;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setEncryptKey16(byte[] encryptKey16) {
            this.encryptKey16 = encryptKey16;
            return this;
        }

        public Builder setEncryptIV16(byte[] encryptIV16) {
            this.encryptIV16 = encryptIV16;
            return this;
        }

        public LoganConfig build() {
            if (cachePath == null || path == null) throw new IllegalArgumentException("cachePath and path are required");
            return new LoganConfig(this);
        }
    }
}

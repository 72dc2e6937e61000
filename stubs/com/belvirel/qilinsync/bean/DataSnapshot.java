// Stand-in for the qilinsync client library (com.belvirel.qilinsync), which is not served: the value
// at a path as JSON text (null when nothing is there).
package com.belvirel.qilinsync.bean;

public class DataSnapshot {
    private final String path;
    private final String data;

    public DataSnapshot(String path, String data) {
        this.path = path;
        this.data = data;
    }

    public String getPath() {
        return path;
    }

    public String getData() {
        return data;
    }
}

// Stand-in for the qilinsync client library (com.belvirel.qilinsync), which is not served: JSON helpers.
package com.belvirel.qilinsync.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class GsonUtils {
    private static final GsonUtils INSTANCE = new GsonUtils();
    private GsonUtils() {
    }

    public static GsonUtils getInstance() {
        return INSTANCE;
    }

    /** True iff text parses as a JSON object; null and malformed text give false. */
    public boolean isJsonObject(String text) {
        if (text == null) return false;
        try {
            JsonElement e = JsonParser.parseString(text);
            return e != null && e.isJsonObject();
        } catch (RuntimeException e) {
            return false;
        }
    }
}

package com.vellalor.driver.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

/** Decompresses response bodies. */
public final class ZipHelper {

    private ZipHelper() {
    }

    /** gzip bytes to text in the charset; "" when the data is not valid gzip. */
    public static String decompressForGzip(byte[] compressed, String charsetName) {
        try {
            return toString(new GZIPInputStream(new ByteArrayInputStream(compressed)), charsetName);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** zlib (deflate with zlib header) bytes to text in the charset; "" when the data is not valid. */
    public static String decompressToStringForZlib(byte[] compressed, String charsetName) {
        try {
            return toString(new InflaterInputStream(new ByteArrayInputStream(compressed)), charsetName);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String toString(InputStream in, String charsetName) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = input.read(buf)) != -1) out.write(buf, 0, n);
            try {
                return out.toString(charsetName == null ? "UTF-8" : charsetName);
            } catch (UnsupportedEncodingException e) {
                return out.toString("UTF-8");
            }
        }
    }
}

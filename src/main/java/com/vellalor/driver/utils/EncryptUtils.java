/*
 * Produces MD5 digests of strings as hex text. The digest bytes are turned into hex by table
 * lookup instead of formatting each byte.
 */
package com.vellalor.driver.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Digests. */
public final class EncryptUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private EncryptUtils() {
    }

    /** MD5 of the UTF-8 bytes as 32 upper-case hex digits; "" for null. */
    public static String encryptMD5ToString(String data) {
        if (data == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Bytes are signed, so 0xAF is -81 and shifting it right gives -6. Masking with
                // 0xF turns that into 10, giving 'A', while the low nibble 15 gives 'F'.
                out[i * 2] = HEX[(digest[i] >> 4) & 0xF];
                out[i * 2 + 1] = HEX[digest[i] & 0xF];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

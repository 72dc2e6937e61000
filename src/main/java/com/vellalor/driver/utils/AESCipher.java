/*
 * AES helpers in CBC mode with PKCS5 padding. encryptAES and decryptAES take raw IV, key and data
 * bytes and return the cipher output, or null if any step throws. encodeAes encrypts UTF-8 text
 * with the class's fixed IV and Base64-encodes the result. generateKey returns EncryptUtils' MD5
 * string of a random UUID.
 */
package com.vellalor.driver.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESCipher {

    private static final String IV = "8101626604764947";

    /**
     * 加密
     *
     * @param iv  向量
     * @param key 密钥
     * @param src 待加密数据
     * @return 加密结果，失败时为 null
     */
    public static byte[] encryptAES(byte[] iv, byte[] key, byte[] src) {
        try {
            IvParameterSpec ivspec = new IvParameterSpec(iv);
            SecretKeySpec keyspec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // AES needs a 16-byte IV and a 16, 24 or 32-byte key; any other length makes init
            // throw, and the method then returns null.
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            byte[] enCodeFormat = cipher.doFinal(src);
            return enCodeFormat;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 解密
     *
     * @param iv  向量
     * @param key 密钥
     * @param src 待解密数据
     * @return 解密结果，失败时为 null
     */
    public static byte[] decryptAES(byte[] iv, byte[] key, byte[] src) {
        try {
            IvParameterSpec ivspec = new IvParameterSpec(iv);
            SecretKeySpec keyspec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
            // The padding is checked here, so a wrong key or altered data usually throws and the
            // method returns null.
            return cipher.doFinal(src);
        } catch (Exception e) {
        }
        return null;
    }

    public static String encodeAes(String key, String data) {
        try {
            byte[] dataBytes = encryptAES(IV.getBytes("utf-8"), key.getBytes("utf-8"), data.getBytes("utf-8"));
            // Base64.DEFAULT breaks long output into lines, so the returned text can contain
            // newlines.
            return Base64.encodeToString(dataBytes, Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String generateKey() {
        String uuid = UUID.randomUUID().toString();
        String md5 = EncryptUtils.encryptMD5ToString(uuid);
        return md5;
    }

}

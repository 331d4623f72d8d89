/*
 * Computes an HMAC-SHA256 over a string with a string key and renders the 32-byte result as 64
 * lower-case hex characters. Both strings are encoded as UTF-8. A null key or data throws, and the
 * JCE setup exceptions pass to the caller.
 */
package com.garvoza.client.base.util.security;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC 工具类
 */
public class HmacUtils {

    private static final String HMAC_SHA256 = "HmacSHA256";

    /**
     * HMAC-SHA256 of data under key (both UTF-8), as lower-case hex.
     */
    public static String hmacSha256Hex(String key, String data) throws InvalidKeyException, NoSuchAlgorithmException {
        Charset utf8 = Charset.forName("UTF-8");
        Mac mac = Mac.getInstance(HMAC_SHA256);
        mac.init(new SecretKeySpec(key.getBytes(utf8), HMAC_SHA256));
        byte[] bytes = mac.doFinal(data.getBytes(utf8));
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking after the shift strips the sign extension of negative bytes: the byte -93
            // gives a high nibble of 10 ("a") and a low nibble of 3, so "a3".
            sb.append(Character.forDigit((b >> 4) & 0xF, 16));
            sb.append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}

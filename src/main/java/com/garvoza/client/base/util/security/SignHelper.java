/*
 * Builds and signs a canonical parameter string. buildSignMessage sorts the map's keys, drops
 * entries with empty values and the keys sign and APP_ID, and joins the rest as key=value pairs
 * with '&'. sign then computes an HMAC-SHA256 hex string of that message with the given secret.
 */
package com.garvoza.client.base.util.security;

import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 签名工具类
 */
class SignHelper {

    static String sign(String message, String secret) {

        String signature = "";
        try {
            // If one of the caught exceptions is thrown, its stack trace is printed and the empty
            // string is returned in place of a signature.
            signature = HmacUtils.hmacSha256Hex(secret, message);
        } catch (InvalidKeyException | IllegalStateException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return signature;
    }

    static String buildSignMessage(Map<String, String> map) {

        List<String> params = new LinkedList<>();
        params.addAll(map.keySet());
        // Natural String order is case-sensitive, so "Z" sorts before "a".
        Collections.sort(params);

        SignMessageBuilder builder = new SignMessageBuilder();
        for (String key : params) {
            String value = map.get(key);
            // TextUtils.isEmpty treats null and "" alike, so a key mapped to either is left out of
            // the message.
            if (!TextUtils.isEmpty(value)) {
                // The signature field itself and APP_ID, in any letter case, never enter the
                // signed text. Example: {b=2, a=1, sign=x, c=""} gives "a=1&b=2".
                if (key.equalsIgnoreCase("sign")
                        || key.equalsIgnoreCase("APP_ID")) {
                    continue;
                }
                builder.add(key, value);
            }
        }

        return builder.build();
    }

    private static class SignMessageBuilder {

        private List<String> kv;

        SignMessageBuilder() {

            kv = new LinkedList<>();
        }

        public SignMessageBuilder add(String key, String value) {

            String pair = key + "=" + value;
            kv.add(pair);

            return this;
        }

        String build() {

            // With no pairs the loop never runs and the message is the empty string; with one pair
            // no '&' is added.
            int size = kv.size();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < size; i++) {
                builder.append(kv.get(i));
                if (i != size-1) {
                    builder.append("&");
                }
            }
            return builder.toString();
        }
    }

}

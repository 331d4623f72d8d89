/*
 * Signs request parameters and derives a token. getSign turns a key-value map into a canonical
 * message through SignHelper and signs it with a fixed secret. getToken sorts its non-null
 * arguments and returns the Sha1 digest of the sorted list's text.
 */
package com.garvoza.client.base.util.security;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 安全信息工具类，包括签名，Token获取
 */
public class SecurityUtils {

    /**
     * 签名
     *
     * @param kv key-value
     * @return sign
     */
    public static String getSign(Map<String, String> kv) {

        String message = SignHelper.buildSignMessage(kv);
        String sign = SignHelper.sign(message, "YOUR_APP_SECRET");

        return sign;
    }

    /**
     * Token
     *
     * @param params 参数
     * @return token
     */
    public static String getToken(String... params) {

        List<String> list = new ArrayList<>();
        // Null entries are skipped, so they neither take part in the sort nor appear in the text.
        for (String item : params) {
            if (item != null) {
                list.add(item);
            }
        }
        Collections.sort(list);

        Sha1 sha = new Sha1();
        // The digest covers List.toString, brackets and comma-space separators included, so
        // ("b","a") hashes the text "[a, b]" in the platform default charset.
        String digestOfString = sha.getDigestOfString(list.toString().getBytes());

        return digestOfString;
    }
}
